/*
 * A base fragment extending the ActionBarSherlock fragment, adding nothing.
 */
package com.wellario.seattleclouds;

import com.actionbarsherlock.app.SherlockFragment;

public class SCFragment extends SherlockFragment {
}

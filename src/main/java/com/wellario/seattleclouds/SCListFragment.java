/*
 * A base list fragment extending the ActionBarSherlock list fragment, adding nothing.
 */
package com.wellario.seattleclouds;

import com.actionbarsherlock.app.SherlockListFragment;

public class SCListFragment extends SherlockListFragment {
}

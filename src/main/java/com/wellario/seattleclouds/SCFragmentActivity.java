/*
 * A base activity extending the ActionBarSherlock fragment activity, adding nothing.
 */
package com.wellario.seattleclouds;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class SCFragmentActivity extends SherlockFragmentActivity {
}

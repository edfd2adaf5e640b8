/*
 * Hosts one fragment in the content area, taking its class and arguments from the intent extras.
 * Without a class name it uses POStartFragment with the first page's ID.
 */
package com.wellario.seattleclouds;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.wellario.modules.product.order.POStartFragment;

/** The launcher: shows the first page, or the one that App.showPage names. */
public class MainActivity extends SCFragmentActivity {

	public static String FRAGMENT_CLASS = "FRAGMENT_CLASS";
	public static String FRAGMENT_ARGS = "FRAGMENT_ARGS";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity gets its fragment back from the fragment manager, so it is added
		// only on first creation.
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra(FRAGMENT_CLASS);
			Bundle args = getIntent().getBundleExtra(FRAGMENT_ARGS);
			if (className == null) {
				className = POStartFragment.class.getName();
				args = new Bundle();
				// With no pages loaded, get(0) throws.
				args.putString(POStartFragment.PAGE_ID, App.getPages().get(0).getPageid());
			}
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, Fragment.instantiate(this, className, args)).commit();
		}
	}
}

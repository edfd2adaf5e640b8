/*
 * Shows the pickup locations from its parent POStartFragment's config. A tap opens POHostActivity
 * with the page ID and the tapped address. It must be nested in a POStartFragment whose config is
 * non-null, or the cast or lookup fails.
 */
package com.wellario.modules.product.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellario.seattleclouds.SCListFragment;

public class POLocationsListFragment extends SCListFragment {

	private String mPageID;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
				((POStartFragment) getParentFragment()).config.getLocations()));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), POHostActivity.class);
		// This stays null unless setPageID was called before the tap.
		intent.putExtra(POHostActivity.PAGE_ID, mPageID);
		intent.putExtra(POHostActivity.PICKUP_ADDRESS_KEY, (String) l.getItemAtPosition(position));
		startActivity(intent);
	}

	public void setPageID(String pageID) {
		mPageID = pageID;
	}
}

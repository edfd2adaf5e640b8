/*
 * Shows the names of the products passed to setProductsList, which must be called before
 * onActivityCreated. It reports a tapped row's position to the host through
 * POOnUserActionsListener. Names are added in list order, so a row position equals the index in
 * that product list.
 */
package com.wellario.modules.product.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellario.seattleclouds.SCListFragment;

import java.util.ArrayList;

public class POProductsListFragment extends SCListFragment {

	private ArrayList<POProduct> mProducts;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ArrayList<String> names = new ArrayList<String>();
		for (POProduct product : mProducts) {
			names.add(product.getName());
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		((POOnUserActionsListener) getActivity()).onProductSelected(position);
	}

	public void setProductsList(ArrayList<POProduct> products) {
		mProducts = products;
	}
}

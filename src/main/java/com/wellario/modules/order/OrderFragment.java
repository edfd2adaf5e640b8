/*
 * Lists the order summary. The first row is the pickup address from the ORDER_INFO argument. Each
 * product in the shared App.shoppingCart then gets one row: its name, its detail in parentheses
 * when present, its price to two decimals in the page's currency, and each sub-item on a following
 * line that starts with "+ ".
 */
package com.wellario.modules.order;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.wellario.seattleclouds.App;
import com.wellario.seattleclouds.R;
import com.wellario.seattleclouds.SCListFragment;
import com.wellario.shoppingcart.SCProduct;

import java.util.ArrayList;

public class OrderFragment extends SCListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		OrderConfigInfo orderInfo = getArguments().getParcelable("ORDER_INFO");
		ArrayList<String> rows = new ArrayList<String>();
		rows.add(getString(R.string.order_pickup_address, orderInfo.getPickUpAddress()));
		for (SCProduct product : App.shoppingCart.getProducts()) {
			String row = product.getName() + (product.getDetail() == null ? "" : " (" + product.getDetail() + ")");
			// For example, name Latte, detail Small, price 3.0, currency EUR and option Oat milk
			// give "Latte (Small)  3.00 EUR\n+ Oat milk".
			row += String.format("  %.2f %s", product.getPrice(), orderInfo.getCurrencyCode());
			for (SCProduct option : product.getSubItems()) {
				row += "\n+ " + option.getName();
			}
			rows.add(row);
		}
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
	}
}

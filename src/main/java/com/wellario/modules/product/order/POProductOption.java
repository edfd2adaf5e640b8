package com.wellario.modules.product.order;

import com.wellario.shoppingcart.SCProduct;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's option; a ticked one goes into the cart as a sub-item. */
public class POProductOption extends SCProduct {

	private boolean mChecked;

	/**
	 * Requires a "name"; starts unticked, with price, detail and id left unset.
	 */
	POProductOption(JSONObject json) throws JSONException {
		setName(json.getString("name"));
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void setChecked(boolean checked) {
		mChecked = checked;
	}
}

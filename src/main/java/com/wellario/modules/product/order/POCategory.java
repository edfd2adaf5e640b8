/*
 * One category parsed from JSON. Its name is required, and each product is built by POProduct from
 * the optional products array, which gives an empty list when absent.
 */
package com.wellario.modules.product.order;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class POCategory {

	private String mCategoryName;
	private ArrayList<POProduct> mProducts;

	POCategory(JSONObject json) throws JSONException {
		mCategoryName = json.getString("name");
		mProducts = POConfig.list(json, "products", POProduct::new);
	}

	public String getCategoryName() {
		return mCategoryName;
	}

	public ArrayList<POProduct> getProducts() {
		return mProducts;
	}
}

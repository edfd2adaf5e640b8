/*
 * A named option group parsed from JSON. The name is required, and an absent options array gives
 * an empty list.
 */
package com.wellario.modules.product.order;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class POProductGroup {

	private String mName;
	private ArrayList<POProductOption> mOptions;

	POProductGroup(JSONObject json) throws JSONException {
		mName = json.getString("name");
		mOptions = POConfig.list(json, "options", POProductOption::new);
	}

	public String getName() {
		return mName;
	}

	public ArrayList<POProductOption> getOptions() {
		return mOptions;
	}
}

/*
 * A product size: name and price come from the kept JSON, an absent price gives NaN, and the
 * checked flag records the user's choice.
 */
package com.wellario.modules.product.order;

import org.json.JSONObject;

public class POProductSize {

	private JSONObject mJson;
	private boolean mChecked;

	POProductSize(JSONObject json) {
		mJson = json;
	}

	public String getSizeName() {
		return mJson.optString("name");
	}

	public double getPrice() {
		return mJson.optDouble("price");
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void setChecked(boolean checked) {
		mChecked = checked;
	}
}

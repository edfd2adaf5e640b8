/*
 * One product parsed from JSON. Sizes and groups are parsed once into lists. Name, image and info
 * URL are read from the kept JSON on each call, giving an empty string when absent.
 */
package com.wellario.modules.product.order;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class POProduct {

	private JSONObject mJson;
	private ArrayList<POProductSize> mSizes;
	private ArrayList<POProductGroup> mGroups;

	/**
	 * Missing sizes or groups arrays give empty lists, and a malformed element throws here.
	 */
	POProduct(JSONObject json) throws JSONException {
		mJson = json;
		mSizes = POConfig.list(json, "sizes", POProductSize::new);
		mGroups = POConfig.list(json, "groups", POProductGroup::new);
	}

	public String getName() {
		return mJson.optString("name");
	}

	/** The product's own price, NaN for a product priced by its sizes. */
	public double getPrice() {
		return mJson.optDouble("price");
	}

	public String getImageName() {
		return mJson.optString("image");
	}

	public String getUrlInfo() {
		return mJson.optString("urlInfo");
	}

	public ArrayList<POProductSize> getSizes() {
		return mSizes;
	}

	public ArrayList<POProductGroup> getGroups() {
		return mGroups;
	}
}

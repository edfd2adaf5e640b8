/*
 * Parses the product-order JSON into a general section, a list of pickup address strings and a
 * list of categories. Categories in turn parse their products, sizes, groups and options through
 * the shared list helper. A missing general object, or a location without an address, throws
 * JSONException, while absent arrays become empty lists. General keeps the raw JSON and reads each
 * field on demand, giving an empty string when the field is absent.
 */
package com.wellario.modules.product.order;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class POConfig {

	private General mGeneral;
	private ArrayList<String> mLocations;
	private ArrayList<POCategory> mCategories;

	public static POConfig getPOConfigFromJSON(JSONObject json) throws JSONException {
		POConfig config = new POConfig();
		config.mGeneral = new General(json.getJSONObject("general"));
		config.mLocations = list(json, "locations", location -> location.getString("address"));
		config.mCategories = list(json, "categories", POCategory::new);
		return config;
	}

	interface Item<T> {
		T parse(JSONObject json) throws JSONException;
	}

	/** Parses each object of the named array, which may be absent. */
	static <T> ArrayList<T> list(JSONObject json, String name, Item<T> item) throws JSONException {
		ArrayList<T> list = new ArrayList<T>();
		JSONArray array = json.optJSONArray(name);
		// An element that is not a JSON object throws from getJSONObject and aborts the whole
		// parse.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(item.parse(array.getJSONObject(i)));
		}
		return list;
	}

	public General getGeneral() {
		return mGeneral;
	}

	public ArrayList<String> getLocations() {
		return mLocations;
	}

	public ArrayList<POCategory> getCategories() {
		return mCategories;
	}

	public static class General {

		private JSONObject mJson;

		General(JSONObject json) {
			mJson = json;
		}

		public String getAdminEmail() {
			return mJson.optString("adminEmail");
		}

		public String getCompanyName() {
			return mJson.optString("companyName");
		}

		public String getBrief() {
			return mJson.optString("brief");
		}
	}
}

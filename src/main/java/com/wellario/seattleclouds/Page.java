/*
 * One page entry from app.json, with pageid and type both required. An order-type page also gets
 * an OrderConfigInfo whose currency defaults to USD. Other pages keep it null.
 */
package com.wellario.seattleclouds;

import com.wellario.modules.order.OrderConfigInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Page {

	private String mPageid;
	private OrderConfigInfo mOrderConfig;

	Page(JSONObject json) throws JSONException {
		mPageid = json.getString("pageid");
		if ("order".equals(json.getString("type"))) {
			mOrderConfig = new OrderConfigInfo(json.optString("currency", "USD"));
		}
	}

	public String getPageid() {
		return mPageid;
	}

	public OrderConfigInfo getOrderConfing() {
		return mOrderConfig;
	}
}

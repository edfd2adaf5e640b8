/*
 * The Application. On start it creates an empty shared shopping cart and loads the page list from
 * the app.json asset. A read or parse error is logged and keeps only the pages added before it.
 * Static accessors expose the pages, the first order page and asset streams, and showPage starts
 * MainActivity with a fragment class and arguments. The statics work only after onCreate has run.
 */
package com.wellario.seattleclouds;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.wellario.shoppingcart.ShoppingCart;
import com.wellario.util.DataUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {

	private static String TAG = App.class.getSimpleName();
	public static ShoppingCart shoppingCart;
	private static App sApp;
	private static ArrayList<Page> sPages = new ArrayList<Page>();

	@Override
	public void onCreate() {
		super.onCreate();
		sApp = this;
		shoppingCart = new ShoppingCart();
		// Cleared so that a second onCreate in the same process does not keep pages from the
		// first.
		sPages.clear();
		try {
			JSONArray pages = new JSONObject(DataUtil.readString(getResourceStream("app.json"))).getJSONArray("pages");
			for (int i = 0; i < pages.length(); i++) {
				sPages.add(new Page(pages.getJSONObject(i)));
			}
		} catch (IOException | JSONException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		}
	}

	public static InputStream getResourceStream(String name) {
		try {
			return sApp.getAssets().open(name);
		} catch (IOException e) {
			// A missing asset gives null, which DataUtil.readString turns into an IOException.
			return null;
		}
	}

	public static ArrayList<Page> getPages() {
		return sPages;
	}

	/**
	 * Returns the first page, in file order, that has an order config, or null when none does.
	 */
	public static Page getFirstOrderPage() {
		for (Page page : sPages) {
			if (page.getOrderConfing() != null) {
				return page;
			}
		}
		return null;
	}

	public static void showPage(FragmentInfo fragmentInfo, Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra(MainActivity.FRAGMENT_CLASS, fragmentInfo.className);
		intent.putExtra(MainActivity.FRAGMENT_ARGS, fragmentInfo.args);
		context.startActivity(intent);
	}
}

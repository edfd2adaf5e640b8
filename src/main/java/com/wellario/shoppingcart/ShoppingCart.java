package com.wellario.shoppingcart;

import android.content.Context;

import java.util.ArrayList;

/**
 * Keeps products in the order added; adding the same product twice gives two lines.
 */
public class ShoppingCart {

	private ArrayList<SCProduct> mProducts = new ArrayList<SCProduct>();

	/** Adds the product and answers 0, or answers 1 for a product without a price. */
	public int addToCart(SCProduct product, Context context) {
		if (product.getPrice() == null) {
			return 1;
		}
		mProducts.add(product);
		return 0;
	}

	public ArrayList<SCProduct> getProducts() {
		return mProducts;
	}
}

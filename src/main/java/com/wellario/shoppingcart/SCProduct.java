/*
 * A cart entry holding a name, an optional detail, a price, related address and URL fields, and a
 * list of sub-items that starts empty. The price is a boxed Double, so an unset price stays null,
 * and ShoppingCart.addToCart rejects such a product. OrderFragment prints the name, detail, price
 * and sub-item names.
 */
package com.wellario.shoppingcart;

import java.util.ArrayList;

public class SCProduct {

	private String mID;
	private String mName;
	private String mDetail;
	private Double mPrice;
	private String mPickUpAddress;
	private String mURLImage;
	private String mURLInfo;
	private ArrayList<SCProduct> mSubItems = new ArrayList<SCProduct>();

	public void setID(String id) {
		mID = id;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getDetail() {
		return mDetail;
	}

	public void setDetail(String detail) {
		mDetail = detail;
	}

	/** The price, or null when it was never set. */
	public Double getPrice() {
		return mPrice;
	}

	public void setPrice(double price) {
		mPrice = price;
	}

	public void setPickUpAddress(String pickUpAddress) {
		mPickUpAddress = pickUpAddress;
	}

	public void setURLImage(String urlImage) {
		mURLImage = urlImage;
	}

	public void setURLInfo(String urlInfo) {
		mURLInfo = urlInfo;
	}

	public ArrayList<SCProduct> getSubItems() {
		return mSubItems;
	}

	public void addSubItem(SCProduct item) {
		mSubItems.add(item);
	}
}

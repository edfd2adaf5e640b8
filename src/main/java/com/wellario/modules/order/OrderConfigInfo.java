/*
 * Holds an order page's currency code and pickup address, and passes them between components as a
 * Parcelable. writeToParcel writes the currency and then the address, and CREATOR reads them back
 * in that order, so the two sides must change together. Either string may be null.
 */
package com.wellario.modules.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderConfigInfo implements Parcelable {

	private String mCurrencyCode;
	private String mPickUpAddress;

	public OrderConfigInfo(String currencyCode) {
		mCurrencyCode = currencyCode;
	}

	public String getCurrencyCode() {
		return mCurrencyCode;
	}

	public String getPickUpAddress() {
		return mPickUpAddress;
	}

	public void setPickUpAddress(String pickUpAddress) {
		mPickUpAddress = pickUpAddress;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mCurrencyCode);
		dest.writeString(mPickUpAddress);
	}

	public static final Parcelable.Creator<OrderConfigInfo> CREATOR = new Parcelable.Creator<OrderConfigInfo>() {
		@Override
		public OrderConfigInfo createFromParcel(Parcel source) {
			// The first string read is the currency and the second is the address, matching the
			// write order.
			OrderConfigInfo info = new OrderConfigInfo(source.readString());
			info.setPickUpAddress(source.readString());
			return info;
		}

		@Override
		public OrderConfigInfo[] newArray(int size) {
			return new OrderConfigInfo[size];
		}
	};
}

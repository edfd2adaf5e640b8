/*
 * Builds a product's detail screen. It shows the image through the host's ImageCacheInterface, the
 * name, a single price when there are no sizes, a radio button per size, and, for each group, a
 * title followed by a check box per option. Each button writes its checked state back into its
 * POProductSize or POProductOption, so the model objects hold the choices that the add button
 * hands to addToShoppingCard. setProduct and setCurrencyCode must be called before the view is
 * created.
 */
package com.wellario.modules.product.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellario.seattleclouds.R;
import com.wellario.seattleclouds.SCFragment;

public class POProductDetailsFragment extends SCFragment {

	private POProduct mProduct;
	private String mCurrencyCode;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.product_order_product_details, container, false);
		((ImageCacheInterface) getActivity()).updateImageFromCache((ImageView) view.findViewById(R.id.product_order_details_image), mProduct.getImageName());
		((TextView) view.findViewById(R.id.product_order_details_name)).setText(mProduct.getName());
		// A sized product shows its prices on the size buttons instead, so this price view keeps
		// its layout text.
		if (mProduct.getSizes().isEmpty()) {
			((TextView) view.findViewById(R.id.product_order_details_price)).setText(formatPrice(mProduct.getPrice()));
		}
		ViewGroup sizes = (ViewGroup) view.findViewById(R.id.product_order_details_sizes);
		for (POProductSize size : mProduct.getSizes()) {
			add(sizes, new RadioButton(getActivity()), size.getSizeName() + "  " + formatPrice(size.getPrice()), size.isChecked())
					.setOnCheckedChangeListener((button, isChecked) -> size.setChecked(isChecked));
		}
		ViewGroup groups = (ViewGroup) view.findViewById(R.id.product_order_details_groups);
		for (POProductGroup group : mProduct.getGroups()) {
			TextView title = new TextView(getActivity());
			title.setText(group.getName());
			groups.addView(title);
			for (POProductOption option : group.getOptions()) {
				add(groups, new CheckBox(getActivity()), option.getName(), option.isChecked())
						.setOnCheckedChangeListener((button, isChecked) -> option.setChecked(isChecked));
			}
		}
		view.findViewById(R.id.product_order_details_add).setOnClickListener(
				button -> ((POOnUserActionsListener) getActivity()).addToShoppingCard(mProduct, mProduct.getGroups()));
		return view;
	}

	private CompoundButton add(ViewGroup parent, CompoundButton button, String text, boolean checked) {
		button.setText(text);
		parent.addView(button);
		// The listener is attached only after add returns, so this initial check does not call
		// back into the model.
		button.setChecked(checked);
		return button;
	}

	private String formatPrice(double price) {
		// For example, 4.2 with EUR gives "4.20 EUR". The default locale decides the decimal
		// separator.
		return String.format("%.2f %s", price, mCurrencyCode);
	}

	public void setProduct(POProduct product) {
		mProduct = product;
	}

	public void setCurrencyCode(String currencyCode) {
		mCurrencyCode = currencyCode;
	}
}

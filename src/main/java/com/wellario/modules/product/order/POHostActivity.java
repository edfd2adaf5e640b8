/*
 * Hosts the product ordering screens. It loads a page's JSON config, named by the PAGE_ID extra,
 * and then steps from the category list to a category's products and on to one product's details.
 * From that product it builds a shopping cart item and can open the order page. The fragments call
 * back through POOnUserActionsListener in the order category, product, add. currentCategory and
 * currentProduct keep the selection between those calls, and showProductDetailsForProduct depends
 * on showProductsForCategory having set currentCategory. It also loads images for the fragments
 * through one shared resizer, whose cache is cleared in onDestroy.
 */
package com.wellario.modules.product.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.ImageView;

import com.wellario.modules.order.OrderConfigInfo;
import com.wellario.modules.order.OrderFragment;
import com.wellario.seattleclouds.App;
import com.wellario.seattleclouds.FragmentInfo;
import com.wellario.seattleclouds.Page;
import com.wellario.seattleclouds.R;
import com.wellario.seattleclouds.SCFragmentActivity;
import com.wellario.shoppingcart.SCProduct;
import com.wellario.util.DataUtil;
import com.wellario.util.DeviceUtil;
import com.wellario.util.DialogUtil;
import com.wellario.util.ResourceImageResizer;
import com.wellario.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class POHostActivity extends SCFragmentActivity implements POOnUserActionsListener, ImageCacheInterface {

	/**
	 * Intent extra keys: the pickup address given to cart items and order forms, and the base name
	 * of the config JSON resource.
	 */
	public static String PICKUP_ADDRESS_KEY = "PICKUP_ADDRESS_KEY"; 
	public static String PAGE_ID = "PAGE_ID"; 
	private static String TAG = POHostActivity.class.getSimpleName();

	/**
	 * The order page supplies the currency code and the target of openOrderPage. When it is null,
	 * the currency stays "USD" and a toast is shown instead.
	 */
	private Page mFirstOrderPage;	
	public POConfig mConfig;
	private POCategory currentCategory;
	private POProduct currentProduct;
	private ResourceImageResizer mImageFetcher;
	private Resources mResources;
	private String mPickUPAddress;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i = getIntent();
		String tempAddress = i.getStringExtra(PICKUP_ADDRESS_KEY);
		// The extra "menu", for example, reads the resource "menu.json".
		String jsonFilePath = i.getStringExtra(PAGE_ID) + ".json";
		mFirstOrderPage = App.getFirstOrderPage();
		InputStream jsonStream = App.getResourceStream(jsonFilePath);
		// A missing extra becomes an empty string, so cart items and the order config always
		// receive a non-null address.
		if (tempAddress == null) {
			mPickUPAddress = "";
		} else {
			mPickUPAddress = tempAddress;
		}
		String jsonString;
		mResources = getResources();
		try {
			jsonString = DataUtil.readString(jsonStream);
			JSONObject json = new JSONObject(jsonString);
			mConfig = POConfig.getPOConfigFromJSON(json);
			// Runs inside the try so that a failed parse skips it. If any of the caught exceptions
			// occurs, mConfig stays null and the categories list shows its empty text.
			Log.d(TAG,mConfig.getGeneral().getAdminEmail());	
			
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		} catch (IOException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		} catch (JSONException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		}
		
		// Only on first creation. After recreation the fragment manager restores the fragments
		// already added, so adding another list here would stack a second one.
		if (savedInstanceState == null) {
			POCategoriesListFragment details = new POCategoriesListFragment();
			details.setCategoriesList(mConfig == null ? null : mConfig.getCategories());	
			// The launching extras become the fragment's arguments.
			details.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commit();
		}
		// The resizer is built with 240 dp converted to pixels for this device's density.
		mImageFetcher = new ResourceImageResizer(this, DeviceUtil.dpToPx(this, 240));
	}

	@Override
    protected void onDestroy() {
        mImageFetcher.clearCache();
        super.onDestroy();
    }
	
	

	@Override
	public void onCategorySelected(int index) {
		showProductsForCategory(index);		
	}	

	@Override
	public void onProductSelected(int index) {
		showProductDetailsForProduct(index);		
	}

	@Override
	public void addToShoppingCard(POProduct poProduct, ArrayList<POProductGroup> groups) {
		_prepareShoppingCard(poProduct,groups);		
	}


	void showProductsForCategory(int withIndex) {
		// Create the products list fragment for the selected category
		POProductsListFragment newFragment = new POProductsListFragment();
		// Kept so that the product index reported by the next screen is resolved against this same
		// category.
		this.currentCategory = mConfig.getCategories().get(withIndex);
		newFragment.setProductsList(currentCategory.getProducts());		

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		ft.replace(android.R.id.content, newFragment);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// Adding to the back stack lets Back return to the category list.
		ft.addToBackStack(null);

		// Commit the transaction
		ft.commit();
	}	

	void showProductDetailsForProduct(int withIndex) {
		// Falls back to "USD" when there is no order page. Otherwise the order page's configured
		// code is used.
		String currencyCode = "USD";
		if (mFirstOrderPage!=null){
			currencyCode = mFirstOrderPage.getOrderConfing().getCurrencyCode();
		}
		// Create the details fragment for the selected product
		POProductDetailsFragment newFragment = new POProductDetailsFragment();
		currentProduct = this.currentCategory.getProducts().get(withIndex);
		newFragment.setProduct(currentProduct);
		newFragment.setCurrencyCode(currencyCode);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		// Replace the content with this fragment,
		// and add the transaction to the back stack so the user can navigate back
		ft.replace(android.R.id.content, newFragment);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		ft.addToBackStack(null);

		// Commit the transaction
		ft.commit();
	}

	@Override
	public void openOrderPage() {
		if (mFirstOrderPage == null){
			ToastUtils.showToast(this, mResources.getString(R.string.product_order_error_message_there_is_no_any_order_page), true);
		} else {
			Bundle fragmentArgs = new Bundle();
			fragmentArgs.putString("pageId", mFirstOrderPage.getPageid());
			OrderConfigInfo orderConfig = mFirstOrderPage.getOrderConfing();
			// The address is set on the config before it is parceled, so the order form receives
			// it.
			orderConfig.setPickUpAddress(mPickUPAddress);
			fragmentArgs.putParcelable("ORDER_INFO", orderConfig);
			FragmentInfo fragmentInfo =	new FragmentInfo( OrderFragment.class.getName(), fragmentArgs);
			App.showPage(fragmentInfo , this);
		}
	}
	
	private void _prepareShoppingCard(POProduct poProduct, ArrayList<POProductGroup> groups) {		
		SCProduct product = new SCProduct();
		product.setName(poProduct.getName());
		ArrayList<POProductSize> sizes = poProduct.getSizes();
		
		// With sizes, the price and detail come from the first checked size. For example, with
		// Small unchecked and Large checked, Large's price and size name are used, and if no size
		// is checked both stay unset. Without sizes, the product's own price is used.
		if (sizes != null && sizes.size() != 0) {
			// Use the first checked size, if any
			for(POProductSize size : sizes) {
				if(size.isChecked()) {
					product.setPrice(size.getPrice());
					product.setDetail(size.getSizeName());
					break;
				}			
			}
		} else {
			product.setPrice(poProduct.getPrice());
		}

		// The product name also serves as the cart item's ID.
		product.setID(poProduct.getName());
		product.setPickUpAddress(mPickUPAddress);
		product.setURLImage(poProduct.getImageName());
		product.setURLInfo(poProduct.getUrlInfo());
	
		// Every checked option in every group becomes a sub-item, and unchecked options are
		// skipped. groups is iterated directly, so it must not be null.
		for (POProductGroup group : groups) {
			ArrayList<POProductOption> options = group.getOptions();
			for (POProductOption option : options){
				if(option.isChecked()) {
					product.addSubItem(option);
				}
			}
		}
		int result = App.shoppingCart.addToCart(product, this);
		// The failure text is the default, so any result other than 0, including codes beyond 1,
		// shows it.
		String message = mResources.getString(R.string.shoppingcart_failed_added);
		
		switch(result) {
		case 0: {// SUCCESS
			message = product.getName() + " " + mResources.getString(R.string.shoppingcart_succ_added);
			break;
		}
		case 1: {// FAILED
			message = mResources.getString(R.string.shoppingcart_failed_added);
			break;
		}
		default: {}
		}		
		String info = mResources.getString(R.string.info);
		
		
		// The OK button's listener does nothing. The other button calls openOrderPage, which shows
		// a toast when there is no order page.
		DialogUtil.showAlertWithPosNeutButtons(this, info, message, 
				null,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				},
				mResources.getString(R.string.OK),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						openOrderPage();
					}
				},
				mResources.getString(R.string.product_order_dialog_message_show_order_page)
		);
	}



	@Override
	public void updateImageFromCache(ImageView image, String imageName) {
		updateImage(image, imageName);

	}
	private void updateImage(ImageView myImage, String imageName ){
		// Every load asks for 180 by 180, whatever size was given when the resizer was built.
		mImageFetcher.setImageSize(180, 180);
		mImageFetcher.loadImage(imageName, myImage);
	}

	public String getPickUPAddress() {
		return mPickUPAddress;
	}

	public void setPickUPAddress(String mPickUPAddress) {
		this.mPickUPAddress = mPickUPAddress;
	}



}

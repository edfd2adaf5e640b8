/*
 * Robolectric tests that drive the product-order flow from the launcher: locations, the info
 * dialog, categories, products, details, adding to the shared cart, and the order page. The
 * helpers chain together. choose taps the second location, builds POHostActivity from the started
 * intent, and then clicks rows on whichever fragment is on top. tap clicks views by text prefix
 * and returns the latest alert dialog. Expected values come from the asset data.
 */
package com.wellario.modules.product.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellario.seattleclouds.App;
import com.wellario.seattleclouds.MainActivity;
import com.wellario.seattleclouds.R;
import com.wellario.seattleclouds.StartApp;
import com.wellario.shoppingcart.SCProduct;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductOrderTest {

	/**
	 * Runs pending main-thread work, then returns the next activity the app asked to start, or
	 * null. Robolectric records such starts instead of launching them.
	 */
	private static Intent idle() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static Fragment top(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	private static ListAdapter rows(Fragment list) {
		return ((ListFragment) list).getListAdapter();
	}

	/**
	 * The location list is a child fragment of the launcher's top fragment, found by its container
	 * ID.
	 */
	private static Fragment locations() throws Exception {
		return top((FragmentActivity) StartApp.launch()).getChildFragmentManager().findFragmentById(R.id.product_order_fragment);
	}

	private static Intent click(Fragment list, int row) {
		((ListFragment) list).getListView().performItemClick(null, row, row);
		return idle();
	}

	/** Second location, then these category and product rows. */
	private static POHostActivity choose(int... rows) throws Exception {
		// Row 1 is the second location, and its started intent carries that address into the built
		// host.
		POHostActivity host = Robolectric.buildActivity(POHostActivity.class, click(locations(), 1)).setup().get();
		for (int row : rows) {
			click(top(host), row);
		}
		return host;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** Taps the views starting with each text. */
	private static AlertDialog tap(POHostActivity host, String... texts) {
		for (String text : texts) {
			for (View view : top(host).getView().getTouchables()) {
				// Prefix matching lets "Large" hit the size button whose label also holds the
				// price. A text that matches several views clicks them all.
				if (text(view).startsWith(text)) {
					view.performClick();
				}
			}
		}
		idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void clickMenuItem(FragmentActivity activity, int id) {
		// Invalidating and idling makes the activity build its options menu before the item is
		// clicked.
		activity.supportInvalidateOptionsMenu();
		idle();
		shadowOf(activity).clickMenuItem(id);
	}

	@Test
	public void startShowsPickupLocations() throws Exception {
		ListAdapter locations = rows(locations());
		assertEquals("2 40 Harbor Road", locations.getCount() + " " + locations.getItem(1));
	}

	@Test
	public void infoMenuShowsCompanyInfo() throws Exception {
		clickMenuItem((FragmentActivity) StartApp.launch(), R.id.product_order_info_menu);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Corner Bakery", text(dialog.findViewById(R.id.product_order_company_info)));
		assertEquals("Fresh", text(dialog.findViewById(R.id.product_order_company_brief)).substring(0, 5));
		// With the first page removed, a new launch and menu click must show no new dialog, so the
		// latest dialog is still the earlier one.
		App.getPages().remove(0);
		clickMenuItem((FragmentActivity) StartApp.launch(), R.id.product_order_info_menu);
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void chosenLocationShowsCategories() throws Exception {
		Map<?, ?> row = (Map<?, ?>) rows(top(choose())).getItem(0);
		assertEquals("Coffee Products count:2", row.get("category") + " " + row.get("productCount"));
		// A host built without intent extras shows no category rows.
		assertEquals(0, rows(top(Robolectric.buildActivity(POHostActivity.class).setup().get())).getCount());
	}

	@Test
	public void categoryShowsProductsAndBackReturns() throws Exception {
		POHostActivity host = choose(1);
		assertEquals("Croissant", rows(top(host)).getItem(0));
		host.onBackPressed();
		idle();
		assertEquals(POCategoriesListFragment.class, top(host).getClass());
	}

	@Test
	public void productShowsDetailsInOrderCurrency() throws Exception {
		View details = top(choose(0, 0)).getView();
		assertEquals("Latte", text(details.findViewById(R.id.product_order_details_name)));
		assertNotNull(((ImageView) details.findViewById(R.id.product_order_details_image)).getDrawable());
		// Child 1 of the sizes group is the second size: its name, two spaces, then the price in
		// the order page's currency.
		assertEquals("Large  4.20 EUR", text(((ViewGroup) details.findViewById(R.id.product_order_details_sizes)).getChildAt(1)));
	}

	@Test
	public void addsChosenSizeAndTickedOptions() throws Exception {
		// Oat milk is tapped twice and ends unchecked. That leaves Extra shot and Vanilla syrup as
		// the two sub-items, and the chosen size supplies the detail and the price.
		AlertDialog dialog = tap(choose(0, 0), "Large", "Extra shot", "Oat milk", "Oat milk", "Vanilla syrup", "Add to cart");
		assertEquals("Latte added", shadowOf(dialog).getMessage().toString());
		SCProduct item = App.shoppingCart.getProducts().get(0);
		assertEquals("Large 4.2 2 Vanilla syrup", item.getDetail() + " " + item.getPrice() + " "
				+ item.getSubItems().size() + " " + item.getSubItems().get(1).getName());
	}

	@Test
	public void priceIsProductsWithoutSizesAndMissingWithoutChosenSize() throws Exception {
		// Product row 1 has no sizes, so its own price is used.
		tap(choose(0, 1), "Add to cart");
		assertEquals(2.10, App.shoppingCart.getProducts().get(0).getPrice(), 0);
		POHostActivity host = choose(0, 0);
		// With no size chosen, adding fails with the failure message and the cart stays at one
		// item.
		assertEquals(host.getString(R.string.shoppingcart_failed_added), shadowOf(tap(host, "Add to cart")).getMessage().toString());
		assertEquals(1, App.shoppingCart.getProducts().size());
	}

	@Test
	public void orderPageShowsCartAndPickupAddress() throws Exception {
		// The neutral button of the added dialog starts MainActivity, whose intent idle then
		// returns.
		tap(choose(0, 0), "Small", "Oat milk", "Add to cart").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ListAdapter rows = rows(top(Robolectric.buildActivity(MainActivity.class, idle()).setup().get()));
		assertEquals("Pickup address: 40 Harbor Road", rows.getItem(0));
		assertEquals("Latte (Small)  3.00 EUR\n+ Oat milk", rows.getItem(1));
	}

	@Test
	public void cartMenuWithoutOrderPageShowsToast() throws Exception {
		// With no order page left, the cart menu shows a toast instead of opening a page.
		App.getPages().remove(App.getFirstOrderPage());
		POHostActivity host = choose();
		clickMenuItem(host, R.id.product_order_cart_menu);
		assertEquals(host.getString(R.string.product_order_error_message_there_is_no_any_order_page), ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Entry screen for a product-order page. It parses the config JSON named by the PAGE_ID argument
 * and, only when that succeeds, offers an info menu item and embeds a locations list in its own
 * layout. The info item opens a dialog with the company name and brief. onCreate has to load
 * config before onCreateView and the menu use it. A failed parse leaves only the empty host
 * layout. The locations list is added through the child fragment manager, so it lives inside this
 * fragment's view.
 */
package com.wellario.modules.product.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.wellario.seattleclouds.App;
import com.wellario.seattleclouds.R;
import com.wellario.seattleclouds.SCFragment;
import com.wellario.util.DataUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class POStartFragment extends SCFragment {

	public static String PAGE_ID = "PAGE_ID"; 
	private static String TAG = POStartFragment.class.getSimpleName();
	private View mFragmentView;
	public POConfig config;
	private String mPageID;

	@Override
	public void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// The PAGE_ID argument names the JSON resource (for example, "menu" reads "menu.json").
		// The same value is also passed to the locations list.
		mPageID = args.getString(PAGE_ID);	
		InputStream jsonStream;
		jsonStream = App.getResourceStream(mPageID + ".json");			
		String jsonString;
		try {
			jsonString = DataUtil.readString(jsonStream);
			JSONObject json = new JSONObject(jsonString);
			// If parsing fails, config stays null: no info item and no locations are shown.
			config = POConfig.getPOConfigFromJSON(json);
			
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		} catch (IOException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		} catch (JSONException e) {
			Log.e(TAG, "ERROR:" + e.getLocalizedMessage(), e);
		}	
		// The menu exists only when config loaded, so showCompanyInfo reads config only when it is
		// set.
		setHasOptionsMenu(config != null);
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {			
		mFragmentView =  inflater.inflate(R.layout.product_order_host, container, false);
		// Without config, the inflated host layout is returned with nothing inside it.
		if (config != null) {
			addFragmentToStack();
		}
		return 	mFragmentView;
	}

	@Override
	public void	onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.product_order_info_menu, menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.product_order_info_menu:
			showCompanyInfo();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void showCompanyInfo() {
		//open Dialog With Info
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Get the layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();
		
		// Inflated with no parent, because the dialog's builder takes the view through setView.
		View infoView = inflater.inflate(R.layout.product_order_company_info, null);
		TextView companyInfoTextView  =  (TextView) infoView.findViewById(R.id.product_order_company_info);
		TextView companyBriefTextView  =  (TextView) infoView.findViewById(R.id.product_order_company_brief);
		companyInfoTextView.setText(config.getGeneral().getCompanyName());
		companyBriefTextView.setText(config.getGeneral().getBrief());

		// Set the layout for the dialog
		builder.setView(infoView)
		// Add action buttons
		.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Cancelling closes the dialog, and the OK button does nothing more.
				dialog.cancel();
			}
		});       
		builder.create().show();

	}


	@Override
	public void onResume() {
		super.onResume();
	}

	void addFragmentToStack() {
		// Create the locations list fragment for this page
		POLocationsListFragment newFragment = new POLocationsListFragment();
		newFragment.setPageID(mPageID);

		// The child manager targets the product_order_fragment container inside mFragmentView.
		// replace swaps out any fragment already in that container.
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.replace(R.id.product_order_fragment, newFragment);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// Adding to the child back stack lets Back remove the locations list.
		ft.addToBackStack(null);
		ft.commit();
	}	

}

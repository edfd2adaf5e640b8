/*
 * Shows the categories handed in by the host as a two-line list, with the category name above a
 * product count, and reports row taps and the cart menu item to the attached activity.
 * setCategoriesList must be called before onActivityCreated, because initList copies the
 * categories into the adapter's row maps only at that point. A later setCategoriesList does not
 * change the rows unless onActivityCreated runs again. onAttach requires the activity to implement
 * POOnUserActionsListener, and every callback goes through it.
 */
package com.wellario.modules.product.order;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.wellario.seattleclouds.R;
import com.wellario.seattleclouds.SCListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POCategoriesListFragment extends SCListFragment  {

	/**
	 * Gates the per-category debug log in initList.
	 */
	private static boolean DEBUG = false;
	private static String TAG = POCategoriesListFragment.class.getSimpleName();
	private POOnUserActionsListener mListener;
	private ArrayList<POCategory> poCategoriesList;
	/**
	 * Rows backing the SimpleAdapter. Each map holds the keys "category" and "productCount", which
	 * match the from-array in onActivityCreated.
	 */
	private List<Map<String, String>> categoriesNameList = new ArrayList<Map<String,String>>();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called and the cart item does not appear.
		setHasOptionsMenu(true);
	}	
	
	@Override
	public void	onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.product_order_cart_menu, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.product_order_cart_menu:
			mListener.openOrderPage();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initList();
		// Binds "category" to text1 and "productCount" to text2 of the platform two-line row. When
		// no rows were built, the list shows the empty text set below.
		SimpleAdapter adapter = new SimpleAdapter(getActivity(), categoriesNameList,
				android.R.layout.simple_list_item_2,
				new String[] {"category","productCount"},
				new int[] {android.R.id.text1, android.R.id.text2});
		
		this.setListAdapter(adapter);
		setEmptyText(getString(R.string.product_order_info_message_there_are_no_any_categoreis));	
	}
	
	@Override
    public void onListItemClick(ListView l, View v, int position, long id) { 
		// Rows are built in poCategoriesList order, so the position doubles as the category index
		// that the host looks up.
		mListener.onCategorySelected(position);
		super.onListItemClick(l, v, position, id);
	}
	
    
    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
    	try {
            mListener = (POOnUserActionsListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's description, so the cast failure at attach time names
            // the host that lacks the interface.
            throw new ClassCastException(activity.toString()
                    + " must implement onUserActionListener");
        }
    }

	private void initList() {
		// A null list leaves the rows empty, and the empty text is shown instead.
		if (poCategoriesList!=null){
			// Cleared first so that a second pass through onActivityCreated does not append
			// duplicate rows.
			categoriesNameList.clear();
			for (POCategory category : poCategoriesList) {
				if (DEBUG){
					Log.d(TAG,"Category:"+category.getCategoryName());
				}
				categoriesNameList.add(createCategory("category", category.getCategoryName(),"productCount",category.getProducts().size()));
			}
		}
	}

	private HashMap<String, String> createCategory(String keyName,String name,String keyCount, int size){
		HashMap<String, String> category = new HashMap<String, String>();
		category.put(keyName,name);
		// A category with 3 products gives "Products count:3".
		category.put(keyCount,"Products count:"+size);
		return category;
	}
	
	public ArrayList<POCategory> getCategoriesList() {
		return poCategoriesList;
	}

	public void setCategoriesList(ArrayList<POCategory> categoriesList) {
		this.poCategoriesList = categoriesList;
	}

	
}

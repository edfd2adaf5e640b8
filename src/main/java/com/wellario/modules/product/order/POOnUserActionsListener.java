/*
 * Callbacks that the product-order fragments make on their host activity, reached by casting
 * getActivity().
 */
package com.wellario.modules.product.order;

import java.util.ArrayList;

public interface POOnUserActionsListener {

	void onCategorySelected(int index);

	void onProductSelected(int index);

	void addToShoppingCard(POProduct poProduct, ArrayList<POProductGroup> groups);

	void openOrderPage();
}

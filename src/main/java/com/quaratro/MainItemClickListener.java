/*
 * On a tap in the similar-items list, shows that product through the main activity, with the true
 * flag, and hides the similar-products panel.
 */
package com.quaratro;

import android.view.View;
import android.widget.AdapterView;

import app.model.ProductList;

class MainItemClickListener implements AdapterView.OnItemClickListener {

	MainItemClickListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		ProductList productlist = (ProductList) activity.similarItems.get(i);
		activity.showProduct(productlist, true);
		activity.similarProductLayout.setVisibility(View.GONE);
	}

	final MainActivity activity;
}

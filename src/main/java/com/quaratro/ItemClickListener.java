/*
 * Handles a tap on a product row by fetching the ProductList at that position in
 * activity.productItems and passing it to setOverlayProduct with true. The position must be a
 * valid index into productItems.
 */
package com.quaratro;

import android.view.View;
import android.widget.AdapterView;

import app.model.ProductList;

/*******************************************************************************
 * Product click listener.
 *******************************************************************************/
class ItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity; 

    ItemClickListener(MainActivity parentActivity) {
    	activity = parentActivity;
    }

    @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		ProductList item = (ProductList) activity.productItems.get(position);
		activity.setOverlayProduct(item, true); 
	}
}

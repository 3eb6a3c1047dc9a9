/*
 * Handles a long press on a product row like a tap, fetching the ProductList at that position in
 * activity.productItems, but calls setOverlayProduct with false.
 */
package com.quaratro;

import android.view.View;
import android.widget.AdapterView;

import app.model.ProductList;

/*******************************************************************************
 * Product long click listener.
 *******************************************************************************/
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MainActivity activity; 

    ItemLongClickListener(MainActivity parentActivity) {
    	activity = parentActivity;
    }

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
			int position, long arg3) {
		ProductList item = (ProductList)activity. productItems.get(position);
		activity.setOverlayProduct(item, false);
		// Returning false tells the list the long press was not consumed.
		return false;
	}
    
}

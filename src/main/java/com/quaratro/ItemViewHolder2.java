package com.quaratro;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one cart row's views for reuse; owner links back to the adapter.
 */
class ItemViewHolder2 {

	public TextView nameView;
	public ImageView imageView;
	EditText quantityEdit;
	public TextView priceView;
final	CartItemAdapter owner;
	
	ItemViewHolder2(CartItemAdapter cartItemAdapter) {
		owner=cartItemAdapter;
	}
}

/*
 * Holds the name, image, quantity and price views of one cart row, plus the cart adapter passed in
 * at construction.
 */
package com.quaratro;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

class CartItemViewHolder {

	public TextView nameView;
	public ImageView imageView;
	EditText quantityEdit;
	public TextView priceView;
final	CartItemAdapter owner;
	
	CartItemViewHolder(CartItemAdapter cartItemAdapter) {
		owner=cartItemAdapter;
	}
}

package com.quaratro;

import android.widget.ImageView;

/**
 * Kept as the row's tag so recycled rows skip the view lookup.
 */
class CategoryViewHolder4 {
	final CategoryAdapter3 owner;
	CategoryViewHolder4(CategoryAdapter3 p) {
		this.owner = p;
	}
	public ImageView image;
}

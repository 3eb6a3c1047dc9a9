package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stored as the row view's tag so recycled rows skip findViewById.
 */
class CategoryViewHolder2 {
	final CategoryListAdapter adapter;

	CategoryViewHolder2(CategoryListAdapter categoryListAdapter) {
		this.adapter = categoryListAdapter;
	}
	
	public TextView label;
	public ImageView image;
	public ProgressBar progressBar;

}

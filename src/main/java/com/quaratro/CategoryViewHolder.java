/*
 * Caches one list row's image, title and progress bar views so CategoryAdapter can fill a reused
 * row without looking them up again.
 */
package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class CategoryViewHolder {
	
	 public ImageView image;
	 public TextView title;
	 public ProgressBar progressBar;
	 final CategoryAdapter adapter;
	 CategoryViewHolder(CategoryAdapter categoryAdapter)
	 {
		 adapter =categoryAdapter;
	 }

}

/*
 * Caches a list row's title, image and progress bar views, so a recycled row can be rebound
 * without searching its layout again.
 */
package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ItemViewHolder {
	final ItemListAdapter adapter;
	public TextView title;
	public ImageView image;
	public ProgressBar progressBar;

	public ItemViewHolder(ItemListAdapter adapter) {
		this.adapter = adapter;
	}
}

/*
 * Caches the label, image and progress bar views of one group list row, so a recycled row skips
 * the view lookups.
 */
package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class GroupViewHolder {
	final GroupListAdapter adapter;

	GroupViewHolder(GroupListAdapter categoryListAdapter) {
		this.adapter = categoryListAdapter;
	}
	
	public TextView label;
	public ImageView image;
	public ProgressBar progressBar;

}

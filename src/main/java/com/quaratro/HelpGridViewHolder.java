/*
 * Holds the image and progress bar views of one help grid cell so recycled cells reuse them.
 */
package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class HelpGridViewHolder {
	final HelpGridAdapter adapter;

	public HelpGridViewHolder(HelpGridAdapter helpGridAdapter) {
		this.adapter = helpGridAdapter;
	}
	public ImageView image;
	public ProgressBar progressBar;
}

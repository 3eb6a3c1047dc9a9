/*
 * Holds the image and progress bar of one HelpImageAdapter cell for reuse when the cell is
 * recycled.
 */
package com.quaratro;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class ImageViewHolder {
	final HelpImageAdapter adapter;

	public ImageViewHolder(HelpImageAdapter helpImageAdapter) {
		this.adapter = helpImageAdapter;
	}
	public ImageView image;
	public ProgressBar progressBar;
}

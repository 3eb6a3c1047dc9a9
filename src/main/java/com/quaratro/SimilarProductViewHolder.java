/*
 * Per-row cache of the image view, kept as the row's tag to avoid repeated lookups.
 */
package com.quaratro;

import android.widget.ImageView;

class SimilarProductViewHolder {
	final SimilarProductAdapter owner;
	SimilarProductViewHolder(SimilarProductAdapter p) {
		this.owner = p;
	}
	public ImageView image;
}

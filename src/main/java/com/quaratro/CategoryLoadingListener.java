/*
 * Shows a row's progress bar while its image loads and hides it when loading completes or fails.
 * The holder given to the constructor decides which row's bar changes.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class CategoryLoadingListener implements ImageLoadingListener {

	private final CategoryViewHolder holder;
	private final CategoryAdapter adapter;

	CategoryLoadingListener(CategoryAdapter categoryAdapter,
			CategoryViewHolder categoryViewHolder) {
		adapter =categoryAdapter;
		holder = categoryViewHolder;
	}

	/**
	 * A cancelled load leaves the progress bar as it was.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

		holder.progressBar.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Every failure type reaches the same outcome: the bar is hidden below, whatever the
		// reason.
		switch (failReason.getType()) {
		case IO_ERROR:
			
			break;
		case DECODING_ERROR:
			
			break;
		case NETWORK_DENIED:
			
			break;
		case OUT_OF_MEMORY:
			
			break;
		case UNKNOWN:
			
			break;
		}

		holder.progressBar.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		holder.progressBar.setVisibility(View.VISIBLE);

	}

}

/*
 * Image loading callbacks bound to one help grid cell's holder; on failure they show a short toast
 * naming the failure type, using the adapter's activity as context.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * The progress bar is visible from onLoadingStarted until onLoadingFailed or onLoadingComplete
 * hides it.
 */
class HelpGridImageListener implements ImageLoadingListener {

	final HelpGridAdapter adapter;
	private final HelpGridViewHolder holder;

	HelpGridImageListener(HelpGridAdapter helpGridAdapter, HelpGridViewHolder helpGridViewHolder) {
		this.adapter = helpGridAdapter;
		this.holder = helpGridViewHolder;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		holder.progressBar
		.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		String message = null;
		// Picks a readable message from the failure type reported by the image loader.
		switch (failReason.getType()) {
		case IO_ERROR:
			message = "Input/Output error";
			break;
		case DECODING_ERROR:
			message = "Image can't be decoded";
			break;
		case NETWORK_DENIED:
			message = "Downloads are denied";
			break;
		case OUT_OF_MEMORY:
			message = "Out Of Memory error";
			break;
		case UNKNOWN:
			message = "Unknown error";
			break;
		}

		Toast.makeText(adapter.activity, message,
				Toast.LENGTH_SHORT).show();

		// Hidden here as well as on completion, so a failed load does not leave the spinner
		// running.
		holder.progressBar
				.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		holder.progressBar
				.setVisibility(View.GONE);
	}

	/**
	 * Empty body: a cancelled load does not hide the cell's progress bar.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}

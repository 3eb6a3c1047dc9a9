/*
 * Ties one list row's spinner to its image load: shown when loading starts, hidden on completion
 * or failure, and left as is on cancel. A failure also raises a short toast on the adapter's
 * activity that names the failure type. A new instance is made on each row bind and holds that
 * row's view holder.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ImageErrorToastListener implements ImageLoadingListener {
	final ItemListAdapter adapter;
	private final ItemViewHolder holder;

	ImageErrorToastListener(ItemListAdapter adapter, ItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingCancelled(String string, View view) {
	}

	@Override
	public void onLoadingStarted(String string, View view) {
		holder.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String string, View view, FailReason loadFailure) {
		String message = null;
		// Maps each failure type to a fixed message; a type not listed leaves message null.
		switch (loadFailure.getType()) {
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
		Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

		// Hidden after the toast, so the spinner does not stay up over a failed image.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String string, View view, Bitmap bitmap) {
		holder.progressBar.setVisibility(View.GONE);
	}
}

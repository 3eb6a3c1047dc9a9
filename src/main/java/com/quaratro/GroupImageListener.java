/*
 * Image-loader callbacks bound to one row's GroupViewHolder, so each load drives only that row's
 * progress bar; GroupListAdapter creates a new one on every getView call.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * onLoadingStarted shows the holder's progress bar; onLoadingFailed and onLoadingComplete hide it
 * again.
 */
class GroupImageListener implements ImageLoadingListener {
	final GroupListAdapter adapter;
	/**
	 * The holder belongs to the row view, not the position, so after recycling, a late callback
	 * still sets the bar of whatever item that view now shows.
	 */
	private final GroupViewHolder holder;

	GroupImageListener(GroupListAdapter categoryListAdapter, GroupViewHolder categoryViewHolder2) {
		this.adapter = categoryListAdapter;
		holder=categoryViewHolder2;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		holder.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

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

		// Hidden whatever reason failReason.getType() reports.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// GONE takes the bar out of the layout, so the row gives its space back.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}

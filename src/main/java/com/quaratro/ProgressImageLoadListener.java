/*
 * Image-loader callbacks that link the activity's loadingOverlay to an image load. The overlay is
 * shown when loading starts and hidden again on completion, failure or cancellation, so every way
 * a load ends clears it. The start and a failure are also logged.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ProgressImageLoadListener implements ImageLoadingListener {
	final MainActivity activity;

	ProgressImageLoadListener(final MainActivity activity) {
		this.activity = activity;
}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

		activity.loadingOverlay.setVisibility(View.VISIBLE);
		activity.log("-------started----------");

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		activity.loadingOverlay.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		activity.log("-------failed---------");
		activity.loadingOverlay.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		activity.loadingOverlay.setVisibility(View.GONE);

	}
}

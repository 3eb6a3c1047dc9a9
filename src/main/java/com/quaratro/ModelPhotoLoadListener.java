/*
 * Image-loader callbacks for the model photo. When loading starts they clear the loadingImage flag
 * and hide the camera and capture buttons. When loading completes they remove the preview and
 * overlay images from the root layout and dispatch on the static captureMode to one of six
 * handleMode methods. A failure is only logged, and a cancellation does nothing.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

class ModelPhotoLoadListener implements ImageLoadingListener {
	final MainActivity activity;

	ModelPhotoLoadListener(final MainActivity activity) {
		this.activity = activity;
}


	@Override
	public void onLoadingStarted(String imageUri, View view) {

		activity.log("-------started----------");

		MainActivity.loadingImage = false;
			activity.cameraButton.setVisibility(View.GONE);
		    activity.captureButton.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		activity.rootLayout.removeView(activity.previewImageView);
		activity.rootLayout.removeView(activity.overlayImageView);

		// For captureMode values other than 1, 5, 7, 8, 9 and 10 no handler runs, though the two
		// views above are still removed.
		if (MainActivity.captureMode == 7) {
			activity.handleModeSeven();
		}

		else if (MainActivity.captureMode == 1) {
			activity.handleModeOne();
		}

		else if (MainActivity.captureMode == 5) {
			activity.handleModeFive();

		}

		else if (MainActivity.captureMode == 8) {
			activity.handleModeEight();

		}
		else if (MainActivity.captureMode == 9) {
			activity.handleModeNine();

		}
		else if (MainActivity.captureMode == 10) {
			activity.handleModeTen();

		}

	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		activity.log("-------failed---------");

	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}

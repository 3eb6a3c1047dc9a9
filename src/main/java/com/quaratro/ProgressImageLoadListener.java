package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Shows loadingOverlay in the first callback and hides it in each of the other three.
 */
class ProgressImageLoadListener implements com.b.b.b.a.e_2 {
	final MainActivity activity;

	ProgressImageLoadListener(final MainActivity activity) {
		this.activity = activity;
}

	@Override
	public void a(String imageUri, View view) {

		activity.loadingOverlay.setVisibility(View.VISIBLE);
		activity.log("-------started----------");

	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {

		activity.loadingOverlay.setVisibility(View.GONE);

	}

	@Override
	public void a(String imageUri, View view,
			com.b.b.b.a.b_2 failReason) {
		activity.log("-------failed---------");
		activity.loadingOverlay.setVisibility(View.GONE);

	}

	@Override
	public void b(String imageUri, View view) {
		activity.loadingOverlay.setVisibility(View.GONE);

	}
}

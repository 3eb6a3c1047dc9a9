package com.quaratro;

import android.view.View;

/**
 * The own camera's Capture button takes the photo.
 */
class CaptureButtonListener implements View.OnClickListener {
	final MainActivity activity;

	CaptureButtonListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.takePicture();
	}
}

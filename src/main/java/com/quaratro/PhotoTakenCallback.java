package com.quaratro;

import android.hardware.Camera;

/**
 * Hands the own camera's photo to the screen.
 */
class PhotoTakenCallback implements Camera.PictureCallback {
	final MainActivity activity;

	PhotoTakenCallback(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		activity.savePhoto(data);
	}
}

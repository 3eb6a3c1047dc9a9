/*
 * Requests another camera autofocus pass, but only while the activity reports that the preview is
 * running.
 */
package com.quaratro;

class CameraAutoFocusRunnable implements Runnable {
	final CameraTestActivity activity;
	
	CameraAutoFocusRunnable( CameraTestActivity initialValue) {
		activity = initialValue;
	}
	
	@Override
	public void run() {
		if (activity.previewing) {
			activity.camera.autoFocus( activity.autoFocusCallback);
		}
	}
}

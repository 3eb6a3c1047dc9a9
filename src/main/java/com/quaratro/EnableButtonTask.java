/*
 * Re-enables the activity's camera button; since it changes a view, it must run on the UI thread.
 */
package com.quaratro;

class EnableButtonTask implements Runnable {
	final MainActivity activity;

	EnableButtonTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.cameraButton.setEnabled(true);
	}
}

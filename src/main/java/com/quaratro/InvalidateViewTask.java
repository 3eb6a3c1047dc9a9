/*
 * When run, asks the activity's previewView to redraw by calling invalidate().
 */
package com.quaratro;

class InvalidateViewTask implements Runnable {
	final MainActivity activity;

	InvalidateViewTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.previewView.invalidate();
	}
}

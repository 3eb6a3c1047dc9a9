/*
 * Shows a short toast from a string resource on the given activity. FacebookHelper posts it with
 * runOnUiThread, so it runs on the UI thread.
 */
package com.quaratro;

import android.app.Activity;
import android.widget.Toast;

class ToastRunnable implements Runnable {
	final FacebookHelper helper;
	private final Activity activity;
	private final int messageId;

	ToastRunnable(FacebookHelper helper, Activity activity, int messageId) {
		this.helper = helper;
		this.activity = activity;
		this.messageId = messageId;
	}

	@Override
	public void run() {
		Toast.makeText(activity,messageId, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Close button listener that finishes ImageGridActivity; any exception from finish is caught and
 * its stack trace printed.
 */
package com.quaratro;

import android.view.View;

class ImageGridCloseListener implements View.OnClickListener {

	final ImageGridActivity activity;

	ImageGridCloseListener(ImageGridActivity catalogActivity) {
		this.activity = catalogActivity;
	}

	@Override
	public void onClick(View arg0) {
		try {
			activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package com.quaratro;

import android.view.View;

/**
 * The Share tool posts the try-on picture to Twitter.
 */
class ShareButtonListener implements View.OnClickListener {
	final MainActivity activity;

	ShareButtonListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareTryOn();
	}
}

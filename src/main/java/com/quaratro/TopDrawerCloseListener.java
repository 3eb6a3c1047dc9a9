/*
 * Restores the left drawer handle's closed-state image (slide_left_arrow1) whenever the top drawer
 * finishes closing.
 */
package com.quaratro;

import android.widget.SlidingDrawer;

import com.jeffcooper.R;

class TopDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

	TopDrawerCloseListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onDrawerClosed() {
		activity.leftDrawerHandle.setBackgroundResource(R.drawable.slide_left_arrow1);
	}

	final MainActivity activity;
}

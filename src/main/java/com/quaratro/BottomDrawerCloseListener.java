/*
 * Swaps the main activity's bottom drawer handle to its closed-state image (bottom_slide_arrowup)
 * each time the drawer finishes closing.
 */
package com.quaratro;

import android.widget.SlidingDrawer;

import com.jeffcooper.R;

class BottomDrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {

	BottomDrawerCloseListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onDrawerClosed() {
		activity.bottomDrawerHandle.setBackgroundResource(R.drawable.bottom_slide_arrowup);
	}

	final MainActivity activity;
}

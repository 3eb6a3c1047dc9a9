/*
 * Swaps the main activity's bottom drawer handle to its open-state image (bottom_slide_arrow) each
 * time the drawer finishes opening.
 */
package com.quaratro;

import android.widget.SlidingDrawer;

import com.jeffcooper.R;

class BottomDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

	BottomDrawerOpenListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onDrawerOpened() {
		activity.bottomDrawerHandle.setBackgroundResource(R.drawable.bottom_slide_arrow);
	}

	final MainActivity activity;
}

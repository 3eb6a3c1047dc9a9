/*
 * When the top drawer opens, swaps the left handle to its open-state image and shows the loading
 * dialog while the activity's appSettings is still null.
 */
package com.quaratro;

import android.widget.SlidingDrawer;

import com.jeffcooper.R;

class TopDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {

	TopDrawerOpenListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onDrawerOpened() {
		activity.leftDrawerHandle.setBackgroundResource(R.drawable.slide_left_arrow);
		if (activity.appSettings == null) {
			activity.loadingDialog.show();

		}

	}

	final MainActivity activity;
}

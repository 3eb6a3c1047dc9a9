/*
 * List scroll listener that shows a long toast with the current visible item count on every scroll
 * callback and ignores scroll-state changes.
 */
package com.quaratro;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.Toast;

class ToastScrollListener implements AbsListView.OnScrollListener {
	final SlotMachineActivity activity;
	
	ToastScrollListener(SlotMachineActivity a) {
		this.activity = a;
	}

	/**
	 * Per AbsListView.OnScrollListener, i is the first visible item, i1 the visible item count and
	 * i2 the total item count.
	 */
	@Override
	public void onScroll(AbsListView view, int i, int i1, int i2) {
		Context context = activity.getApplicationContext();
		Toast.makeText(context, String.valueOf(i1), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int i) {
		
	}

}

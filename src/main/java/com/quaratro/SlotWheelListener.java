/*
 * Connects wheel scroll events to the slot activity by writing its isScrolling field. The wheel
 * argument is ignored, so every wheel reporting here drives the same single flag.
 */
package com.quaratro;

import wheel.WheelScrollListener;
import wheel.WheelView;

/**
 * Keeps activity.isScrolling true between onScrollingStarted and onScrollingFinished.
 */
class SlotWheelListener implements WheelScrollListener {
	final SlotMachineActivity activity;

	SlotWheelListener(SlotMachineActivity a) {
		this.activity = a;
	}
	
	
	@Override
	public void onScrollingStarted(WheelView wheel) {
		activity.isScrolling = true;
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		activity.isScrolling = false;
		
	}

}

package com.quaratro;

import wheel.WheelView;

/**
 * Keeps activity.isScrolling true between the a and b callbacks.
 */
class SlotWheelListener implements wheel.i {
	final SlotMachineActivity activity;

	SlotWheelListener(SlotMachineActivity a) {
		this.activity = a;
	}
	
	
	@Override
	public void a(WheelView wheel) {
		activity.isScrolling = true;
	}

	@Override
	public void b(WheelView wheel) {
		activity.isScrolling = false;
		
	}

}

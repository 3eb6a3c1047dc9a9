/*
 * On each timer run, clears this task from the activity's UI handler and sends it empty message 0.
 */
package com.quaratro;

import java.util.TimerTask;

class MessageTimerTask extends TimerTask {
	final SlotMachineActivity activity;
	
	MessageTimerTask(SlotMachineActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.uiHandler.removeCallbacks(this);
		activity.uiHandler.sendEmptyMessage(0);
	}
}

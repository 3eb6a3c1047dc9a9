/*
 * Message handler for the slot screen: any message, whatever its contents, scrolls the first slot
 * wheel, running on the looper this handler was created on.
 */
package com.quaratro;

import android.os.Handler;
import android.os.Message;

import com.jeffcooper.R;

class SlotHandler extends Handler {
	final SlotMachineActivity activity;
	
	SlotHandler(SlotMachineActivity a) {
		this.activity = a;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		activity.scrollWheel(R.id.slot_1);
	}
}

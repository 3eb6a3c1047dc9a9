/*
 * Handles the activity's messages: code 1 hides the loading indicator, code 0 shows msg.obj as
 * text, and other codes only reach the base handleMessage. For code 0, msg.obj must be non-null.
 */
package com.quaratro;

import android.os.Message;

class MainHandler extends android.os.Handler {
	final MainActivity activity;

	MainHandler(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1: {
			activity.hideLoading();
			break;
		}
		case 0: {
			activity.showMessage(msg.obj.toString());
		}
			break;
		}
		super.handleMessage(msg);
	}

}

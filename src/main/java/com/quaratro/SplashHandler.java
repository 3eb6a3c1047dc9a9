/*
 * Handles message 0 by starting LoginActivity or WithOutLoginActivity, chosen by
 * ContentFetcher.loggingEnabled, and then finishing the splash screen. Messages with any other
 * what value only reach the default Handler handling.
 */
package com.quaratro;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import app2.ContentFetcher;

class SplashHandler extends Handler {
	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			/*
			 * If logging is enabled open the login screen,
			 * otherwise open the screen that works without login
			 */
			Intent intent = null;
			if(ContentFetcher.loggingEnabled) {
				intent = new Intent(activity.getApplicationContext(),
						LoginActivity.class);
				intent.putExtra("intent", true);
			} else {
				intent = new Intent(activity.getApplicationContext(),
						WithOutLoginActivity.class);
			}
			activity.startActivity(intent);
			// finish() closes the splash so that going back from the started screen does not
			// return to it.
			activity.finish();
			break;
		}
		super.handleMessage(msg);
	}
}

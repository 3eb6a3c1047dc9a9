package com.quaratro;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import app.AppState;

import com.jeffcooper.R;

public class SplashActivity extends Activity {
	/** Code of the message sent to the splash handler. */
	private static final int MSG_START = 0;

	/** Delay before the start message is delivered */
	private static final long SPLASH_DELAY_MS = 500;

	RelativeLayout splashLayout;

	private Handler splashHandler = new SplashHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// AppState.context is set before anything else in the app can read it.
		AppState.context = this;
		ConnectivityManager conManager = (ConnectivityManager) getSystemService("connectivity");
		NetworkInfo info = conManager.getActiveNetworkInfo();
		// Network availability is checked only once, here at startup. No active network counts as
		// unavailable.
		if ((info != null) && (info.isConnectedOrConnecting())) {
			AppState.networkAvailable = true;
		} else {
			AppState.networkAvailable = false;
		}
		Message m = new Message();
		m.what = SplashActivity.MSG_START;
		// SplashHandler receives MSG_START (0) after 500 ms.
		splashHandler.sendMessageDelayed(m, SplashActivity.SPLASH_DELAY_MS);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash that is gone starts no screen; a recreated one sends its own message.
		splashHandler.removeMessages(MSG_START);
	}
}

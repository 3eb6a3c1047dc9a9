/*
 * Shows a short toast asking the user to check the connection, then ends the whole app process
 * with exit status 0.
 */
package com.quaratro;

import android.widget.Toast;

final class ConnectionErrorExitRunnable implements
		Runnable {
	
	final HomeUrlTask task;

	ConnectionErrorExitRunnable(HomeUrlTask homeUrlTask) {
		this.task = homeUrlTask;
	}

	@Override
	public void run() {
		Toast.makeText(task.activity.getBaseContext(),
				"Please Check Internet Connection.", 0).show();
		System.exit(0);
	}

}

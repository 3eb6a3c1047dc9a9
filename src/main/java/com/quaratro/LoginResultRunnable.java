/*
 * Acts on a login result. On "success" it sets the shared login and offline flags, then either
 * opens HomeActivity with request code 2 when fromIntent is set or finishes the login screen. Any
 * other text is shown as an error alert.
 */
package com.quaratro;

import android.content.Intent;

class LoginResultRunnable implements Runnable {

	LoginResultRunnable(final LoginTask loginTask, String s) {
		task = loginTask;
		message = s;
	}

	@Override
	public void run() {
		if (message.equals("success")) {
			app.AppState.offlineMode = true;
			app.AppState.loggedIn = true;
			if (task.activity.fromIntent) {
				Intent i = new Intent(task.activity.getApplicationContext(),
						HomeActivity.class);

				task.activity.startActivityForResult(i, 2);
			} else {
				task.activity.finish();
			}

		} else {
			task.activity.showErrorAlert(message);
		}
	}

	final LoginTask task;
	private final String message;
}

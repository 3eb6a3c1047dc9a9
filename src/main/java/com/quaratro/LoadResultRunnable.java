/*
 * Acts on the string from LoginDataLoadTask on the UI thread: "success" opens HomeActivity, and
 * any other value is shown to the user as an alert.
 */
package com.quaratro;

import android.content.Intent;

import app.AppState;

final class LoadResultRunnable implements Runnable {

	final LoginDataLoadTask task;
	private final String result;

	LoadResultRunnable(
			LoginDataLoadTask loginDataLoadTask,
			String result) {
		this.task = loginDataLoadTask;
		this.result = result;
	}

	@Override
	public void run() {
		if(result.equals("success")){
			final Intent mainScreenIntent = new Intent(
					task.activity.getApplicationContext(),
					HomeActivity.class);
			task.activity.startActivity(mainScreenIntent);
			AppState.offlineMode=true;
			AppState.loggedIn=false;
			// Finishing after HomeActivity starts keeps this activity out of the back stack.
			task.activity.finish();
		}else{
			task.activity.showAlert(result);
		}
		
	}

}

/*
 * Posted when the home URL fetch returned null; it shows the same connection error alert as
 * HomeUrlErrorRunnable.
 */
package com.quaratro;

final class NullHomeUrlErrorRunnable implements
 Runnable {

	final HomeUrlCheckTask task;

	NullHomeUrlErrorRunnable(HomeUrlCheckTask homeUrlCheckTask) {
		this.task = homeUrlCheckTask;
	}

	@Override
	public void run() {
		task.activity.showErrorAlert("Please Check Internet Connection.");

	}

}

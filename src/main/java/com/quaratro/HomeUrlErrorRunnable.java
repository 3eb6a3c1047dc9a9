/*
 * Runs on the activity's handler and shows the connection error alert for a failed home URL
 * lookup.
 */
package com.quaratro;

final class HomeUrlErrorRunnable implements
Runnable {

final HomeUrlCheckTask task;

HomeUrlErrorRunnable(HomeUrlCheckTask homeUrlCheckTask) {
	this.task = homeUrlCheckTask;
}

@Override
public void run() {
task.activity.showErrorAlert("Please Check Internet Connection.");
}

}

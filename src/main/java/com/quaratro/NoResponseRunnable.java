/*
 * Posted by FetchHomeUrlTask when the fetch produced no reply; on the UI thread it shows the same
 * connection-check alert.
 */
package com.quaratro;

class NoResponseRunnable implements Runnable {
    final FetchHomeUrlTask task;

    NoResponseRunnable(FetchHomeUrlTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        LoginActivity activity = task.activity;
        activity.showInfoAlert("Please Check Internet Connection.");

    }
}

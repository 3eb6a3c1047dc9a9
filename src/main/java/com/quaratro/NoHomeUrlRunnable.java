/*
 * Posted by FetchHomeUrlTask when the reply holds no readable home URL; on the UI thread it shows
 * a connection-check alert.
 */
package com.quaratro;

class NoHomeUrlRunnable implements Runnable {
    final FetchHomeUrlTask task;

    NoHomeUrlRunnable(FetchHomeUrlTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        LoginActivity activity = task.activity;
        activity.showInfoAlert("Please Check Internet Connection.");

    }
}

/*
 * Posted by RegisterThread when the server returns a non-zero STATUS_ID. On the UI thread it shows
 * the server's status message as an alert and dismisses the progress dialog if one exists.
 */
package com.quaratro;

class RegisterFailureRunnable implements Runnable {
    final RegisterThread thread;
    private final String statusMessage;

    RegisterFailureRunnable(RegisterThread thread, String statusMessage) {
        this.thread = thread;
        this.statusMessage = statusMessage;
    }

    @Override
    public void run() {
        thread.listener.activity.showErrorAlert(statusMessage);
        if (thread.listener.activity.progressDialog != null)
            thread.listener.activity.progressDialog.dismiss();

    }
}

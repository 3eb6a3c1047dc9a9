/*
 * Posted to the UI handler by RegisterThread when the server gives no usable reply. It closes the
 * registration progress dialog, if there is one, and shows a retry alert.
 */
package com.quaratro;

class ConnectionFailedRunnable implements Runnable {
    final RegisterThread thread;

    ConnectionFailedRunnable(RegisterThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        if (thread.listener.activity.progressDialog != null)
            thread.listener.activity.progressDialog.dismiss();
        thread.listener.activity
                .showErrorAlert("Unable to connect server Please try again later");
    }
}

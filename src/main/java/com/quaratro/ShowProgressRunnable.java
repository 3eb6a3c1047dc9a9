/*
 * When run, shows the activity's progressDialog as an indeterminate, non-cancelable dialog with a
 * loading message.
 */
package com.quaratro;

class ShowProgressRunnable implements Runnable {

    final CoverFlowActivity activity;

    ShowProgressRunnable(CoverFlowActivity coverflowactivity) {
        this.activity = coverflowactivity;
    }

    @Override
    public void run() {
        // If the dialog is already showing, the run does nothing, so posting this repeatedly
        // neither resets the dialog nor shows it twice.
        if (!activity.progressDialog.isShowing()) {
            String s = "Loading...please wait...";
            activity.progressDialog.setMessage(s);
            activity.progressDialog.setIndeterminate(true);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
        }
    }
}

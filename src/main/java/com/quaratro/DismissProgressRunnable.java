/*
 * When run, dismisses the activity's progressDialog; it is meant to be posted to a handler rather
 * than run directly.
 */
package com.quaratro;

class DismissProgressRunnable implements Runnable {

    final CoverFlowActivity activity;

    DismissProgressRunnable(CoverFlowActivity coverflowactivity) {
        this.activity = coverflowactivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}

/*
 * When run, dismisses the activity's progressDialog; its body is the same as
 * DismissProgressRunnable's.
 */
package com.quaratro;

class HideProgressRunnable implements Runnable {

    final CoverFlowActivity activity;

    HideProgressRunnable(CoverFlowActivity coverflowactivity) {
        this.activity = coverflowactivity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}

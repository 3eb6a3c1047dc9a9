/*
 * Shows the cover-flow activity's progress dialog as an indeterminate, non-cancelable loading
 * message. It does nothing if the dialog is already on screen.
 */
package com.quaratro;

class ShowActivityProgressRunnable implements Runnable {
	final CoverFlowActivity activity;

	ShowActivityProgressRunnable(CoverFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.progressDialog.isShowing()) {
			activity.progressDialog.setMessage("Loading...please wait...");
			activity.progressDialog.setIndeterminate(true);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.show();
		}
	}
}

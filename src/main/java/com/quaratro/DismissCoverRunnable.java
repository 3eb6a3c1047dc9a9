/*
 * Dismisses the cover-flow activity's progress dialog, which must be non-null when run.
 */
package com.quaratro;

class DismissCoverRunnable implements Runnable {
	final CoverFlowActivity activity;

	DismissCoverRunnable(CoverFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressDialog.dismiss();
	}
}

/*
 * Dismisses the cover-flow activity's progress dialog, which must be non-null when run.
 */
package com.quaratro;

class DismissListRunnable implements Runnable {
	final CoverFlowActivity activity;

	DismissListRunnable(CoverFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressDialog.dismiss();
	}
}

/*
 * Dismisses the cover-flow progress dialog, skipping the call when no dialog has been created.
 */
package com.quaratro;

class NullSafeDismissRunnable implements Runnable {
	final CoverFlowActivity activity;

	NullSafeDismissRunnable(CoverFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}
}

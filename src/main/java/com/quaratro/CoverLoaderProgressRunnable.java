/*
 * Shows the cover-flow activity's shared progress dialog as an indeterminate, non-cancelable
 * loading message. If the dialog is already showing, it does nothing, so repeated posts don't
 * reset it.
 */
package com.quaratro;

class CoverLoaderProgressRunnable implements Runnable {
	final CoverFlowLoaderThread owner;

	CoverLoaderProgressRunnable(CoverFlowLoaderThread owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!owner.activity.progressDialog.isShowing()) {
			owner.activity.progressDialog.setMessage("Loading...please wait...");
			owner.activity.progressDialog.setIndeterminate(true);
			owner.activity.progressDialog.setCancelable(false);
			owner.activity.progressDialog.show();
		}
	}
}

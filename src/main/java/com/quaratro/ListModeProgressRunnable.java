/*
 * Shows the cover-flow activity's progress dialog as an indeterminate, non-cancelable loading
 * message. It skips everything when the dialog is already showing, so a second post changes
 * nothing.
 */
package com.quaratro;

class ListModeProgressRunnable implements Runnable {
	final ListModeClickListener owner;

	ListModeProgressRunnable(ListModeClickListener owner) {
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

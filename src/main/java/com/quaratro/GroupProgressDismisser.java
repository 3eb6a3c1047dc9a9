/*
 * Posted last by GroupLoader on every path except a null response, closing the progress dialog
 * when it exists.
 */
package com.quaratro;

class GroupProgressDismisser implements Runnable {
	final GroupLoader loader;

	GroupProgressDismisser(final GroupLoader owner) {
		this.loader = owner;
	}

	@Override
	public void run() {
		if (loader.listener.activity.progressDialog != null) {
			loader.listener.activity.progressDialog.dismiss();
		}
	}
}

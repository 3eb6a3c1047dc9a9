/*
 * Posted at the end of each CategoryLoader pass to close the progress dialog on the handler's
 * thread when the dialog exists.
 */
package com.quaratro;

class CategoryProgressDismisser implements Runnable {
	final CategoryLoader loader;

	CategoryProgressDismisser(final CategoryLoader owner) {
		this.loader = owner;
	}

	@Override
	public void run() {
		if (loader.listener.activity.progressDialog != null) {
			loader.listener.activity.progressDialog.dismiss();
		}
	}
}

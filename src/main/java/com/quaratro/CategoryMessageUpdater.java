/*
 * Posted by CategoryLoader when filtering leaves no products. It shows the errorMessage taken from
 * the last removed entry and dismisses the progress dialog if present.
 */
package com.quaratro;

class CategoryMessageUpdater implements Runnable {
	final CategoryLoader loader;

	CategoryMessageUpdater(final CategoryLoader owner) {
		this.loader = owner;
	}

	@Override
	public void run() {
		loader.listener.activity.showMessage(loader.listener.activity.errorMessage);
		if (loader.listener.activity.progressDialog != null) {
			loader.listener.activity.progressDialog.dismiss();
		}
	}
}

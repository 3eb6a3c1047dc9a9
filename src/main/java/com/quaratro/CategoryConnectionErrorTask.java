/*
 * Posted by CategoryLoader when the category request returns no body; on the handler's thread it
 * shows a connection error and dismisses the progress dialog if one exists.
 */
package com.quaratro;

class CategoryConnectionErrorTask implements Runnable {
	final CategoryLoader loader;

	CategoryConnectionErrorTask(final CategoryLoader owner) {
		this.loader = owner;
	}

	@Override
	public void run() {
		loader.listener.activity.showMessage("Unable To connect server");
		if (loader.listener.activity.progressDialog != null) {
			loader.listener.activity.progressDialog.dismiss();
		}
	}
}

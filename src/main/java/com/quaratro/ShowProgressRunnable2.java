package com.quaratro;

class ShowProgressRunnable2 implements Runnable {
	final CoverFlowLoaderThread owner;

	ShowProgressRunnable2(CoverFlowLoaderThread owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// The isShowing check means repeated posts during a load neither reset the message nor
		// show the dialog a second time.
		if (!owner.activity.progressDialog.isShowing()) {
			owner.activity.progressDialog.setMessage("Loading...please wait...");
			owner.activity.progressDialog.setIndeterminate(true);
			owner.activity.progressDialog.setCancelable(false);
			owner.activity.progressDialog.show();
		}
	}
}

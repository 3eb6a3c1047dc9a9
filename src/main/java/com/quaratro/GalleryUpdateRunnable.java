/*
 * Rebinds the cover-flow gallery to a fresh adapter so it rereads the static lists. It then
 * selects the first item, sets 500 ms transitions and closes the progress dialog.
 */
package com.quaratro;

class GalleryUpdateRunnable implements Runnable {
	final CoverFlowLoaderThread owner;

	GalleryUpdateRunnable(CoverFlowLoaderThread owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.coverFlow.setAdapter(new CoverFlowAdapter(
				owner.activity));
		owner.activity.coverFlow.setSelection(0);
		owner.activity.coverFlow.setAnimationDuration(500);
		owner.activity.progressDialog.dismiss();
	}
}

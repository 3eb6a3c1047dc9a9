/*
 * Dialog button handler for HomeActivity that ignores which button was pressed and acts the same
 * for each.
 */
package com.quaratro;

import android.content.DialogInterface;

final class HomeDialogCancelListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;

	HomeDialogCancelListener(HomeActivity activity) {
		this.activity=activity;
	}

	/**
	 * Only closes the dialog; HomeActivity keeps running.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

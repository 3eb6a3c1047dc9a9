/*
 * Cancels the dialog before finishing HomeActivity, so the dialog closes first; the button id is
 * ignored.
 */
package com.quaratro;

import android.content.DialogInterface;

final class ExitDialogOkListener implements DialogInterface.OnClickListener {
	final HomeActivity activity;

	ExitDialogOkListener(HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		activity.finish();

	}
}

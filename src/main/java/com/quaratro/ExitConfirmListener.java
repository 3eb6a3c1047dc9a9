/*
 * On any button of its dialog, cancels the dialog and then finishes the owning HomeActivity,
 * closing that screen.
 */
package com.quaratro;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener{
	final HomeActivity activity;

	ExitConfirmListener(HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}

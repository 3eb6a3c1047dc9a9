/*
 * Dialog button handler that cancels the dialog and then calls clearList on the activity.
 */
package com.quaratro;

import android.content.DialogInterface;

class ConfirmCancelListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	ConfirmCancelListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.clearList();
	}

}

/*
 * Dialog button handler for the forgot-password screen: a click cancels the dialog and then
 * finishes the whole activity.
 */
package com.quaratro;

import android.content.DialogInterface;

class CancelFinishDialogListener implements DialogInterface.OnClickListener {
	final ForgetPasswordActivity activity;

	CancelFinishDialogListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.cancel();
		activity.finish();
	}
}

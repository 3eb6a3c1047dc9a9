/*
 * Cancel callback for the password-reset progress dialog. Cancelling closes only the dialog and
 * leaves the reset thread running.
 */
package com.quaratro;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final ForgetPasswordClickListener owner;

	ProgressCancelListener(ForgetPasswordClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
	}
}

/*
 * Cancels the dialog on any button press and then terminates the app process with exit status 0,
 * ignoring the button id.
 */
package com.quaratro;

import android.content.DialogInterface;

class GuestExitDialogListener implements
		DialogInterface.OnClickListener {

	final WithOutLoginActivity activity;
	
	GuestExitDialogListener(WithOutLoginActivity withOutLoginActivity) {
		this.activity = withOutLoginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {

		dialog.cancel();
		System.exit(0);
	}

}

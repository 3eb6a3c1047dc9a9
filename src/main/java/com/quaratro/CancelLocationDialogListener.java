/*
 * Dialog button handler for the map screen; a click cancels its dialog and starts nothing else.
 */
package com.quaratro;

import android.content.DialogInterface;

class CancelLocationDialogListener implements DialogInterface.OnClickListener {
	final Google_Map_Activity activity;

	CancelLocationDialogListener(Google_Map_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}

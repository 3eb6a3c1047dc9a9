/*
 * Dialog button handler that calls cancel() on its dialog and takes no other action.
 */
package com.quaratro;

import android.content.DialogInterface;

class TryOnDialogDismissListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	TryOnDialogDismissListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}

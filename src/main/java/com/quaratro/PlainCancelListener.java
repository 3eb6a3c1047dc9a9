/*
 * Dialog button handler whose only action is cancelling the dialog it belongs to.
 */
package com.quaratro;

import android.content.DialogInterface;

class PlainCancelListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	PlainCancelListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}

}

package com.quaratro;

import android.content.DialogInterface;

/**
 * Only cancels the dialog. The activity is stored but not used.
 */
class DialogDismissListener2 implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	DialogDismissListener2(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}

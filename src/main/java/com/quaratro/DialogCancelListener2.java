package com.quaratro;

import android.content.DialogInterface;

final class DialogCancelListener2 implements DialogInterface.OnClickListener {
	final HomeActivity activity;

	DialogCancelListener2(HomeActivity activity) {
		this.activity=activity;
	}

	/**
	 * Only closes the dialog; HomeActivity keeps running.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

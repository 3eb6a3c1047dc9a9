/*
 * Dismisses the locate confirmation dialog without changing anything, so the button keeps its
 * "Locate" label.
 */
package com.quaratro;

import android.content.DialogInterface;

class LocateCancelListener implements
		android.content.DialogInterface.OnClickListener {

	LocateCancelListener(final LocateButtonListener locateButtonListener) {
		parent = locateButtonListener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}

	final LocateButtonListener parent;
}

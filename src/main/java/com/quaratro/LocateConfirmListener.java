/*
 * Confirms the locate dialog: it closes the dialog, relabels the button "Update" so the next press
 * saves the placement, and shows the positioning overlay.
 */
package com.quaratro;

import android.content.DialogInterface;
import android.view.View;

class LocateConfirmListener implements
		android.content.DialogInterface.OnClickListener {

	LocateConfirmListener(final LocateButtonListener locateButtonListener) {
		parent = locateButtonListener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
		parent.activity.locateButton.setText("Update");
		parent.activity.locateOverlay.setVisibility(View.VISIBLE);

	}

	final LocateButtonListener parent;
}

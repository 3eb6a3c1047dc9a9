package com.quaratro;

import android.app.AlertDialog;
import android.view.View;

/**
 * The Clear tool asks before it removes all jewellery from the photo.
 */
class ClearButtonListener implements View.OnClickListener {
	final MainActivity activity;

	ClearButtonListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity.activityContext).setMessage("Remove all jewellery from the photo?")
				.setPositiveButton("Yes", new ConfirmCancelListener(activity))
				.setNegativeButton("No", new ExitCancelListener(activity)).show();
	}
}

package com.quaratro;

import android.app.AlertDialog;
import android.view.View;

/**
 * The Camera tool: offers the device camera or the screen's own, then keeps the button off for a
 * second.
 */
class CameraButtonListener implements View.OnClickListener {
	final MainActivity activity;

	CameraButtonListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final CharSequence[] items = { "Device Camera", "App Custom Camera" };
		new AlertDialog.Builder(activity.activityContext).setTitle("Take the model photo with")
				.setItems(items, new CameraChoiceListener(activity, items))
				.setNegativeButton("Cancel", new TryOnDialogDismissListener(activity)).show();
		activity.cameraButton.setEnabled(false);
		activity.handler.postDelayed(new EnableButtonTask(activity), 1000);
	}
}

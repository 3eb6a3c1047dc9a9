package com.quaratro;

import android.content.DialogInterface;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog button handler for a notification that cancels the dialog and opens LoadUrl, passing the
 * notification's NOTI_LINK value as the UrlLink extra.
 */
class NotificationClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	private final JSONObject notification;

	NotificationClickListener(final MainActivity activity, final JSONObject response) {
		this.activity = activity;
		this.notification = response;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.cancel();

		Intent intent = new Intent(activity.getParent(), LoadUrl.class);
		// If NOTI_LINK is absent, the JSONException is printed and LoadUrl is still started
		// without the extra.
		try {
			intent.putExtra("UrlLink", notification.getString("NOTI_LINK"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.startActivity(intent);

	}

}

/*
 * Fetches a URL off the main thread, then shows the last entry of the reply's notification array
 * in a dialog. Its Open button hands that entry to NotificationClickListener.
 */
package com.quaratro;

import android.app.AlertDialog;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app2.ContentFetcher;

/**
 * Loads the server's notifications and shows the latest, with its link.
 */
class NotificationLoadTask extends AsyncTask<String, Void, String> {
	final MainActivity activity;

	NotificationLoadTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return ContentFetcher.fetchContent(params[0]);
	}

	@Override
	protected void onPostExecute(String response) {
		try {
			// Expects an array whose first object holds a Notification array. A null or malformed
			// reply, or a missing key, throws and is only logged, so no dialog appears.
			JSONArray notifications = new JSONArray(response).getJSONObject(0).getJSONArray("Notification");
			if (notifications.length() > 0) {
				JSONObject notification = notifications.getJSONObject(notifications.length() - 1);
				new AlertDialog.Builder(activity.activityContext).setTitle("Notification")
						.setMessage(notification.getString("NOTI_MESSAGE"))
						.setPositiveButton("Open", new NotificationClickListener(activity, notification))
						.setNegativeButton("Close", new PlainCancelListener(activity)).show();
			}
		} catch (Exception e) {
			activity.log("no notification: " + e);
		}
	}
}

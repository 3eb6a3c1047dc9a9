/*
 * Background task that downloads a URL's content and hands it to a DrawRouteTask for parsing and
 * drawing. onPreExecute shows a non-cancelable progress dialog stored on the map activity,
 * doInBackground fetches the content of the first parameter, and onPostExecute starts the drawing
 * task and then cancels that dialog.
 */
package com.quaratro;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

class FetchDataTask extends AsyncTask {

	final Google_Map_Activity activity;

	FetchDataTask(Google_Map_Activity googleMapActivity) {
		super();
		this.activity = googleMapActivity;
	}

	protected String fetchData(String... params) {

		// Stays empty if the fetch throws, so DrawRouteTask then receives an empty string.
		String map = "";

		try {
			map = ContentFetcher.fetchContent(params[0]);

		} catch (Exception e) {
			Log.d("Background Task", e.toString());
		}

		return map;
	}

	protected void handleFetchResult(String result) {
		super.onPostExecute(result);

		// Parse the response and draw the route
		new DrawRouteTask(activity).execute(new String[] { result });

		activity.progressDialog.cancel();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchData((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleFetchResult((String) result);
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = ProgressDialog.show(activity, "",
				"Fetching data...Please wait...");
		activity.progressDialog.setCancelable(false);
	}
}

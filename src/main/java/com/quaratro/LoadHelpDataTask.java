/*
 * Background task that loads help content from a URL and attaches an image adapter to
 * HelpActivity2's view flow. doInBackground stores the fetched text in the response field;
 * onPostExecute parses it as a JSON array, keeps the image URLs from the last element whose parse
 * succeeds, shares them through ShareStrings, downloads each, then wires the adapter, video button
 * and circle indicator even if loading failed.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import com.jeffcooper.R;
import app2.ContentFetcher;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.taptwo.android.widget.CircleFlowIndicator;

class LoadHelpDataTask extends AsyncTask {

	final HelpActivity2 activity;

	LoadHelpDataTask(HelpActivity2 help2Activity) {
		super();
		this.activity = help2Activity;
	}

	/**
	 * Set on the background thread and read again in parseAndShow, which parses this field rather
	 * than its argument.
	 */
	String response = null;

	protected String fetchData(String... param) {
		try {
			response = ContentFetcher.loadContent(param[0]);
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			Log.d("Background Task", e.toString());
			e.printStackTrace();
		}
		return response;
	}

	protected void parseAndShow(String result) {

		if (result != null) {

			try {

				CatalogParser parser = new CatalogParser();
				JSONArray jsonArray = new JSONArray(response);

				for (int i = 0; i < jsonArray.length(); i++) {
					try {
						JSONObject msg_obj = jsonArray.getJSONObject(i);

						try {
							activity.imageUrls = parser
									.parseHelpImages(msg_obj);

							ShareStrings.photoUrls = activity.imageUrls;
						} catch (Exception e) {
							Log.d("Exception", e.toString());
							e.printStackTrace();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

				// If imageUrls is null here, the resulting exception falls to the outer handler,
				// which only logs it; the view setup below still runs.
				for (int i = 0; i < activity.imageUrls.length; i++) {
					try {
						// A failure for one URL is ignored so the remaining files still download.
						activity.downloadFile(activity.imageUrls[i]);
					} catch (Exception e) {
					}
				}


			} catch (Exception e1) {
				try {
					Log.d("JSON Exception1", e1.toString());
				} catch (Exception e) {
					e.printStackTrace();

				}

			}
			
		}


		activity.viewFlow
		.setAdapter(new HelpImageAdapter(activity));
		activity.viewFlow
		.setVideo(activity.videoButton,
				activity.videoAvailable);
		CircleFlowIndicator indic = (CircleFlowIndicator) activity
				.findViewById(R.id.viewflowindic);
		activity.viewFlow.setFlowIndicator(indic);
	
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchData((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		parseAndShow((String) result);
	}

	@Override
	protected void onPreExecute() {
	}

}

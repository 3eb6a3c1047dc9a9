package com.quaratro;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

 class DrawRouteTask extends AsyncTask {
	final Google_Map_Activity activity;

	DrawRouteTask(Google_Map_Activity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Returns null on any JSON or parser failure; drawRoute treats null like an empty list.
	 */
	protected List parseRoute(String... params) {
		List path = null;
		try {
			JSONObject jsonObject = new JSONObject(params[0]);
			DirectionsParser parser = new DirectionsParser();
			path = parser.parseRoutes(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}

	protected void drawRoute(List path) {
		// Closed first so the dialog goes away on both the drawing and the "No Points" path.
		activity.progressDialog2.cancel();
		PolylineOptions lineOptions = null;
		if (path != null && path.size() >= 1) {
			// Traversing through all the routes
			for (int i = 0; i < path.size(); i++) {
				ArrayList points = new ArrayList();
				lineOptions = new PolylineOptions();

				// Fetching i-th route
				List point = (List) path.get(i);

				// Fetching all the points in i-th route
				for (int j = 0; j < point.size(); j++) {
					HashMap position = (HashMap) point.get(j);
					String distance = "";
					String duration = "";
					// Entries 0 and 1 carry distance and duration; points start at index 2, so a
					// route holding only those two has no points.
					if (j == 0) { // Get distance from the list
						distance = (String) position.get("distance");
						continue;
					} else if (j == 1) { // Get duration from the list
						duration = (String) position.get("duration");
						continue;
					}

					// lat and lng must be numeric strings; parseDouble throws on null or bad text.
					double lat = Double.parseDouble((String) position.get("lat"));
					double lng = Double.parseDouble((String) position.get("lng"));
					LatLng pos = new LatLng(lat, lng);

					points.add(pos);
				}

				// Adding all the points in the route to LineOptions
				lineOptions.addAll(points);
				lineOptions.width(5.0F);
				lineOptions.color(Color.CYAN);

			}

			// lineOptions is replaced for each route, so only the last route's options reach
			// googleMap.addPolyline here.
			activity.routeLine = activity.googleMap.addPolyline(lineOptions);

		} else {
			Toast.makeText(activity.getBaseContext(), "No Points", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return parseRoute((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		drawRoute((List) result);
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog2 = ProgressDialog.show(activity, "", "Loading...Please wait...");
		activity.progressDialog2.setCancelable(false);
	}

}

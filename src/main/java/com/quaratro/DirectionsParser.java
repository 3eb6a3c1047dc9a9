/*
 * Turns a directions-service JSON response into plain lists of maps. parseRoutes walks routes,
 * legs and steps, and decodes each step's encoded polyline into LatLng points with decodePolyline.
 * Each route becomes one list: for each leg, a distance map, a duration map, then one lat/lng map
 * per point, with every value a string. Parse failures are swallowed, so callers get the routes
 * that finished before the error.
 */
package com.quaratro;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsParser {
	/**
	 * Decodes the standard encoded-polyline format. Each coordinate is stored as a delta from the
	 * previous point, written as 5-bit chunks in printable characters. Running totals in units of
	 * 1e-5 degrees give each point.
	 */
	private List decodePolyline(String encodedStr) {
		List poly = new ArrayList();
		int index = 0, len = encodedStr.length();
		int lat = 0, lng = 0;

		while (index < len) {
			int b, shift = 0, result = 0;
			do {
				// Subtracting 63 recovers the chunk. Bit 0x20 (b >= 32) means more chunks follow,
				// and each chunk lands 5 bits above the last.
				b = encodedStr.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 32);
			// The low bit marks a negative delta: result 3 gives ~1 = -2, and result 4 gives 2.
			int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
			lat += dlat;

			shift = 0;
			result = 0;
			do {
				b = encodedStr.charAt(index++) - 63;
				result |= (b & 0x1f) << shift;
				shift += 5;
			} while (b >= 32);
			int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
			lng += dlng;

			// Dividing by 1E5 turns the integer totals into degrees, e.g. 3850000 becomes 38.5.
			LatLng position = new LatLng((double) lat / 1E5, (double) lng / 1E5);
			poly.add(position);
		}
		return poly;
	}

	/**
	 * Returns one list per route. Consumers must tell entries apart by key, since distance,
	 * duration and point maps share one list in order.
	 */
	public List parseRoutes(JSONObject jObject) {
		// Initialize
		List routes = new ArrayList();
		try {
			// Get all routes
			JSONArray jRoutes = jObject.getJSONArray("routes");
			// Parse all routes
			for (int i = 0; i < jRoutes.length(); i++) {
				List path = new ArrayList();
				// Get legs
				JSONArray jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
				for (int j = 0; j < jLegs.length(); j++) {
					JSONObject jDistance = ((JSONObject) jLegs.get(j)).getJSONObject("distance");
					HashMap distance = new HashMap();
					distance.put("distance", jDistance.getString("text"));
					JSONObject jDuration = ((JSONObject) jLegs.get(j)).getJSONObject("duration");
					HashMap duration = new HashMap();
					duration.put("duration", jDuration.getString("text"));
					// Distance and duration go in before the leg's points, so each pair marks
					// where a leg starts.
					path.add(distance);
					path.add(duration);
					// Get steps
					JSONArray jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");
					for (int k = 0; k < jSteps.length(); k++) {
						// Each step's polyline points string is decoded and appended in step
						// order, so the path runs on across steps and legs.
						String polyline = (String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points");
						List points = decodePolyline(polyline);
						/** Traversing all points */
						for (int l = 0; l < points.size(); l++) {
							HashMap hm = new HashMap();
							hm.put("lat", Double.toString(((LatLng) points.get(l)).latitude));
							hm.put("lng", Double.toString(((LatLng) points.get(l)).longitude));
							path.add(hm);
						}
					}
				}
				routes.add(path);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
		return routes;
	}
}

// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a polyline's points, width and colour.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {

	public final List<LatLng> points = new ArrayList<LatLng>();
	public float width;
	public int color;

	public PolylineOptions a(Iterable<LatLng> more) {
		for (LatLng point : more) {
			points.add(point);
		}
		return this;
	}

	public PolylineOptions a(float width) {
		this.width = width;
		return this;
	}

	public PolylineOptions a(int color) {
		this.color = color;
		return this;
	}
}

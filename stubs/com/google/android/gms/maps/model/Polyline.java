// Stand-in for the Google Maps API (a renderer is not rebuilt): a polyline on the map.
package com.google.android.gms.maps.model;

import java.util.List;

public class Polyline {

	public final PolylineOptions options;
	private final List<Polyline> onMap;

	public Polyline(PolylineOptions options, List<Polyline> onMap) {
		this.options = options;
		this.onMap = onMap;
	}

	public void remove() {
		onMap.remove(this);
	}
}

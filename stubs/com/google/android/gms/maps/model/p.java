// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a polyline on the map.
package com.google.android.gms.maps.model;

import java.util.List;

public class p {

	public final PolylineOptions options;
	private final List<p> onMap;

	public p(PolylineOptions options, List<p> onMap) {
		this.options = options;
		this.onMap = onMap;
	}

	/** remove */
	public void a() {
		onMap.remove(this);
	}
}

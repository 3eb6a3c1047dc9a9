// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a marker on the map.
package com.google.android.gms.maps.model;

public class l {

	private final String id;
	private final MarkerOptions options;

	public l(String id, MarkerOptions options) {
		this.id = id;
		this.options = options;
	}

	/** getId */
	public String b() {
		return id;
	}

	/** getPosition */
	public LatLng c() {
		return options.position;
	}

	/** getTitle */
	public String d() {
		return options.title;
	}

	/** getSnippet */
	public String e() {
		return options.snippet;
	}

	/** hideInfoWindow */
	public void h() {
	}
}

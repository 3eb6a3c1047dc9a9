// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a marker's position, title, snippet and icon.
package com.google.android.gms.maps.model;

public class MarkerOptions {

	LatLng position;
	String title;
	String snippet;
	a_2 icon;

	public MarkerOptions a(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions a(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions b(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions a(a_2 icon) {
		this.icon = icon;
		return this;
	}
}

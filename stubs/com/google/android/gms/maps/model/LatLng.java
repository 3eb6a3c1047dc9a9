// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a latitude (b) and longitude (c).
package com.google.android.gms.maps.model;

public class LatLng {

	public final double b;
	public final double c;

	public LatLng(double latitude, double longitude) {
		this.b = latitude;
		this.c = longitude;
	}
}

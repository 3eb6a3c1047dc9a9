// Stand-in for the Google Maps API (a renderer is not rebuilt): a marker icon's hue.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

	public final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}
}

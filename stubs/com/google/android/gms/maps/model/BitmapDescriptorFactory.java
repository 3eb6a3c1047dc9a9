// Stand-in for the Google Maps API (a renderer is not rebuilt): the marker icon factory.
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

	public static final float HUE_RED = 0;
	public static final float HUE_BLUE = 240;


	public static BitmapDescriptor defaultMarker(float hue) {
		return new BitmapDescriptor(hue);
	}
}

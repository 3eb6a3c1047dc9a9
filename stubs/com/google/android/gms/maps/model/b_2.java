// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): the marker icon factory.
package com.google.android.gms.maps.model;

public class b_2 {

	/** defaultMarker */
	public static a_2 a(float hue) {
		return new a_2(hue);
	}
}

// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): the camera update factory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class b_2 {

	/** newLatLng */
	public static a_2 a(LatLng target) {
		return new a_2(target, 0);
	}

	/** zoomTo */
	public static a_2 b(float zoom) {
		return new a_2(null, zoom);
	}
}

// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a camera update: a target or a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class a_2 {

	public final LatLng target;
	public final float zoom;

	a_2(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}

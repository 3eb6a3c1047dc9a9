// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): a marker icon's hue.
package com.google.android.gms.maps.model;

public class a_2 {

	public final float hue;

	a_2(float hue) {
		this.hue = hue;
	}
}

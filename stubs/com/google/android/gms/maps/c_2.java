// Stand-in for the Google Maps API under the shrunk build's names (a renderer is not rebuilt): the map. It keeps its type,
// markers, polylines, camera and listeners, and calls the listeners when a run or test taps a marker.
package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.l;
import com.google.android.gms.maps.model.p;

public class c_2 {

	public int mapType;
	public boolean myLocationEnabled;
	public final List<l> markers = new ArrayList<l>();
	public final List<p> polylines = new ArrayList<p>();
	public a_2 camera;
	public o infoWindowAdapter;
	private q infoWindowClickListener;
	private t markerClickListener;

	/** setMapType */
	public void a(int type) {
		mapType = type;
	}

	/** clear */
	public void f() {
		markers.clear();
		polylines.clear();
	}

	/** addMarker */
	public l a(MarkerOptions options) {
		l marker = new l(String.valueOf(markers.size()), options);
		markers.add(marker);
		return marker;
	}

	/** addPolyline */
	public p a(PolylineOptions options) {
		p line = new p(options, polylines);
		polylines.add(line);
		return line;
	}

	/** moveCamera */
	public void a(a_2 update) {
		camera = update;
	}

	/** animateCamera */
	public void b(a_2 update) {
		camera = update;
	}

	/** setInfoWindowAdapter */
	public void a(o adapter) {
		infoWindowAdapter = adapter;
	}

	/** setOnInfoWindowClickListener */
	public void a(q listener) {
		infoWindowClickListener = listener;
	}

	/** setOnMarkerClickListener */
	public void a(t listener) {
		markerClickListener = listener;
	}

	/** setMyLocationEnabled */
	public void c(boolean enabled) {
		myLocationEnabled = enabled;
	}

	/** A tap on a marker. */
	public boolean tapMarker(l marker) {
		return markerClickListener != null && markerClickListener.b(marker);
	}

	/** A tap on a marker's info window. */
	public void tapInfoWindow(l marker) {
		infoWindowClickListener.a(marker);
	}
}

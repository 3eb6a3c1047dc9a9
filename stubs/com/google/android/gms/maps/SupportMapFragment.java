// Stand-in for the Google Maps API (a renderer is not rebuilt): shows a plain
// panel in place of the map and hands the activity a map that records what it is given.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View panel = new FrameLayout(inflater.getContext());
		panel.setBackgroundColor(Color.rgb(200, 220, 200));
		return panel;
	}

	public GoogleMap getMap() {
		return map;
	}
}

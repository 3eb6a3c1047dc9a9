/*
 * Supplies marker info windows for the map activity by filling and returning the activity's single
 * popup view. Because getInfoWindow returns null, the map keeps its default window frame and asks
 * getInfoContents for the contents, which refills that same view for the tapped marker each time.
 */
package com.quaratro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeffcooper.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

	final Google_Map_Activity activity;

	MapInfoWindowAdapter(Google_Map_Activity googleMapActivity) {
		super();
		this.activity = googleMapActivity;
	}

	/**
	 * Each branch sets both visibilities explicitly because the one popup view is reused across
	 * markers; getTitle must be non-null or the comparison throws.
	 */
	private void fillInfoWindow(Marker marker) {

		// The user's own location shows only its title
		if (marker.getTitle().equalsIgnoreCase("User Location")) {
			((ImageView) activity.popupView.findViewById(R.id.title_image))
					.setVisibility(View.GONE);
			((TextView) activity.popupView.findViewById(R.id.title))
					.setText(marker.getTitle());
			((TextView) activity.popupView.findViewById(R.id.distance))
					.setVisibility(View.GONE);
		} else {
			((TextView) activity.popupView.findViewById(R.id.title))
					.setText(marker.getTitle());
			((TextView) activity.popupView.findViewById(R.id.distance))
					.setText(marker.getSnippet());
			((ImageView) activity.popupView.findViewById(R.id.title_image))
					.setVisibility(View.VISIBLE);
			((TextView) activity.popupView.findViewById(R.id.distance))
					.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		fillInfoWindow(marker);
		return activity.popupView;
	}
}

package com.quaratro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeffcooper.R;

/**
 * All markers share the single activity.popupView, so every call overwrites what the previous
 * marker left in it.
 */
class MapInfoWindowAdapter implements com.google.android.gms.maps.o {

	final Google_Map_Activity activity;

	MapInfoWindowAdapter(Google_Map_Activity googleMapActivity) {
		super();
		this.activity = googleMapActivity;
	}

	/**
	 * Both branches set title_image and distance visibility, since views hidden for "User
	 * Location" would otherwise stay hidden for the next marker.
	 */
	private void fillInfoWindow(com.google.android.gms.maps.model.l marker) {

		// The user's own location shows only its title
		if (marker.d().equalsIgnoreCase("User Location")) {
			((ImageView) activity.popupView.findViewById(R.id.title_image))
					.setVisibility(View.GONE);
			((TextView) activity.popupView.findViewById(R.id.title))
					.setText(marker.d());
			((TextView) activity.popupView.findViewById(R.id.distance))
					.setVisibility(View.GONE);
		} else {
			((TextView) activity.popupView.findViewById(R.id.title))
					.setText(marker.d());
			((TextView) activity.popupView.findViewById(R.id.distance))
					.setText(marker.e());
			((ImageView) activity.popupView.findViewById(R.id.title_image))
					.setVisibility(View.VISIBLE);
			((TextView) activity.popupView.findViewById(R.id.distance))
					.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public View a(com.google.android.gms.maps.model.l marker) {
		return null;
	}

	@Override
	public View b(com.google.android.gms.maps.model.l marker) {
		fillInfoWindow(marker);
		return activity.popupView;
	}
}

/*
 * Dialog button handler for the map screen that opens the system location source settings. The map
 * activity gets the outcome back through onActivityResult with request code 1.
 */
package com.quaratro;

import android.content.DialogInterface;
import android.content.Intent;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {
	final Google_Map_Activity activity;

	LocationSettingsClickListener(Google_Map_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		Intent callGPSSettingIntent = new Intent(
				android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		int i = 1;
		activity.startActivityForResult(callGPSSettingIntent, i);
	}
}

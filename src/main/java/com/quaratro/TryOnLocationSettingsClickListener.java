/*
 * Dialog button handler that opens the system location-source settings screen with request code 2,
 * so the activity's result callback can tell this return apart. The dialog itself is not cancelled
 * here.
 */
package com.quaratro;

import android.content.DialogInterface;
import android.content.Intent;

class TryOnLocationSettingsClickListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    TryOnLocationSettingsClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent callGPSSettingIntent = new Intent(
                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(callGPSSettingIntent, 2);
    }
}

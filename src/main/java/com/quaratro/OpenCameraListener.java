/*
 * Click handler on a CaptureActivity that opens CameraTestActivity, building the intent from the
 * application context and starting it through the activity.
 */
package com.quaratro;

import android.content.Intent;
import android.view.View;

class OpenCameraListener implements android.view.View.OnClickListener {
    final CaptureActivity activity;

    OpenCameraListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity.getApplicationContext(), CameraTestActivity.class);
        activity.startActivity(intent);
    }
}

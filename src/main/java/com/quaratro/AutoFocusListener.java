package com.quaratro;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final CameraTestActivity activity;

    AutoFocusListener(CameraTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean flag, Camera camera) {
        // Posts autoFocusRunnable again after 1000 ms whether focus succeeded or not; the flag is
        // ignored.
        activity.handler.postDelayed(activity.autoFocusRunnable, 1000L);
    }
}

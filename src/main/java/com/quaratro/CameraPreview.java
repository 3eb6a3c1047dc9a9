package com.quaratro;

import java.io.IOException;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows a camera's preview. Each preview frame goes to the preview callback, and the camera
 * focuses once the preview runs; the owner opens and releases the camera.
 */
class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	private final Camera camera;
	private final Camera.PreviewCallback previewCallback;
	private final Camera.AutoFocusCallback autoFocusCallback;

	CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCallback,
			Camera.AutoFocusCallback autoFocusCallback) {
		super(context);
		this.camera = camera;
		this.previewCallback = previewCallback;
		this.autoFocusCallback = autoFocusCallback;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (holder.getSurface() == null) {
			return;
		}
		camera.stopPreview();
		camera.setDisplayOrientation(90);
		camera.setPreviewCallback(previewCallback);
		camera.startPreview();
		if (autoFocusCallback != null) {
			camera.autoFocus(autoFocusCallback);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}

/*
 * Handles the choice made in the camera-source dialog. The selected item is compared with two
 * labels: one launches the system camera app writing to a new temp file, the other opens the app's
 * own camera.
 */
package com.quaratro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class CameraChoiceListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	private final CharSequence[] items;

	CameraChoiceListener(final MainActivity activity, final CharSequence[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Check the array and see which one was selected
		// if device camera was selected
		if (items[which] == "Device Camera") {

			System.out.println("================Device Camera");
			dialog.cancel();

			// Clears both static flags, then hides the camera and capture buttons and removes the
			// preview and overlay images before handing off to the external camera.
			MainActivity.deviceCameraMode = false;

			MainActivity.loadingImage = false;
			activity.cameraButton.setVisibility(View.GONE);
			activity.captureButton.setVisibility(View.GONE);

			activity.rootLayout.removeView(activity.previewImageView);
			activity.rootLayout.removeView(activity.overlayImageView);

			// The capture starts only when availableMemory returns at least 5120; otherwise a
			// toast is shown and no intent is sent.
			long avlmem = MainActivity.availableMemory();
			if (avlmem > 0 && avlmem >= 5120) {

				Intent i;

				// The temp path is kept on the activity so the result for request code 0 can find
				// the photo. EXTRA_OUTPUT tells the camera app to write the full image to that
				// file.
				activity.tempFilePath = activity.createImageFile();
				i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

				i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
						activity.tempFilePath)));

				i.putExtra("android.intent.extra.screenOrientation", "portrait"); // forces
																		// mobile
																		// into
																		// Portrait
				i.putExtra("android.intent.extra.showActionIcons", false); // no
																			// action
																			// icons
				i.putExtra(MediaStore.ACTION_IMAGE_CAPTURE, true);

				// Request code 0 identifies this capture in the activity's result callback.
				activity.startActivityForResult(i, 0);

			} else {
				Toast.makeText(activity.getBaseContext(),
						"InSufficient Memory...", Toast.LENGTH_LONG).show();
			}
		}

		// if the app's own camera was selected, open it
		else if (items[which] == "App Custom Camera") {
			System.out.println("================App Custom Camera");
			dialog.cancel();

			// The dialog is only cancelled here; everything else is left to openCustomCamera.
			activity.openCustomCamera();
		}

	}

}

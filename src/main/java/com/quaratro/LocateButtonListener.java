/*
 * Drives a two-step jewel placement edit through the locate button's label. With the label
 * "Locate", a confirmation dialog appears, and its Ok button relabels the button "Update" and
 * shows the locate overlay. With "Update", the selected model's placement is sent to the model
 * attribute URL by an AttributeSaveTask. Any other label does nothing.
 */
package com.quaratro;

import android.app.AlertDialog;
import android.view.View;

class LocateButtonListener implements android.view.View.OnClickListener {

	LocateButtonListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		try {
			if (activity.locateButton.getText().equals("Locate")) {
				final AlertDialog.Builder builder = new AlertDialog.Builder(
						activity.activityContext);
				builder.setMessage(
						"Only one jewel can be update in a time. Please select the jewelery and set the location. Adjust size and position. Then press update.")
						.setTitle("Jewel Position Update")
						.setCancelable(false)
						.setPositiveButton(
								"Ok",
								new LocateConfirmListener(this))
						.setNegativeButton(
								"Cancel",
								new LocateCancelListener(
										this));
				builder.show();
			}

			else if (activity.locateButton.getText().equals("Update")) {

				// Each coordinate, size and angle is rounded to a whole number before it goes into
				// the query, so a left X of 12.6 is sent as 13; the model id, device and user come
				// from shared state.
				String filename = activity.modelAttributeUrl
						+ "&ModelID="
						+ app.AppState.cacheMap
								.get(app.AppState.clientRoomModelImageId)
						+ "&Device="
						+ app2.ContentFetcher.tokenOverride
						+ "&X="
						+ Math.round(activity.selectedModel.getLeftX().floatValue())
						+ "&Y="
						+ Math.round(activity.selectedModel.getLeftY()
								.floatValue())
						+ "&W="
						+ Math.round(activity.selectedModel.getLeftWidth().floatValue())
						+ "&H="
						+ Math.round(activity.selectedModel.getLeftHeight().floatValue())
						+ "&CBy="
						+ app.AppState.cacheMap
								.get(app.AppState.userIdKey)
						+ "&CatType="
						+ activity.selectedModel.getCategoryTypeId()
						+ "&RX="
						+ Math.round(activity.selectedModel.getRightX().floatValue())
						+ "&RY="
						+ Math.round(activity.selectedModel.getRightY().floatValue())
						+ "&RW="
						+ Math.round(activity.selectedModel.getRightWidth().floatValue())
						+ "&RH="
						+ Math.round(activity.selectedModel.getRightHeight().floatValue())
						+ "&LAng="
						+ Math.round(activity.selectedModel.getLeftAngle())
						+ "&RAng="
						+ Math.round(activity.selectedModel.getRightAngle())
						+ app2.ContentFetcher.securityTokenParam;
				activity.log("-----model attribute set" + filename);
				new AttributeSaveTask(activity).execute(new String[] { filename });

			}
		} catch (Exception e) {

			// Any exception while building the query or showing the dialog is only printed, and
			// the button label stays as it was.
			e.printStackTrace();
		}
	}

	final MainActivity activity;
}

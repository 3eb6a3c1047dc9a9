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

				String filename = activity.modelAttributeUrl
						+ "&ModelID="
						+ app.AppState.cacheMap
								.get(app.AppState.clientRoomModelImageId)
						+ "&Device="
						+ app2.ContentFetcher.tokenOverride
						+ "&X="
						+ Math.round(activity.selectedModel.getMinHeight().floatValue())
						+ "&Y="
						+ Math.round(activity.selectedModel.getMaxHeight()
								.floatValue())
						+ "&W="
						+ Math.round(activity.selectedModel.getMaxWidth().floatValue())
						+ "&H="
						+ Math.round(activity.selectedModel.getMinWidth().floatValue())
						+ "&CBy="
						+ app.AppState.cacheMap
								.get(app.AppState.userIdKey)
						+ "&CatType="
						+ activity.selectedModel.getLabelText()
						+ "&RX="
						+ Math.round(activity.selectedModel.getMinRadius().floatValue())
						+ "&RY="
						+ Math.round(activity.selectedModel.getMaxRadius().floatValue())
						+ "&RW="
						+ Math.round(activity.selectedModel.getMaxDepth().floatValue())
						+ "&RH="
						+ Math.round(activity.selectedModel.getMinDepth().floatValue())
						+ "&LAng="
						+ Math.round(activity.selectedModel.getOffsetLeft())
						+ "&RAng="
						+ Math.round(activity.selectedModel.getOffsetRight())
						+ app2.ContentFetcher.securityTokenParam;
				activity.log("-----model attribute set" + filename);
				new AttributeSaveTask(activity).execute(new String[] { filename });

			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	final MainActivity activity;
}

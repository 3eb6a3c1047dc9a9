/*
 * Starts VideoViewActivity from HelpActivity with the cached help video URL under the extra
 * "VideoURl" when the shared cache holds that key; otherwise the main activity shows "No Video
 * Available".
 */
package com.quaratro;

import android.content.Intent;
import android.view.View;

import app.AppState;

 class HelpVideoClickListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpVideoClickListener(HelpActivity helpActivity) {
		super();
		this.activity = helpActivity;
	}

	@Override
	public void onClick(View v) {
		if (AppState.cacheMap
				.containsKey(AppState.clientHelpVideoUrlKey)) {
			Intent intent = new Intent(
					activity,
					VideoViewActivity.class);
			intent.putExtra(
					"VideoURl",
					(String) AppState.cacheMap
							.get(AppState.clientHelpVideoUrlKey));
			activity.startActivity(intent);
		} else {
			((MainActivity) AppState.context)
					.showMessage("No Video Available");
		}
	}
}

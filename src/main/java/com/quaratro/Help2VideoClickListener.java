/*
 * On click, opens VideoViewActivity with the help video URL from the shared cache under the extra
 * key "VideoURl"; if the cache has no entry for that key, the main activity shows "No Video
 * Available" instead.
 */
package com.quaratro;

import android.content.Intent;
import android.view.View;

import app.AppState;

class Help2VideoClickListener implements View.OnClickListener {
	final HelpActivity2 activity;

	Help2VideoClickListener(HelpActivity2 helpActivity2) {
		super();
		this.activity = helpActivity2;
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

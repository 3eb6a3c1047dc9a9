/*
 * When the help view flow changes selection, logs both the flow's selected position and the
 * callback's position through the main activity, then shows the video button only for the first
 * page (position 0) and hides it for every other page.
 */
package com.quaratro;

import android.view.View;
import android.widget.AdapterView;

import app.AppState;

class HelpItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final HelpActivity activity;

	HelpItemSelectedListener(HelpActivity helpActivity) {
		super();
		this.activity = helpActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		((MainActivity) AppState.context)
				.log("-----+++onItemSelected++ -------"
						+ activity.viewFlow.getSelectedItemPosition());
		((MainActivity) AppState.context)
				.log("-----++onItemSelected+++-------"
						+ position);
		if (position == 0) {
			activity.videoButton.setVisibility(View.VISIBLE);
		} else {
			activity.videoButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}

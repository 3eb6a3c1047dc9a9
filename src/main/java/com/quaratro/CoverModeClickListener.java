/*
 * Switches the cover-flow screen to category mode on click. It posts the progress dialog, sets the
 * static flag, reloads groups from AppState, attaches a fresh adapter and swaps which mode button
 * is visible.
 */
package com.quaratro;

import android.view.View;

import app.AppState;

class CoverModeClickListener implements View.OnClickListener {

	final CoverFlowActivity activity;

	CoverModeClickListener(CoverFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handler.post(new CoverModeProgressRunnable(this));
		// When categoryMode is true, CoverFlowAdapter reads categories. Groups is still loaded
		// from AppState.groups here.
		CoverFlowActivity.categoryMode = true;
		CoverFlowActivity.groups = AppState.groups;

		// Setting a new adapter after the flag changes makes the gallery recount and redraw from
		// category data.
		activity.coverFlow.setAdapter(new CoverFlowAdapter(activity));
		activity.groupButton.setVisibility(View.VISIBLE);
		activity.singleButton.setVisibility(View.GONE);
		CoverFlowAdapter adapter = new CoverFlowAdapter(activity);
		adapter.notifyDataSetChanged();
	}
}

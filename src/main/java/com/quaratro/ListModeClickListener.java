/*
 * Switches the cover-flow screen to group mode on click. It shows the progress dialog, clears the
 * static categoryMode flag, reloads groups from AppState, attaches a fresh adapter that reads
 * groups and swaps the mode buttons.
 */
package com.quaratro;

import android.view.View;

import app.AppState;

class ListModeClickListener implements View.OnClickListener {

	final CoverFlowActivity activity;

	ListModeClickListener(CoverFlowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handler.post(new ListModeProgressRunnable(this));
		CoverFlowActivity.categoryMode = false;
		CoverFlowActivity.groups = AppState.groups;

		activity.coverFlow.setAdapter(new CoverFlowAdapter(activity));
		activity.groupButton.setVisibility(View.GONE);
		activity.singleButton.setVisibility(View.VISIBLE);
		CoverFlowAdapter adapter = new CoverFlowAdapter(activity);
		adapter.notifyDataSetChanged();
	}
}

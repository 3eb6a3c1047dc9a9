package com.quaratro;

import android.view.View;

/*******************************************************************************
 * Restores the category panels and hides the product panel.
 *******************************************************************************/
class ShowPanelListener implements View.OnClickListener {
	final MainActivity activity; 

    ShowPanelListener(MainActivity parentActivity) {
    	activity = parentActivity;
    }
	/**
	 * Reopens the list the products came from (the group list after a group) and hides the
	 * product panel controls.
	 */
	@Override
	public void onClick(View arg0) {
		if(!activity.groupTabActive) {
			activity.categoryListView.startAnimation(activity.slideInAnimation);
			activity.categoryListView.setVisibility(View.VISIBLE);
		}
		else {
			activity.groupCategoryListView.startAnimation(activity.slideInAnimation);
			activity.groupCategoryListView.setVisibility(View.VISIBLE);
		}
		activity.productPanelView.setVisibility(View.GONE);
		activity.backButton.setVisibility(View.GONE);			
		activity.bottomBarView.setVisibility(View.GONE);
		activity.panelToggleView.setVisibility(View.VISIBLE);
		// The flags are updated before refreshView so that the redraw sees the category tab as
		// active.
		MainActivity.categoryTabActive = true;
		MainActivity.groupTabActive = false;
		activity.refreshView();
	}
}

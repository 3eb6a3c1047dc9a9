/*
 * Switches the side panel to the category tab. The group button gets the disabled background and
 * the category button the enabled one. The category list slides in and becomes visible, and the
 * group list is hidden.
 */
package com.quaratro;

import android.view.View;

import com.jeffcooper.R;

/*******************************************************************************
 * Category tab button action listener.
 *******************************************************************************/
class ShowLeftPanelListener implements View.OnClickListener {
	final MainActivity activity; 

    ShowLeftPanelListener(MainActivity parentActivity) {
    	activity = parentActivity;
    }
	@Override
	public void onClick(View arg0) {
		activity.groupTabButton.setBackgroundResource(R.xml.btndisable);
		activity.categoryTabButton.setBackgroundResource(R.xml.btnenable);
		activity.categoryListView.startAnimation(activity.slideInAnimation);
		activity.categoryListView.setVisibility(View.VISIBLE);
		// GONE removes the group list from layout, so it takes no space while the category list
		// shows.
		activity.groupCategoryListView.setVisibility(View.GONE);

	}
}

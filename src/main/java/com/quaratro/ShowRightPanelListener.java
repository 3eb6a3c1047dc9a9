/*
 * Switches the side panel to the group tab. The group button gets the enabled background and the
 * category button the disabled one. The group list slides in and becomes visible, and the category
 * list is hidden.
 */
package com.quaratro;

import android.view.View;

import com.jeffcooper.R;

/*******************************************************************************
 * Group tab button action listener.
 *******************************************************************************/
class ShowRightPanelListener implements View.OnClickListener {
	final MainActivity activity; 

    ShowRightPanelListener(MainActivity parentActivity) {
    	activity = parentActivity;
    }
    
	@Override
	public void onClick(View arg0) {
		activity.groupTabButton.setBackgroundResource(R.xml.btnenable);
		activity.categoryTabButton.setBackgroundResource(R.xml.btndisable);
		activity.groupCategoryListView.startAnimation(activity.slideInAnimation);
		activity.groupCategoryListView.setVisibility(View.VISIBLE);
		// GONE removes the category list from layout, so it takes no space while the group list
		// shows.
		activity.categoryListView.setVisibility(View.GONE);
		
	}
}

/*
 * Runs on each tab switch in HomeActivity and adjusts the embedded tab activities: switching to
 * any tab but tab_id1 tells tab_id1's MainActivity it is hidden and clears its static state, and
 * switching to any tab but tab_id4_nearme destroys that tab's map activity, if one exists, and
 * removes its popups. Switching to tab_id4_nearme or tab_id3 refreshes tab_id1's view.
 */
package com.quaratro;

import android.widget.TabHost;

import app.AppState;

final class TabChangeListener implements TabHost.OnTabChangeListener {
	final HomeActivity activity;

	TabChangeListener(HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onTabChanged(final String tabId) {

		if (!tabId.equals("tab_id1")) {

			((MainActivity) activity.getLocalActivityManager()
					.getActivity("tab_id1")).onTabHidden();
			MainActivity.clearState();
		}

		System.out.println("===================="+AppState.initialized);
		// AppState.initialized makes the catalog reset run once, on the first switch to a tab
		// other than tab_id2.
		if (!tabId.equals("tab_id2") && !AppState.initialized) {
			activity.resetCatalogTab();	
			System.out.println("==============1======"+AppState.initialized);
			AppState.initialized = true;
		}

		if (!tabId.equals("tab_id4_nearme")) {
			Google_Map_Activity activity2 = (Google_Map_Activity) activity.getLocalActivityManager()
					.getActivity("tab_id4_nearme");
			if (activity2 != null) {
				activity.getLocalActivityManager().destroyActivity("tab_id4_nearme", true);
				activity2.removePopupViews();
			}
		}

		if (tabId.equals("tab_id4_nearme") || tabId.equals("tab_id3")) {
			((MainActivity) activity.getLocalActivityManager()
					.getActivity("tab_id1")).refreshView();
		}
	}
}

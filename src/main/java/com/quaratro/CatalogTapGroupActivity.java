package com.quaratro;

import android.content.Intent;
import android.os.Bundle;

import app.AppState;

public class CatalogTapGroupActivity extends TabGroupActivity {
	/**
	 * Finishes every child screen of this tab.
	 */
	public void reload() {
		finishAllChildren();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Once AppState is initialized, or while the first category's products are still loading,
		// the tab opens on the cover flow; otherwise it opens on the image pager.
		if (AppState.initialized || AppState.pagerProducts == null) {
			startChildActivity("CoverFlowActivity",new Intent(this,CoverFlowActivity.class));
		}
		else {
			startChildActivity("EditActivity1",new Intent(this,ImagePagerActivity.class));			
		}
	}
}

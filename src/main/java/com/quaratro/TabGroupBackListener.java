/*
 * On click, passes ImageGridActivity's gridItems to the parent's showResults; the parent must be a
 * TabGroupActivity or the cast fails.
 */
package com.quaratro;

import android.view.View;

 class TabGroupBackListener implements View.OnClickListener {
	final ImageGridActivity activity;

	TabGroupBackListener(ImageGridActivity CatalogActivity) {
		super();
		this.activity = CatalogActivity;
	}

	@Override
	public void onClick(View v) {

		((TabGroupActivity) activity.getParent()).showResults(activity.gridItems);
	}
}

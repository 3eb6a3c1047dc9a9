/*
 * Handles a tap on a category row. It shows the loading dialog, raises the static refresh and
 * selection flags on MainActivity, and titles the screen with the row's kind. It optionally loads
 * the category background image, then hands the row's source URL and the row itself to a
 * CategoryLoader.
 */
package com.quaratro;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.model.ProductLayout;

class CategoryClickListener implements AdapterView.OnItemClickListener {
	CategoryClickListener(final MainActivity mainActivity) {
		activity = mainActivity;
	}
	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {

		try {
			activity.loadingDialog.show();
			// each tap asks the category loader for that category's list
			MainActivity.refreshRequested = true;
			MainActivity.categorySelected = true;
			ProductLayout productlayout = (ProductLayout) activity.categoryItems.get(i);
			activity.categoryTitle.setText(productlayout.getKind());
			activity.log("selectedItem" + productlayout.getSource());
			String s2 = productlayout.getSource().toString();
			activity.catImageModelUrl = productlayout.getParent();
			Log.d("MainActivity", "CatImageModel Url " + activity.catImageModelUrl);

			// The background image loads only when the static catBgLoad flag is on and the row has
			// a parent URL.
			if (MainActivity.catBgLoad && activity.catImageModelUrl != null)
				activity.loadCatImageModel(activity.catImageModelUrl);
			Log.d("MainActivity", "catBGLoad  " + true);
			new CategoryLoader(this,s2,productlayout).start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	final MainActivity activity;
	
}

package com.quaratro;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import android.os.AsyncTask;
import android.util.Log;

import app.AppState;
import app.model.ProductLayout;
import app.model.ProductGroup;
import app2.ContentFetcher;

/**
 * Fills the product caches that the catalog tab and the scan read through AppState: "byCatagory"
 * fetches every category's products into AppState.categoryProducts, "byGroup" every group's into
 * AppState.groupProducts. Once both are in, the Try on screen reads them from there, and the try-on
 * images are downloaded once for offline use.
 */
class ProductLoader extends AsyncTask<String, Void, String> {
	final MainActivity activity;

	ProductLoader(MainActivity parentActivity) {
		activity = parentActivity;
	}

	@Override
	protected String doInBackground(String... params) {
		boolean byCategory = params[0].equals("byCatagory");
		List items = byCategory ? activity.categoryItems : activity.groupItems;
		HashMap cache = new HashMap();
		CatalogParser parser = new CatalogParser();
		for (int i = 0; i < items.size(); i++) {
			String key = byCategory ? ((ProductLayout) items.get(i)).getSource() : ((ProductGroup) items.get(i)).getGroupId();
			String url = byCategory ? activity.categoryUrl + "&CategoryID=" + key : activity.groupUrl + "&GroupID=" + key;
			try {
				JSONArray reader = new JSONArray(ContentFetcher.loadContent(url + ContentFetcher.securityTokenParam));
				for (int j = 0; j < reader.length(); j++) {
					cache.put(key, parser.parseProductsByQrCode(reader.getJSONObject(j), byCategory, false));
				}
			} catch (Exception e) {
				Log.d("ProductLoader", e.toString());
			}
		}
		if (byCategory) {
			AppState.categoryProducts = cache;
			if (AppState.pagerProducts == null && !items.isEmpty()) {
				// the catalog's first visit opens its pager on the first category's products
				AppState.pagerProducts = (List) cache.get(((ProductLayout) items.get(0)).getSource());
			}
		} else {
			AppState.groupProducts = cache;
		}
		return params[0];
	}

	@Override
	protected void onPostExecute(String result) {
		if (result.equals("byCatagory")) {
			MainActivity.useCache = true;
		} else {
			MainActivity.useGroupCache = true;
		}
		if (MainActivity.useCache && MainActivity.useGroupCache && !activity.preferences.getBoolean("loaded", false)) {
			new TrialImageDownloadTask(activity).execute();
		}
	}
}

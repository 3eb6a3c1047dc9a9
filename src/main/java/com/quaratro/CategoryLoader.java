/*
 * Background thread that fills activity.productItems for one ProductLayout. The list comes from
 * AppState.categoryProducts when caching is on and the key is present; otherwise JSON is fetched
 * from categoryUrl with the layout's source as CategoryID and parsed with CatalogParser. Items
 * whose title is non-null and not "0" are then dropped. The thread posts CategoryListUpdater with
 * a new TryOnProductAdapter, or CategoryMessageUpdater when nothing is left, and every pass posts
 * CategoryProgressDismisser. The loop clears the static refreshRequested flag at the start of each
 * pass, so a pass repeats only if the flag is set again meanwhile, and nothing runs if the flag is
 * false on entry.
 */
package com.quaratro;

import app.AppState;
import android.util.Log;

import app.model.ProductLayout;
import app2.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryLoader extends Thread {
	final CategoryClickListener listener;
	private final String cacheKey;
	private final ProductLayout category;
	
	CategoryLoader(final CategoryClickListener owner, final String cacheKey, final ProductLayout category) {
		this.listener = owner;
		this.cacheKey = cacheKey;
		this.category = category;
	}

	@Override
	public void run() {
		try {
			int i = 0;
			while (MainActivity.refreshRequested) {
				MainActivity.refreshRequested = false;
				System.out.println("###########################################" + MainActivity.useCache);
				System.out.println("###########################################");

				// With caching on, items come from categoryCache by cacheKey and no network call
				// is made; a category missing from the cache is loaded from the network.
				if ((MainActivity.useCache) && (AppState.categoryProducts != null) && AppState.categoryProducts.containsKey(cacheKey)) {
					// The cached list object itself is used, so the filtering below removes
					// entries from the list held in the cache.
					listener.activity.productItems = (java.util.List) AppState.categoryProducts.get(cacheKey);
					} else {
						// A failed load leaves no earlier category's items behind.
						listener.activity.productItems = new java.util.ArrayList();
						String jsonString = null;
						try {
							// The URL is categoryUrl plus CategoryID from the layout's source and
							// the security token parameter; an IOException leaves jsonString null.
							jsonString = ContentFetcher
									.loadContent(listener.activity.categoryUrl
											+ "&CategoryID=" + category.getSource()
											+ ContentFetcher.securityTokenParam);
							listener.activity.log(listener.activity.categoryUrl
									+ "&CategoryID=" + category.getSource()
									+ ContentFetcher.securityTokenParam);
						} catch (java.io.IOException e1) {
							e1.printStackTrace();
						}

							if (jsonString != null) {
								CatalogParser categoryParser = new CatalogParser();

								try {
									JSONArray reader = new JSONArray(jsonString);
									for (i = 0; i < reader.length(); i++) {
										try {
											JSONObject item = reader.getJSONObject(i);
											try {
												// Each array element replaces productItems with the
												// list parsed from it. After the loop productItems
												// holds the result of the last element that parsed,
												// and an element that fails keeps the previous
												// result.
												listener.activity.productItems = categoryParser.parseProductsByQrCode(item, true, false);
											} catch (Exception e) {
												Log.d("Exception", e.toString());
												e.printStackTrace();
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}

								} catch (Exception e) {

									Log.d("JSON Exception1", e.toString());
								}
							} else {
								// The error task is posted but the pass continues. productItems is
								// still the empty list, so only the progress dismisser follows.
								listener.activity.handler.post(new CategoryConnectionErrorTask(this));
							}
						}
	
					// An empty list skips both updaters; only the dismisser below is posted.
					if (listener.activity.productItems.size() > 0) {

						for (i = 0; i < listener.activity.productItems.size(); i++) {
							if ((listener.activity.productItems.get(i)).getTitle() != null) {
								// An item whose title is anything but "0" has its subtitle copied
								// to errorMessage and is removed. i-- keeps the item that shifts
								// into slot i from being skipped: titles "0","1","0" leave two
								// items, with errorMessage taken from the middle one.
								if (!((listener.activity.productItems.get(i)).getTitle().equals("0"))) {
									listener.activity.errorMessage = (listener.activity.productItems.get(i)).getSubtitle();
									listener.activity.productItems.remove(i--);
								}
							}

						}
						if (listener.activity.productItems.size() > 0) {
							listener.activity.categoryAdapter = new TryOnProductAdapter(
									listener.activity, listener.activity.productItems, listener.activity.imageLoader,
									listener.activity.displayOptions);
								listener.activity.handler.post(new CategoryListUpdater(this));
						} else {
							listener.activity.handler.post(new CategoryMessageUpdater(this));
						}
					}

					listener.activity.handler.post(new CategoryProgressDismisser(this));
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

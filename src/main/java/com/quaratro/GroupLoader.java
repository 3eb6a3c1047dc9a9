/*
 * Background thread started by CategoryItemClickListener that fills activity.productItems for one
 * ProductGroup. With the static useGroupCache flag on and AppState.groupProducts present, it takes
 * the cached list under the group key. Otherwise it fetches JSON from groupUrl with the group id
 * as GroupID and parses each array element with CatalogParser. It then posts GroupListUpdater with
 * a new TryOnProductAdapter, or GroupMessageUpdater for an empty list, followed by
 * GroupProgressDismisser. Unlike CategoryLoader it runs once and does not filter items.
 */
package com.quaratro;

import app.AppState;
import android.util.Log;

import app.model.ProductGroup;
import app2.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GroupLoader extends Thread {
	final CategoryItemClickListener listener;
	private final String groupKey;
	private final ProductGroup group;
	
	GroupLoader(final CategoryItemClickListener owner, final String cacheKey, final ProductGroup group) {
		this.listener = owner;
		this.groupKey = cacheKey;
		this.group = group;
	}

	@Override
	public void run() {
		try {
			int i = 0;
			System.out.println("###########################################");

			if ((MainActivity.useGroupCache)
					&& (AppState.groupProducts != null)) {
				listener.activity.productItems = (java.util.List) AppState.groupProducts
						.get(groupKey);
			} else {
				// A failed load leaves no earlier load's items behind.
				listener.activity.productItems = new java.util.ArrayList();
				String jsonString = null;
				try {
					// The group's id is sent as GroupID.
					jsonString = ContentFetcher.loadContent(listener.activity.groupUrl
							+ "&GroupID=" + group.getGroupId()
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
									// As in CategoryLoader, each element's parse replaces
									// productItems, so the last element that parses decides the
									// result. Here the flags are false, false rather than
									// CategoryLoader's true, false.
									listener.activity.productItems = categoryParser
											.parseProductsByQrCode(item, false,
													false);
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
					// A null response posts the connection error, which closes the dialog on the
					// handler's thread, and ends the run.
					listener.activity.handler
							.post(new GroupConnectionErrorTask(this));
					return;
				}
			}

			// An empty result, whether cached or fetched, shows errorMessage through
			// GroupMessageUpdater. This class never sets errorMessage, so it holds whatever an
			// earlier load left there.
			if (listener.activity.productItems.size() > 0) {
				listener.activity.categoryAdapter = new TryOnProductAdapter(
						listener.activity, listener.activity.productItems, listener.activity.imageLoader,
						listener.activity.displayOptions);
				listener.activity.handler.post(new GroupListUpdater(this));
			} else {
				listener.activity.handler.post(new GroupMessageUpdater(this));
			}

			// Posted after a reply or a cached list.
			listener.activity.handler.post(new GroupProgressDismisser(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

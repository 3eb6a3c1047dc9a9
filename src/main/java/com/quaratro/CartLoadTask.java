/*
 * Loads the shopping cart off the UI thread and shows it in the cart activity's list. The
 * background step reads items either from the local database, when caching is on, or from the cart
 * URL, whose JSON rows are appended to the activity's item list. onPostExecute then hides the
 * loading layout and either installs a CartItemAdapter or, on a null result, closes the activity.
 * The activity's items list is shared state: the background step fills it and the adapter reads it
 * afterwards.
 */
package com.quaratro;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app.model.ProductInfo;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CartLoadTask extends AsyncTask {

	CartLoadTask(final AddtoCart addtoCart) {
		result = null;
		activity = addtoCart;
	}

	/**
	 * Returns "success" when the database read gives a non-null list, the raw response text when
	 * the server cart has rows, and null when the cart count is "0", the database read gives null,
	 * or the fetch yields nothing.
	 */
	protected String loadCart(String ays[]) {
		try {
			if (app2.ContentFetcher.cacheEnabled) {
				activity.dbHelper.openReadableDatabase();
				activity.items = activity.dbHelper.getCartItems();
				activity.dbHelper.close();
				if (activity.items != null)
					return "success";

			} else {
				String s2 = activity.addToCartUrl
						+ app2.ContentFetcher.clientIdParam
						+ (String) app.AppState.cacheMap
								.get(app.AppState.clientIdKey) + "&UserID="
						+ app.AppState.cacheMap.get(app.AppState.userIdKey)
						+ "&Device=" + app2.ContentFetcher.tokenOverride
						+ app2.ContentFetcher.securityTokenParam;
				System.out.println("--ViewCart--" + s2);
				try {
					result = app2.ContentFetcher.loadContent(s2);
					if (result != null) {
						try {
							JSONArray jsonarray = new JSONArray(result);
							JSONObject jsonobject = jsonarray.getJSONObject(0)
									.getJSONObject("cart");

							String subTotal = jsonobject.getString("USER_ID");
							String cartTotal = jsonobject.getString("CartTotal");
							String itemCount = jsonobject.getString("CartCount");
							try {
								// A count of exactly "0" ends early with null, so showCart treats
								// the cart as empty and closes the screen.
								if (itemCount.equals("0")) {
									result = null;
								
									return result;
								}
							} catch (Exception e) {

								e.printStackTrace();
							}
							JSONArray orderarray = jsonobject
									.getJSONArray("CartDetail");
							// Each detail row becomes one ProductInfo; the three cart-level values
							// are copied onto every row, so a two-row cart stores the same cart
							// total twice.
							for (int j = 0; j < orderarray.length(); j++) {
								JSONObject jsonobject1 = orderarray
										.getJSONObject(j);
								ProductInfo productInfo = new ProductInfo();
								productInfo.setSize(subTotal);
								productInfo.setCurrency(itemCount);
								productInfo.setPrice(cartTotal);
								productInfo.setTitle(jsonobject1
										.getString("Product Name"));
								productInfo.setCategory(jsonobject1
										.getString("Product SKU"));
								productInfo.setColor(jsonobject1
										.getString("RowTotal"));
								productInfo.setSubtitle(jsonobject1
										.getString("USER_CART_ID"));
								productInfo.setImageUrl(jsonobject1
										.getString("PRODUCT_ID"));
								productInfo.setCode(jsonobject1
										.getString("PRODUCT_COUNT"));
								productInfo.setStatus(jsonobject1
										.getString("PRODUCT_IMAGE_PATH"));
								productInfo.setNote(jsonobject1
										.getString("Price"));
								productInfo.setBrand(jsonobject1
										.getString("Product Highlights"));
								activity.items.add(productInfo);

							}

						} catch (JSONException jsonexception) {
							jsonexception.printStackTrace();
						}

					}
				} catch (IOException ioexception) {
					ioexception.printStackTrace();
				}
			}

		} catch (Exception e) {
			Log.d("Background Task", e.toString());
			e.printStackTrace();
		}
		return result;
	}

	protected void showCart(String s) {
		activity.loadingLayout.setVisibility(View.GONE);
		// Any non-null result counts as loaded; the adapter reads the items list that the
		// background step filled.
		if (s != null)

			activity.cartList.setAdapter(new CartItemAdapter(activity));
		else {
			if (activity.loading)
				((MainActivity) app.AppState.context)
						.showMessage("No Item Found");
			
			((Activity) activity.context).finish();
		}

	}

	String result;
	final AddtoCart activity;

	@Override
	protected void onPreExecute() {
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onPostExecute(Object x) {
		showCart((String) x);
	}

	@Override
	protected Object doInBackground(Object ax[]) {
		return loadCart((String[]) ax);
	}
}

/*
 * Fills cart.items on a background thread, then on the UI thread hides cart.loadingLayout and
 * either attaches a CartItemAdapter to cart.cartList or closes the screen. On the server path, the
 * first array element's "wishlists" object supplies the user ID and cart count, and each
 * "WishListDetail" entry becomes a ProductInfo appended to cart.items.
 */
package com.quaratro;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app2.ContentFetcher;
import app.AppState;
import app.model.ProductInfo;

/**
 * Loads the wish list into cart.items, from the local database when ContentFetcher.cacheEnabled is set
 * and from the server otherwise. A non-null result shows the list; null closes the screen.
 */
class WishListLoadTask extends AsyncTask<String, String, String> {
	final AddtoCart cart;

	WishListLoadTask (AddtoCart initialValue) {
		cart = initialValue; 
	}
	
	/**
	 * Holds the raw server reply and is also what loadWishList returns, so any reply that was
	 * received and not reset to null leads updateView to show the list.
	 */
	String response = null;
	String lastError = null;
	
	@Override
	protected void onPreExecute() {
		cart.loadingLayout.setVisibility( View.VISIBLE);
	}

	@Override
	protected String doInBackground( String... args) {
		return loadWishList( args);
	}
	
	protected void updateView( String result) {
		cart.loadingLayout.setVisibility( View.GONE);
		if (result != null) {
			cart.cartList.setAdapter( new CartItemAdapter( cart));
        } else {
			// The message appears only when cart.loading is set; the screen is closed either way.
			if (cart.loading) {
				((MainActivity) AppState.context).showMessage( "No Item Found");
			}
        	((Activity) cart.context).finish();
        }
	}

	@Override
	protected void onPostExecute( String result) {
		updateView( result);
	}

	protected String loadWishList( String... params) {
		try {
			if (ContentFetcher.cacheEnabled) {
				cart.dbHelper.openReadableDatabase();
				cart.items = cart.dbHelper.getWishlistItems();
				cart.dbHelper.close();
			// A null list from the database falls through to return response, still null here, so
			// the screen closes; an empty but non-null list counts as success.
			if (cart.items != null) {
				return "success";
			}
			} else {
				String url = cart.wishListUrl+"UserID="+ (String) AppState.cacheMap.get(AppState.userIdKey) + ContentFetcher.securityTokenParam
						+ ContentFetcher.tokenOverride;
				System.out.println("-ViewWishListUrl---"+url);
				try{
				response = ContentFetcher.loadContent( url);
				
				if (response != null) {
					try {
						JSONArray json = new JSONArray(response);
						
						System.out.println("json array---"+json);
						System.out.println("json array-object 0--"+json.getJSONObject(0));
						System.out.println("json array-object 0- array-"+json.getJSONObject(0).getJSONObject("wishlists"));
						System.out.println("json array-object 0- array-4234"+json.getJSONObject(0).getJSONObject("wishlists").getString("USER_ID"));
						
						JSONObject wishlistsObj = json.getJSONObject(0).getJSONObject("wishlists");
						String UserID=wishlistsObj.getString("USER_ID");
						String CartCount=wishlistsObj.getString("CartCount");
						String WISH_LIST_ID=wishlistsObj.getString("WISH_LIST_ID");
						
						try {
						// A count of "0" makes the task return null, so the screen closes instead
						// of showing an empty list.
						if(CartCount.equals("0")){
							response = null;
							return response;
						}}catch(Exception ex){
							ex.printStackTrace();
						}
						
						JSONArray appt = wishlistsObj.getJSONArray("WishListDetail");

						for (int i = 0 ; i < appt.length() ; i++)
						{
							JSONObject c = appt.getJSONObject(i);
							
							ProductInfo product = new ProductInfo();
							// ProductInfo fields carry wish list data: size holds the user ID,
							// currency the cart count, description the wish list entry ID, image
							// URL the product ID, status the image path, note the price and brand
							// the highlights.
							product.setSize(UserID);
							product.setCurrency(CartCount);
							product.setTitle(c.getString("Product Name"));
							product.setCategory(c.getString("Product SKU"));
							
							product.setDescription(c.getString("USER_WISH_LIST_ID"));
							product.setImageUrl(c.getString("PRODUCT_ID"));
							product.setStatus(c.getString("PRODUCT_IMAGE_PATH"));
							product.setNote(c.getString("Price"));
							product.setBrand(c.getString("Product Highlights"));
								
							cart.items.add(product);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				}catch(IOException ex){ex.printStackTrace();}
			}
		} catch (Exception e) {
			Log.d( "Background Task", e.toString());
			e.printStackTrace();
		}
		// The reply string on the server path, or null when loading threw before a reply arrived.
		return response;
	}
}

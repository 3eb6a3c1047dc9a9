/*
 * Downloads a JSON array of similar products through ContentFetcher.fetchContent and shows it in
 * the activity's similar-products grid. Each array element goes to
 * CatalogParser.parseSimilarProducts, and each call replaces activity.similarItems, so the grid
 * receives the list from the last element that parsed. After the grid is filled the panel is made
 * visible and the try-on controller is initialized on the first load. The progress dialog opened
 * in onPreExecute is then dismissed.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import app2.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * Category Data Loader class.
 *******************************************************************************/
class CategoryLoadTask extends AsyncTask<String, Void, String> {
	String result=null;
	final MainActivity activity; 
	
    CategoryLoadTask(MainActivity parentActivity) {
    	activity = parentActivity;
    }
    @Override
    protected String doInBackground(String... params) {
		try {
			activity.log("cat- url[0] ---"+params[0]);
			result = ContentFetcher.fetchContent(params[0]);
	  } catch (Exception e) {
		  Log.d("Background Task",e.toString());
		  e.printStackTrace();
		  return result;
	  }
	  return result;
    }
    @Override
    protected void onPostExecute(String response) {
    	CatalogParser parser = new CatalogParser();
		try {
			  // A null or malformed response throws here; the outer catch logs it, and the grid is
			  // still bound to whatever similarItems already held.
			  JSONArray jsonArray = new JSONArray(response);
			  for (int i = 0; i < jsonArray.length(); i++) {
				  try {
					   JSONObject jsonObject = null;
					   jsonObject = jsonArray.getJSONObject(i);
					   try {
						   activity.similarItems = parser.parseSimilarProducts(jsonObject);
					   } catch (Exception e) {
						   Log.d("Exception",e.toString());
						   e.printStackTrace();
					   }	
				} catch (JSONException e) {
						 e.printStackTrace();
				}	
			}
	  } catch (Exception e) {
		 Log.d("JSON Exception1",e.toString());
	  }
	  activity.similarGridView.setAdapter(new SimilarProductAdapter(activity, activity.similarItems, activity.imageLoader,activity.displayOptions));
	  activity.similarPanel.setVisibility(View.VISIBLE);
	  if(activity.tryOnView != null) {
		  // initialLoad makes initialize run only on the first completed load that finds tryOnView
		  // present.
		  if(activity.initialLoad) {
			  activity.initialLoad = false;
			  activity.tryOnController.initialize();
		  }
		  // Clicks on the try-on view are turned off after every load, whether or not
		  // initialization ran.
		  activity.tryOnView.setEnableClick(false);
	  }
	  if(activity.progressDialog != null) {
		 activity.progressDialog.dismiss();
	  }
	 
    }
    @Override
    protected void onPreExecute() {
	  if(activity.progressDialog != null) { 
  		activity.progressDialog.show();
  	  }
   }
}

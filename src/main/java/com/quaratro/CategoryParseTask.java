/*
 * Parses a JSON array of categories in the background and drops entries that carry a server
 * message. The rest are published as activity.categoryItems, AppState.categories and a new
 * CategoryAdapter. doInBackground receives the raw text fetched by GroupLoadTask and returns
 * activity.categoryAdapter. onPostExecute binds that adapter to the category list and enables the
 * category tab, or shows activity.pendingMessage when no adapter exists. Both methods use shared
 * activity fields, so when a run produces no categories, the adapter returned can be one built by
 * an earlier run.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import com.jeffcooper.R;

import app.AppState;
import app.model.ProductLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * Category Data parser class
 *******************************************************************************/
class CategoryParseTask extends AsyncTask<String, Void, CategoryAdapter>{
	JSONObject item;
	final MainActivity activity; 
    CategoryParseTask(MainActivity parentActivity) {
    	activity = parentActivity;
    }
	@Override
    protected CategoryAdapter doInBackground(String... params) {
    	CatalogParser parser = new CatalogParser();
    	// A null response, as passed on after a failed fetch, skips parsing and returns whatever
    	// adapter the activity already has.
    	if(params[0] != null) {
	    	try {
	    		  JSONArray jsonArray = new JSONArray(params[0]);
	    		  for (int i = 0; i < jsonArray.length(); i++) {
	    			  try {
	    				   item = null;
	    				   item = jsonArray.getJSONObject(i);
	    				   try {
	    					   // Each element replaces categoryItems, so only the result of the
	    					   // last parsed element survives.
	    					   activity.categoryItems = parser.parseCategories(item);
	    				   } catch (Exception e) {
	    					   Log.d("Exception",e.toString());
	    				   }	
	    			} catch (JSONException e) {
	    					e.printStackTrace();
					}	
	    		}
	    	} catch (Exception e) {
	    		 Log.d("JSON Exception1",e.toString());
	    	}
	    	if(activity.categoryItems.size() > 0) {
		    	  // Entries with a label other than "0" carry a message and are dropped from the list
		    	  for(int i=0; i<activity.categoryItems.size(); i++) {
		    		  if(((ProductLayout)(activity.categoryItems.get(i))).getLabel() != null) {
		    			  if(!((((ProductLayout)(activity.categoryItems.get(i))).getLabel()).equals("0"))) {
			    			   activity.pendingMessage = ((ProductLayout)(activity.categoryItems.get(i))).getTag();
			    			   // Removing index i shifts the next entry into i, so i is
			    			   // decremented to examine it. For example, labels "0","5","0" leave
			    			   // two entries, with pendingMessage set to the middle entry's tag.
			    			   activity.categoryItems.remove(i);
			    			   i--;
		    			  }
		    		  }
		    	  }
		    	  // Only a list that is still non-empty after filtering builds an adapter and sets
		    	  // categoryRequested, which ListLoaderThread waits for before loading products by
		    	  // category.
		    	  if(activity.categoryItems.size() > 0) {
		    		  activity.categoryAdapter = new CategoryAdapter(activity, activity.categoryItems, activity.imageLoader,activity.displayOptions); 
		    		  AppState.categories = activity.categoryItems;
				      MainActivity.categoryRequested = true;
		    	  }
	    	}
    	}
    	return activity.categoryAdapter;
    }
	@Override
    protected void onPostExecute(CategoryAdapter adapter) {
      // Tests the activity field rather than the argument; the argument is the value that field
      // held when doInBackground returned.
      if(activity.categoryAdapter != null) { 
    	  activity.categoryListView.setAdapter(adapter); 
    	  activity.categoryListView.startAnimation(activity.slideInAnimation);
    	  activity.categoryTabButton.setBackgroundResource(R.xml.btnenable);
 		  if(activity.progressDialog != null) {
			 activity.progressDialog.dismiss();
		  }	
      }
      else {
    	  // pendingMessage holds the tag of the last dropped entry, or its earlier value if none
    	  // was dropped.
    	  activity.showMessage(activity.pendingMessage);
      }
	}
}

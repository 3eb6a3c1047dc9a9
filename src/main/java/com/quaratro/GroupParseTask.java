/*
 * Parses a JSON array of groups in the background into activity.groupItems. It publishes them as
 * AppState.groups and a new GroupListAdapter, then binds the adapter to the group list on the UI
 * thread. GroupFetchTask starts it with the fetched text. After binding, or after showing
 * pendingMessage when no adapter exists, it requests a location fix: by GPS when that provider is
 * enabled, otherwise from the network provider.
 */
package com.quaratro;

import android.location.LocationManager;
import android.os.AsyncTask;
import android.util.Log;

import app.AppState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GroupParseTask extends AsyncTask<String, Void, GroupListAdapter> {
	JSONObject item;
	final MainActivity activity; 
    GroupParseTask(MainActivity parentActivity) {
    	activity = parentActivity;
    }

	@Override
    protected GroupListAdapter doInBackground(String... params) {
    	CatalogParser parser = new CatalogParser();
    	if(params[0] != null) {
	    	try {
	    		  JSONArray jsonArray = new JSONArray(params[0]);
	    		  for (int i = 0; i < jsonArray.length(); i++) {
	    			  try {
	    				   item = null;
	    				   item = jsonArray.getJSONObject(i);
	    				   try {
	    					   // Each element replaces groupItems, so only the groups from the
	    					   // last parsed element remain.
	    					   activity.groupItems = parser.parseGroupList(item);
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
	    	if((activity.groupItems.size() > 0) && (activity.groupItems.size() > 0)) {
	    		  activity.groupAdapter = new  GroupListAdapter(activity, activity.groupItems, activity.imageLoader,activity.displayOptions);
	    		  AppState.groups = activity.groupItems;
	    	      // Setting groupRequested lets ListLoaderThread start the product load by group.
	    	      MainActivity.groupRequested = true;
	    	}
    	}
    	return activity.groupAdapter;
    }
	@Override
    protected void onPostExecute(GroupListAdapter adapter) {
      if(activity.groupAdapter != null) { 
    	  activity.groupCategoryListView.setAdapter(adapter); 
    	  activity.groupCategoryListView.startAnimation(activity.slideInAnimation);
      }
      else {
    	  activity.showMessage(activity.pendingMessage);
      }
      // The location request runs on every completion, including when the group list failed to
      // load.
      LocationManager locationManager = activity.locationManager;
	  if(locationManager.isProviderEnabled ( LocationManager. GPS_PROVIDER)) {
		  activity.requestGpsLocation();
	  }
	  else {
		  activity.requestNetworkLocation();
	  }
	}
}

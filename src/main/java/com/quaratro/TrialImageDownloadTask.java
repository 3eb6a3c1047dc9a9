/*
 * Caches try-on images for every loaded category and group in the background, and on success
 * records the preference "loaded" as true. For each category entry it looks up the product list in
 * AppState.categoryProducts by the entry's source. For each group it looks up
 * AppState.groupProducts by group id. Each list found goes to activity.cacheImages. onPostExecute
 * shows a message for the outcome.
 */
package com.quaratro;

import app.AppState;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import app.model.ProductLayout;
import app.model.ProductGroup;

import java.util.List;

/*******************************************************************************
 * Trial Images file downloader class.
 *******************************************************************************/
class TrialImageDownloadTask extends AsyncTask<String, Void, String>{
	final MainActivity activity; 
	TrialImageDownloadTask(MainActivity parentActivity){
		activity = parentActivity;
	}
    
	/**
	 * Caches images for every category source and every group id. Any exception stops the whole
	 * pass and reports "failed", even if some images were already cached.
	 */
	@Override
	protected String doInBackground(String... params) {
		// Starts as "failed" and becomes "success" only after both loops finish without an
		// exception.
		String failure = "failed";
		try {
			 for(int i=0; i<activity.categoryItems.size(); i++) {
				 ProductLayout item = (ProductLayout)(activity.categoryItems.get(i)); 
				 List data = (List) AppState.categoryProducts.get(item.getSource());
				 activity.cacheImages(data);
			}
			for(int i=0; i<activity.groupItems.size();i++) { 
				ProductGroup item = (ProductGroup)(activity.groupItems.get(i));
				List data = (List) AppState.groupProducts.get(item.getGroupId());
				 activity.cacheImages(data);
			}
			failure = "success";
	    }catch (Exception e) {
	        Log.e("DOWNLOAD", "ERROR : "+e);
	    }
		return failure;
	}
	 @Override  
	 protected void onPostExecute(String failure) {
		 try {
				if(failure.equals("success")) {
					 activity.showMessage("All TryOn Trial Images are downloaded Sucessfully");
					 SharedPreferences.Editor editor = activity.preferences.edit();
					 editor.putBoolean("loaded", true);
					 // commit writes the preference synchronously, blocking until it is stored.
					 editor.commit();
				}
				else {
					 activity.showMessage("problem in downloading TryOn Trial Images"); 
				}
			} catch (Exception e) {
				e.printStackTrace();
			}			 
	 }
}

/*
 * Fetches category list text from the URL in params[0] and chains it into a new CategoryParseTask,
 * which parses it and fills the category list. A failed fetch is logged and null is passed on, and
 * CategoryParseTask skips parsing for null.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

/*******************************************************************************
 * Loads category data and hands it to the parser.
 *******************************************************************************/
class GroupLoadTask extends AsyncTask<String, Void, String> {
	String result=null;
	final MainActivity activity; 
    GroupLoadTask(MainActivity parentActivity) {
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
		}	
		return result;
	}
	@Override
    protected void onPostExecute(String response) {
	   new CategoryParseTask(activity).execute(response);
    }
}

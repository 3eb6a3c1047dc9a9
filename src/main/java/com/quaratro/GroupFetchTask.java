/*
 * Fetches group list text in the background with ContentFetcher.fetchContent. It passes the text
 * unchanged, or null on failure, to a new GroupParseTask on the UI thread.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

class GroupFetchTask extends AsyncTask<String, Void, String> {
	String result=null;
	final MainActivity activity; 

	GroupFetchTask(MainActivity parentActivity) {
		activity = parentActivity;
    }
	@Override
	protected String doInBackground(String... params) {	    
		try {
			result = ContentFetcher.fetchContent(params[0]);
	    } catch (Exception e) {
		   Log.d("Background Task",e.toString());
		   return result;
	}
	return result;
  }
  @Override
  protected void onPostExecute(String response) {
	  new GroupParseTask(activity).execute(response);
  }
}

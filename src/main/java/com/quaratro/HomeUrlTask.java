/*
 * Runs the fetch on a background thread and the JSON parsing on the UI thread in onPostExecute.
 * Unlike HomeUrlCheckTask, every failure here posts ConnectionErrorExitRunnable, which ends the
 * process instead of showing an alert. A successful parse sets the same shared values that
 * LoginDataLoadTask waits for.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the home URL from the address in params[0] and publishes it through
 * ContentFetcher.lastResponse and the loaded flag.
 */
class HomeUrlTask extends AsyncTask<String, Integer, String>{

		final WithOutLoginActivity activity;
		String result=null;
		
		private HomeUrlTask(WithOutLoginActivity withOutLoginActivity) {
				activity=withOutLoginActivity;
		}
		@Override
		protected String doInBackground(String... params) {
	
			try {
				System.out.println("--------------"+params[0]);
				// On an exception result stays null.
				result = ContentFetcher.fetchContent(params[0]);
			}catch (Exception e) {
				Log.d("Background Task", e.toString());
				e.printStackTrace();
			} 
			return result;
			
		}
	
	protected void onPostExecute(String result) {
		try{
									
			System.out.println("------onPostExecute--------");
		   	 // A null result makes the JSONArray constructor throw, so a failed fetch lands in the
		   	 // catch below and exits the app.
		   	 JSONArray jArray = new JSONArray(result);
		   	 JSONObject json_data = jArray.getJSONObject(0);
		   	 JSONArray jArray2 = json_data.getJSONArray("URLInfo");
		   	 JSONObject InfoObj = jArray2.getJSONObject(0);
		   	 // The expected shape is an array whose first object holds a URLInfo array whose first
		   	 // object carries HomeURL; any missing level throws into the catch.
		   	 String value=InfoObj.getString("HomeURL");
		   	 if(value!=null){
		   		ContentFetcher.lastResponse=value;
		   		WithOutLoginActivity.loaded=true;
		   	 }else{
		   		 activity.handler.post(new ConnectionErrorExitRunnable(this));
		   	 }
		   	 
		
		}catch(Exception e){
			Log.d("JSON Exception1", e.toString());
			e.printStackTrace();
			activity.handler.post(new ConnectionErrorExitRunnable(this));
		}
	   }
	
}

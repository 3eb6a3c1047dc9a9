/*
 * Fetches a JSON document on a background thread, then pulls the HomeURL out of it on the UI
 * thread. On success the URL goes into the shared ContentFetcher.lastResponse and the static
 * WithOutLoginActivity.loaded flag is set, which LoginDataLoadTask polls before it can go on. A
 * null fetch result or malformed JSON posts an error alert to the activity's handler instead of
 * exiting the app.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

class HomeUrlCheckTask extends AsyncTask<String, Integer, String>{
		final WithOutLoginActivity activity;
		String result=null;

		HomeUrlCheckTask(WithOutLoginActivity withOutLoginActivity) {
				activity=withOutLoginActivity;
		}
		@Override
		protected String doInBackground(String... params) {
			try {
				System.out.println("--------------"+params[0]);
				// An exception leaves result null, which onPostExecute treats as a failed fetch.
				result = ContentFetcher.fetchContent(params[0]);
			}catch (Exception e) {
				Log.d("Background Task", e.toString());
				e.printStackTrace();
			} 

			return result;

		}

	protected void onPostExecute(String result) {
		try{
			if(result!=null){
				System.out.println("------onPostExecute--------");
				JSONArray jArray = new JSONArray(result);
				JSONObject json_data = jArray.getJSONObject(0);
				JSONArray jArray2 = json_data.getJSONArray("URLInfo");
				JSONObject InfoObj = jArray2.getJSONObject(0);
				String value=InfoObj.getString("HomeURL");
				if(value!=null){
					ContentFetcher.lastResponse=value;
					WithOutLoginActivity.loaded=true;
				}else{
					activity.handler.post(new HomeUrlErrorRunnable(this));
				}
			}else {
				activity.handler.post(new NullHomeUrlErrorRunnable(this));
			}
		}catch(Exception e){
			// Parse errors get the same alert as a missing home URL.
			Log.d("JSON Exception1", e.toString());
			e.printStackTrace();
			activity.handler.post(new HomeUrlErrorRunnable(this));
		}
	}

}

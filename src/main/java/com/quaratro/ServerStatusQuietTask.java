/*
 * Sends a status request and parses the JSON reply on the UI thread without showing any message,
 * whatever STATUS_ID holds. The progress dialog is shown before the request and dismissed
 * afterward. Dismissal also happens when statusEnabled is false, the reply is null or parsing
 * fails.
 */
package com.quaratro;

import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * Server status request class
 *******************************************************************************/
class ServerStatusQuietTask extends AsyncTask<String, Void, String> {  
	String result=null;
	final MainActivity activity; 
    ServerStatusQuietTask(MainActivity parentActivity) {
    	activity = parentActivity;
    }  
	 @Override  
	 protected String doInBackground(String... params) {
		 try {
	         try {
				// IOException and any other exception both leave result null, which makes
				// onPostExecute skip parsing.
				result = ContentFetcher.loadContent(params[0]);
			} catch (IOException e) {
				e.printStackTrace();
			}
	   } catch (Exception e) {
	               Log.d("Background Task",e.toString());
	               e.printStackTrace();
	   }  
	   return result;  
	 }  
	 @Override  
	 protected void onPostExecute(String response) {  
		try {
			if(activity.statusEnabled) {
				if(response!=null ) {
						// Parsing still runs, so a reply without STATUS_ID or STATUS_MESSAGE
						// throws and is only printed below.
						JSONObject jsonObject = new JSONObject(response);
						String failure = jsonObject.getString("STATUS_ID");
						String statusText =  jsonObject.getString("STATUS_MESSAGE");
						if(failure.equals("0")) {
						}
						else {
						}
					}
				}
			}
			catch(JSONException e) {
				e.printStackTrace();
			}
			 if(activity.progressDialog != null)  {
				 activity.progressDialog.dismiss();
			 }	
	    }  
	 @Override
	 protected void onPreExecute() {
	    if(activity.progressDialog != null) {
	    	activity. progressDialog.show();
	    }
	 } 
	}

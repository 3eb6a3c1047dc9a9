/*
 * Requests a status URL and, when activity.statusEnabled is true, shows the reply's
 * STATUS_MESSAGE, or a connection message when no reply arrived. onPreExecute shows the progress
 * dialog. onPostExecute dismisses it after the reply is handled, including when statusEnabled is
 * false or the JSON is invalid.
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
class ServerStatusTask extends AsyncTask<String, Void, String> {  
	String result=null;
	final MainActivity activity; 
    ServerStatusTask(MainActivity parentActivity) {
    	activity = parentActivity;
    }  
	 @Override  
	 protected String doInBackground(String... params) {
		 try {
	         try {
				// An IOException is caught here and any other exception by the outer catch; both
				// leave result null.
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
						JSONObject jsonObject = new JSONObject(response);
						String failure = jsonObject.getString("STATUS_ID");
						String statusText =  jsonObject.getString("STATUS_MESSAGE"); 
						// Both branches show statusText, so STATUS_ID does not change what the
						// user sees.
						if(failure.equals("0")) {
							activity.showMessage(statusText); 
						}
						else {
							activity.showMessage(statusText); 
						}
					}
					else { 
						activity.showMessage("Unable To connect server");
					}
				}
			}
			catch(JSONException e) {
				// A reply that is not JSON or lacks either key ends here, is only printed and
				// shows no message.
				e.printStackTrace();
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

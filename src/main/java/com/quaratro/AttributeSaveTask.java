/*
 * Fetches a URL off the UI thread through ContentFetcher.loadContent. When the JSON reply reports
 * STATUS_ID "0", it writes the selected model's left and right geometry into the local database.
 * onPreExecute shows the activity's progress dialog, and doInBackground returns the raw reply, or
 * null on any exception. onPostExecute parses the reply on the UI thread, shows the server's
 * STATUS_MESSAGE and dismisses the dialog. The task reads activity.selectedModel when the reply
 * arrives, not at launch, so the saved values are whatever the model holds at that moment.
 */
package com.quaratro;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.util.Log;

import app2.ContentFetcher;

import org.json.JSONException;
import org.json.JSONObject;

/*******************************************************************************
 * Sends model attributes to the server and stores them in the local database.
 *******************************************************************************/
class AttributeSaveTask extends AsyncTask<String, Void, String> {  
	/**
	 * Stays null when the fetch throws, and onPostExecute treats null as a connection failure.
	 */
	String result=null;
	final MainActivity activity; 
    AttributeSaveTask(MainActivity parentActivity) {
    	activity = parentActivity;
    }  
     @Override  
     protected String doInBackground(String... params) {
         try {
        	 activity.log("Model attr url -2--"+params[0]);
			 activity.log("Model attr url -2--"+params[0]);
			 activity.log("Model attr url -2--"+params[0]);
			 activity.log("Model attr url -21--"+params[0]);
			 // Any exception here, including a missing params[0], is caught below and leaves
			 // result null.
			 result = ContentFetcher.loadContent(params[0]);
			 activity.log("Model attr url -2--"+params[0]);
			 activity.log("Model attr url -21--"+params[0]);
        } catch (Exception e) {
               Log.d("Background Task",e.toString());
               e.printStackTrace();
        }
        return result;
     }  
     /**
      * The response must carry STATUS_ID and STATUS_MESSAGE. A missing key raises JSONException,
      * which gets the connection message.
      */
     @Override  
     protected void onPostExecute(String response) {  
        try {
			if(response!=null ) {
					JSONObject jsonObject = new JSONObject(response);
					String failure = jsonObject.getString("STATUS_ID");
					String statusText =  jsonObject.getString("STATUS_MESSAGE"); 
					// STATUS_ID is compared as a string, so only "0" saves to the database; any
					// other value, such as "1", just shows the message.
					if(failure.equals("0")) {
						activity.showMessage(statusText); 
						ContentValues values = new ContentValues();
						values.put("Catagory_Type_Id", activity.selectedModel.getCategoryTypeId());
						// Each coordinate is rounded with Math.round before storing, so a left
						// height of 12.5 is saved as 13 and 12.4 as 12.
						values.put("Left_Height", Math.round(activity.selectedModel.getLeftHeight()));
						values.put("Left_Width", Math.round(activity.selectedModel.getLeftWidth()));
						values.put("Left_X", Math.round(activity.selectedModel.getLeftX()));
						values.put("Left_Y", Math.round(activity.selectedModel.getLeftY()));
						values.put("Right_Height", Math.round(activity.selectedModel.getRightHeight()));
						values.put("Right_Width", Math.round(activity.selectedModel.getRightWidth()));
						values.put("Right_X", Math.round(activity.selectedModel.getRightX()));
						values.put("Right_Y", Math.round(activity.selectedModel.getRightY()));
						// Angles are rounded the same way, so an angle of 44.6 is stored as 45 and
						// the fraction is lost.
						values.put("Langle", Math.round(activity.selectedModel.getLeftAngle()));
						values.put("Rangle", Math.round(activity.selectedModel.getRightAngle()));
						// The database is opened, updated and closed within this one callback, so
						// updateModel must stay between the open and close calls.
						activity.database.openWritableDatabase();
						activity.database.updateModel(values);
						activity.database.close();
					}
					else {
						activity.showMessage(statusText); 
					}
				}
				else { 
					activity.showMessage("Unable To connect server");
				}
			  // Dismissal runs after both the reply and no-reply branches, and again in the JSON
			  // error path below, so the dialog closes on those outcomes.
			  if(activity.progressDialog != null)  {
				   activity.progressDialog.dismiss();
			   }	
			}
			catch(JSONException e) {
				e.printStackTrace();
				activity.showMessage("Unable To connect server");
				if(activity.progressDialog != null)  {
					activity.progressDialog.dismiss();
				}
			}
	    }  
	 @Override
	 protected void onPreExecute() { 
	    // Shows the shared progress dialog before doInBackground starts; onPostExecute dismisses
	    // it.
	    if(activity.progressDialog != null)  { 
	    	activity. progressDialog.show();
	    }
	 } 
	}

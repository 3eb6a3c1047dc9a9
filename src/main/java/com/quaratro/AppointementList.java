/*
 * Lists the user's appointments fetched from the server. onCreate starts a TextLoadTask on viewUrl
 * with this activity as its callback. onResult fills four parallel lists from the JSON reply and
 * attaches the adapter, which was built over three of those lists. onJsonResult handles a separate
 * JSON reply by showing its STATUS_MESSAGE in a dialog whose OK button runs
 * AppointmentSyncClickListener.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jeffcooper.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.task.JsonCallback;
import app.task.JsonLoadTask;
import task.RequestHelper;
import app.task.StringCallback;
import app.task.TextLoadTask;

public class AppointementList extends Activity implements AdapterView.OnItemClickListener , StringCallback, JsonCallback{
	
	ListView listView;
	Button button;
	
	AppointmentAdapter adapter;
	
	AlertDialog dialog;
	
	TextLoadTask viewTask;
	JsonLoadTask requestTask; 
	RequestHelper helper;
	
	/**
	 * Entry i in each of these four lists comes from the same appointment object, so they line up
	 * by index; appointmentIds is not passed to the adapter.
	 */
	ArrayList descriptions = new ArrayList();;
	ArrayList<String> requestedDates = new ArrayList<String>();;
	ArrayList emails = new ArrayList();;
	ArrayList<String> appointmentIds = new ArrayList<String>();;
	
	/**
	 * Built at construction from static state, including ContentFetcher.currentUrl as DeviceCode,
	 * which Appointment.onCreate sets to the device's ANDROID_ID; the value in place when this
	 * activity is created is the one used.
	 */
	String viewUrl = app2.ContentFetcher.lastResponse+app2.ContentFetcher.viewAppointmentPath+app2.ContentFetcher.clientIdParam+app.AppState.cacheMap.get(app.AppState.clientIdKey)+
			"&DeviceCode="+app2.ContentFetcher.currentUrl+"&UserID="+app.AppState.cacheMap.get(app.AppState.userIdKey)+app2.ContentFetcher.securityTokenParam+app2.ContentFetcher.tokenOverride; 
	
	String serverUrl = app2.ContentFetcher.lastResponse+app2.ContentFetcher.cancelAppointmentPath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointemetlist);
		
		helper = new RequestHelper();
		

		listView = (ListView)findViewById(R.id.listView_app);
		
	   adapter = new AppointmentAdapter(this, this, descriptions, requestedDates, emails);
		
		System.out.println("---------------ViewAppointmentUrl------------"+viewUrl);
		viewTask = new TextLoadTask(this, viewUrl);
		viewTask.setCallback(this);
		viewTask.execute();
		
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		
	}
	
	@Override
	public void onResult(String result) {
		
		// Clearing first means each reply replaces the previous list instead of adding to it.
		descriptions.clear();
		requestedDates.clear();
		emails.clear();
		appointmentIds.clear();
		
		if(result != null){
			
			JSONArray reqArray = null;
			try {
			
				reqArray = new JSONArray(result);
				
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
			
			try{
				
				if(reqArray != null){
				
			
					// Only the first element of the top-level array is read; its "apmt" array
					// holds one object per appointment, each giving Description, RequestedDate,
					// EMail and AppmtID.
					for(int i=0;i<reqArray.getJSONObject(0).getJSONArray("apmt").length();i++){
						
						descriptions.add(reqArray.getJSONObject(0).getJSONArray("apmt").getJSONObject(i).getString("Description"));
						requestedDates.add(reqArray.getJSONObject(0).getJSONArray("apmt").getJSONObject(i).getString("RequestedDate"));
						emails.add(reqArray.getJSONObject(0).getJSONArray("apmt").getJSONObject(i).getString("EMail"));
						appointmentIds.add(reqArray.getJSONObject(0).getJSONArray("apmt").getJSONObject(i).getString("AppmtID"));
					}
					
				}else{

					// Messages use the shared MainActivity context from AppState rather than this
					// activity.
					Toast.makeText((MainActivity)app.AppState.context, "Unable to connect server",Toast.LENGTH_SHORT).show();
					
				}
				
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
			
			// The adapter is set even when parsing failed, so an unparsable reply shows an empty
			// list along with the toast.
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			
		}else{

			Toast.makeText((MainActivity)app.AppState.context, "Unable to connect server",Toast.LENGTH_SHORT).show();
			
		}
		
	}

	@Override
	public void onJsonResult(String result) {
		if(result != null){
		
			JSONObject reqObject = null;
			try {
				
				// A reply that is not a JSON object shows the connection toast and returns without
				// a dialog.
				reqObject = new JSONObject(result);
				
			} catch (JSONException e) {
				
				e.printStackTrace();
				Toast.makeText((MainActivity)app.AppState.context, "Unable to connect server",Toast.LENGTH_SHORT).show();
				return;
			}
			
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder((MainActivity)app.AppState.context);
			alertBuilder.setTitle("Success!");
			
			try {
				
				// If STATUS_MESSAGE is missing, the dialog still shows, with its title only.
				alertBuilder.setMessage(reqObject.getString("STATUS_MESSAGE"));
				
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
			
			alertBuilder.setPositiveButton("OK", new AppointmentSyncClickListener(this));
			alertBuilder.show();
			
		}else{

			Toast.makeText((MainActivity)app.AppState.context, "Unable to connect server",Toast.LENGTH_SHORT).show();
			
		}
	}
	
}

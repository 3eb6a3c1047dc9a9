/*
 * Collects an appointment request and sends it to the server. Name, comment, mobile and email are
 * typed in, while date, time and branch are picked through dialogs opened from onClick. onCreate
 * sets the pickers' starting values to the current date and time and builds branch name and id
 * lists from AppState.branches. The done button runs validation checks in a fixed order, builds a
 * request URL from the fields and starts a JsonLoadTask. Its reply arrives in onJsonResult, which
 * shows STATUS_MESSAGE in a dialog whose OK button runs ClearFieldsClickListener.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jeffcooper.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import app.model.BusinessInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.JsonCallback;
import app.task.JsonLoadTask;
import util.AlertFactory;
import util.NetworkChecker;

public class Appointment extends Activity implements View.OnClickListener,JsonCallback{
	
	EditText nameField;
	EditText commentField,dateField,timeField,mobileField,emailField,branchField;
	Button resetButton,doneButton,menuButton;
	
	
	
	static final int TIME_DIALOG_ID = 999; 
	static final int DATE_DIALOG_ID = 1000; 
	
	public int selectedYear, selectedMonth, selectedDay;
	
	private int year, month, day;
	
	int hour,minute;
	/**
	 * Filled in onCreate so that index i of branchNames and branchIds describes the same branch.
	 */
	ArrayList branchNames,branchIds;
	
	/**
	 * branchId stays null until it is set, and the done checks rely on that to ask for a branch;
	 * selectedDate is appended after the date text in RequestedDate.
	 */
	String branchId,selectedDate;
	Pattern emailPattern;
	
	JsonLoadTask requestTask;
	NetworkChecker networkChecker;
	AlertDialog alert;
	AlertFactory alertFactory;
	
	String deviceId;
	
	// Shows a 24-hour time as "h:mm AM/PM"
	final void setTimeDisplay(int i, int j) {
		
		String time;
		
		// Hours 1 to 11 keep AM, 12 keeps its value with PM, 13 to 23 drop 12 with PM, and 0
		// becomes 12 AM; for example (0, 5) gives "12:05 AM" and (13, 7) gives "1:07 PM".
		if (i > 12) {
			i = i - 12;
			time = "PM";
		} else if (i == 0) {
			i = i + 12;
			time = "AM";
		} else if (i == 12) {
			time = "PM";
		} else {
			time = "AM";
		}

		// Minutes below 10 get a leading zero while the hour is never padded, so nine-thirty reads
		// "9:30 AM" and not "09:30 AM".
		time = (new StringBuilder()).append(i).append(":").
				append((j < 10) ? ("0" + j) : (String.valueOf(j))).append(" ").toString()
				+ time;

		timeField.setText(time);
	}
	
	/**
	 * Returns 0 when the second date is at least one whole day after the first, else 1; months are
	 * zero-based, as Calendar expects. Both calendars start from the current instant and only
	 * their date fields are set, so the gap is close to a whole number of days and the division
	 * truncates it. For example, N three days after F gives difference 3 and returns 0, while the
	 * same day or any earlier day returns 1.
	 */
	public int dateCheck(int Fyear, int Fmonth, int Fday, int Nyear, int Nmonth, int Nday) {

		int dateallow; // Date Allow status
		Calendar F = Calendar.getInstance();
		Calendar N = Calendar.getInstance();

		F.set(Fyear, Fmonth, Fday); // Apply first date
		N.set(Nyear, Nmonth, Nday); // Apply second date

		long FTimeMillis = F.getTimeInMillis();
		long NTimeMillis = N.getTimeInMillis();

		long diff = NTimeMillis - FTimeMillis; // Calculate difference
		long difference = diff / (24 * 60 * 60 * 1000);

		if (difference > 0) {
			dateallow = 0;
			System.out.println("Date Difference in : " + difference + " days.");
		} else
			dateallow = 1;

		return dateallow;

	}
	
	/**
	 * Created with the instance and passed to the pickers in onCreateDialog, which deliver the
	 * chosen time and date to them.
	 */
	private TimePickerDialog.OnTimeSetListener timeSetListener = new AppointmentTimeSetListener(this);
	private DatePickerDialog.OnDateSetListener dateSetListener = new AppointmentDateSetListener(this); 
	
	@Override
	public void onClick(View v) {
	
		if (v == timeField) {
          showDialog(TIME_DIALOG_ID);
          
		} else if (v == dateField){
			
             showDialog(DATE_DIALOG_ID);
            
		}else if(v == branchField){
			
			// toArray fills the presized array, giving the dialog one label per branch; -1 opens
			// the picker with no item checked.
			String[] arrBranch = new String[branchNames.size()];
			String[] branches = (String[]) branchNames.toArray(arrBranch);
			
			AlertDialog.Builder builder = new AlertDialog.Builder((MainActivity)app.AppState.context);
			builder.setTitle("Select a branch");
			builder.setPositiveButton("Ok", new DismissClickListener(this));
			builder.setSingleChoiceItems(branches, -1, new ChoiceClickListener(this));
			builder.show();
			
		}else if(v == resetButton){
			nameField.setText("");
			mobileField.setText("");
			emailField.setText("");
			commentField.setText("");
			branchField.setText("");
		}else if(v == doneButton){
			
			// Checks run in this order and only the first failing one shows its alert, so a user
			// with several empty fields sees them one at a time; the network check comes first.
			if(!networkChecker.isDeviceAvailable()){
				alert = AlertFactory.createAlert("Please check Internet connection", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			}else if(nameField.getText().toString().length()==0){
				alert = AlertFactory.createAlert("Please enter your name", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}else if(emailField.getText().toString().length()==0){
				alert = AlertFactory.createAlert("Please enter your mail id", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}else if(mobileField.getText().toString().length()==0){
				alert = AlertFactory.createAlert("Please enter your phone number", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}
			else if(mobileField.getText().toString().length()<10){
				alert = AlertFactory.createAlert("Please enter your valid phone number", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}
			else if(commentField.getText().toString().length()==0){
				alert = AlertFactory.createAlert("Please enter your comments", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}else if(timeField.getText().toString().length()==0){
				alert = AlertFactory.createAlert("Please enter your appointement time", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}
			else if(dateField.getText().toString().length()==0){
				alert = AlertFactory.createAlert("Please enter your Appointement date", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}else if(branchId==null){
				alert = AlertFactory.createAlert("Please select a branch", (MainActivity)app.AppState.context);	
				alert.setOwnerActivity((MainActivity)app.AppState.context);
				alert.show();
			
			}else if(emailField.getText().toString().length()==0){
				
			}else{
				
				String email = emailField.getText().toString();
				 
				// The pattern is anchored at both ends, so find() matches only when the whole
				// address fits: a dotted local part, an @, a dotted domain, and a final label of
				// two or more letters.
				emailPattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
				
				boolean emailFound = emailPattern.matcher(email).find();
				
				if (emailField.length() > 0) {
					
						if (!emailFound){
							
							alert = AlertFactory.createAlert("Please enter valid email id", (MainActivity)app.AppState.context);	
							alert.setOwnerActivity((MainActivity)app.AppState.context);
							alert.show();
							
						}else{
							
							// Each typed value passes through URLEncoder so spaces and symbols
							// such as & cannot split the query; RequestedDate joins the date text
							// and selectedDate with a space before encoding.
							String url = app2.ContentFetcher.lastResponse+app2.ContentFetcher.requestAppointmentPath+app2.ContentFetcher.clientIdParam+app.AppState.cacheMap.get(app.AppState.clientIdKey)+"&BranchID="+URLEncoder.encode(branchId)+
									"&UserID="+app.AppState.cacheMap.get(app.AppState.userIdKey)+"&DeviceCode="+deviceId+"&Name="+URLEncoder.encode(nameField.getText().toString()).trim()+"&Description="+URLEncoder.encode(commentField.getText().toString()).trim()+
									"&Mobile="+URLEncoder.encode(mobileField.getText().toString()).trim()+"&EMail="+URLEncoder.encode(emailField.getText().toString()).trim()+"&RequestedDate="+URLEncoder.encode(dateField.getText().toString()+
									" "+selectedDate).trim()+app2.ContentFetcher.securityTokenParam+app2.ContentFetcher.tokenOverride.trim(); 
							
							requestTask = new JsonLoadTask(this, url);
							
							System.out.println("----ReqAppointmentUrl--"+url);
							requestTask.setCallback(this);
							requestTask.execute();
							
						}
					
				}
				
			}
		}else if(v == menuButton){
			
			// The cast requires this activity to be hosted in a TabGroupActivity; the list opens
			// as a child of that parent rather than as a new top-level activity.
			Intent intent = new Intent(getParent(),AppointementList.class);
			((TabGroupActivity) getParent()).startChildActivity("AppointementList", intent);
			
		}
	}
	


	

	@Override
	protected Dialog onCreateDialog(int id) {
	    // Activity calls this once per id and then reuses the dialog, so the starting hour, minute
	    // and date from onCreate apply only the first time; false asks for a 12-hour time picker.
	    switch (id) {
	    case TIME_DIALOG_ID:
	        return new TimePickerDialog((MainActivity)app.AppState.context, timeSetListener, hour, minute,
	                false);
	        
	    case DATE_DIALOG_ID:
	        return new DatePickerDialog((MainActivity)app.AppState.context, dateSetListener, year, month,
	                day);
	    }
	    return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appointemet);
		
		InputFilter[] filterArray = new InputFilter[1];
		// The ANDROID_ID is also stored in ContentFetcher.currentUrl, where AppointementList reads
		// it as DeviceCode.
		deviceId = android.provider.Settings.Secure.getString(this.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID); 
		app2.ContentFetcher.currentUrl = deviceId;
		// The filter array holds one NameInputFilter and is applied to the name field below.
		filterArray[0] = new NameInputFilter(this);
		Calendar c = Calendar.getInstance(); 
		hour = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);
		
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		
		networkChecker = new NetworkChecker(this.getApplicationContext());
		alertFactory = new AlertFactory();
				  
		nameField = (EditText)findViewById(R.id.edit_name);
		nameField.setFilters(filterArray);
		commentField = (EditText) findViewById(R.id.edit_address);
		dateField = (EditText) findViewById(R.id.edit_date);
		timeField = (EditText)findViewById(R.id.edit_time);
		mobileField = (EditText)findViewById(R.id.edit_mobile);
		emailField = (EditText)findViewById(R.id.edit_mail);
		branchField = (EditText)findViewById(R.id.edit_branch);
		
		dateField.setOnClickListener(this);
		timeField.setOnClickListener(this);
		branchField.setOnClickListener(this);
		
		menuButton = (Button)findViewById(R.id.menu);
		menuButton.setOnClickListener(this);
		
		resetButton = (Button) findViewById(R.id.bt_reset);
		resetButton.setOnClickListener(this);
		
		doneButton = (Button) findViewById(R.id.bt_done);
		doneButton.setOnClickListener(this);
		
		
		ArrayList branchList = app.AppState.branches;
		
		branchNames = new ArrayList();
		branchIds = new ArrayList();
		
		// If AppState.branches is null or holds something other than BusinessInfo, the exception
		// is printed and the lists keep whatever was added before it.
		try{
			
			for(int i=0;i<branchList.size();i++){
				branchNames.add(((BusinessInfo)branchList.get(i)).getBranchName());
				branchIds.add(((BusinessInfo)branchList.get(i)).getBranchId());
			
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
	} 

	@Override
	public void onJsonResult(String result) {
		
		// A reply that is not a JSON object shows the connection toast and returns; a missing
		// STATUS_MESSAGE leaves the success dialog without a message.
		if(result != null){
			
			JSONObject reqObject = null;
			try {
				
				reqObject = new JSONObject(result);
				
			} catch (JSONException e) {
				
				e.printStackTrace();
				Toast.makeText((MainActivity)app.AppState.context, "Unable to connect server",Toast.LENGTH_SHORT).show();
				return;
			}
			
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder((MainActivity)app.AppState.context);
			alertBuilder.setTitle("Success!");
			
			try {
				
				alertBuilder.setMessage(reqObject.getString("STATUS_MESSAGE"));
				
			} catch (JSONException e) {
				
				e.printStackTrace();
			}
			
			alertBuilder.setPositiveButton("OK", new ClearFieldsClickListener(this));
			alertBuilder.show();
			
			
		}else{

			Toast.makeText((MainActivity)app.AppState.context, "Unable to connect server",Toast.LENGTH_SHORT).show();
			
		}
		
	}

	
}

/*
 * Handles a tap on a row's close button by sending the server a request for that row's appointment
 * ID through a JsonLoadTask that reports back to the appointment list screen.
 */
package com.quaratro;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jeffcooper.R;

import app2.ContentFetcher;
import app.task.JsonLoadTask;

class AppointmentCloseClickListener implements View.OnClickListener {
	final AppointmentAdapter adapter;

	 AppointmentCloseClickListener (AppointmentAdapter initialValue)  {      
	    	adapter = initialValue;
	    }
	 @Override
	 public void onClick( View v) {		  
		 RelativeLayout relativeLayout = (RelativeLayout) v.getParent(); 
         Button but =(Button) relativeLayout.findViewById(R.id.bt_close);
         // The button is found again through the parent layout, and its position tag, set in
         // AppointmentAdapter.getView, selects the entry in appointmentIds.
         int pos=(Integer) but.getTag();
         adapter.appointmentList.requestTask=new JsonLoadTask (adapter.appointmentList, adapter.appointmentList.serverUrl+"AppoitmentID="+ adapter.appointmentList.appointmentIds.get(pos).trim()+ContentFetcher.securityTokenParam+ContentFetcher.tokenOverride );
         adapter.appointmentList.requestTask.setCallback(adapter.appointmentList);
         adapter.appointmentList.requestTask.execute();
	 }

}

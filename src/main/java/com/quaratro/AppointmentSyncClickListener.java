/*
 * On a dialog button press, starts a TextLoadTask for appointmentList.viewUrl; the appointment
 * list is set as its callback before execute so it receives the result.
 */
package com.quaratro;

import android.content.DialogInterface;

import app.task.TextLoadTask;

class AppointmentSyncClickListener implements DialogInterface.OnClickListener {
    final AppointementList appointmentList;

    AppointmentSyncClickListener( AppointementList initialValue) {
      appointmentList = initialValue;
    }
    
	@Override
	public void onClick( DialogInterface dialog, int whichButton) {
		appointmentList.viewTask = new TextLoadTask( appointmentList, appointmentList.viewUrl);
		appointmentList.viewTask.setCallback(appointmentList);
		appointmentList.viewTask.execute();
	}
}

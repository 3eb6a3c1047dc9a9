/*
 * Stores the date picked in the dialog on the Appointment and writes it to the date field as
 * month/day/year.
 */
package com.quaratro;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AppointmentDateSetListener implements DatePickerDialog.OnDateSetListener {
	final Appointment appointment;

    AppointmentDateSetListener (Appointment initialValue) {
	      appointment = initialValue;	      
	    }

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		appointment.selectedYear = year;
		appointment.selectedMonth = month;				
		appointment.selectedDay = day;		
		// The picker's month starts at 0, so 1 is added for display and a month value of 0 is
		// shown as 1.
		appointment.dateField.setText(new StringBuilder().append(appointment.selectedMonth + 1).append("/").append(appointment.selectedDay).append(
				"/").append(appointment.selectedYear));
	}
}

/*
 * Stores the picked hour and minute on the Appointment, keeps a zero-padded "HH:mm" string in
 * selectedDate, and asks the Appointment to refresh its time display.
 */
package com.quaratro;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AppointmentTimeSetListener	implements TimePickerDialog.OnTimeSetListener {
	final Appointment appointment;

     AppointmentTimeSetListener (Appointment initialValue) {
		      appointment = initialValue;		      
		    }
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int min) {
			appointment.hour = hourOfDay;
			appointment.minute = min;				
			appointment.selectedDate = formatTwoDigits( appointment.hour) + ":" + formatTwoDigits( appointment.minute);
			appointment.setTimeDisplay( appointment.hour, appointment.minute);
		}
		
	/**
	 * Pads single digits with a leading zero: 7 gives "07", while 12 stays "12".
	 */
	private String formatTwoDigits( int n) {
		if (n >= 10) {
			return String.valueOf( n);
		} else {
			return "0" + String.valueOf( n);
		}
	}
	}

/*
 * Empties the text of every appointment form field on a dialog button press; stored values such as
 * branchId, hour, minute and the selected day stay as they were.
 */
package com.quaratro;

import android.content.DialogInterface;

class ClearFieldsClickListener implements DialogInterface.OnClickListener {
	final Appointment appointment;

     ClearFieldsClickListener (Appointment initialValue) {
	      appointment = initialValue;
	    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		appointment.nameField.setText("");
		appointment.branchField.setText("");
		appointment.mobileField.setText("");
		appointment.emailField.setText("");
		appointment.commentField.setText("");
		appointment.timeField.setText("");
		appointment.dateField.setText("");
	}
}

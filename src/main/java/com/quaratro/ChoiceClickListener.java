/*
 * Applies the branch picked in a choice dialog: it shows the branch name, stores its ID on the
 * Appointment and shows that ID in a toast.
 */
package com.quaratro;

import android.content.DialogInterface;
import android.widget.Toast;

import app.AppState;

class ChoiceClickListener implements DialogInterface.OnClickListener {
	final Appointment appointment;

    ChoiceClickListener (Appointment _appointment) {      
    	appointment = _appointment;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the picked item's index and selects from both branchNames and branchIds, so the
		// two lists must stay in the same order.
		appointment.branchField.setText(appointment.branchNames.get( which).toString());
		appointment.branchId = appointment.branchIds.get( which).toString();
		Toast.makeText(((MainActivity) AppState.context), appointment.branchId, 1).show();			
	}

}

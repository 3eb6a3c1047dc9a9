/*
 * Dialog button handler whose onClick has no body, so pressing the button runs no code of its own.
 */
package com.quaratro;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final Appointment appointment;

	   DismissClickListener (Appointment initialValue)	{      
	    appointment = initialValue;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}

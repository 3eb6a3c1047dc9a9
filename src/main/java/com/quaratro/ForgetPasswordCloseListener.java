/*
 * Close button handler for the forgot-password screen that finishes the activity with no
 * confirmation.
 */
package com.quaratro;

import android.view.View;

class ForgetPasswordCloseListener implements View.OnClickListener {
	final ForgetPasswordActivity activity;

	ForgetPasswordCloseListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.finish();
	}
}

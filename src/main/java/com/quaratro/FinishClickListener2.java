package com.quaratro;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final ForgetPasswordActivity activity;

	FinishClickListener2(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// Closes the password screen without sending any request.
		activity.finish();
	}
}

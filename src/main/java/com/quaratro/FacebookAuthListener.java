package com.quaratro;

import com.jeffcooper.R;

class FacebookAuthListener implements com.b.a.a.a_2 {
	final FacebookHelper helper;

	FacebookAuthListener(FacebookHelper helper) {
		this.helper = helper;
	}

	@Override
	public void a() {
		// Both outcomes are reported only as a string-resource toast. The error text is not shown.
		helper.showToast(R.string.toast_facebook_auth_success);
	}

	@Override
	public void a(String error) {
		helper.showToast(R.string.toast_facebook_auth_fail);
	}
}

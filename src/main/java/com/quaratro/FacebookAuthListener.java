/*
 * Reports Facebook sign-in results by asking the helper to show a success or failure toast; the
 * error text itself is not shown.
 */
package com.quaratro;

import com.jeffcooper.R;

import facebook.AuthListener;

class FacebookAuthListener implements AuthListener {
	final FacebookHelper helper;

	FacebookAuthListener(FacebookHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onAuthSucceed() {
		helper.showToast(R.string.toast_facebook_auth_success);
	}

	@Override
	public void onAuthFail(String error) {
		helper.showToast(R.string.toast_facebook_auth_fail);
	}
}

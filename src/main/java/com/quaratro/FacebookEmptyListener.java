/*
 * Logout callback with an empty body, giving the helper a listener to register for logout events.
 */
package com.quaratro;

import facebook.LogoutListener;

class FacebookEmptyListener implements LogoutListener {
	final FacebookHelper helper;

	FacebookEmptyListener(FacebookHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onLogoutFinish() {
	}
}

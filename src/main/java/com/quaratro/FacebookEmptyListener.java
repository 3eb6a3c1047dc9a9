package com.quaratro;

/**
 * Its one callback does nothing. The helper still needs an instance to pass when registering.
 */
class FacebookEmptyListener implements com.b.a.a.b_2 {
	final FacebookHelper helper;

	FacebookEmptyListener(FacebookHelper helper) {
		this.helper = helper;
	}

	@Override
	public void a() {
	}
}

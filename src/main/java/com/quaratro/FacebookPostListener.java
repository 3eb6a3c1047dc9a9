package com.quaratro;

import android.util.Log;

import com.jeffcooper.R;

class FacebookPostListener implements com.b.a.a.c_2 {
	final FacebookHelper helper;

	FacebookPostListener(FacebookHelper helper) {
		this.helper = helper;
	}

	@Override
	public void a() {
		helper.showToast(R.string.facebook_post_published);
		Log.i("come", "observer");
		// status is set to "Posted" on both success and failure, so it only marks that publishing
		// finished.
		helper.status = "Posted";
	}

	@Override
	public void b() {
		helper.showToast(R.string.facebook_post_publishing_failed);
		helper.status = "Posted";
	}
}

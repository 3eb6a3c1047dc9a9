/*
 * Handles the outcome of a Facebook post. It shows a published or failed toast, and marks the
 * helper's status "Posted" in both cases.
 */
package com.quaratro;

import android.util.Log;

import com.jeffcooper.R;

import facebook.PostListener;

class FacebookPostListener implements PostListener {
	final FacebookHelper helper;

	FacebookPostListener(FacebookHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onPublished() {
		helper.showToast(R.string.facebook_post_published);
		Log.i("come", "observer");
		helper.status = "Posted";
	}

	@Override
	public void onPublishFailed() {
		helper.showToast(R.string.facebook_post_publishing_failed);
		helper.status = "Posted";
	}
}

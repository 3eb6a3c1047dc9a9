/*
 * Dialog button handler that finishes the video screen whichever button is pressed.
 */
package com.quaratro;

import android.content.DialogInterface;

class VideoFinishClickListener implements
		DialogInterface.OnClickListener {

	final VideoViewActivity activity;
	
	VideoFinishClickListener(VideoViewActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}

}

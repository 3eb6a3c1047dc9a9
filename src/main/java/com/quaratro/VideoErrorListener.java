/*
 * On a playback error, shows a toast and closes the video screen.
 */
package com.quaratro;

import android.media.MediaPlayer;
import android.widget.Toast;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

	final VideoViewActivity activity;
	
	VideoErrorListener(VideoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {

		Toast.makeText(activity.context, "Error occured", 500).show();
		activity.finish();
		// Returning false reports the error as unhandled, so MediaPlayer goes on to call its
		// completion listener if one is set.
		return false;
	}

}

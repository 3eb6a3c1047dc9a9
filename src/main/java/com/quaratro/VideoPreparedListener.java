/*
 * Once the media is prepared, hides the loading bar so it takes no layout space, then starts
 * playback in the activity's video view.
 */
package com.quaratro;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final VideoViewActivity activity;

	VideoPreparedListener(VideoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.progressBar.setVisibility(View.GONE);
		activity.videoView.start();
	}
}

/*
 * Closes the video screen by finishing VideoViewActivity as soon as playback reaches the end.
 */
package com.quaratro;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	final VideoViewActivity activity;
	
	VideoCompletionListener(VideoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.finish();
		
	}

}

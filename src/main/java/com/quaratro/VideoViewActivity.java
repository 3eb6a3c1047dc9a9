/*
 * Plays a video from a URL full screen with media controls and no title bar. The URL comes from
 * the intent extra "VideoURl" or, if that is absent, from the static videoUrl left by an earlier
 * launch. With no URL at all an alert is shown instead. The error, prepared and completion
 * listeners are attached in either case. Playback is suspended and resumed with the activity and
 * stopped when it is destroyed.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.jeffcooper.R;

public class VideoViewActivity extends Activity {
	/**
	 * Static, so it outlives the activity: a launch without the extra plays whatever URL was set
	 * last.
	 */
	public static String videoUrl = null;
	VideoView videoView = null;
	ProgressBar progressBar = null;
	Context context = null;
	private MediaController mediaController = null;
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.activity_video_view);
		context = this;
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// The key is case-sensitive and must be spelled exactly "VideoURl".
			if (extras.containsKey("VideoURl")) {
				videoUrl = extras.getString("VideoURl");
			}
		}
		progressBar = (ProgressBar) findViewById(R.id.progress_view);
		videoView = (VideoView) findViewById(R.id.videov);
		if(videoUrl != null)
		{
			Uri uri = Uri.parse(videoUrl);
			mediaController = new   MediaController(this);  
			// Anchoring the controller to the video view places its controls over the video.
			mediaController.setAnchorView(videoView);   
			videoView.setMediaController(mediaController);   
			videoView.setVideoURI(uri);

		} else { 
			// Hides the spinner and shows a non-cancelable alert whose only button is handled by
			// VideoFinishClickListener.
			progressBar.setVisibility(View.GONE);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Invalid url..")
			.setCancelable(false)
			.setPositiveButton("Ok", new VideoFinishClickListener(this));
			AlertDialog videoAlert = builder.create();
			videoAlert.show(); 
		}

		videoView.setOnErrorListener(new VideoErrorListener(this));
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		videoView.setOnCompletionListener(new VideoCompletionListener(this));

	}

	

	@Override
	protected void onDestroy() {
		
		// Errors from stopPlayback are caught so super.onDestroy still runs.
		try {
			videoView.stopPlayback();		
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		videoView.suspend();
		super.onPause();
	}
	@Override
	protected void onResume() {
		videoView.resume();
		super.onResume();
	}
}

package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

import com.b.b.b.a.b_2;
import com.b.b.b.a.e_2;

import app.AppState;

/*******************************************************************************
 * Image load monitor class - used for image loading process.
 *******************************************************************************/
class ImageLoadMonitor implements e_2 {  
	final MainActivity activity; 

    ImageLoadMonitor(MainActivity parentActivity) {
    	activity = parentActivity;
    }

	/**
	 * Shows the loading indicator and logs the start marker.
	 */
	@Override
	public void a(String arg0, View arg1) {
		activity.loadingIndicator.setVisibility(View.VISIBLE);
		activity.log("-------started----------");
	}

	@Override
	public void a(String arg0, View arg1, Bitmap arg2) {
		activity.loadingIndicator.setVisibility(View.GONE);
	}

	/**
	 * Hides the indicator, then retries the preview with the path cached under
	 * clientRoomModelImagePath. It passes imageLoadListener rather than this monitor.
	 */
	@Override
	public void a(String arg0, View arg1, b_2 arg2) {
		activity.log("-------failed---------");
		activity.loadingIndicator.setVisibility(View.GONE);
		// Fall back to the cached image path
		activity.imageLoader.a((String) AppState.cacheMap.get(AppState.clientRoomModelImagePath), activity.previewImageView, activity.imageLoadListener);
	}

	@Override
	public void b(String arg0, View arg1) {
		activity.loadingIndicator.setVisibility(View.GONE);
		
	}
}

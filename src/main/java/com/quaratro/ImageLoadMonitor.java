/*
 * Listens to image loads and shows the activity's loading indicator while one runs, hiding it on
 * completion, failure or cancellation. On failure it asks the image loader to display the path
 * stored in AppState.cacheMap for the current room model image in the preview view. That new load
 * passes activity.imageLoadListener to receive its callbacks.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import app.AppState;

/*******************************************************************************
 * Image load monitor class - used for image loading process.
 *******************************************************************************/
class ImageLoadMonitor implements ImageLoadingListener {  
	final MainActivity activity; 

    ImageLoadMonitor(MainActivity parentActivity) {
    	activity = parentActivity;
    }

	@Override
	public void onLoadingStarted(String arg0, View arg1) {
		activity.loadingIndicator.setVisibility(View.VISIBLE);
		activity.log("-------started----------");
	}

	@Override
	public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		activity.loadingIndicator.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		activity.log("-------failed---------");
		activity.loadingIndicator.setVisibility(View.GONE);
		// Fall back to the cached image path
		activity.imageLoader.displayImage((String) AppState.cacheMap.get(AppState.clientRoomModelImagePath), activity.previewImageView, activity.imageLoadListener);
	}

	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
		activity.loadingIndicator.setVisibility(View.GONE);
		
	}
}

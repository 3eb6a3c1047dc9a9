/*
 * Image-load callback that fades an image in over 500 ms the first time its URI finishes loading;
 * later loads of the same URI appear without the animation.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

class SimilarProductFadeInListener extends SimpleImageLoadingListener {

	/**
	 * Static and synchronized, so every listener instance shares one record; it grows with each
	 * distinct URI and is not cleared here.
	 */
	static final List displayedImages = Collections.synchronizedList(new LinkedList());
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			// fade in only the first time an image is shown
			boolean firstDisplay = !displayedImages.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				displayedImages.add(imageUri);
			}
		}
	}
}

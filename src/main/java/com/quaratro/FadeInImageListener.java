/*
 * Fades an image in the first time its URI finishes loading, and shows it plainly after that. A
 * URI that has loaded once never fades again, even in another list or adapter.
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

class FadeInImageListener extends SimpleImageLoadingListener {

	/**
	 * Static and synchronized, so every instance and loader thread shares it. Entries are never
	 * removed, so it grows for the life of the process.
	 */
	static final List loadedImageUris = Collections
			.synchronizedList(new LinkedList());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
		if (loadedBitmap != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedImageUris.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedImageUris.add(imageUri);
			}
		}
	}
}

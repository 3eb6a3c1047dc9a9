/*
 * Fades each loaded image into its ImageView over 500 ms, but only on the first load of its URI,
 * which is recorded in the static list that every instance shares.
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

class GroupFadeInListener extends SimpleImageLoadingListener {
	/**
	 * Static and never trimmed, so each URI fades in only the first time any instance displays it.
	 */
	static final List shownImageUris = Collections.synchronizedList(new LinkedList());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap is skipped and its URI goes unrecorded, so a later successful load of that
		// URI still fades in.
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !shownImageUris.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				shownImageUris.add(imageUri);
			}
		}
	}
}

package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class FadeInImageListener2 extends com.b.b.b.a.m {
	/**
	 * Static and never trimmed, so each URI fades in only the first time any instance displays it.
	 */
	static final List shownImageUris = Collections.synchronizedList(new LinkedList());

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !shownImageUris.contains(imageUri);
			if (firstDisplay) {
				com.b.b.b.c.b_2.a(imageView, 500);
				shownImageUris.add(imageUri);
			}
		}
	}
}

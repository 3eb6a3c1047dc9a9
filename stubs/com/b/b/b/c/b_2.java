// Universal Image Loader's FadeInBitmapDisplayer under the shrunk build's name.
package com.b.b.b.c;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {

	public b_2(int durationMillis) {
		super(durationMillis);
	}

	/** Fades the view in. */
	public static void a(ImageView imageView, int durationMillis) {
		animate(imageView, durationMillis);
	}
}

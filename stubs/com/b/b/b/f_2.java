// Universal Image Loader's DisplayImageOptions.Builder under the shrunk build's name: hands each call on to the library.
package com.b.b.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** The image shown while loading. */
	public f_2 a(int stubImage) {
		builder.showStubImage(stubImage);
		return this;
	}

	/** The image shown for an empty URI. */
	public f_2 b(int emptyImage) {
		builder.showImageForEmptyUri(emptyImage);
		return this;
	}

	/** The image shown when loading fails. */
	public f_2 c(int failImage) {
		builder.showImageOnFail(failImage);
		return this;
	}

	public f_2 a() {
		builder.resetViewBeforeLoading();
		return this;
	}

	public f_2 b() {
		builder.cacheInMemory();
		return this;
	}

	public f_2 c() {
		builder.cacheOnDisc();
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public f_2 a(ImageScaleType scaleType) {
		builder.imageScaleType(scaleType);
		return this;
	}

	public f_2 a(BitmapDisplayer displayer) {
		builder.displayer(displayer);
		return this;
	}

	public d_2 d() {
		return new d_2(builder.build());
	}
}

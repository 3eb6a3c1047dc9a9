/*
 * Background thread that loads one bitmap from url through the activity. It then posts a
 * BitmapDisplayTask carrying the bitmap and the other constructor values to the activity's
 * handler, so the display work runs on the handler's thread.
 */
package com.quaratro;

import android.graphics.Bitmap;

import app.model.ProductList;

class BitmapLoaderThread extends Thread {
	final MainActivity activity;
	private final String url;
	private final boolean useCache;
	private final ProductList category;
	private final String imageTag;
	
	BitmapLoaderThread(MainActivity activity, final String url, final boolean useCache, final ProductList category, final String imageTag) {
		this.activity = activity;
		this.url = url;
		this.useCache = useCache;
		this.category = category;
		this.imageTag = imageTag;
	}

	@Override
	public void run() {
		try {
			Bitmap bitmap = activity.loadBitmap(url);
			activity.handler.post(new BitmapDisplayTask(this, useCache, category, bitmap, imageTag));
		} catch (Throwable e) {
			e.printStackTrace();
			if (e instanceof OutOfMemoryError) {
				activity.log(e.getMessage());
			}
		}
	}
}

/*
 * Runs on a pool thread: it loads one bitmap, caches it in memory and posts it to the UI thread.
 */
package app.image;

import android.app.Activity;
import android.graphics.Bitmap;

class LoadTask implements Runnable {
	final ImageLoader owner;
	LoadRequest request;

	LoadTask(ImageLoader imageLoader, LoadRequest request2) {
		this.owner = imageLoader;
		this.request = request2;
	}

	public void run() {
		// An early check skips the disk and network work for a request that is already stale.
		if (owner.isRequestStale(request))
			return;
		Bitmap bmp = owner.loadBitmap(request.url);
		owner.memoryCache.put(request.url, bmp);
		// The view may be rebound during the download. The bitmap is still cached for its URL.
		if (owner.isRequestStale(request)) {
			return;
		}
		DisplayBitmapRunnable displayBitmapRunnable = new DisplayBitmapRunnable(owner, bmp, request);
		// The cast requires the view's context to be an Activity.
		Activity activity = (Activity) request.imageView.getContext();
		activity.runOnUiThread(displayBitmapRunnable);
	}

}

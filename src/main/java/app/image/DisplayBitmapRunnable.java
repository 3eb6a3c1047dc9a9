/*
 * Runs on the UI thread to apply a finished load to its view, unless that view has since been
 * given another URL.
 */
package app.image;

import android.graphics.Bitmap;
import android.view.View;

class DisplayBitmapRunnable implements Runnable {
	final ImageLoader owner;
	Bitmap bitmap;
	LoadRequest request;

	public DisplayBitmapRunnable(ImageLoader imageLoader, Bitmap bitmap2, LoadRequest request2) {
		this.owner = imageLoader;
		this.bitmap = bitmap2;
		this.request = request2;
	}

	@Override
	public void run() {
		if (owner.isRequestStale(request))
			return;
		if (bitmap != null) {
			request.imageView.setImageBitmap(bitmap);
			request.progressBar.setVisibility(View.GONE);
		} else {
			request.imageView.setImageResource(owner.placeholderRes);
			request.progressBar.setVisibility(View.VISIBLE);
		}
	}
}

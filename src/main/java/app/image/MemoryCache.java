/*
 * Maps URLs to loaded bitmaps with no eviction; each access synchronizes on the instance.
 */
package app.image;

import java.util.HashMap;

import android.graphics.Bitmap;

/**
 * The bitmaps loaded so far, by URL.
 */
class MemoryCache {

	private final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	synchronized Bitmap get(String url) {
		return bitmaps.get(url);
	}

	synchronized void put(String url, Bitmap bitmap) {
		// A repeated URL replaces the earlier bitmap.
		bitmaps.put(url, bitmap);
	}

	synchronized void clear() {
		bitmaps.clear();
	}
}

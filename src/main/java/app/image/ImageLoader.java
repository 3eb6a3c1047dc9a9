/*
 * Loads images asynchronously. display serves a memory-cache hit at once; on a miss it queues a
 * LoadTask on a five-thread pool and shows a placeholder. LoadTask calls loadBitmap, which reads
 * the hashed disk file or downloads it. LoadTask then posts a DisplayBitmapRunnable to the UI
 * thread. displayedViews holds the latest URL for each view, so work for a view that was reused is
 * dropped.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jeffcooper.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.util.ByteArrayBuffer;

public class ImageLoader {

	MemoryCache memoryCache = new MemoryCache();
	DiskCache diskCache;

	/**
	 * Weak keys let discarded views be collected. The map is synchronized because the UI thread
	 * writes to it while pool threads read it.
	 */
	private Map<ImageView, String> displayedViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	ExecutorService executor;

	final int placeholderRes = R.drawable.cat_bg;

	public ImageLoader(Context context) {
		diskCache = new DiskCache(context);
		executor = Executors.newFixedThreadPool(5);
	}

	private Bitmap decodeFile(File f) {

		Bitmap b = null;

		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			// A bounds-only decode reads the image dimensions without allocating pixels.
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(new FileInputStream(f), null, o);

			final int REQUIRED_SIZE = 700;
			int width_tmp = o.outWidth; // 获取下载图片的宽度
			int height_tmp = o.outHeight; // 获取下载图片的高度
			int scale = 1;
			while (true) {
				// Halving stops as soon as either half would drop below 700. Example: 3000x2000
				// becomes 1500x1000 with scale 2; the next halves would be 750x500, and 500 < 700,
				// so inSampleSize is 2.
				if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
					break;
				}
				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			b = BitmapFactory.decodeStream(new FileInputStream(f), null, o2);

		} catch (FileNotFoundException e) {
		}

		return b;
	}

	/**
	 * 下载图片到手机缓存
	 * 
	 * @param url
	 */

	Bitmap loadBitmap(String url) {
		Bitmap b;

		File cacheF = diskCache.getCacheFile(url);

		// Recycle the bitmap if we have one
		if (null != null) {
			((Bitmap) null).recycle();
		}

		// decodeFile returns null when the file is missing or undecodable, and that null triggers
		// the download.
		b = BitmapFactory.decodeFile(cacheF.getAbsolutePath());
		// if bitmap not found, download and save it from the web
		if (b == null) {
			HttpURLConnection conn = null;
			try {
				URL u = new URL(url);
				conn = (HttpURLConnection) u.openConnection();
				conn.setConnectTimeout(30 * 1000);
				conn.setReadTimeout(30 * 1000);
				conn.setInstanceFollowRedirects(true);
				InputStream is = conn.getInputStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				ByteArrayBuffer baf = new ByteArrayBuffer(100);
				int current = 0;
				while ((current = (int) bis.read()) != -1) {
					baf.append((byte) current);
				}
				// The cache file is opened only once the whole response is read.
				OutputStream os = new FileOutputStream(cacheF);
				os.write(baf.toByteArray());
				os.close();
				// Decoding from the saved file gives the same result as a later disk hit would.
				b = BitmapFactory.decodeFile(cacheF.getAbsolutePath());
			} catch (Throwable e) {
				b = null;
				e.printStackTrace();
			} finally {
				// Closes the response stream and releases the connection.
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
		return b;
	}

	private void submitLoad(String url, ImageView imageView, ProgressBar progressBar) {
		LoadRequest request = new LoadRequest(this, url, imageView, progressBar);
		executor.submit(new LoadTask(this, request));
	}

	public void clearCache() {
		memoryCache.clear();
		diskCache.clear();
	}

	public void display(String url, ImageView imageView, ProgressBar progressBar) {
		// Recording the URL first makes any pending request for this view stale.
		displayedViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			progressBar.setVisibility(View.GONE);
		} else {
			submitLoad(url, imageView, progressBar);
			// Only the image changes here. The progress bar keeps whatever visibility it already
			// had.
			imageView.setImageResource(placeholderRes);
		}
	}

	boolean isRequestStale(LoadRequest request) {
		String tag = displayedViews.get(request.imageView);
		// A request is stale when the view has no recorded URL or its recorded URL differs.
		return (tag == null || !tag.equals(request.url));
	}
}

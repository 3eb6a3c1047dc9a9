/*
 * Shows one page per product from the shared product list in a ViewPager. It starts on the
 * position passed in the intent or restored from saved state. onCreate reads
 * AppState.pagerProducts, builds a DiskCache, and hands the list to a ProductPagerAdapter.
 * getLocalImagePath maps an image URL to a local file through that DiskCache and downloads the
 * file when the cached copy cannot be decoded. It returns null when there is no URL or the
 * download fails. getLocalImagePath depends on pathResolver, so it is only usable after onCreate.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.image.DiskCache;

import app.AppState;

import com.jeffcooper.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Pages through the product images with a {@link ViewPager} and a
 * {@link ProductPagerAdapter}.
 */
public class ImagePagerActivity extends BaseActivity implements View.OnClickListener {

	List imageUrlList = null;

	private static final String STATE_POSITION_KEY = "STATE_POSITION";

	DisplayImageOptions displayOptions;

	ViewPager viewPager;

	CoverFlow coverFlow;

	ImageView pageImageView;

	Button toolbarButtonOne;

	Button toolbarButtonTwo;

	Button toolbarButtonThree;

	Button toolbarButtonFour;

	Button toolbarButtonFive;

	Button toolbarButtonSix;

	FileOutputStream outputStream;

	CoverFlowActivity coverFlowActivity;

	DiskCache pathResolver;

	String imageUrl;

	/**
	 * Returns the cached file of the image, downloading it first when the
	 * cached file cannot be decoded; null on failure.
	 */
	public String getLocalImagePath(String imageURL) {
		String path = null;
		// A missing URL and the literal text "null", in any letter case, are both treated as no
		// image.
		if (imageURL == null || imageURL.equalsIgnoreCase("null")) {
			return null;
		}
		System.out.println("---------------" + imageURL);
		path = pathResolver.getPngPath(imageURL);
		File imageFile = new File(path);
		Bitmap mBitmap;
		mBitmap = null;
		if (mBitmap != null)
			mBitmap.recycle();

		// Decoding the cached file is the validity test: a missing, empty or corrupt file yields
		// null and triggers a download.
		mBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
		if (mBitmap == null) {
			try {
				URL url = new URL(imageURL);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				// Connecting and each read may each wait up to 30 seconds before failing.
				conn.setConnectTimeout(30 * 1000);
				conn.setReadTimeout(30 * 1000);
				conn.setInstanceFollowRedirects(true);
				InputStream is = conn.getInputStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				ByteArrayBuffer baf = new ByteArrayBuffer(100);
				int current = 0;
				// The body is read one byte at a time into a growing buffer, so the whole image is
				// held in memory before it is written.
				while ((current = bis.read()) != -1) {
					baf.append((byte) current);
				}
				// The download overwrites the cache file at the resolved path, so the next call
				// finds it decodable.
				FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
				fileOutputStream.write(baf.toByteArray());
				fileOutputStream.close();
				path = imageFile.getAbsolutePath();
			} catch (Throwable e) {
				e.printStackTrace();
				path = null;
			}
		} else {
			path = imageFile.getAbsolutePath();
		}
		return path;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);
		// The pages come from AppState.pagerProducts. Only the starting position comes from the
		// intent.
		imageUrlList = AppState.pagerProducts;
		pathResolver = new DiskCache(this);
		Bundle bundle = getIntent().getExtras();
		int i = 0;
		// Without an extra the pager starts at page 0.
		if (bundle != null)
			if (bundle.containsKey("com.augmente.IMAGE_POSITION"))
				i = bundle.getInt("com.augmente.IMAGE_POSITION", 0);
		// A recreated pager opens on the page it showed.
		if (savedInstanceState != null)
			i = savedInstanceState.getInt("STATE_POSITION", i);
		// The options show a stub image while loading and fallback images for empty or failed
		// URIs. Images are cached in memory and on disk as RGB_565.
		displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.oval)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		viewPager = (ViewPager) findViewById(R.id.pager);
		ProductPagerAdapter productPagerAdapter = new ProductPagerAdapter(
				this, imageUrlList);
		viewPager.setAdapter(productPagerAdapter);
		// The position is set after the adapter, so it refers to an existing page.
		viewPager.setCurrentItem(i);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Stored under the same "STATE_POSITION" key that onCreate reads back.
		savedInstanceState.putInt("STATE_POSITION", viewPager.getCurrentItem());
	}

	@Override
	public void onClick(View v) {
	}
}

package com.quaratro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import app.model.ProductList;

import app.AppState;
import app2.ContentFetcher;

import loader.ImageFetcher;
import loader.LoaderConfig;

import com.jeffcooper.R;

import java.util.ArrayList;
import java.util.List;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Shows the products for a scan result in a grid and starts loading them as soon as it is created.
 */
public class ImageGridActivity extends AbsListViewBaseActivity {

	/** The image options */
	DisplayImageOptions imageOptions;

	JsonFetcher imageAdapter;

	/** The user selected a product for try on */
	ProductList selectedItem = new ProductList();

	/** The scan result sent with the request */
	String requestParam = null;

	/** The list of products */
	List gridItems = null;

	ImageFetcher imageLoader;

	LoaderConfig loaderConfig;

	Button tryOnButton;

	Button closeButton;

	ArrayList items = new ArrayList();

	String[] imageUrls;

	com.quaratro.CameraTestActivity cameraTest;

	AlertDialog dialog;

	AlertDialog.Builder dialogBuilder;

	/**
	 * The action is defined based on parent
	 * 
	 * @return parent object
	 */
	final Context getContextOrParent() {
		// When embedded, for example in a tab group, the parent activity is returned; otherwise
		// this activity.
		return getParent() == null ? this : getParent();
	}

	/**
	 * Open image pager activity with selected image
	 * 
	 * @param imagePosition
	 *            Position of the selected image
	 */
	private void openImagePager(int imagePosition) {
		Intent imagePager = new Intent(this, ImagePagerActivity.class);
		imagePager.putExtra("com.augmente.IMAGES", imageUrls);
		// This key must match the one ImagePagerActivity reads for its starting page.
		imagePager.putExtra("com.augmente.IMAGE_POSITION", imagePosition);
		startActivity(imagePager);
	}

	/**
	 * Starts loading the products for the scan result.
	 */
	private void fetchImageUrls() {
		// The request is lastResponse + qrCodePath + qrCodeKey + "=" + requestParam + "&" +
		// clientIdParam + client id + securityTokenParam. The parts are joined as they are, with
		// no separators added between them.
		StringBuilder builder = new StringBuilder();
		builder.append(ContentFetcher.lastResponse);
		builder.append(ContentFetcher.qrCodePath);
		builder.append(ContentFetcher.qrCodeKey);
		builder.append("=");
		builder.append(requestParam);
		builder.append("&");
		builder.append(ContentFetcher.clientIdParam);
		builder.append((String) AppState.cacheMap.get(AppState.clientIdKey));
		builder.append(ContentFetcher.securityTokenParam);
		ProductLoadTask productLoadTask = new ProductLoadTask(this, this,
				builder.toString());
		// The download runs in ProductLoadTask, which gets the URL through its constructor rather
		// than from execute.
		productLoadTask.execute(new String[] { "" });

		System.out.println("URL::::::::" + ContentFetcher.lastResponse
				+ ContentFetcher.qrCodePath + ContentFetcher.qrCodeKey + "="
				+ requestParam + "&" + ContentFetcher.clientIdParam
				+ (String) AppState.cacheMap.get(AppState.clientIdKey)
				+ ContentFetcher.securityTokenParam);
	}

	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_grid);
		loaderConfig = new LoaderConfig();
		imageLoader = new ImageFetcher(getApplicationContext());
		cameraTest = new CameraTestActivity();
		// requestParam comes from getScanResult on a fresh CameraTestActivity instance and becomes
		// the value after qrCodeKey= in the request.
		requestParam = cameraTest.getScanResult();
		// the code is used once: a later return to the Scan screen opens no grid for it
		CameraTestActivity.scannedText = "";
		tryOnButton = (Button) findViewById(R.id.try_ON);
		closeButton = (Button) findViewById(R.id.close);
		imageAdapter = new JsonFetcher(getApplicationContext());
		imageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.drawable.ic_error).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		gridItems = new ArrayList();
		listView = (GridView) findViewById(R.id.gridview);
		listView.setOnItemClickListener(new ImageGridItemClickListener(this));
		tryOnButton.setOnClickListener(new TabGroupBackListener(this));
		closeButton.setOnClickListener(new ImageGridCloseListener(this));
		// Runs last, after the views and listeners exist, because the load task is handed this
		// activity.
		fetchImageUrls();
	}
}

/*
 * Shows the help screen as an image pager whose content is loaded over the network. onCreate
 * prepares a non-cancellable progress dialog, restores the saved page, and sets fade-in display
 * options. It then starts ImagePagerLoadTask with a help URL built from ContentFetcher fields and
 * the cached client id.
 */
package com.quaratro;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import app.AppState;
import app2.ContentFetcher;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Help screen with a {@link ViewPager}.
 */
public class ImagePagerActivityHelp extends BaseActivity {

	private static final String STATE_POSITION_KEY = "STATE_POSITION";

	DisplayImageOptions displayOptions;

	ViewPager viewPager;

	int currentPosition = 0;

	String[] imageUrls;

	ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager_help);
		// The dialog is built on the shared AppState.context, not on this activity.
		loadingDialog = new ProgressDialog(AppState.context);
		loadingDialog.setMessage("Loading... Please wait...");
		loadingDialog.setCancelable(false);
		if (savedInstanceState != null)
			currentPosition = savedInstanceState.getInt("STATE_POSITION");

		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.resetViewBeforeLoading()
				.cacheOnDisc()
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).build();
		// The URL is the last server response, the help path, a fixed app-type parameter, the
		// client id parameter with the id from AppState.cacheMap, and the security token
		// parameter.
		new ImagePagerLoadTask(this)
				.execute(new String[] {
						ContentFetcher.lastResponse
								+ ContentFetcher.helpContentPath
								+ "&AppType=ios&"
								+ ContentFetcher.clientIdParam
								+ (String) AppState.cacheMap
										.get(AppState.clientIdKey)
								+ ContentFetcher.securityTokenParam });
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// While viewPager is still null, the restored or default position is saved instead, so
		// saving never dereferences null.
		savedInstanceState.putInt("STATE_POSITION", viewPager == null ? currentPosition : viewPager.getCurrentItem());
	}
}

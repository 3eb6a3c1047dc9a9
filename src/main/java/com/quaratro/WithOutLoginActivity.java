/*
 * Splash screen that TabGroupActivity's logout starts. It sets the device token used in request
 * URLs from the screen size, opens the local database and clears its models, then starts
 * HomeUrlCheckTask on the home-site URL and a LoginDataLoadTask. The item lists are static and
 * shared by every instance, and the getters return those same lists. Helper methods load a Bitmap
 * or a Drawable straight from a URL and show alerts whose OK buttons go to one of two listeners.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.AppState;
import app2.AugmenteDbHelper;
import app2.ContentFetcher;

import com.jeffcooper.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;

public class WithOutLoginActivity extends Activity {
	

	/**
	 * Built in onCreate from ContentFetcher's base URL, home-site path, app version parameter and
	 * client version.
	 */
	private static String requestUrl;
	private static String pendingUrl;
	static String statusText;
	static boolean loaded = false;

	/**
	 * These lists are static, so they are shared across instances and kept after the activity is
	 * destroyed. The getters return these same lists, so a change made through one reference is
	 * seen through all of them.
	 */
	private static ArrayList nameList = new ArrayList();
	private static ArrayList idList = new ArrayList();
	private static ArrayList urlList = new ArrayList();
	private static ArrayList titleList = new ArrayList();
	private static ArrayList priceList = new ArrayList();
	private static ArrayList descList = new ArrayList();
	private static ArrayList imageList = new ArrayList();

	AugmenteDbHelper loader;
	SharedPreferences prefs;
	RelativeLayout layout;

	JSONArray jsonItems = null;
	JSONArray jsonDetails = null;
	ProgressDialog progressDialog = null;
	Handler handler = null;

	/**
	 * Downloads and decodes on the calling thread. Any exception gives null, and data that is not
	 * a decodable image also gives null from decodeStream.
	 */
	public static Bitmap loadBitmap(String url) {
		Bitmap bitmap = null;
		try {
			InputStream in = (new URL(url)).openStream();
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {

			try {
				e.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.e("Exception", e1.getMessage());
			}

		}

		return bitmap;
	}


	/**
	 * Returns null on any failure; the second argument only names the source of the drawable.
	 */
	private Drawable loadDrawable(String url) {
		try {
			InputStream is = (InputStream) new URL(url).getContent();
			Drawable d = Drawable.createFromStream(is, "src name");
			return d;
		} catch (Exception e) {
			System.out.println("Exc=" + e);
			return null;
		}
	}


	/**
	 * Both alerts are non-cancelable, so OK is the only way out. showAlert uses
	 * GuestExitConfirmListener and showErrorAlert uses GuestExitDialogListener.
	 */
	final void showAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setTitle("Alert").setCancelable(false)
				.setPositiveButton("OK", new GuestExitConfirmListener(this));
		AlertDialog alert = builder.show();
	}
	final void showErrorAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message).setTitle("Alert").setCancelable(false)
				.setPositiveButton("OK", new GuestExitDialogListener(this));
		AlertDialog alert = builder.show();
	}
	
	public ArrayList getNameList() {
		return nameList;
	}

	public ArrayList getIdList() {
		return idList;
	}

	public ArrayList getUrlList() {
		return urlList;
	}

	public ArrayList getTitleList() {
		return titleList;
	}

	public ArrayList getPriceList() {
		return priceList;
	}

	public ArrayList getDescList() {
		return descList;
	}

	public ArrayList getImageList() {
		return imageList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		AppState.context = this;

		// Pick the device token from the screen size
		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) 
		{
			System.out.println("---------SCREENLAYOUT_SIZE_XLARGE-------------");
			// Masking screenLayout leaves only the size bucket: extra-large screens use
			// AndroidTab10 and large ones AndroidTab7.
			ContentFetcher.tokenOverride ="AndroidTab10";
		}
		else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) 
		{
			System.out.println("---------SCREENLAYOUT_SIZE_LARGE-------------");
			ContentFetcher.tokenOverride ="AndroidTab7";

		}

		else
		{
			// All other screen sizes send the four-letter text "null" as the token, not a null
			// reference.
			ContentFetcher.tokenOverride = "null";
		}

		prefs = getSharedPreferences("Local_App_Info", Context.MODE_PRIVATE);
		WindowManager w = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

		// Width and height are only printed here.
		int displayWidth = w.getDefaultDisplay().getWidth();
		int displayHeight = w.getDefaultDisplay().getHeight();

		System.out.println("---------displayWidth-------------" + displayWidth);
		System.out.println("---------displayh-------------" + displayHeight);


		// Must come after the token is chosen, since this parameter copies tokenOverride at this
		// moment.
		ContentFetcher.securityTokenParam = "&SecurityToken="+ ContentFetcher.tokenOverride;


		loader = new AugmenteDbHelper(this);


		handler = new Handler();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading... Please wait...");
		progressDialog.setCancelable(false);

		requestUrl = ContentFetcher.baseUrl + ContentFetcher.homeSiteUrlPath+ ContentFetcher.appVersionParam + ContentFetcher.clientVersion;

		System.out.println("--------------" + requestUrl);
		// The database is opened and its models cleared on the UI thread before either task is
		// executed.
		loader.openWritableDatabase();
		loader.clearModels();
		new HomeUrlCheckTask(this).execute(requestUrl);

		// Started right after HomeUrlCheckTask; nothing here waits for that task to finish.
		new LoginDataLoadTask(this).execute("");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a dialog that is still showing so it does not stay attached to the destroyed
		// activity.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	@Override
	protected void onPause() {
		Log.v("MediaVideo", "onPause");
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.v("MediaVideo", "onResume");
		super.onResume();
	}
}

/*
 * Runs the login and registration screen. onCreate binds the fields and buttons and opens the
 * local database. When the intent flag is true it clears stored models and starts FetchHomeUrlTask
 * with the home-site URL; otherwise it shows a close button and sets the static loginDisabled
 * flag. The screen-size class picks the ContentFetcher.tokenOverride value. The fetch, alert and
 * result helpers support the click listeners and the tasks started here.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.AppState;
import app2.AugmenteDbHelper;
import app2.ContentFetcher;

import com.jeffcooper.R;

import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;

public class LoginActivity extends Activity {
	/**
	 * Static, so it stays true for the rest of the process once a screen opens without the intent
	 * flag.
	 */
	static boolean loginDisabled = false;

	boolean fromIntent;

	SharedPreferences localAppInfo;

	JSONArray countryList = null;

	JSONArray stateList = null;

	ProgressDialog progressDialog = null;

	Handler handler = null;

	private Button loginButton = null;

	private Button secondaryButton = null;

	private Button tertiaryButton = null;

	private Button registerButton = null;

	private Button screenCloseButton;

	EditText usernameField = null;

	EditText passwordField = null;

	EditText firstNameField = null;

	EditText lastNameField = null;

	EditText contactField = null;

	EditText emailField = null;

	EditText regPasswordField = null;

	RelativeLayout animationLayout;

	Button forgetPasswordButton;

	AugmenteDbHelper loginHelper;

	private static String coreUrl;

	static String sessionKey;

	static String pendingValue;

	/**
	 * Returns null if opening, reading or decoding the URL fails; the exception is only printed.
	 */
	public static Bitmap fetchBitmap(String text) {
		Bitmap bitmap = null;
		try {
			InputStream inputStream = new URL(text).openStream();
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception localException1) {
			try {
				localException1.printStackTrace();
			} catch (Exception localException2) {
				localException2.printStackTrace();
				Log.e("Exception", localException2.getMessage());
			}
		}
		return bitmap;
	}

	/**
	 * Returns null on any failure; "src name" is only the drawable's source name.
	 */
	private Drawable loadDrawable(String text) {
		Drawable localDrawable;
		try {
			localDrawable = Drawable.createFromStream(
					(InputStream) new URL(text).getContent(), "src name");
		} catch (Exception localException) {
			System.out.println("Exc=" + localException);
			localDrawable = null;
		}
		return localDrawable;
	}

	/**
	 * Same alert as showInfoAlert except for the OK listener, which here is
	 * LoginCancelDialogListener.
	 */
	final void showErrorAlert(String text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(text).setTitle("Alert")
				.setCancelable(false)
				.setPositiveButton("OK", new LoginCancelDialogListener(this));
		builder.show();
	}

	final void showInfoAlert(String text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(text).setTitle("Alert")
				.setCancelable(false)
				.setPositiveButton("OK", new ExitDialogListener(this));
		builder.show();
	}

	/**
	 * Request 1 sets the forgot-password text color to -1, which is opaque white. Request 2
	 * empties both credential fields and puts the focus back on the username field.
	 */
	protected void onActivityResult(int paramInt1, int paramInt2,
			Intent paramIntent) {
		if (paramInt1 == 1) {
			if (paramInt2 == -1)
				paramIntent.getStringExtra("result");
			forgetPasswordButton.setTextColor(-1);
		}
		if (paramInt1 == 2) {
			usernameField.setText("");
			passwordField.setText("");
			usernameField.requestFocus();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginscreen);
		Animation localAnimation = AnimationUtils.loadAnimation(this,
				R.anim.bounce);
		animationLayout = (RelativeLayout) findViewById(R.id.amnimationlayout);
		animationLayout.startAnimation(localAnimation);
		loginButton = (Button) findViewById(R.id.btnLogin);
		usernameField = (EditText) findViewById(R.id.et_username);
		passwordField = (EditText) findViewById(R.id.et_password);
		firstNameField = (EditText) findViewById(R.id.et_firstname);
		lastNameField = (EditText) findViewById(R.id.et_lastname);
		contactField = (EditText) findViewById(R.id.et_contactnumber);
		emailField = (EditText) findViewById(R.id.et_emailid);
		regPasswordField = (EditText) findViewById(R.id.et_regPassword);
		forgetPasswordButton = (Button) findViewById(R.id.ForgetPassword);
		registerButton = (Button) findViewById(R.id.btnRegister);
		screenCloseButton = (Button) findViewById(R.id.ScreenClose);
		handler = new Handler();
		loginHelper = new AugmenteDbHelper(this);
		loginHelper.openWritableDatabase();
		// The launching intent must carry extras; with none, getExtras returns null and this line
		// throws.
		this.fromIntent = getIntent().getExtras().getBoolean("intent");
		if (fromIntent)
			loginHelper.clearModels();
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading... Please wait...");
		progressDialog.setCancelable(false);
		localAppInfo = getSharedPreferences("Local_App_Info", 0);
		// The low four bits of screenLayout are the size class: 4 is extra-large, 3 is large. Any
		// other size stores the literal string "null".
		if ((0xF & getResources().getConfiguration().screenLayout) == 4) {
			System.out
					.println("---------SCREENLAYOUT_SIZE_XLARGE-------------");
			ContentFetcher.tokenOverride = "AndroidTab10";
		} else if ((0xF & getResources().getConfiguration().screenLayout) == 3) {
			System.out
					.println("---------SCREENLAYOUT_SIZE_LARGE-------------");
			ContentFetcher.tokenOverride = "AndroidTab7";
		} else {
			ContentFetcher.tokenOverride = "null";
		}
		// AppState.context is set before the task starts, so code running later uses this screen
		// as the context.
		if (fromIntent) {
			AppState.context = this;
			// For example, the base URL, the home path and the version parameter are concatenated
			// with the client version to give one request URL.
			coreUrl = ContentFetcher.baseUrl + ContentFetcher.homeSiteUrlPath
					+ ContentFetcher.appVersionParam + ContentFetcher.clientVersion;
			System.out.println("-------CoreURL------" + coreUrl);
			FetchHomeUrlTask homeUrlTask = new FetchHomeUrlTask(this);
			homeUrlTask.execute(new String[] { coreUrl });
		} else {
			screenCloseButton.setVisibility(View.VISIBLE);
			loginDisabled = true;
		}
		forgetPasswordButton.setOnClickListener(new ForgotPasswordClickListener(
				this));
		screenCloseButton.setOnClickListener(new LoginCloseClickListener(this));
		// Mode 4 asks for the soft keyboard to be shown when the window gets focus.
		getWindow().setSoftInputMode(4);
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
	}

	public boolean onCreateOptionsMenu(Menu paramMenu) {
		getMenuInflater().inflate(R.menu.main_menu, paramMenu);
		return true;
	}

	/**
	 * Cancels a progress dialog that is still showing, so it is not left attached to a finished
	 * activity.
	 */
	public void onDestroy() {
		super.onDestroy();
		if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
			this.progressDialog.cancel();
	}

	protected void onPause() {
		Log.v("MediaVideo", "onPause");
		super.onPause();
	}

	protected void onResume() {
		Log.v("MediaVideo", "onResume");
		super.onResume();
	}
}

/*
 * Shows the contact screen: the client address, version text, a logo and buttons for links, phone,
 * email and login. onCreate binds the views, registers this activity as their click listener, and
 * hides parts based on the app title, login state and ContentFetcher flags; most text comes from
 * cached values in AppState.cacheMap. onClick tells the buttons apart by reference and then opens
 * a web page inside the parent tab group, starts a call or email intent, or switches login state.
 */
package com.quaratro;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.AppState;
import app2.ContentFetcher;
import app.image.DiskCache;

import com.jeffcooper.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ContactsUs extends BaseActivity implements View.OnClickListener {
	Button homesiteButton, jewelersButton, stJudeButton, casaButton, pedAidsButton, wishButton;
	ImageButton facebookButton, youtubeButton, emailButton, twitterButton, callButton, socialButton;
	ImageButton privacyButton, termsButton;
	Button logoutButton;
	ProgressBar progressBar;
	Handler handler = new Handler(); 
	private TextView addressText;
	private TextView versionText;
	private ImageView logoImage;
	private DisplayImageOptions imageOptions;
	private DiskCache loader;
	 
	@Override
	public void onClick(View src) {
		// Link buttons share one path: choose a URL, then open it in LoadUrl as a child of the
		// parent tab group.
		if (src == facebookButton || src == youtubeButton || src == socialButton ||
				src == twitterButton || src == privacyButton || src == termsButton ||
				src == homesiteButton || src == jewelersButton || src == stJudeButton ||
				src == casaButton || src == pedAidsButton || src == wishButton) {
			String urlString = null; 
			// Social links are read from AppState.cacheMap at click time, so they follow whatever
			// the cache holds then; the other branches use fixed addresses.
			if (src == facebookButton)
				urlString = (String)AppState.cacheMap.get(AppState.facebookLinkKey);
			else if (src == youtubeButton)
				urlString = (String)AppState.cacheMap.get(AppState.youtubeLinkKey);
			else if (src == socialButton)
				urlString = (String)AppState.cacheMap.get(AppState.pinterestLinkKey);
			else if (src == twitterButton)
				urlString = (String)AppState.cacheMap.get(AppState.twitterLinkKey);
			else if (src == privacyButton)
				urlString = "http://www.studio.example/privacy.html";
			else if (src == termsButton)
				urlString = "http://www.studio.example/term&condition.html";
			else if (src == homesiteButton)
				urlString = "http://www.studio.example";  
			else if (src == jewelersButton)
				urlString = "http://www.jewelersforchildren.org/";
			else if (src == stJudeButton)
				urlString = "http://www.stjude.org/stjude/v/index.jsp?vgnextoid=f87d4c2a71fca210Vgn";
			else if (src == casaButton)
				urlString = "http://www.casaforchildren.org/site/c.mtJSJ7MPIsE/b.5301295/k.BE9A/Home.html";
			else if (src == pedAidsButton)
				urlString = "http://www.pedaids.org/";
			else if (src == wishButton)
				urlString = "http://wish.org/";					
			System.out.println("url            -- "+urlString);
			Intent intent = new Intent(ContactsUs.this.getParent(), LoadUrl.class);
			intent.putExtra("UrlLink", urlString);
			((TabGroupActivity) ContactsUs.this.getParent()).startChildActivity("LoadUrl", intent);
			overridePendingTransition(R.anim.push_left, R.anim.push_right);
		}
		else if (src == callButton) {
			// ACTION_CALL dials at once instead of opening the dialer, and the number is taken
			// from the cached client phone.
			Intent intent = new Intent(Intent.ACTION_CALL);
			intent.setData(Uri.parse("tel:" + (String)AppState.cacheMap.get(AppState.clientInfoPhone)));
			startActivity(intent);
		} else if (src == emailButton) {
			try {
				// The recipient is set only when AppState.siteInfo exists; the client email goes
				// in CC and the subject uses the app title. If no app handles the intent,
				// startActivity throws, and the catch shows a message through the MainActivity
				// held in AppState.context.
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/html");
				if (AppState.siteInfo != null)
					intent.putExtra(Intent.EXTRA_EMAIL, new String [] { AppState.siteInfo.getEmailAddress() });
				intent.putExtra(Intent.EXTRA_CC, new String [] { (String)AppState.cacheMap.get(AppState.clientInfoEmail) });
				intent.putExtra(Intent.EXTRA_SUBJECT, "Contact " + getResources().getString(R.string.title));
				intent.putExtra(Intent.EXTRA_TEXT, "");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				((MainActivity) AppState.context).showMessage("There are no email clients installed.");
			}
		} else if (src == logoutButton) {
			// The label set in onCreate stands for the login state. LogIn means logged out, so the
			// login screen opens with intent=false and this screen finishes; any other label logs
			// out through the tab group.
			if (logoutButton.getText().equals("LogIn")) {
				Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
	  		   	intent.putExtra("intent", false);
	  		   	startActivity(intent);
	  		   	finish();			
			}
			else {
				((TabGroupActivity) getParent()).logout();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_contactus);
		logoImage = (ImageView)findViewById(R.id.ContactUs);
		facebookButton = (ImageButton)findViewById(R.id.fb);
		youtubeButton = (ImageButton)findViewById(R.id.youtube);
		emailButton = (ImageButton)findViewById(R.id.email);
		twitterButton = (ImageButton)findViewById(R.id.twitter);
		callButton = (ImageButton)findViewById(R.id.call);
		socialButton = (ImageButton)findViewById(R.id.p);		
		privacyButton = (ImageButton)findViewById(R.id.privacypolicy);
		termsButton = (ImageButton)findViewById(R.id.termscondition);
		homesiteButton = (Button)findViewById(R.id.homesite);
		progressBar = (ProgressBar)findViewById(R.id.progressBar1Contactus);  
		logoutButton = (Button)findViewById(R.id.logout); 
	
		facebookButton.setOnClickListener(this);
		youtubeButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		callButton.setOnClickListener(this);		
		socialButton.setOnClickListener(this);
		privacyButton.setOnClickListener(this);
		termsButton.setOnClickListener(this);
		homesiteButton.setOnClickListener(this);
		
		// The logout button is hidden for one app title and then gets no listener; otherwise its
		// label follows AppState.loggedIn, which onClick reads back.
		if (getResources().getString(R.string.title).equals("Sample Jewelers"))
			logoutButton.setVisibility(View.GONE);
		else {
			logoutButton.setVisibility(View.VISIBLE);
			logoutButton.setOnClickListener(this);		
		    if (AppState.loggedIn)
		    	logoutButton.setText("LogOut");
		    else
		    	logoutButton.setText("LogIn");
		}
		
	    // RGB_565 uses two bytes per pixel instead of four. The image is cached in memory and on
	    // disk, decoded at an integer sample size, and replaced by the error drawable if loading
	    // fails.
	    imageOptions = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.ic_error)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory()
		.cacheOnDisc()
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	    
	    addressText = (TextView)findViewById(R.id.address); 
	    versionText = (TextView)findViewById(R.id.tv_version);
	    loader = new DiskCache(this);
	    // Lays the address out on three lines. For example, number 12, street Main St, city
	    // Springfield, state IL, zip 62701 and country US give 12 Main St, then Springfield, then
	    // IL 62701 US.
	    addressText.setText((String)AppState.cacheMap.get(AppState.addressStreetNo) + " " + (String)AppState.cacheMap.get(AppState.addressStreetName) + "\n" +
	    					(String)AppState.cacheMap.get(AppState.addressCity) + "\n" + (String)AppState.cacheMap.get(AppState.addressState) + " "
	    					+ (String)AppState.cacheMap.get(AppState.addressZip) + " " + (String)AppState.cacheMap.get(AppState.addressCountry));
	    // An unregistered client gets no email or call buttons, and with sync disabled the address
	    // is hidden.
	    if (!ContentFetcher.registered) { 
	    	emailButton.setVisibility(View.GONE);
	    	callButton.setVisibility(View.GONE);
	    }
	    if (!ContentFetcher.syncEnabled) {
	    	addressText.setVisibility(View.GONE);
	    }
	    try {
			// The client version goes on the first line and the app version name from the package
			// manager on the second; if the lookup fails, the text is left unchanged.
			versionText.setText(ContentFetcher.clientVersion + "\nApp Version - " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	    
	    // The logo loads from the cached image path with the options above; the listener receives
	    // this activity.
	    imageLoader.displayImage((String) AppState.cacheMap.get(AppState.clientContactUsImagePath), logoImage, imageOptions, new ContactsImageLoadingListener(this));
	}
	
}

/*
 * Shows a web page whose address arrives as the "UrlLink" intent extra, with a progress bar
 * visible from the start. Loading runs in LoadUrlTask. The back key steps back through the WebView
 * history before it closes the screen.
 */
package com.quaratro;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jeffcooper.R;

public class LoadUrl extends BaseActivity {
	WebView webView;

	String url;

	ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadurl);
		webView = (WebView) findViewById(R.id.webView1);
		progressBar = (ProgressBar) findViewById(R.id.progressBar2);
		progressBar.setVisibility(View.VISIBLE);
		webView.setLongClickable(false);
		Bundle bundle = getIntent().getExtras();
		// Without the extra, url stays null.
		if (bundle != null) {
			if (bundle.containsKey("UrlLink")) {
				url = bundle.getString("UrlLink");
				System.out.println(url);
			}
		}
		System.out.println(url);
		new LoadUrlTask(this).execute(new String[] {});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the key-down half is handled, and it is consumed. The key-up and other keys
			// fall through to the default handling.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					finish();
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

}

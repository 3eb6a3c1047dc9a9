/*
 * WebView client for LoadUrl that keeps every followed link inside the same WebView and hides the
 * host's progress bar once a page finishes loading.
 */
package com.quaratro;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlWebViewClient extends WebViewClient {
    final LoadUrl host;

    UrlWebViewClient(LoadUrl host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView this handler has already dealt with the navigation.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        System.out.println("on finish");
        host.progressBar.setVisibility(View.GONE);
    }

}

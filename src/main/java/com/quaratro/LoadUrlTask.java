/*
 * Shows the host's progress bar, then configures the host's WebView and loads host.url;
 * UrlWebViewClient hides the bar once the page finishes. doInBackground does nothing, so all
 * WebView setup runs on the UI thread in onPostExecute, through loadInBackground. Its null result
 * is passed to the empty onLoaded hook.
 */
package com.quaratro;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

class LoadUrlTask extends AsyncTask {
    final LoadUrl host;

    LoadUrlTask(LoadUrl host) {
        this.host = host;
    }


    @Override
    protected void onPreExecute() {
        host.progressBar.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected String loadInBackground(String... params) {

        // The client is installed before loadUrl, so the very first load already reports
        // onPageFinished and keeps followed links inside this view.
        host.webView.setWebViewClient(new UrlWebViewClient(host));
        host.webView.getSettings().setJavaScriptEnabled(true);
        host.webView.getSettings().setSupportZoom(true);
        host.webView.getSettings().setBuiltInZoomControls(true);
        host.webView.getSettings().setDomStorageEnabled(true);
        host.webView.getSettings().setLoadWithOverviewMode(true);
        host.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        host.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        host.webView.setScrollbarFadingEnabled(true);
        host.webView.getSettings().setUseWideViewPort(true);
        host.webView.loadUrl(host.url);
        host.webView.setLongClickable(false);

        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // WebView calls belong on the UI thread, so the page is set up in onPostExecute.
        return null;
    }


    protected void onLoaded(String result) {

    }

    @Override
    protected void onPostExecute(Object result) {
        onLoaded(loadInBackground());
    }


}

package app.task;

import android.os.AsyncTask;

import app2.ContentFetcher;

/**
 * GETs its URL in the background; the body, or null, goes to onPostExecute on the UI thread.
 */
abstract class GetTask extends AsyncTask<Void, Void, String> {

	private final String url;

	GetTask(String url) {
		this.url = url;
	}

	@Override
	protected String doInBackground(Void... params) {
		return ContentFetcher.fetchContent(url);
	}
}

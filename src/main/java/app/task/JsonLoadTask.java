package app.task;

import android.content.Context;

/**
 * GETs its URL in the background and hands the body, or null, to its JsonCallback.
 */
public class JsonLoadTask extends GetTask {

	private JsonCallback callback;

	public JsonLoadTask(Context context, String url) {
		super(url);
	}

	public void setCallback(JsonCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPostExecute(String result) {
		callback.onJsonResult(result);
	}
}

package app.task;

import android.content.Context;

/**
 * GETs its URL in the background and hands the body, or null, to its StringCallback.
 */
public class TextLoadTask extends GetTask {

	private StringCallback callback;

	public TextLoadTask(Context context, String url) {
		super(url);
	}

	public void setCallback(StringCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onPostExecute(String result) {
		callback.onResult(result);
	}
}

package app.task;

/**
 * Takes a JsonLoadTask's body, or null when the server didn't answer.
 */
public interface JsonCallback {
	void onJsonResult(String result);
}

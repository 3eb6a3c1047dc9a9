package app.task;

/**
 * Takes a TextLoadTask's body, or null when the server didn't answer.
 */
public interface StringCallback {
	void onResult(String result);
}

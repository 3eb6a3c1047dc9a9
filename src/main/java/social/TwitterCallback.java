package social;

/**
 * Told how a Twitter sign-in or post ended.
 */
public interface TwitterCallback {
	void onError(String message);

	void onComplete(String message);
}

// Stand-in for the Twitter sign-in (sign-in services are not rebuilt): it takes the access token that a run
// or test has stored in the app's Twitter preferences ("auth_key", "auth_secret_key") as signed in, and tells
// the callback: onComplete with a stored token, onError without one.
package social;

import android.content.SharedPreferences;

public class TwitterApp {

	private final SharedPreferences prefs;
	private final TwitterCallback callback;

	public TwitterApp(SharedPreferences prefs, TwitterCallback callback) {
		this.prefs = prefs;
		this.callback = callback;
	}

	public void authorize() {
		if (prefs.getString("auth_key", "").length() > 0) {
			callback.onComplete("signed in");
		} else {
			callback.onError("Not signed in to Twitter");
		}
	}

	public void resetAccessToken() {
		prefs.edit().remove("auth_key").remove("auth_secret_key").commit();
	}
}

// Stand-in for the social-sharing kit's Facebook listener type (sign-in services are not rebuilt).
package facebook;

/**
 * Told how a Facebook sign-in ended.
 */
public interface AuthListener {
	void onAuthSucceed();

	void onAuthFail(String error);
}

// Stand-in for the social-sharing kit's Facebook listener type (sign-in services are not rebuilt).
package facebook;

/**
 * Told when a Facebook log-out completes.
 */
public interface LogoutListener {
	void onLogoutFinish();
}

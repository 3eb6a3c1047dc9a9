// Stand-in for the social-sharing kit's Facebook listener type (sign-in services are not rebuilt).
package facebook;

/**
 * Told whether a Facebook post was published.
 */
public interface PostListener {
	void onPublished();

	void onPublishFailed();
}

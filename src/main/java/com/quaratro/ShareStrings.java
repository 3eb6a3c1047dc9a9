/*
 * Holds fixed sharing texts and addresses plus one mutable static array. The private constructor
 * blocks instances, so every value is read through the class.
 */
package com.quaratro;

public final class ShareStrings {

	public static final String MESSAGE_APP = "Look at this great App!";

	public static final String TITLE_APP = "Android Simple Social Sharing";

	public static final String LINK_URL = "https://github.com/exampleuser/Android-Simple-Social-Sharing";

	public static final String MESSAGE_SHARE = "Use Android Simple Social Sharing in your project!";

	public static final String PROJECT_URL = "https://github.com/exampleuser/Android-Simple-Social-Sharing";

	public static final String MESSAGE_IMAGE = "Great image";

	public static final String IMAGE_URL = "http://cdn.androidcommunity.com/wp-content/uploads/2011/01/facebook-android-logo-1.jpg";

	public static final String MESSAGE_OTHER_PROJECTS = "Also see other projects of exampleuser on GitHub!";

	/**
	 * Starts as null and, not being final, can be reassigned from anywhere; readers have to allow
	 * for null.
	 */
	public static String[] photoUrls = null;

	private ShareStrings() {
	}
}

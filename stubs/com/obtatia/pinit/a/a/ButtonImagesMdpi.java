// The rest of the Pinterest button kit: plain placeholder images of the button
// for the default density, as Base64 PNG text.
package com.obtatia.pinit.a.a;

public class ButtonImagesMdpi {

	/** The enabled button: a solid red square. */
	public static String enabled() {
		return "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAIAAABvFaqvAAAAH0lEQVR4nGPYyyFDFcQwatCoQaMGjRo0atCoQQNvEAApsvpQxd6cGAAAAABJRU5ErkJggg==";
	}

	/** The pressed button: a solid dark red square. */
	public static String pressed() {
		return "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAIAAABvFaqvAAAAH0lEQVR4nGPIYxGgCmIYNWjUoFGDRg0aNWjUoIE3CAD6/ySQcP5I9gAAAABJRU5ErkJggg==";
	}
}

// The rest of the Pinterest button kit: plain placeholder images of the button
// for 320 and 480 dpi, as Base64 PNG text.
package com.obtatia.pinit.a.a;

public class ButtonImagesXhdpi {

	/** The enabled button: a solid red square. */
	public static String enabled() {
		return "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAAQ0lEQVR4nO3OMQ0AIBAAsR8RgX8XeMMFx9CkAjpn7a9MPhASEhKqB0JCQkL1QEhISKgeCAkJCdUDISEhoXogJCT02AVpzelqLVghcgAAAABJRU5ErkJggg==";
	}

	/** The pressed button: a solid dark red square. */
	public static String pressed() {
		return "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAAQklEQVR4nO3OMQ0AIBAAsR8QgFL8j7jgGJpUQOes/ZXJB0JCQkL1QEhISKgeCAkJCdUDISEhoXogJCQkVA+EhIQeu715kj0rtFzkAAAAAElFTkSuQmCC";
	}
}

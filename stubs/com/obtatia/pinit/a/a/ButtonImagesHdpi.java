// The rest of the Pinterest button kit: plain placeholder images of the button
// for 240 dpi, as Base64 PNG text.
package com.obtatia.pinit.a.a;

public class ButtonImagesHdpi {

	/** The enabled button: a solid red square. */
	public static String enabled() {
		return "iVBORw0KGgoAAAANSUhEUgAAACQAAAAkCAIAAABuYg/PAAAALUlEQVR4nO3NMQ0AAAgDsJ2IwL8LvOGCgzTp30z1mchkMplMJpPJZDKZTPYnWxbVc03/LSJaAAAAAElFTkSuQmCC";
	}

	/** The pressed button: a solid dark red square. */
	public static String pressed() {
		return "iVBORw0KGgoAAAANSUhEUgAAACQAAAAkCAIAAABuYg/PAAAALUlEQVR4nO3NoQ0AAAgDsAkO4FL+l3yBIE3qm6k+E5lMJpPJZDKZTCaTyf5kC/wekj/bNBIuAAAAAElFTkSuQmCC";
	}
}

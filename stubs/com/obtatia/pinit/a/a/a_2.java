// The rest of the Pinterest button kit under the shrunk build's names: plain placeholder images of the button
// for 240 dpi, as Base64 PNG text.
package com.obtatia.pinit.a.a;

public class a_2 {

	/** The enabled button: a solid red square. */
	public static String a() {
		return "iVBORw0KGgoAAAANSUhEUgAAACQAAAAkCAIAAABuYg/PAAAALUlEQVR4nO3NMQ0AAAgDsJ2IwL8LvOGCgzTp30z1mchkMplMJpPJZDKZTPYnWxbVc03/LSJaAAAAAElFTkSuQmCC";
	}

	/** The pressed button: a solid dark red square. */
	public static String b() {
		return "iVBORw0KGgoAAAANSUhEUgAAACQAAAAkCAIAAABuYg/PAAAALUlEQVR4nO3NoQ0AAAgDsAkO4FL+l3yBIE3qm6k+E5lMJpPJZDKZTCaTyf5kC/wekj/bNBIuAAAAAElFTkSuQmCC";
	}
}

// Replacement for the ZBar Android library, which no registry serves: a camera frame, its size and its bytes
// (Y800, 8-bit grey, first).
package net.sourceforge.zbar;

public class Image {

	final int width;
	final int height;
	byte[] data;

	public Image(int width, int height, String format) {
		this.width = width;
		this.height = height;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
}

// Universal Image Loader's ImageSize under the shrunk build's name.
package com.b.b.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class g_2 extends ImageSize {
	public g_2(int width, int height) {
		super(width, height);
	}
}

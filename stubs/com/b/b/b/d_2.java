// Universal Image Loader's DisplayImageOptions under the shrunk build's name: holds the library's options.
package com.b.b.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

	public final DisplayImageOptions o;

	d_2(DisplayImageOptions options) {
		this.o = options;
	}
}

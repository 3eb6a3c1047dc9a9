// Universal Image Loader's ImageLoaderConfiguration under the shrunk build's name: holds the library's configuration.
package com.b.b.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {

	final ImageLoaderConfiguration c;

	h(ImageLoaderConfiguration configuration) {
		this.c = configuration;
	}
}

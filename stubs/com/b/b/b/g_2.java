// Universal Image Loader's ImageLoader under the shrunk build's name: hands each call on to the library.
package com.b.b.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {

	private static final g_2 INSTANCE = new g_2();

	private final ImageLoader loader = ImageLoader.getInstance();

	public static g_2 a() {
		return INSTANCE;
	}

	public void a(h configuration) {
		loader.init(configuration.c);
	}

	public void a(String uri, ImageView view, d_2 options) {
		loader.displayImage(uri, view, options.o);
	}

	public void displayImage(String uri, ImageView view, d_2 options) {
		loader.displayImage(uri, view, options.o);
	}

	public void a(String uri, ImageView view, d_2 options, com.b.b.b.a.e_2 listener) {
		loader.displayImage(uri, view, options.o, listener);
	}

	public void a(String uri, ImageView view, com.b.b.b.a.e_2 listener) {
		loader.displayImage(uri, view, listener);
	}

	public void a(String uri, com.b.b.b.a.g_2 size, d_2 options, com.b.b.b.a.e_2 listener) {
		loader.loadImage(uri, size, options.o, listener);
	}

	public void d() {
		loader.clearMemoryCache();
	}

	public void f() {
		loader.clearDiscCache();
	}
}

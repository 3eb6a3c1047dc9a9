// Universal Image Loader's SimpleImageLoadingListener under the shrunk build's names: does nothing on each event.
package com.b.b.b.a;

import android.graphics.Bitmap;
import android.view.View;

public class m implements e_2 {

	public void a(String imageUri, View view) {
	}

	public void a(String imageUri, View view, b_2 failReason) {
	}

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}

	public void b(String imageUri, View view) {
	}
}

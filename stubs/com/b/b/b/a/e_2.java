// Universal Image Loader's ImageLoadingListener under the shrunk build's method names: the library calls the
// real names, which hand on to the shrunk ones that the project's listeners implement.
package com.b.b.b.a;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public interface e_2 extends ImageLoadingListener {

	/** Loading started. */
	void a(String imageUri, View view);

	/** Loading failed. */
	void a(String imageUri, View view, b_2 failReason);

	/** Loading completed. */
	void a(String imageUri, View view, Bitmap loadedImage);

	/** Loading cancelled. */
	void b(String imageUri, View view);

	default void onLoadingStarted(String imageUri, View view) {
		a(imageUri, view);
	}

	default void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		a(imageUri, view, new b_2(failReason));
	}

	default void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		a(imageUri, view, loadedImage);
	}

	default void onLoadingCancelled(String imageUri, View view) {
		b(imageUri, view);
	}
}

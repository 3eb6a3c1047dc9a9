// Universal Image Loader's SimpleBitmapDisplayer under the shrunk build's name: shows the bitmap as it is.
package com.b.b.b.c;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class c_2 implements BitmapDisplayer {

	public Bitmap display(Bitmap bitmap, ImageView imageView) {
		imageView.setImageBitmap(bitmap);
		return bitmap;
	}
}

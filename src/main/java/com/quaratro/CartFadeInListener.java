/*
 * Fades each loaded image in over 500 ms the first time its URI is seen; later loads of the same
 * URI appear without animation.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

class CartFadeInListener extends SimpleImageLoadingListener {
	  /**
	   * Static, so every listener shares one record of already-animated URIs; the list is wrapped
	   * as synchronized.
	   */
	  static final List<String> animatedUris = Collections.synchronizedList(new LinkedList<String>());
	  
	@Override
	public void onLoadingComplete( String imageUri, View view, Bitmap loadedBitmap) {
		// A null bitmap leaves the URI unrecorded, so a later successful load still fades in.
		if( loadedBitmap != null) {
		        ImageView imageView = ( ImageView) view;
		        boolean firstLoading = ! animatedUris.contains( imageUri);
		        if( firstLoading) {
		            FadeInBitmapDisplayer.animate( imageView, 500);
		            animatedUris.add( imageUri);
		        }
		}
	}

}

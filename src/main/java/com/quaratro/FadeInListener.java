/*
 * Fades an ImageView in over 500 ms the first time a given URL finishes loading, and skips the
 * animation on later loads of the same URL.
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

class FadeInListener extends SimpleImageLoadingListener {

    /**
     * Static and synchronized, so all instances share one record of animated URLs and loader
     * threads can add to it. No entry is ever removed, so the list grows with each new URL.
     */
    static final List displayedUrls =
            Collections.synchronizedList(new LinkedList());

    @Override
    public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
        // A null bitmap skips both the animation and the record, so the same URL can still fade in
        // on a later load that succeeds.
        if (loadedImage != null) {
            ImageView imageview = ((ImageView)view);
            boolean firstTime =   !displayedUrls.contains(url);

            // Animate only the first time a given url is shown
            if (firstTime) {
                FadeInBitmapDisplayer.animate(imageview, 500);
                displayedUrls.add(url);
            }
        }
    }

}

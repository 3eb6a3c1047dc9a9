/*
 * Universal Image Loader callback that ImagePagerAdapter creates for each pager page. It shows the
 * page's spinner while an image loads and hides it again when loading completes or fails. On
 * failure it also maps the failure type to a short message and shows it as a toast on the
 * adapter's activity.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {

    final ImagePagerAdapter adapter;
    private final ProgressBar progressBar;

    ImageLoadListener(ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        // Each listed FailReason type gets a fixed text; a type reaching default leaves message as
        // null.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
            default:
                break;
        }
        // The toast takes the adapter's activity as its Context, since the listener holds no
        // Context of its own.
        Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

        // The spinner is hidden after the toast, so a failed page no longer looks busy.
        progressBar.setVisibility(View.GONE);
    }
}

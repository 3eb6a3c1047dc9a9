/*
 * Drives one grid cell's progress spinner from the image loader's callbacks. The spinner is shown
 * when loading starts, hidden on completion or failure, and left unchanged on cancel. On failure,
 * the reason's type is turned into a short toast shown on the grid activity.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * A new instance is created for every bind, so its callbacks reach the holder passed at that bind.
 */
class GridImageLoadListener implements ImageLoadingListener {
    private final GridImageViewHolder holder;
    final ImageGridAdapter adapter;

    GridImageLoadListener(ImageGridAdapter paramProductLoadTask, GridImageViewHolder paramProductViewHolder)
    {
      this.adapter=paramProductLoadTask;
      this.holder = paramProductViewHolder;
    }
    @Override
    public void onLoadingStarted(String s, View view) {
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason loadFailure) {
        String message = null;
        // message starts as null and is set only by a matching case.
        switch(loadFailure.getType())
        {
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
        }
        Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();
        holder.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        holder.progressBar.setVisibility(View.GONE);
    }
};

/*
 * Ties image loading to the ContactsUs activity's progress bar: the bar is shown when a load
 * starts and hidden again however the load ends, whether completed, failed or cancelled.
 */
package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ContactsImageLoadingListener implements ImageLoadingListener {

    final ContactsUs activity;

    ContactsImageLoadingListener(ContactsUs activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        activity.progressBar.setVisibility(view.VISIBLE);
        // Debug trace, written to standard output.
        System.out.println("-------started");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        System.out.println();
        activity.progressBar.setVisibility(view.GONE);

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        // The failure reason is ignored; a failed load just hides the bar, like a completed one.
        activity.progressBar.setVisibility(view.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

        // Cancellation also hides the bar, so an aborted load does not leave it showing.
        activity.progressBar.setVisibility(view.GONE);

    }
}

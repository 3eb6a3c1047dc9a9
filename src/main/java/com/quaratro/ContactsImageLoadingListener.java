package com.quaratro;

import android.graphics.Bitmap;
import android.view.View;

import com.b.b.b.a.b_2;
import com.b.b.b.a.e_2;

/**
 * Shows the activity's progress bar when an image load starts and hides it on every other
 * callback.
 */
class ContactsImageLoadingListener implements e_2 {

    final ContactsUs activity;

    ContactsImageLoadingListener(ContactsUs activity) {
        this.activity = activity;
    }

    @Override
    public void a(String imageUri, View view) {
        // view.VISIBLE reads the static View constant, so the view instance's state plays no part.
        activity.progressBar.setVisibility(view.VISIBLE);
        System.out.println("-------started");
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        System.out.println();
        activity.progressBar.setVisibility(view.GONE);

    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {

        activity.progressBar.setVisibility(view.GONE);
    }

    @Override
    public void b(String imageUri, View view) {

        activity.progressBar.setVisibility(view.GONE);

    }
}

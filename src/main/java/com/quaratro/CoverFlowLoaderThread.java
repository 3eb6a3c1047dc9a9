/*
 * A background thread that waits until AppState.categories is non-null, copies it into the static
 * CoverFlowActivity.categories, and then posts a GalleryUpdateRunnable to the activity's handler
 * before ending.
 */
package com.quaratro;

import app.AppState;

class CoverFlowLoaderThread extends Thread {

    final CoverFlowActivity activity;

    CoverFlowLoaderThread(CoverFlowActivity coverflowactivity) {
        super();
        this.activity = coverflowactivity;
    }

    @Override
    public void run() {
        try {
            boolean flag = true;
            // Poll until the shared list is available, then update the gallery.
            do {
                if (!flag) {
                    break;
                }
                // A CoverLoaderProgressRunnable is posted on every pass, including the last, so
                // the handler receives one per 200 ms wait plus one more.
                activity.handler.post(new CoverLoaderProgressRunnable(this));
                CoverFlowActivity.categories = AppState.categories;
                if (CoverFlowActivity.categories != null) {
                    flag = false;
                    activity.handler.post(new GalleryUpdateRunnable(this));
                } else {
                    // An interrupt during this sleep throws, and the exception is printed and ends
                    // the thread without the gallery update.
                    sleep(200L);
                }
            } while (true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

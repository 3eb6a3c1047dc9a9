/*
 * Click handler for the help page's video button. If AppState's cache holds the help video URL, it
 * opens VideoViewActivity with that URL under the "VideoURl" extra. Otherwise it casts
 * AppState.context to MainActivity and shows a "No Video Available" message there.
 */
package com.quaratro;

import android.content.Intent;
import android.view.View;

import app.AppState;

class VideoButtonClickListener implements View.OnClickListener {

    final ImagePagerAdapter adapter;

    VideoButtonClickListener(ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (AppState.cacheMap.containsKey(AppState.clientHelpVideoUrlKey)) {
            Intent videoIntent = new Intent(this.adapter.activity, VideoViewActivity.class);
            videoIntent.putExtra("VideoURl", (String) AppState.cacheMap.get(AppState.clientHelpVideoUrlKey));
            adapter.activity.startActivity(videoIntent);
        } else
            ((MainActivity) AppState.context).showMessage("No Video Available");
    }
}

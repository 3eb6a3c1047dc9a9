package com.quaratro;

import android.view.View;

import app.model.UserProfile;

/**
 * A tap starts a GroupLoader thread for the tapped profile.
 */
class CategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    CategoryItemClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView adapter, View v,
                            int position, long id) {

        // visibleItems must hold UserProfile entries in adapter order, because position indexes it
        // directly.
        UserProfile selectedItem = (UserProfile) activity.groupItems
                .get(position);
        activity.log("selectedItem" + selectedItem.getEmail());
        // The email is used both as the group cache key and as the GroupID.
        String cacheKey = selectedItem.getEmail().toString();
        activity.titleView.setText(selectedItem.getFirstName());
        activity.setSelectedCategory(null);
        activity.loadingOverlay.setVisibility(View.GONE);
        activity.pendingBitmap = null;

        // Shown before the thread starts. Tasks posted by GroupLoader dismiss it.
        activity.progressDialog.show();

        new GroupLoader(this, cacheKey, selectedItem).start();
	}

}

package com.quaratro;

import android.view.View;

import app.model.ProductGroup;

/**
 * A tap starts a GroupLoader thread for the tapped group.
 */
class CategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    CategoryItemClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView adapter, View v,
                            int position, long id) {

        // visibleItems must hold ProductGroup entries in adapter order, because position indexes it
        // directly.
        ProductGroup selectedItem = (ProductGroup) activity.groupItems
                .get(position);
        activity.log("selectedItem" + selectedItem.getGroupId());
        // The group id is used both as the group cache key and as the GroupID.
        String cacheKey = selectedItem.getGroupId().toString();
        activity.titleView.setText(selectedItem.getName());
        activity.setSelectedCategory(null);
        activity.loadingOverlay.setVisibility(View.GONE);
        activity.pendingBitmap = null;

        // Shown before the thread starts. Tasks posted by GroupLoader dismiss it.
        activity.progressDialog.show();

        new GroupLoader(this, cacheKey, selectedItem).start();
	}

}

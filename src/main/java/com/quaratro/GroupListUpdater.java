/*
 * Runs on the handler's thread once GroupLoader has built categoryAdapter from a non-empty
 * productItems. It calls clearList first, then shows productListView2 with the new adapter and a
 * fade-in, and hides the category lists and header. Last, it passes each product in list order to
 * addProductItem with false.
 */
package com.quaratro;

import android.view.View;

class GroupListUpdater implements Runnable {
    final GroupLoader loader;

    GroupListUpdater(final GroupLoader owner) {
        this.loader = owner;
    }

    @Override
    public void run() {
        loader.listener.activity.clearList();

        loader.listener.activity.productListView2.setAdapter(loader.listener.activity.categoryAdapter);
        loader.listener.activity.productListView2.startAnimation(loader.listener.activity.fadeInAnimation);
        loader.listener.activity.productListView2.setVisibility(View.VISIBLE);
        loader.listener.activity.contentLayout.setVisibility(View.VISIBLE);
        loader.listener.activity.titleView.setVisibility(View.VISIBLE);
        loader.listener.activity.backButton.setVisibility(View.VISIBLE);
        loader.listener.activity.categoryAdapter.notifyDataSetChanged();
        loader.listener.activity.categoryListView.setVisibility(View.GONE);
        loader.listener.activity.groupCategoryListView.setVisibility(View.GONE);
        loader.listener.activity.headerView.setVisibility(View.GONE);

        for (int i = 0; i < loader.listener.activity.productItems.size(); i++) {
            loader.listener.activity.addProductItem(loader.listener.activity.productItems.get(i), false);

        }
    }
}

/*
 * Runs on the handler's thread after CategoryLoader has built categoryAdapter, and switches the
 * screen from the category lists to the product list. It attaches and fades in productListView2
 * and shows the content, title and back button. It then hides both category lists and the header,
 * sets the static categoryLoaded flag and closes the progress dialog.
 */
package com.quaratro;

import android.view.View;

class CategoryListUpdater implements Runnable {
    final CategoryLoader loader;

    CategoryListUpdater(final CategoryLoader owner) {
        this.loader = owner;
    }

    @Override
    public void run() {
        loader.listener.activity.productListView2.setAdapter(loader.listener.activity.categoryAdapter);
        loader.listener.activity.productListView2.startAnimation(loader.listener.activity.fadeInAnimation);
        loader.listener.activity.productListView2.setVisibility(View.VISIBLE);
        loader.listener.activity.contentLayout.setVisibility(View.VISIBLE);
        loader.listener.activity.titleView.setVisibility(View.VISIBLE);
        loader.listener.activity.backButton.setVisibility(View.VISIBLE);
        System.out.println("in handler");
        loader.listener.activity.categoryAdapter.notifyDataSetChanged();
        loader.listener.activity.categoryListView.setVisibility(View.GONE);
        loader.listener.activity.groupCategoryListView.setVisibility(View.GONE);
        loader.listener.activity.headerView.setVisibility(View.GONE);
        // Set only here, after a non-empty product list has been attached.
        MainActivity.categoryLoaded = true;

        if (loader.listener.activity.progressDialog != null) {
            loader.listener.activity.progressDialog.dismiss();
        }
    }
}

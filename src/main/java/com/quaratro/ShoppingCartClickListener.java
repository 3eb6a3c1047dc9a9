package com.quaratro;

import android.content.Intent;
import android.view.View;

import app2.ContentFetcher;
import app.AppState;

import com.jeffcooper.R;

class ShoppingCartClickListener implements View.OnClickListener {

    final AddtoCart cart;

    ShoppingCartClickListener(AddtoCart addtocart) {
        this.cart = addtocart;
    }

    @Override
    public void onClick(View view) {
        // Drops the last four characters of ContentFetcher.lastResponse to form the base URL; a
        // 30-character value keeps its first 26. Values shorter than four characters make
        // substring throw.
        String url = ContentFetcher.lastResponse.substring(0, ContentFetcher.lastResponse.length() - 4);
        String fullUrl = url + "ShoppingCart/Index?UserID=" + (String) (AppState.cacheMap.get(
                AppState.userIdKey));
        System.out.println("---url---" + fullUrl);
        // Opens the cart page in LoadUrl as a child of the parent TabGroupActivity, so it stays
        // inside the tab.
        Intent i = new Intent(cart.getParent(), LoadUrl.class);
        i.putExtra("UrlLink", fullUrl);
        TabGroupActivity parentActivity = (TabGroupActivity) cart.getParent();
        parentActivity.startChildActivity("LoadUrl", i);
        cart.overridePendingTransition(R.anim.push_left, R.anim.push_right);
    }
}

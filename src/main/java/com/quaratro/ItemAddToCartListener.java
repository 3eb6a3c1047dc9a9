/*
 * Click handler for one cart row that passes the row's item to MainActivity through two calls and
 * then reloads the cart. When ContentFetcher.cacheEnabled is set, the item's fields are copied
 * into a ProductList that goes with the second call; otherwise an empty ProductList is sent.
 */
package com.quaratro;

import android.view.View;

import app2.ContentFetcher;
import app.AppState;
import app.model.ProductInfo;
import app.model.ProductList;

class ItemAddToCartListener implements View.OnClickListener {

	/**
	 * Index into adapter.cart.items, fixed when the listener is made, so it must still be valid
	 * when the click arrives.
	 */
	private final int position;
	final CartItemAdapter adapter;

	ItemAddToCartListener(CartItemAdapter adapter, int pos) {
		this.adapter = adapter;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		ProductInfo productInfo;
		ProductList product = new ProductList();
		if (ContentFetcher.cacheEnabled) {
			productInfo = adapter.cart.items.get(position);
			product.setFooter(productInfo.getImageUrl());
			product.setCategory(productInfo.getTitle());
			product.setFirstOption(productInfo.getStatus());
			product.setBrand(productInfo.getNote());
			product.setDescription(productInfo.getTitle());
		}

		((MainActivity) AppState.context).performCartAction(
				3,
				adapter.cart.items.get(position).getSubtitle(), "0", null);
		((MainActivity) AppState.context).requestItemUpdate(0,
				adapter.cart.items.get(position).getImageUrl(), product);
		adapter.cart.loadCart(false);

	}

}

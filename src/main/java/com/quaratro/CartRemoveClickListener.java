package com.quaratro;

import android.view.View;

import app.AppState;

/**
 * The Remove button of a cart row: removes the row and reloads the cart.
 */
class CartRemoveClickListener implements View.OnClickListener {
	private final int position;
	final CartItemAdapter adapter;

	CartRemoveClickListener(CartItemAdapter adapter, int pos) {
		this.adapter = adapter;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) AppState.context).performCartAction(2, adapter.cart.items.get(position).getSubtitle(), "0", null);
		adapter.cart.loadCart(true);
	}
}

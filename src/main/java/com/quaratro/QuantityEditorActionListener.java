/*
 * Handles editor actions on a cart row's quantity field. A non-empty entry confirmed with Done is
 * sent to MainActivity along with the row's subtitle, and the cart is then reloaded. Any action on
 * an empty field shows a prompt instead.
 */
package com.quaratro;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.AppState;

class QuantityEditorActionListener implements TextView.OnEditorActionListener {

	private final int position;
	final CartItemAdapter adapter;

	QuantityEditorActionListener(CartItemAdapter adapter, int pos) {
		this.adapter = adapter;
		position = pos;

	}

	/**
	 * Returns true only when Done is pressed with text present. Text of only spaces, such as "  ",
	 * passes the length check and is sent trimmed to "". Exceptions are printed and give false.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		try {
			// Emptiness is judged on the edited field v, whose trimmed text is the quantity sent.
			if (v.getText().toString().length() >0) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					System.out.println("quantity----"
							+ v.getText().toString());

					((MainActivity) AppState.context).performCartAction(
							1, adapter.cart.items.get(
									position).getSubtitle(), v.getText()
									.toString().trim(), null);
					adapter.cart.loadCart(true);
					return true;
				}
			} else {
				((MainActivity) AppState.context).showMessage("Pls Enter Quantity");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

}

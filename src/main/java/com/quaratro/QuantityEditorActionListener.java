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

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		try {
			// Emptiness is judged on adapter.quantityField, while the quantity sent is the trimmed
			// text of v.
			if (adapter.quantityField.getText().toString().length() >0) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					System.out.println("quantity----"
							+ v.getText().toString());

					((MainActivity) AppState.context).performCartAction(
							1, adapter.cart.items.get(
									position).getSubtitle(), v.getText()
									.toString().trim(), null);
					adapter.cart.loadCart(true);
					// Done is consumed only after a quantity was sent; every other path returns
					// false so default handling runs.
					return true;
				}
			} else {
				((MainActivity) AppState.context).showMessage("Pls Enter Quantity");
			}

		} catch (Exception e) {
			// Exceptions are printed and the action is left unconsumed.
			e.printStackTrace();
		}
		return false;
	}

}

/*
 * Long-press handler for cart list items. Only when the cart's status is "WishList" does it ask
 * for delete confirmation in a non-cancelable dialog. Ok gets a ConfirmDialogClickListener that
 * carries the pressed position, and Cancel gets a CloseDialogListener. The dialog is built on
 * AppState.context, which must be a MainActivity.
 */
package com.quaratro;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.AppState;

class WishListLongClickListener implements AdapterView.OnItemLongClickListener {
	final AddtoCart cart;

	WishListLongClickListener(AddtoCart cart) {
		this.cart = cart;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int postion, long id) {

		if (!cart.status.equals("AddToCart")) {
			if (cart.status.equals("WishList")) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						(MainActivity) AppState.context);
				alertDialogBuilder.setMessage("Do you Want to delete?")
						.setTitle("WishList")
						.setCancelable(false)
						.setPositiveButton("Ok", new ConfirmDialogClickListener(this, postion))
						.setNegativeButton("Cancel", new CloseDialogListener(this));
				alertDialogBuilder.show();
			}
		}

		// Returning false reports the long press as not consumed.
		return false;
	}
}

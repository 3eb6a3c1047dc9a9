/*
 * Closes the dialog on any click, sends the main activity an update request with code 2 and the
 * description of the cart item at the stored position, then reloads the cart.
 */
package com.quaratro;

import android.content.DialogInterface;

import app.model.ProductInfo;
import app.AppState;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

	/**
	 * Index into parentDialog.cart.items; it is read only when the click happens.
	 */
	private final int position;
	final WishListLongClickListener parentDialog;
	
	ConfirmDialogClickListener(WishListLongClickListener wishListLongClickListener, int i) {
		this.parentDialog=wishListLongClickListener;
		this.position=i;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		((MainActivity) AppState.context)
				.requestItemUpdate(
						2,
						((ProductInfo) parentDialog.cart.items
								.get(position))
								.getDescription(),
						null);

		parentDialog.cart.loadCart(true);
		
	}

}

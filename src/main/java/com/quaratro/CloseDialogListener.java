/*
 * Dialog button handler that cancels the dialog it is attached to, whatever button id it receives.
 */
package com.quaratro;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final WishListLongClickListener owner;

    CloseDialogListener(WishListLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

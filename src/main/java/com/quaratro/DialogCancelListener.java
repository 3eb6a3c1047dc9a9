/*
 * Cancel listener holding the change-password controller; cancelling the dialog triggers no action
 * here.
 */
package com.quaratro;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final ChangePasswordClickListener controller;

    DialogCancelListener(final ChangePasswordClickListener controller) {
        this.controller = controller;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

package com.quaratro;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the dialog and leaves the activity running.
 */
class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    CancelDialogListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int id) {

                // close the dialog
                dialog.cancel();

    }

}

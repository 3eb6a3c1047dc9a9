/*
 * Dialog button handler for LoginActivity whose click only cancels the dialog, whichever button id
 * it receives.
 */
package com.quaratro;

import android.content.DialogInterface;

class LoginCancelDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    LoginCancelDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int id) {

                // close the dialog
                dialog.cancel();

    }

}

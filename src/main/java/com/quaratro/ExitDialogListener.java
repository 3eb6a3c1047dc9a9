/*
 * Dialog button handler for LoginActivity that cancels the dialog and, when the activity's
 * fromIntent flag is set, ends the whole process.
 */
package com.quaratro;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    ExitDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        if (activity.fromIntent)
            System.exit(0);
    }

}

package com.quaratro;

import android.content.DialogInterface;

/**
 * Only cancels the dialog. The activity is stored but not used.
 */
class DialogCancelListener3 implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogCancelListener3(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler that closes its dialog through cancel(), which also runs any cancel
 * listener set on the dialog.
 */
package com.quaratro;

import android.content.DialogInterface;

class TryOnDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    TryOnDialogCancelListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

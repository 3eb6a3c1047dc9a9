/*
 * Dialog button handler for ChangePassword: it cancels the dialog that was clicked, then finishes
 * the activity, closing the screen.
 */
package com.quaratro;

import android.content.DialogInterface;

class CancelAndFinishListener implements DialogInterface.OnClickListener {

        final ChangePassword activity;

        CancelAndFinishListener(final ChangePassword activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            activity.finish();
        }
    }

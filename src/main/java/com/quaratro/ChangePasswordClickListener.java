/*
 * Handles the change-password button of the ChangePassword screen. It reads the four fields,
 * trimmed, and shows one toast when all of them are blank. Otherwise it asks the activity to
 * validate, then opens a cancelable progress dialog and starts a PasswordChangeThread. Both toasts
 * are built by the caller and passed in.
 */
package com.quaratro;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class ChangePasswordClickListener implements android.view.View.OnClickListener {
    final ChangePassword activity;
    private final Toast emptyToast;
    private final Toast errorToast;

    ChangePasswordClickListener(ChangePassword changePassword, Toast toast, Toast toast1) {
        activity=changePassword;
        emptyToast=toast;
        errorToast=toast1;
    }

    /*
    This button changes the password of the member. If the old password,
    new password, confirm password and hint fields are all empty, a popup is displayed.
     */
    @Override
        public void onClick(View v) {
            String oldPassword = activity.oldPasswordInput.getText().toString().trim();
            String namePassword = activity.newPasswordInput.getText().toString().trim();
            String conformPassword = activity.confirmPasswordInput.getText().toString().trim();
            String hintPassword = activity.passwordHintInput.getText().toString().trim();

            // Only the case where every field is blank is handled here; a partly filled form goes
            // on to validateInput instead.
            if (oldPassword.equals("") && namePassword.equals("")
                    && conformPassword.equals("") && hintPassword.equals("") ) {
                // Centers the toast and uses half of its current offsets as its offsets from the
                // center.
                emptyToast.setGravity(Gravity.CENTER, emptyToast.getXOffset() / 2,
                        emptyToast.getYOffset() / 2);
                emptyToast.show();
            }

            else
            {
                try{

                    if(activity.validateInput()){
                        // The dialog is stored on the activity, is indeterminate and cancelable,
                        // and gets a DialogCancelListener built on this listener before the thread
                        // starts.
                        activity.progressDialog = ProgressDialog.show(activity, "Loading", "Please Wait...", true, true, new DialogCancelListener(this));
                        new PasswordChangeThread(this).start();
                    }
                }
                catch(NullPointerException ex)
                {
                    // A NullPointerException during validation or start-up shows the error toast;
                    // any other exception is only logged.
                    ex.printStackTrace();
                    errorToast.setGravity(Gravity.CENTER, emptyToast.getXOffset() / 2,
                            emptyToast.getYOffset() / 2);
                    errorToast.show();
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();

                }

            }
        }
}

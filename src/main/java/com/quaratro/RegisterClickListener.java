/*
 * Validates the registration form on LoginActivity and, if it passes, shows a progress dialog that
 * cannot be cancelled and starts a RegisterThread to submit the form. The checks run in order: all
 * five fields must be non-empty, then the email format is tested, then the phone length. Each
 * failed check shows its own alert and stops there. The dialog is stored on the activity so the
 * runnables RegisterThread posts back can dismiss it.
 */
package com.quaratro;

import android.app.ProgressDialog;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.firstNameField.getText().length() > 0
                && activity.lastNameField.getText().length() > 0
                && activity.contactField.getText().length() > 0
                && activity.regPasswordField.getText().length() > 0
                && activity.emailField.getText().length() > 0) {

            // The email test only needs an "@" and a "." somewhere in the text, so "a.b@c" passes.
            if (!(activity.emailField
                    .getText()
                    .toString()
                    .contains("@") && activity.emailField
                    .getText()
                    .toString()
                    .contains("."))) {

                activity.showErrorAlert("Enter Valid Email address");

            } else if (activity.contactField.getText().toString().length() < 9) {
                activity.showErrorAlert("Enter Valid PhoneNumber");
            } else {
                try {

                    activity.progressDialog = new ProgressDialog(activity);

                    activity.progressDialog.setMessage("Loading... Please wait...");
                    activity.progressDialog.setCancelable(false);

                    activity.progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The thread starts even if creating the dialog threw, so the progress dialog may
                // be missing while the request runs.
                new RegisterThread(this).start();

            }

        } else {
            activity.showErrorAlert("Enter All Required Field");

        }
    }
}

/*
 * Login button handler: when both the username and password fields hold text it runs a LoginTask
 * for the activity, and otherwise it shows an alert asking for both.
 */
package com.quaratro;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.usernameField.getText().length() > 0
                    && activity.passwordField.getText().length() > 0) {
                new LoginTask(activity).execute(new String[]{""});
            } else {

                activity.showErrorAlert("Please Enter Username and Password.");
            }

        } catch (Exception e) {
            // Any exception from reading the fields or starting the task is only printed, so a
            // failed click gives the user no feedback.
            e.printStackTrace();
        }


    }
}

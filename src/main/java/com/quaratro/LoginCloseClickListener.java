/*
 * Click handler bound at construction to one LoginActivity, which it finishes whichever view was
 * clicked.
 */
package com.quaratro;

import android.view.View;

/**
 * Closes the login activity when clicked.
 */
class LoginCloseClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

package com.quaratro;

import android.view.View;

/**
 * Closes the login activity when clicked.
 */
class FinishClickListener3 implements View.OnClickListener {
    final LoginActivity activity;

    FinishClickListener3(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Click handler on LoginActivity's forgot-password control. It colours that control's text blue
 * and starts ForgetPasswordActivity for a result with request code 1, which the activity's
 * onActivityResult then receives.
 */
package com.quaratro;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        activity.forgetPasswordButton.setTextColor(Color.BLUE);
        Intent fIntent = new Intent(activity.getApplicationContext(),
                ForgetPasswordActivity.class);
        activity.startActivityForResult(fIntent, 1);

    }
}

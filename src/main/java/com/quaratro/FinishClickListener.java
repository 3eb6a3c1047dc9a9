/*
 * Click handler that finishes the ChangePassword activity when its view is tapped, closing the
 * screen.
 */
package com.quaratro;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

        final ChangePassword activity;

        FinishClickListener(final ChangePassword activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

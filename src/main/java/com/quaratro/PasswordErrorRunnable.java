/*
 * Posted to the activity's handler after a failed change: it dismisses the progress dialog, if one
 * exists, and shows the error text through the activity.
 */
package com.quaratro;

class PasswordErrorRunnable implements Runnable {

        final PasswordChangeThread thread;

        private final String message;

        PasswordErrorRunnable(final PasswordChangeThread thread, String message) {
            this.thread = thread;
            this.message = message;
        }

        @Override
        public void run() {
            if (thread.controller.activity.progressDialog != null) {
                thread.controller.activity.progressDialog.dismiss();

            }
            thread.controller.activity.showMessage(message);


        }
    }

/*
 * Posted to the activity's handler after a successful change: it dismisses the progress dialog, if
 * one exists, and shows the server's message through the activity.
 */
package com.quaratro;

class PasswordSuccessRunnable implements Runnable {

        final PasswordChangeThread thread;

        private final String message;

        PasswordSuccessRunnable(final PasswordChangeThread thread, String message) {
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

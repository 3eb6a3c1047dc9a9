/*
 * Posted by RegisterThread when the server returns STATUS_ID "0". On the UI thread it shows the
 * server's message as an alert, clears all five registration fields so the form is ready for
 * another entry, and dismisses the progress dialog if one exists.
 */
package com.quaratro;

class RegisterSuccessRunnable implements Runnable {
    final RegisterThread thread;
    private final String statusMessage;

    RegisterSuccessRunnable(RegisterThread thread, String statusMessage) {
        this.thread = thread;
        this.statusMessage = statusMessage;
    }

    @Override
    public void run() {
        thread.listener.activity.showErrorAlert(statusMessage);
        thread.listener.activity.contactField.setText("");
        thread.listener.activity.emailField.setText("");
        thread.listener.activity.firstNameField.setText("");
        thread.listener.activity.lastNameField.setText("");
        thread.listener.activity.regPasswordField.setText("");
        if (thread.listener.activity.progressDialog != null)
            thread.listener.activity.progressDialog.dismiss();
    }
}

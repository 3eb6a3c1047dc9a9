/*
 * Runs the password change request on its own thread. It reads the login ID and the old and new
 * passwords from the ChangePassword activity's inputs and sends them through ContentFetcher. It
 * then parses the JSON reply. The result, or a connection error, goes back by posting one runnable
 * to the activity's handler, which dismisses the progress dialog and shows the message.
 */
package com.quaratro;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app2.ContentFetcher;

class PasswordChangeThread extends Thread {

    final ChangePasswordClickListener controller;

    PasswordChangeThread(final ChangePasswordClickListener controller) {
        this.controller = controller;
    }

    @Override
    public void run() {

        String postParams;

        JSONObject json;
        try {
            // The login ID is read from passwordHintInput. Each value is trimmed and URL-encoded
            // as UTF-8, so a password "a&b " becomes "a%26b" and stays one parameter.
            postParams = ContentFetcher.lastResponse + ContentFetcher.changePasswordPath + ContentFetcher.clientCodeParam
                    + "&UserLoginID=" + URLEncoder.encode(controller.activity.passwordHintInput.getText().toString().trim(), "UTF-8")
                    + "&OldPassword=" + URLEncoder.encode(controller.activity.oldPasswordInput.getText().toString().trim(), "UTF-8")
                    + "&NewPassword=" + URLEncoder.encode(controller.activity.newPasswordInput.getText().toString().trim(), "UTF-8");

            String result = ContentFetcher.loadContent(postParams);

            try {

                json = new JSONObject(result);
                // getString throws JSONException if either key is absent, and then the connection
                // message is posted.
                String status_id = json.getString("STATUS_ID");
                String status_msg = json.getString("STATUS_MESSAGE");

                System.out.println("------------------------------------------" + status_id);
                System.out.println("------------------------------------------" + status_msg);

                // Hand the result over to the main thread
                if (status_id.equals("0")) {
                    // Only the exact string "0" counts as success; the server's message is shown
                    // in both cases.
                    controller.activity.handler.post(new PasswordSuccessRunnable(this, status_msg));
                } else {
                    controller.activity.handler.post(new PasswordErrorRunnable(this, status_msg));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed or incomplete JSON gets the same connection message as a network
                // failure.
                controller.activity.handler.post(new PasswordErrorRunnable(this, "Unable To Connect Server. Please Check Your Internet Connection"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when building or sending the request throws an IOException, including
            // UnsupportedEncodingException from the encoder; no reply is parsed then.
            controller.activity.handler.post(new PasswordErrorRunnable(this, "Unable To Connect Server. Please Check Your Internet Connection"));
        }

    }

}

/*
 * Background thread that sends the registration form to the server and posts the outcome to
 * LoginActivity's handler. It URL-encodes the trimmed text of the five fields as UTF-8 query
 * parameters. These are appended after ContentFetcher.lastResponse, which holds the home URL that
 * FetchHomeUrlTask stored, then the register path and the client code parameter. The full request
 * URL is also kept in LoginActivity.sessionKey. STATUS_ID in the reply selects the success or
 * failure runnable; a null reply or unparsable JSON selects the connection-failed one.
 */
package com.quaratro;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app2.ContentFetcher;

class RegisterThread extends Thread {
    final RegisterClickListener listener;

    RegisterThread(RegisterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Encoding stops characters such as "&", "=" or spaces in user input from splitting
            // the query; "a&b" is sent as "a%26b".
            String sessionParams = "&FirstName=" + URLEncoder.encode(listener.activity.firstNameField.getText().toString().trim(), "UTF-8")
                    + "&LastName=" + URLEncoder.encode(listener.activity.lastNameField.getText().toString().trim(), "UTF-8") + "&ContactNo="
                    + URLEncoder.encode(listener.activity.contactField.getText().toString().trim(), "UTF-8") + "&EMailID="
                    + URLEncoder.encode(listener.activity.emailField.getText().toString().trim(), "UTF-8") + "&Password="
                    + URLEncoder.encode(listener.activity.regPasswordField.getText().toString().trim(), "UTF-8");

            LoginActivity.sessionKey = ContentFetcher.lastResponse
                    + ContentFetcher.registerUserPath
                    + ContentFetcher.clientCodeParam + sessionParams;

            String result = ContentFetcher.fetchContent(LoginActivity.sessionKey);
            JSONObject resultObj;
            try {
                if (result != null) {

                    resultObj = new JSONObject(result);
                    // getString throws when a key is absent; that case is caught below and gets the
                    // connection message.
                    String status_id = resultObj.getString("STATUS_ID");
                    String status_Message = resultObj.getString("STATUS_MESSAGE");
                    System.out.println("------------------------------------------" + status_Message);
                    // Only the exact string "0" counts as success; any other value, "00" included,
                    // goes to the failure runnable with the server's message.
                    if (status_id.equals("0")) {

                        listener.activity.handler.post(new RegisterSuccessRunnable(this, status_Message));

                    } else {
                        listener.activity.handler.post(new RegisterFailureRunnable(this, status_Message));
                    }
                } else
                    listener.activity.handler.post(new ConnectionFailedRunnable(this));
            } catch (JSONException e) {
                e.printStackTrace();
                listener.activity.handler.post(new ConnectionFailedRunnable(this));
            }


        } catch (IOException e) {

            e.printStackTrace();

        }

    }
}

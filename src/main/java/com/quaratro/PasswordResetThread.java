/*
 * Background worker that asks the server to reset a password and routes the reply back to the UI
 * thread. It builds a request URL from ContentFetcher's base parts plus the trimmed email, encoded
 * as UTF-8, and loads the JSON reply. It then posts a success or failure runnable through the
 * activity's handler. Network and JSON errors post the failure runnable with a connection message,
 * so those paths also close the progress dialog.
 */
package com.quaratro;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app2.ContentFetcher;

class PasswordResetThread extends Thread {
	final ForgetPasswordClickListener owner;

	PasswordResetThread(ForgetPasswordClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			String url = ContentFetcher.lastResponse +
					ContentFetcher.forgotPasswordPath +
					ContentFetcher.clientCodeParam +
					"&UserLoginID=" +
					URLEncoder.encode(owner.activity.emailEdit.getText().toString().trim(), "UTF-8");
			String jsonString = ContentFetcher.loadContent(url);
			try {
				JSONObject jObject = new JSONObject(jsonString);
				String sucessCode = jObject.getString("STATUS_ID");
				String result = jObject.getString("STATUS_MESSAGE");
				System.out.println("------------------------------------------" + sucessCode);
				System.out.println("------------------------------------------" + result);

				// STATUS_ID "0" means success. Any other value is a failure, and STATUS_MESSAGE is
				// shown either way.
				if (sucessCode.equals("0")) {
					owner.activity.handler.post(new PasswordResetSuccessRunnable(this, result));
				} else {
					owner.activity.handler.post(new PasswordResetFailureRunnable(this, result));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				owner.activity.handler.post(new PasswordResetFailureRunnable(this, "Unable To Connect Server. Please Check Your Internet Connection"));
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			owner.activity.handler.post(new PasswordResetFailureRunnable(this, "Unable To Connect Server. Please Check Your Internet Connection"));
		}
	}
}

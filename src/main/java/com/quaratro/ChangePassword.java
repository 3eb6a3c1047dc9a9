package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import app.AppState;

import com.jeffcooper.R;

/**
 * Change password: the user's e-mail, the old password and the new one twice; the server's answer
 * is shown, and its OK closes the screen.
 */
public class ChangePassword extends Activity {
	/** The user's e-mail address, filled in when a user has logged in. */
	EditText passwordHintInput;
	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	ProgressDialog progressDialog;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password1);
		handler = new Handler();
		passwordHintInput = (EditText) findViewById(R.id.fp_eid);
		oldPasswordInput = (EditText) findViewById(R.id.oldpassword);
		newPasswordInput = (EditText) findViewById(R.id.et_newpassword);
		confirmPasswordInput = (EditText) findViewById(R.id.et_conformpassword);
		if (AppState.loggedIn) {
			passwordHintInput.setText((String) AppState.cacheMap.get(AppState.userLoginIdKey));
		}
		findViewById(R.id.fp_submit).setOnClickListener(new ChangePasswordClickListener(this,
				Toast.makeText(this, "Please fill in all the fields.", Toast.LENGTH_SHORT),
				Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT)));
		findViewById(R.id.fp_close).setOnClickListener(new FinishClickListener(this));
	}

	/** Every field filled, a valid e-mail, and the new password typed the same twice. */
	boolean validateInput() {
		String message = null;
		if (!Patterns.EMAIL_ADDRESS.matcher(passwordHintInput.getText().toString().trim()).matches()) {
			message = "Please enter a valid e-mail address.";
		} else if (oldPasswordInput.getText().toString().trim().length() == 0
				|| newPasswordInput.getText().toString().trim().length() == 0) {
			message = "Please fill in all the fields.";
		} else if (!newPasswordInput.getText().toString().trim().equals(confirmPasswordInput.getText().toString().trim())) {
			message = "The new passwords don't match.";
		}
		if (message != null) {
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
		return message == null;
	}

	void showMessage(String message) {
		new AlertDialog.Builder(getParent() != null ? getParent() : this).setMessage(message).setCancelable(false)
				.setPositiveButton("OK", new CancelAndFinishListener(this)).show();
	}
}

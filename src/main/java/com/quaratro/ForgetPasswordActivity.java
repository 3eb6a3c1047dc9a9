/*
 * Submitting hands this activity and two prepared toasts to ForgetPasswordClickListener, and
 * closing goes through ForgetPasswordCloseListener. The fields and the validate and showResult
 * methods are package-private, so those listeners can reach them.
 */
package com.quaratro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jeffcooper.R;

/**
 * Forgotten password: sends the e-mail address to the server and shows its answer, whose OK closes
 * the screen.
 */
public class ForgetPasswordActivity extends Activity {
	EditText emailEdit;
	ProgressDialog progressDialog;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password1);
		// A Handler built in onCreate is bound to the main thread's Looper, so anything posted to
		// it runs on the UI thread.
		handler = new Handler();
		emailEdit = (EditText) findViewById(R.id.fp_eid);
		Button submit = (Button) findViewById(R.id.fp_submit);
		submit.setOnClickListener(new ForgetPasswordClickListener(this,
				Toast.makeText(this, "Please enter your e-mail address.", Toast.LENGTH_SHORT),
				Toast.makeText(this, "Please try again.", Toast.LENGTH_SHORT)));
		findViewById(R.id.fp_close).setOnClickListener(new ForgetPasswordCloseListener(this));
	}

	/** The e-mail address must look like one. */
	boolean validate() {
		if (!Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString().trim()).matches()) {
			Toast.makeText(this, "Please enter a valid e-mail address.", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	void showResult(String result) {
		// The result intent carries the server's text under "result".
		setResult(RESULT_OK, new Intent().putExtra("result", result));
		// The dialog is not cancelable, so Back cannot dismiss it; only OK does.
		new AlertDialog.Builder(this).setMessage(result).setCancelable(false)
				.setPositiveButton("OK", new CancelFinishDialogListener(this)).show();
	}
}

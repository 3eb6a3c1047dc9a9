/*
 * Handles the forgot-password submit button. A blank email shows the empty toast. Otherwise, if
 * the activity's validate() passes, it opens a cancelable progress dialog, stores it on the
 * activity and starts a PasswordResetThread. A NullPointerException during validation shows the
 * error toast instead.
 */
package com.quaratro;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class ForgetPasswordClickListener implements View.OnClickListener {
	final ForgetPasswordActivity activity;
	private final Toast emptyToast;
	private final Toast errorToast;

	ForgetPasswordClickListener(ForgetPasswordActivity activity, Toast emptyToast, Toast errorToast) {
		this.activity = activity;
		this.emptyToast = emptyToast;
		this.errorToast = errorToast;
	}

	@Override
	public void onClick(View view) {
		// Trimming means input of only spaces counts as empty.
		if (activity.emailEdit.getText().toString().trim().equals("")) {
			// Centers the toast at half its default offsets.
			emptyToast.setGravity(Gravity.CENTER, emptyToast.getXOffset() / 2, emptyToast.getYOffset() / 2);
			emptyToast.show();
		} else {
			try {
				if (activity.validate()) {

					try {
						// The dialog is stored on the activity before the thread starts, so the
						// result runnables can dismiss it.
						activity.progressDialog = ProgressDialog.show(activity, "Loading",
								"Please Wait...", true, true, new ProgressCancelListener(this));

						new PasswordResetThread(this).start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (NullPointerException e) {
				e.printStackTrace();

				// A null during validation is reported with the error toast, centered the same
				// way.
				errorToast.setGravity(Gravity.CENTER, emptyToast.getXOffset() / 2, emptyToast.getYOffset() / 2);
				errorToast.show();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}

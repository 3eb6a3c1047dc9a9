/*
 * Posted to the forgot-password screen's handler on failure. It dismisses the progress dialog if
 * there is one, then shows the given message.
 */
package com.quaratro;

class PasswordResetFailureRunnable implements Runnable {
	final PasswordResetThread owner;
	private final String result;

	PasswordResetFailureRunnable(PasswordResetThread owner, String result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void run() {
		if (owner.owner.activity.progressDialog != null) {
			owner.owner.activity.progressDialog.dismiss();
		}
		owner.owner.activity.showResult(result);
	}
}

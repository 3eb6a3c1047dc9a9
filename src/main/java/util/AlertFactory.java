package util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds, without showing, a message dialog with an OK button.
 */
public class AlertFactory {

	public static AlertDialog createAlert(String message, Context context) {
		return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).create();
	}
}

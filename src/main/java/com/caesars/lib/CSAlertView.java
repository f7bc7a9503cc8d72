/*
 * Shows a two-button alert dialog as soon as it is constructed; each button passes its action code
 * to act, and only code 2 finishes the activity.
 */
package com.caesars.lib;

import android.app.Activity;
import android.app.AlertDialog;

public class CSAlertView {
	public CSAlertView(Activity activity, String title, String content, int firstAction,
			String first, int secondAction, String second) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
				.setPositiveButton(first, (dialog, which) -> act(activity, firstAction))
				.setNegativeButton(second, (dialog, which) -> act(activity, secondAction)).show();
	}

	private static void act(Activity activity, int action) {
		// Any other code, such as 1 or 0, does nothing here, so that button only closes the
		// dialog.
		if (action == 2) {
			activity.finish();
		}
	}
}

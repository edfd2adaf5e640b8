/*
 * Shows an alert with a title, message, icon, positive button and neutral button, each button with
 * its own label and listener. The dialog dismisses itself when either button is clicked.
 */
package com.wellario.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class DialogUtil {

	public static void showAlertWithPosNeutButtons(Context context, String title, String message, Drawable icon,
			DialogInterface.OnClickListener positiveListener, String positiveText,
			DialogInterface.OnClickListener neutralListener, String neutralText) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(icon)
				.setPositiveButton(positiveText, positiveListener)
				.setNeutralButton(neutralText, neutralListener).show();
	}
}

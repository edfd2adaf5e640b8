/*
 * Converts dp to pixels by the display density, rounded. For example, 10 dp at density 1.5 gives
 * 15.
 */
package com.wellario.util;

import android.content.Context;

public class DeviceUtil {

	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}

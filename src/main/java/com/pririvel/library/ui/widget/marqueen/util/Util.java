/*
 * Converts dp to whole pixels, rounded to the nearest value; for example, 10 dp at density 2.75
 * gives (int) (27.5 + 0.5) = 28.
 */
package com.pririvel.library.ui.widget.marqueen.util;

import android.content.Context;

public class Util {

    public static int dp2Px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

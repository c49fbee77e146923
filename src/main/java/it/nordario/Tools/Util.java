/*
 * Static helpers for display measures: one reads the default display's size in pixels, and the
 * other converts dp to pixels using the screen density.
 */
package it.nordario.Tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class Util {

    /**
     * Width and height of the activity's screen in pixels, in that order.
     */
    public static int[] getScreenSizePx(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }

    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel. For example, 10 dp at density 2.625 is
        // 26.25, which gives 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

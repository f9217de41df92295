/*
 * Rounds dp to whole pixels, using either the system display or the display of a given context.
 */
package app.helper;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion on this device's display.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        // Math.round rounds halves up: 15 dp at density 1.5 is 22.5, which becomes 23.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp to pixels on the display of the given context. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

package app.helper;

import android.content.res.Resources;

/**
 * dp to pixel conversion on this device's display.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

/*
 * Reads the width from the given Context's resources, so it follows that Context's current display
 * metrics, orientation included.
 */
package app.core.update.util;

import android.content.Context;

/**
 * Size of the screen the app is shown on.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

/*
 * Converts dp to pixels with the system display density and does not round, so fractional pixel
 * sizes are kept.
 */
package app.drug.widget.zoom;

import android.content.res.Resources;

/**
 * Converts density-independent sizes to pixels of the screen.
 */
public final class SizeUtils {

    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private SizeUtils() {
    }
}

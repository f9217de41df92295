/*
 * Debounces taps app-wide with one shared timestamp.
 */
package app.helper;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click within {@link #MIN_INTERVAL_MS} of the last accepted one is a fast
 * click.
 */
public final class ClickUtils {

    public static final long MIN_INTERVAL_MS = 500;

    /**
     * Starts one interval in the past, so the very first tap is never fast.
     */
    private static long lastClickTime = -MIN_INTERVAL_MS;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // Example: after a tap accepted at 1000 ms, a tap at 1300 is fast and does not move the
        // mark, and a tap at 1500 is accepted.
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

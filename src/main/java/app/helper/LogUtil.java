/*
 * Routes every call to android.util.Log. The one-argument forms use the shared TAG, and the named
 * variants (info, log, debug, error, logTagged) pass straight through to i, d and e.
 */
package app.helper;

import android.util.Log;

/**
 * The app's logging facade over android.util.Log.
 */
public final class LogUtil {

    public static final String TAG = "doctor";

    private LogUtil() {
    }

    public static void info(String tag, String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void logTagged(String tag, String msg) {
        log(tag, msg);
    }

    public static void log(String msg) {
        log(TAG, msg);
    }
}

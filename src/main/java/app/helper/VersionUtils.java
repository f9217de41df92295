/*
 * Reports whether the device runs API level 8 or later.
 */
package app.helper;

import android.os.Build;

public class VersionUtils {
    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= 8;
    }
}

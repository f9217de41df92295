/*
 * An eagerly created singleton. exitApp finishes the given activity and those below it with the
 * same affinity, then ends the process with System.exit(0) when asked to.
 */
package app.module.common.manager;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Leaves the app: closes every screen of the task and, when asked, ends the process.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void exitApp(Activity activity, boolean killProcess) {
        ActivityCompat.finishAffinity(activity);
        if (killProcess) {
            System.exit(0);
        }
    }
}

/*
 * Starts an activity from the application context, so callers need no Context of their own.
 * Because that context is not an Activity, the intent must carry FLAG_ACTIVITY_NEW_TASK.
 */
package app.core.common.router;

import android.content.Context;
import android.content.Intent;

import com.norrinex.common.BaseApplication;

/**
 * Opens a screen by its class (as resolved from a route).
 */
public final class Navigator {

    private static final Navigator INSTANCE = new Navigator();

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public void openActivity(Class<?> destination) {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(context, destination);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the destination and
        // closes the screens above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}

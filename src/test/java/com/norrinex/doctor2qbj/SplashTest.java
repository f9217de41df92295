/*
 * Builds the launcher and expects setup to throw a LinkageError naming KeyLib. It then checks that
 * nothing past that point happened: no privacy flag stored, no countdown started and no further
 * screen requested.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.data.storage.SpUtil;

import com.norrinex.module_login.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher runs its signature check first; without KeyLib's native library it refuses. */
public class SplashTest extends AppTestBase {

    @Test
    public void launcherStopsAtTheSignatureCheck() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        Throwable stopped = null;
        // Any Throwable is caught, because a native library that cannot load surfaces as an Error,
        // not an Exception.
        try {
            splash.setup();
        } catch (Throwable e) {
            stopped = e;
        }
        // The native library is missing (or its class already failed to load in this run).
        assertTrue(stopped instanceof LinkageError);
        // Either spelling passes, matching a message that names the library file or one that names
        // the class.
        assertTrue(stopped.toString().contains("keylib") || stopped.toString().contains("KeyLib"));
        // Nothing behind the check ran: no consent stored, no countdown, no login screen.
        assertFalse(SpUtil.getBoolean(app(), "privacy_bt", false));
        // get() still returns the activity even though setup threw, so its fields can be read.
        assertNull(splash.get().countdownDisposable);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}

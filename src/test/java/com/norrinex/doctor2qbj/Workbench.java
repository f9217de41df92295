/*
 * Helpers for tests that reach the workbench: home casts the current fragment of the MainActivity
 * started after login, and openTile taps a tile on that fragment and returns the activity the tap
 * started.
 */
package com.norrinex.doctor2qbj;

import android.app.Activity;

import c.c.e.a.worktop.WorkTopFragment;

import com.norrinex.doctor2qbj.main.MainActivity;

/** The main screen's workbench, as the logged-in doctor sees it. */
final class Workbench extends AppTestBase {

    /** The workbench of the main screen the login opened. */
    static WorkTopFragment home() {
        return (WorkTopFragment) startNext(MainActivity.class).currentFragment;
    }

    /** Taps the tile tileId of the workbench home and returns the screen it opens. */
    static <T extends Activity> T openTile(WorkTopFragment home, int tileId, Class<T> screen) {
        click(home.getView().findViewById(tileId));
        return startNext(screen);
    }
}

/*
 * Checks the message-management screen against the stores behind it: toggles read back from
 * SpUtil, and quiet hours read back through RongIMClient. allowNotifications sets the shadow
 * NotificationManager's importance, which the screen reads as the system permission. quietHours
 * issues the asynchronous query and idles the looper to collect the answer. The single test runs
 * in order: permission refused, then granted through a round trip to system settings, then toggles
 * set, then the screen reopened and the quiet hours cleared.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import app.core.data.storage.SpUtil;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.module_mine.activity.MessageManageActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Notification toggles are kept; quiet hours go to the chat service; both need the notification permission. */
public class MessageSettingsTest extends AppTestBase {

    /** The user's choice in the system settings: notifications of the app on or off. */
    private static void allowNotifications(boolean allowed) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // IMPORTANCE_NONE is how the blocked state is simulated.
        shadowOf(manager).setImportance(allowed ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_NONE);
    }

    private static String quietHours() {
        // A one-element array lets the anonymous callback write a result; it stays null if onError
        // runs or no callback arrives.
        String[] window = {null};
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                // For example "22:00:00 +540" is a 540-minute window, nine hours, starting at
                // 22:00.
                window[0] = startTime + " +" + spanMinutes;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // The callback is posted, so the looper must run before window[0] is read.
        idle();
        return window[0];
    }

    @Test
    public void togglesAreKeptAndQuietHoursSetOnlyWithThePermission() throws Exception {
        logIn("13800000001");
        startNext(MainActivity.class);
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();

        // refused: notifications are off, a toggle asks for the permission and stays off
        allowNotifications(false);
        click(settings.binding.layoutThird);
        MessageManageActivity screen = startNext(MessageManageActivity.class);
        assertEquals("未开启", screen.binding.statusText.getText().toString());
        click(screen.binding.iconTop);
        assertEquals("未获取通知权限，请先开启通知权限", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.binding.iconTop.isSelected());
        // The default is true, so reading false proves a false was stored rather than nothing at
        // all.
        assertFalse(SpUtil.getBoolean(screen, "tvSetOnlineZixun", true));

        // the user turns them on in the system settings the screen opens, and comes back
        ComponentName systemSettings = new ComponentName("com.android.settings", "com.android.settings.Settings");
        // Without a registered activity holding this filter, the settings intent would resolve to
        // nothing.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(systemSettings);
        IntentFilter notificationSettings = new IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        notificationSettings.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(systemSettings, notificationSettings);
        click(screen.binding.statusText);
        Intent system = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        allowNotifications(true);
        // The result is CANCELED, as when the user backs out; the screen rechecks the permission
        // on return whatever the code.
        shadowOf(screen).receiveResult(system, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("已开启", screen.binding.statusText.getText().toString());

        click(screen.binding.iconTop);
        click(screen.binding.iconLeft);
        idle();
        // The defaults here are false, so true proves a stored true; the other toggle was never
        // turned on.
        assertTrue(SpUtil.getBoolean(screen, "tvSetOnlineZixun", false));
        assertFalse(SpUtil.getBoolean(screen, "tvSetOnlineWenzhen", false));
        // 540 minutes from 22:00 ends at 07:00 the next morning.
        assertEquals("22:00:00 +540", quietHours());

        // opened again: the stored toggles show, and the quiet hours read back from the chat
        // service; switched off, they are removed
        click(settings.binding.layoutThird);
        MessageManageActivity again = startNext(MessageManageActivity.class);
        assertTrue(again.binding.iconLeft.isSelected());
        assertTrue(again.binding.iconTop.isSelected());
        click(again.binding.iconLeft);
        idle();
        // A span of 0 shows the quiet hours were removed.
        assertEquals(" +0", quietHours());
        // The test ends with notifications disallowed again.
        allowNotifications(false);
    }
}

/*
 * Walks the settings screen. It clears a file planted in the cache directory, opens about to check
 * the version and a policy page, and then shows the logout dialog twice, once cancelled and once
 * confirmed. The session is judged by the stored user_info object: still present after the cancel,
 * gone after the confirm, with the login screen started.
 */
package com.norrinex.doctor2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import app.core.data.storage.SpUtil;

import com.norrinex.doctor2qbj.main.MainActivity;
import com.norrinex.doctor2qbj.main.WebTaskActivity;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_mine.activity.AboutActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings (clear cache, log out after confirming) and about (version, agreements, update check). */
public class SettingsTest extends AppTestBase {

    private static Button dialogButton(MineSettingActivity screen, int id) {
        // Idles so the dialog fragment is committed and showing before it is looked up by its
        // logout tag; id picks a button inside that dialog.
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("logout");
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void cacheIsClearedAndLogoutEndsTheSession() throws Exception {
        logIn("13800000001");
        MainActivity main = startNext(MainActivity.class);
        // Waits for the main screen to store h5_action_ip before the settings screen is built.
        awaitMain(() -> !SpUtil.getString(main, "h5_action_ip").isEmpty());
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        File cached = new File(app().getCacheDir(), "old.tmp");
        // createNewFile returns false when the file already exists, so the assertion also shows
        // that a new file was made.
        assertTrue(cached.createNewFile());
        click(settings.binding.layoutFifth);
        assertFalse(cached.exists());
        // After clearing, the cache size label reads 0M.
        assertEquals("0M", settings.binding.textSecondary.getText().toString());

        // about: the version, checked with the server (no newer release); the privacy policy page
        click(settings.binding.layoutFirst);
        AboutActivity about = startNext(AboutActivity.class);
        // Reads updateInfo only once the about screen's check has stopped loading.
        awaitMain(() -> Boolean.FALSE.equals(about.viewModel.loading.getValue()));
        assertNull(about.updateInfo);
        assertEquals("Version.1.0", about.binding.titleText.getText().toString());
        click(about.binding.thirdLayout);
        assertNotNull(startNext(WebTaskActivity.class));

        // refused: log out is cancelled, the session stays
        click(settings.binding.logoutButton);
        // Cancelling dismisses the dialog and leaves user_info stored.
        click(dialogButton(settings, R.id.negativeButton));
        assertNotNull(SpUtil.getObject(settings, "user_info"));

        click(settings.binding.logoutButton);
        click(dialogButton(settings, R.id.positiveButton));
        // Idles so the logout work runs before the stored session is checked.
        idle();
        assertNull(SpUtil.getObject(settings, "user_info"));
        assertNotNull(startNext(LoginActivity.class));
    }
}

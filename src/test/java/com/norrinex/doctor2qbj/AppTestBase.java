package com.norrinex.doctor2qbj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.api.ApiClient;
import app.core.data.storage.SpUtil;
import app.login.viewmodel.LoginViewModelFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norrinex.module_login.activity.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import server.HospitalServer;

/**
 * Runs the app in Robolectric, its host, against the hospital server stand-in on the port that
 * the app's settings name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /**
     * Must match the port in the app's settings, or the app's calls reach no server.
     */
    public static final int SERVER_PORT = 8899;

    protected static HospitalServer server;

    @BeforeClass
    public static void startServer() {
        // Started once per test class, so all tests in a class share the server's state, including
        // anything saved by an earlier test.
        server = HospitalServer.start(SERVER_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Fake time used by the earlier tests of this run. */
    private static long elapsed;

    /**
     * The host restarts its clock for each test while the app's static state (such as the last
     * accepted tap) lives on, so each test's clock starts after all the time already used.
     */
    @Before
    public void continueTheClock() {
        // The extra second keeps the first tap of a test a full second after the last tap of the
        // previous test. For example, if the last test ended at 45000 ms, the clock now starts at
        // 46000 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(elapsed + 1000));
    }

    /**
     * The host makes a new Application for each test; the app's singletons that keep the one
     * they were first built with are built again, as they are at a real start.
     */
    @Before
    public void forgetSingletons() {
        // Set to null so that the next access builds each singleton again with this test's
        // Application.
        ApiClient.instance = null;
        LoginViewModelFactory.INSTANCE = null;
        c.c.e.a.c2.viewmodel.AppViewModelFactory.instance = null;
        app.room.viewmodel.ViewModelFactory.instance = null;
        app.viewmodel.AppViewModelFactory.instance = null;
        mine.factory.MineViewModelFactory.instance = null;
        // the host keeps the earlier tests' screens registered on the event bus
        try {
            // The default bus is a private static field, reached by reflection; once it is null,
            // the next getDefault builds a new bus with no old subscribers.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Fails the test at once if the field cannot be found or set.
            throw new AssertionError(e);
        }
    }

    /** The host refuses to start a screen the manifest does not declare, as a device does. */
    @Before
    public void checkActivities() {
        // Without this the host would start any class, so a missing manifest entry would go
        // unnoticed.
        shadowOf(app()).checkActivities(true);
    }

    @After
    public void keepTheClock() {
        // Saved for the next test's clock.
        elapsed = SystemClock.uptimeMillis();
    }

    /** The doctor's stored messages with a patient, newest first. */
    static List<Message> history(String target) {
        List<Message> result = new ArrayList<>();
        // Asks for up to 100 messages from the newest one. If the call fails, the list stays
        // empty, so a failure reads as no messages.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        result.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Runs the main looper so a callback posted there has filled the list before it is
        // returned.
        idle();
        return result;
    }

    /** The result the picture selector hands back for one picture, a file of the given name in the app's cache. */
    static Intent pickedPicture(String name) throws IOException {
        File photo = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a tiny fixed content; the file only has to exist and have the given name.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // All three paths point at the one file, so whichever path the app reads, it finds the
        // picture.
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return PictureSelector.putIntentResult(picked);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app's next launch after the privacy consent (the Application sets up chat and WeChat),
     * logged in through the login screen; the screen the app opens next (the main screen) is
     * left for {@link #startNext}.
     */
    protected static void logIn(String mobile) throws InterruptedException {
        // The consent flag must be set before onCreate, which runs the setup that is gated on
        // consent.
        SpUtil.putBoolean(app(), "privacy_bt", true);
        app().onCreate();
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        LoginActivity login = startNext(LoginActivity.class);
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.accountEdit.setText(mobile);
        login.binding.passwordEdit.setText("abc123");
        click(login.binding.loginButton);
        // The login screen finishes only after the server has accepted the login.
        awaitMain(login::isFinishing);
    }

    /** The next activity the app asked the host to start, created and resumed. */
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Fails with the actual intent, which may be null, when nothing was started or another
        // screen was started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have been issued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A tap, a second after the last one (the screens drop taps that come faster). */
    protected static void click(View view) {
        // Advances the fake clock by a second and runs whatever falls due, so the screens'
        // throttle accepts the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Taps the entry that shows the word (its text, or an icon's description). */
    protected static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match is taken, and the search climbs parents to the nearest view that handles
        // clicks, since the text often sits in a child of the row.
        View entry = found.get(0);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        click(entry);
    }

    protected static void idle() {
        // In paused mode, posted main-thread work runs only when the looper is idled, so every
        // wait depends on this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's work until the condition holds (the app's server calls end there). */
    protected static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock time, not the fake clock, because the server answers on real threads; the
        // wait gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Lets network threads deliver, then runs what they posted to the main thread.
            Thread.sleep(10);
            idle();
        }
    }
}

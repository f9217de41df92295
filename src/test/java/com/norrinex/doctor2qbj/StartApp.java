/*
 * Runs the launcher and login screens under the native graphics mode, writes each one as a PNG and
 * prints its progress to standard output. The launcher is saved whether or not its setup throws,
 * because its window still exists. The login screen is reached by its route and built from the
 * next start request.
 */
package com.norrinex.doctor2qbj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in Robolectric against the server stand-in, opens
 * the launcher, which ends at its signature check, then the login screen behind it, and saves
 * each screen as a PNG under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        // Prints the address of the server the app is pointed at during this run.
        System.out.println("server stand-in: " + server.baseUrl());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        try {
            splash.setup();
            System.out.println("launcher: passed its signature check");
        } catch (Throwable stopped) {
            System.out.println("launcher: ended at its signature check: " + stopped);
        }
        save(splash.get(), "target/screen-splash.png");

        ARouter.getInstance().build("/login/LoginActivity").navigation();
        save(startNext(LoginActivity.class), "target/screen-login.png");
    }

    private static void save(Activity activity, String path) throws IOException {
        // Measures and lays out the window's decor view at exactly 1080 by 1920 and draws it into
        // an ARGB_8888 bitmap of the same size.
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws; PNG is lossless,
        // so the quality value of 100 does not change the output.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}

/*
 * Supplies the plain screens with a layout, views, data setup run from onCreate, helpers to start
 * other screens and to add or swap fragment pages, and a back key routed through an overridable
 * hook. It can also request every dangerous permission the manifest lists that is not yet granted.
 * Each screen's destroy schedules a main-thread check of the chat connection, which reconnects on
 * the signed-out status.
 */
package com.norrinex.common.mvvm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.chat.RongCloudManager;
import app.helper.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Base of the app's screens. The back key goes through {@link #onBackKeyPressed()}, which a
 * screen overrides to handle back itself.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";

    /**
     * Returns the activity itself, for code written against a Context getter.
     */
    public Context getContext() {
        return this;
    }

    /** Opens another screen with the given extras (none when null). */
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** As {@link #launchActivity}, for a result under the given request code. */
    public void launchActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Closes this screen. */
    public void finishPage() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called from onCreate, so a subclass that overrides initPage replaces this whole setup;
        // BaseMvvmActivity makes it do nothing.
        initPage();
    }

    /**
     * The chat room drops the chat connection as it closes, after this and after the screen below
     * is back; so once it has closed, a connection signed out with a user still stored is made
     * again, for every screen that opens a chat. A kicked or blocked account stays refused.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only SIGN_OUT triggers a reconnect; every other status, connected or connecting
            // included, is left alone.
            if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {
                RongCloudManager.getInstance().connect();
            }
        });
    }

    /** A screen without data binding: its layout, then its views, then its data. */
    public void initPage() {
        // The default layout id of 0 names no resource, so a plain screen must override
        // getLayoutId.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    /** Adds a page of the screen to the given container. */
    public void addFragment(int containerId, androidx.fragment.app.Fragment fragment) {
        // commitNow runs the transaction synchronously, so the fragment has been added by the time
        // this returns.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through the hook, so a subclass can consume it by not calling
        // super.
        onBackKeyPressed();
    }

    public void onBackKeyPressed() {
        // The default hook falls back to the platform's back handling, which normally closes the
        // screen.
        super.onBackPressed();
    }

    /**
     * Whether the screen may be closed by a swipe from the edge; screens that must stay say false.
     * No swipe-back gesture is installed here, so nothing reads it yet.
     */
    /** Shows a page of the screen in the given container, in place of the one shown there. */
    public void replaceFragment(int containerId, androidx.fragment.app.Fragment fragment) {
        // Removes the fragments already in the container and adds this one, synchronously.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    /** Called by screens before they read the stored session; the stored values need no setup here. */
    public void ensureSession() {
    }

    /** Asks for the dangerous permissions the manifest declares and the user has not granted yet. */
    public void initPermissions() {
        List<String> missing = new ArrayList<>();
        try {
            PackageManager pm = getPackageManager();
            // GET_PERMISSIONS fills requestedPermissions. An app that requests none yields null,
            // which the loop below treats as an empty array.
            String[] requested = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested == null ? new String[0] : requested) {
                try {
                    // Each permission's definition is looked up to read its protection level.
                    PermissionInfo info = pm.getPermissionInfo(permission, 0);
                    // Masking with PROTECTION_MASK_BASE drops the flag bits, so only the base
                    // level is compared. Normal and signature permissions, which are granted at
                    // install, are skipped.
                    boolean dangerous = (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
                            == PermissionInfo.PROTECTION_DANGEROUS;
                    if (dangerous && !PermissionUtils.hasPermission(this, permission)) {
                        missing.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException unknownPermission) {
                    // not a permission this device defines
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info cannot be read, nothing is requested.
            return;
        }
        if (!missing.isEmpty()) {
            // Uses request code 0, and only when something is missing. The user's answers arrive
            // in onRequestPermissionsResult, which a screen can override to react.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
        }
    }
}

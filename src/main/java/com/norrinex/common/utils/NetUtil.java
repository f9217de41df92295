/*
 * Reports whether the active network is connected by asking ConnectivityManager through the
 * context from BaseApplication.getInstance(). The other three public methods are aliases of
 * isNetworkAvailable.
 */
package com.norrinex.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norrinex.common.BaseApplication;

/**
 * Network availability, read from the system's connectivity service.
 */
public final class NetUtil {

    private NetUtil() {
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both read as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }
}

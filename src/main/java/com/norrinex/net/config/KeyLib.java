/*
 * Loads the keylib native library when the class initializes, and exposes one lazily created
 * instance. Its native methods return release configuration strings and an int result from
 * checking a Context's signature.
 */
package com.norrinex.net.config;

import android.content.Context;

public class KeyLib {
    static {
        System.loadLibrary("keylib");
    }

    public static volatile KeyLib instance;

    public static KeyLib getInstance() {
        if (instance == null) {
            synchronized (KeyLib.class) {
                // Rechecked under the lock so that racing threads create only one instance.
                if (instance == null) {
                    instance = new KeyLib();
                }
            }
        }
        return instance;
    }

    public native String getRongAppKeyByRelease();

    public native String getWeChatAppIdByRelease();

    public native String getCheckDrugsAppIdByRelease();

    public native String getCheckDrugsAppSecretByRelease();

    public native String getCheckDrugsUrlByRelease();

    public native int signatureVerify(Context context);
}

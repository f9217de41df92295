// Stand-in for the azhon app-update library (not served): installing the downloaded apk. This host
// has no package installer, so the stand-in installs nothing and only says where the apk lies.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class ApkUtil {

    private ApkUtil() {
    }

    public static void installApk(Context context, String authorities, File apk) {
        Log.i("AppUpdate", "not installed (no package installer on this host): " + apk);
    }
}

// Stand-in for the azhon app-update library (not served): the file-provider authority of the app,
// set by DownloadManager.getInstance(Context).
package com.azhon.appupdate.utils;

public final class Constant {

    public static String AUTHORITIES;

    private Constant() {
    }
}

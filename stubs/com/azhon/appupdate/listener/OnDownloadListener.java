// Stand-in for the azhon app-update library (not served): the progress of the apk download, told
// on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

/**
 * The library's listener also has a cancel() callback; this one does not.
 */
public interface OnDownloadListener {

    void start();

    /** max is the length in bytes, -1 when the server does not say it. */
    void downloading(int max, int progress);

    void done(File apk);

    void error(Exception e);
}

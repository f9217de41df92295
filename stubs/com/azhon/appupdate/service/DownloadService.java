// Stand-in for the azhon app-update library (not served): downloads the apk that DownloadManager
// names from its URL into the app's cache dir, telling the configuration's download listeners on
// the main thread. It installs nothing.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadManager manager = DownloadManager.getInstance();
        UpdateConfiguration configuration = manager.getConfiguration();
        if (configuration.isShowBgdToast()) {
            Toast.makeText(this, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        File apk = new File(getCacheDir(), manager.getApkName());
        String url = manager.getApkUrl();
        new Thread(() -> download(configuration, url, apk, startId), "apk-download").start();
        return START_NOT_STICKY;
    }

    private void download(UpdateConfiguration configuration, String url, File apk, int startId) {
        tell(configuration, OnDownloadListener::start);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            int max = connection.getContentLength();
            int progress = 0;
            int told = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    progress += n;
                    int percent = max > 0 ? (int) (100L * progress / max) : -1;
                    if (percent != told) {
                        told = percent;
                        int now = progress;
                        tell(configuration, listener -> listener.downloading(max, now));
                    }
                }
            }
            // Unlike the library, done() is never followed by opening the installer, even when
            // jumpInstallPage is set.
            tell(configuration, listener -> listener.done(apk));
        } catch (Exception e) {
            if (configuration.isEnableLog()) {
                Log.e("AppUpdate", "download failed: " + url, e);
            }
            apk.delete();
            tell(configuration, listener -> listener.error(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            main.post(() -> stopSelf(startId));
        }
    }

    private interface Call {
        void on(OnDownloadListener listener);
    }

    private void tell(UpdateConfiguration configuration, Call call) {
        main.post(() -> {
            for (OnDownloadListener listener : configuration.getOnDownloadListener()) {
                call.on(listener);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

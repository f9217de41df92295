// Stand-in for the azhon app-update library (not served): holds what the app says about the new
// version, shows the app's own update dialog (the app's fork hands it one through setDialog), and
// starts the download service. It never installs anything.
package com.azhon.appupdate.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.service.DownloadService;
import com.azhon.appupdate.utils.Constant;

public class DownloadManager {

    private static DownloadManager manager;

    private Context context;
    private String apkUrl = "";
    private String apkName = "";
    private boolean showNewerToast = false;
    private int smallIcon = -1;
    private UpdateConfiguration configuration;
    private int apkVersionCode = 1;
    private String apkVersionName = "";
    private String apkDescription = "";
    private String apkSize = "";
    private Dialog dialog;

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        manager.context = context.getApplicationContext();
        Constant.AUTHORITIES = context.getPackageName() + ".fileProvider";
        return manager;
    }

    /** For the library and its dialog, after {@link #getInstance(Context)}. */
    public static DownloadManager getInstance() {
        if (manager == null) {
            throw new IllegalStateException("call getInstance(Context) first");
        }
        return manager;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** The configuration the app set; a default one until it sets one. */
    public UpdateConfiguration getConfiguration() {
        if (configuration == null) {
            configuration = new UpdateConfiguration();
        }
        return configuration;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public String getApkSize() {
        return apkSize;
    }

    /** The app's fork: the dialog that {@link #download()} shows instead of the library's own. */
    public DownloadManager setDialog(Dialog dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * When the new version is newer than the installed one: shows the dialog the app handed over
     * (its update button starts the download), or with none starts the download at once.
     */
    public void download() {
        // Unlike the library, nothing checks first that a URL, a name ending in .apk and a small
        // icon were set, and the small icon is never used here.
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本!", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            context.startService(new Intent(context, DownloadService.class));
        }
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

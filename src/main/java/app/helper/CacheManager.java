/*
 * Measures and clears the app's cache storage. getCacheSize resolves and stores the picture,
 * download and external cache directories, then reports a formatted total size. clearCache deletes
 * files under those stored directories and then delegates to CacheCleaner. The directories are
 * null until getCacheSize has run, and deleteOldFiles skips null entries.
 */
package app.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存管理
 */
public class CacheManager {
    public File externalCacheDir;
    public File pictureDir;
    public File downloadDir;

    public CacheManager() {
    }

    public static CacheManager instance;

    /**
     * Created on the first call, with no synchronization.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void clearCache(Context context) {
        // Each call passes the current time, so almost every existing file counts as old.
        deleteOldFiles(pictureDir, System.currentTimeMillis());
        deleteOldFiles(downloadDir, System.currentTimeMillis());
        deleteOldFiles(externalCacheDir, System.currentTimeMillis());
        CacheCleaner.getInstance().clear(context);
    }

    /**
     * 删除目录下早于指定时间的文件，返回删除数量
     */
    public final int deleteOldFiles(File fileOrDirectory, long time) {
        int counter = 0;
        if (fileOrDirectory == null || !fileOrDirectory.isDirectory()) {
            return counter;
        }
        try {
            // If listFiles returns null, the exception is caught below and the count so far is
            // returned.
            for (final File child : fileOrDirectory.listFiles()) {
                // The recursion runs first so a subdirectory is emptied before its own delete,
                // because File.delete fails on a non-empty directory.
                if (child.isDirectory()) {
                    counter += deleteOldFiles(child, time);
                }
                if (child.lastModified() < time) {
                    if (child.delete()) {
                        counter++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return counter;
    }

    public String getCacheSize(Context context) {
        pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        externalCacheDir = context.getExternalCacheDir();
        // Sums the internal cache directory, the download directory and the external cache
        // directory; a null directory adds 0.
        long folderSize = 0
                + getFolderSize(context.getCacheDir())
                + getFolderSize(downloadDir)
                + getFolderSize(externalCacheDir);
        return formatSize(folderSize);
    }

    public final long getFolderSize(File file) {
        long size = 0;
        if (file == null) return 0;
        if (!file.isDirectory()) return 0;
        for (final File child : file.listFiles()) {
            if (child.isFile()) {
                size += child.length();
            } else if (child.isDirectory()) {
                // A directory adds its own entry length plus the sizes of its contents.
                size += child.length();
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public final String formatSize(long size) {
        String format = "#0.00";
        String fileSizeStr = "";
        DecimalFormat df = new DecimalFormat(format);
        // Uses 1024-based steps. For example, 1536 becomes "1.50KB", 5 becomes "5.00B" and 1048576
        // becomes "1.00MB".
        if (size < 1024) {
            fileSizeStr = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeStr = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeStr = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeStr = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeStr;
    }

}

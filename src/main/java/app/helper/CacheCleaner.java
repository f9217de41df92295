/*
 * Deletes everything inside the app's cache directory through one lazily created shared instance;
 * the directory itself is left in place.
 */
package app.helper;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's internal cache directory (the part of the cache CacheManager counts but does
 * not delete itself).
 */
public class CacheCleaner {

    private static CacheCleaner instance;

    public static CacheCleaner getInstance() {
        if (instance == null) {
            instance = new CacheCleaner();
        }
        return instance;
    }

    public void clear(Context context) {
        delete(context.getCacheDir());
    }

    private void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
            // Runs after the recursive call, so a directory is already empty when it is deleted; a
            // child that cannot be removed is left and the walk goes on.
            child.delete();
        }
    }
}

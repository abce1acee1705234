/*
 * Opens a 500 MiB disk LRU cache in the app's files directory, publishes it through
 * DiskCacheStore's static field and takes the shared DiskCacheStore instance. Every construction
 * reopens the cache and replaces that static handle, and DiskCacheStore.put writes only after an
 * open has succeeded.
 */
package app.imagecache;

import android.content.Context;

import androidx.activity.m;

import java.io.File;
import java.io.IOException;

import com.caldeto.tc2.core.utils.AppContextHolder;
import com.jakewharton.disklrucache.DiskLruCache;

public final class DiskCache {
    public final String TAG;
    public final int maxSizeBytes;
    public Context context;
    public DiskLruCache diskCache;
    public DiskCacheStore diskCacheStore;

    public DiskCache() {
        this.context = AppContextHolder.mSharedInstance.getAppContext();
        this.TAG = DiskCache.class.getSimpleName();
        this.maxSizeBytes = 500 * 1024 * 1024;
        File filesDir = context.getFilesDir();
        // Equals maxSizeBytes; the value count of 1 below gives each entry one value, the index 0
        // that put writes.
        long maxSize = 524288000;
        try {
            diskCache = DiskLruCache.open(
                    new File(filesDir, "disk_lru_cache"),
                    63403,
                    1,
                    maxSize
            );
        } catch (IOException e) {
            // The failure is caught, so construction still completes with diskCache null, and
            // DiskCacheStore.put then logs instead of writing.
            m.j("[DiskCache] Non-Fatal Exception - unable to open DiskLRU - reason: ",
                    e.getLocalizedMessage(),
                    TAG
            );
        }
        DiskCacheStore.diskLruCache = diskCache;
        if (DiskCacheStore.instance == null) {
            synchronized (DiskCacheStore.class) {
                if (DiskCacheStore.instance == null) {
                    DiskCacheStore.instance = new DiskCacheStore();
                }
            }
        }
        diskCacheStore = DiskCacheStore.instance;
    }

}

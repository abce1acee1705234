/*
 * Writes string values into the disk LRU cache that DiskCache publishes in the static diskLruCache
 * field, storing each under the MD5 hex of its key. put is synchronized on the single shared
 * instance, and md5Key turns a string into a 32-digit lowercase hex key made only of characters
 * the cache accepts.
 */
package app.imagecache;

import androidx.activity.m;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.camera.util.CameraUtils;
import kotlin.text.Charsets;
import com.jakewharton.disklrucache.DiskLruCache;

public final class DiskCacheStore {
    public static DiskLruCache diskLruCache;
    public static DiskCacheStore instance = null;

    public synchronized void put(String key, String data) {
        CameraUtils.logDebug("c", "[DiskCache] put data in the cache " + data + " with the key " + key);
        try {
            if (diskLruCache != null) {
                // edit returns null while another edit of the same entry is open; the write is
                // then dropped without a log.
                DiskLruCache.Editor mEdit = diskLruCache.edit(md5Key(key));
                if (mEdit != null) {
                    mEdit.set(0, data);
                    mEdit.commit();
                }
            } else {
                CameraUtils.logDebug("c", "[DiskCache] - unable to put data into cache since mDiskLruCache is null");
            }
        } catch (IOException e) {
            CameraUtils.logError("c", "[DiskCache] Non-Fatal Exception put: " + e.getLocalizedMessage());
        }
    }

    public final String md5Key(String dataURL) {
        String str = null;
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = dataURL.getBytes(Charsets.UTF_8);
            digest.update(bytes);
            byte messageDigest[] = digest.digest();
            // Create Hex String
            String hexString = new BigInteger(1, messageDigest).toString(16);

            // BigInteger.toString(16) drops leading zero digits, so a digest starting with byte
            // 0x00 gives at most 30 characters and is padded back to 32 here.
            while (hexString.length() < 32) {
                hexString = "0" + hexString;
            }
            str = hexString;
        } catch (NoSuchAlgorithmException e) {
            m.j("[DiskCache] Non-Fatal exception - MD5 - cause: ",
                    e.getLocalizedMessage(),
                    "c"
            );
        }
        return str;
    }

}

/*
 * Loads fonts from the app's assets and caches each one under its file name in a shared, static
 * map. Each call locks that map for the whole lookup.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceLoader {

    public static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

    public static Typeface loadTypeface(Context context, String typefaceName) {
        // Holding the lock across the check and the load means concurrent callers create each
        // typeface only once.
        synchronized (typefaceCache) {
            if (typefaceCache.indexOfKey(typefaceName) < 0) {
                try {
                    // Reads from the assets folder fonts/ followed by the given name.
                    Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", typefaceName));
                    typefaceCache.put(typefaceName, t);
                    return t;
                } catch (RuntimeException e) {
                    // Returns null typeface if the asset is not found.
                    return null;
                }
            }
            return typefaceCache.getOrDefault(typefaceName, null);
        }
    }
}

package app.imagecache;

/**
 * Told whether an image load succeeded.
 */
public interface ImageCacheListener {
    void onResult(boolean result);
}

/*
 * Reports the outcome of a Glide load to an ImageCacheListener, calling onResult with true on
 * success and false on failure.
 */
package app.imagecache;

import android.graphics.drawable.Drawable;

import app.camera.util.CameraUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageListener implements RequestListener {
    public final ImageCacheListener callback;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        callback.onResult(true);
        // Returning false leaves Glide to deliver the resource to the target as usual.
        return false;
    }

    public GlideImageListener(ImageCacheListener cb) {
        callback = cb;
    }

    @Override
    public boolean onLoadFailed(GlideException readGlideException, Object model, Target target, boolean isFirstResource) {
        String error = "Glide Image fetched failed due to" + readGlideException.getMessage() + " isFirstResource: " + isFirstResource;
        CameraUtils.logError("GlideJavaUtils", error);
        callback.onResult(false);
        // False here likewise lets Glide go on to its own failure handling for the target.
        return false;
    }
}

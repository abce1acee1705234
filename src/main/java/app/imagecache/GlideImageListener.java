package app.imagecache;

import android.graphics.drawable.Drawable;

import app.camera.util.CameraUtils;

import jh.q_2;

/**
 * Reports true on load and false on failure. Both callbacks return false, so Glide still updates
 * the target itself.
 */
public class GlideImageListener implements yh.g_2 {
    public final ResponseMapper callback;

    @Override
    public boolean j(Object resource, Object model, zh.g_2 target, hh.a_2 dataSource, boolean isFirstResource) {
        // Throws ClassCastException if the resource is not a Drawable.
        Drawable image = (Drawable) resource;
        callback.onResult(true);
        return false;
    }

    public GlideImageListener(ResponseMapper cb) {
        callback = cb;
    }

    @Override
    public boolean c(q_2 readGlideException, Object model, zh.g_2 target, boolean isFirstResource) {
        String error = "Glide Image fetched failed due to" + readGlideException.e() + " isFirstResource: " + isFirstResource;
        CameraUtils.logError("GlideJavaUtils", error);
        callback.onResult(false);
        return false;
    }
}

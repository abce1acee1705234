/*
 * Sets Glide's disk cache to a fixed size limit when Glide applies app options, logging the
 * override first.
 */
package com.caldeto.tc2.core.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import app.camera.util.CameraUtils;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.annotation.GlideModule;

/**
 * Overrides Glide's default cache size.
 */
@GlideModule
public class TCAppGlideModule extends AppGlideModule {

    // this will increase the cache to 500mb
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 500;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        CameraUtils.logDebug(TCAppGlideModule.class.getName(), "glide applyOptions overriding cache size");

        // The factory keeps the cache in the app's internal cache directory, capped at
        // CACHE_SIZE_BYTES (1024 * 1024 * 500 = 524,288,000, which fits in an int).
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, CACHE_SIZE_BYTES));
    }
}

package com.caldeto.tc2.core.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import app.camera.util.CameraUtils;

import lh.g_2;

import wh.a_2;

/**
 * Overrides Glide's default cache size.
 */
public class TCAppGlideModule extends a_2 {

    // this will increase the cache to 500mb
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 500;

    /**
     * Runs while Glide builds its instance and hands the builder CACHE_SIZE_BYTES, 1024 * 1024 *
     * 500 = 524,288,000 bytes.
     */
    @Override
    public void a(Context context, GlideBuilder builder) {
        CameraUtils.logDebug(TCAppGlideModule.class.getName(), "glide applyOptions overriding cache size");

        builder.i = new g_2(context, CACHE_SIZE_BYTES);
    }
}

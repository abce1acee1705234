/*
 * Listener for a sub-brand logo download: a loaded bitmap is saved in preferences under
 * key_sub_brand_logo_bitmap, while a failure is only logged and leaves any stored logo unchanged.
 */
package com.caldeto.tc2.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import app.camera.util.CameraUtils;

import java.io.ByteArrayOutputStream;

public class Database implements ImageDownloadCoroutine.ImageListener {
    public final MainFragment mainFragment;

    public Database(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onImageError(int requestId) {
        CameraUtils.logError(MainFragment.TAG, "Could not download sub brand logo");
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, int requestId) {
        // The context is read from the fragment at callback time, not when this listener was
        // created.
        Context context = this.mainFragment.context;
        // The logo is stored as a Base64 encoded PNG; a missing bitmap clears the stored value
        String encoded;
        if (bitmap == null) {
            encoded = null;
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not affect the output; the whole
            // encoded string is also written to the debug log.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            CameraUtils.logDebug("d", encoded);
        }
        PreferencesUtils.putStringPreference("key_sub_brand_logo_bitmap", encoded, context);
    }
}

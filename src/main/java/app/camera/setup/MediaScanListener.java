/*
 * Receives media-scan completion callbacks through one shared INSTANCE and passes a "Finished
 * scanning" prefix, the scanned path and the CameraSetupUtils tag to g_2.h; the Uri is not read.
 */
package app.camera.setup;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.activity.g_2;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        CameraSetupUtils.Companion companion = CameraSetupUtils.Companion;
        g_2.h("Finished scanning ", str, CameraSetupUtils.TAG);
    }
}

/*
 * Receives the outcome of the snapshot download started by MotionAdjustAreasFragment. A loaded
 * bitmap is cached as the shared configuration's thumbnail and drawn into the fragment's detection
 * view, and the no-preview text is hidden. On an error only the no-preview text is shown, and the
 * configuration and image are left as they were.
 */
package app.unicorn.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.customviews.TCTextView;

/**
 * This class implements the snapshot download listener.
 */
public final class SnapshotDownloadListener implements ImageDownloadCoroutine.ImageListener {
    /**
     * Fragment whose views are updated; each view may be null if not bound, and every step checks
     * for that.
     */
    public final MotionAdjustAreasFragment fragment;

    public SnapshotDownloadListener(MotionAdjustAreasFragment unicornMotionAdjustAreasFragment) {
        this.fragment = unicornMotionAdjustAreasFragment;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, int status) {
        MotionAdjustAreasFragment companion = MotionAdjustAreasFragment.Companion;
        CameraUtils.logDebug(MotionAdjustAreasFragment.TAG, "downloadSnapshot success");
        CameraSettings cameraSettings = CameraManager.instance.configuration;
        if (cameraSettings != null) {
            // Cached on the shared configuration, so later readers of CameraManager.configuration
            // get the same image; the status value is not used.
            cameraSettings.thumbnail = bitmap;
        }
        AppCompatImageView appCompatImageView = fragment.motionDetectionView;
        if (appCompatImageView != null) {
            appCompatImageView.setImageBitmap(bitmap);
        }
        TCTextView tCTextView = fragment.noPreviewText;
        if (tCTextView != null) {
            tCTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageError(int statusCode) {
        MotionAdjustAreasFragment companion = MotionAdjustAreasFragment.Companion;
        CameraUtils.logDebug(MotionAdjustAreasFragment.TAG, "downloadSnapshot failed");
        TCTextView tCTextView = fragment.noPreviewText;
        if (tCTextView != null) {
            // The status code is received but not used; only the no-preview text changes.
            tCTextView.setVisibility(View.VISIBLE);
        }
    }
}

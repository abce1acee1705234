/*
 * Receives the result of fetching a snapshot for a camera-list row and stores it on the
 * UnicornCamera. Both outcomes clear shouldExecuteDownloadImageTask, record a fetched-snapshot
 * state, 3 on success and 4 on failure, and rebind the holder's current row.
 */
package app.camera.ui;

import android.graphics.Bitmap;

import com.caldeto.tc2.core.utils.BitmapCallback;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import app.camera.util.CameraUtils;
import app.imagecache.ImageUtils;

/**
 * BitmapCallback implementation for video preview callbacks.
 *
 */
public class UnicornSnapshotCallback implements BitmapCallback {
    public final CameraListAdapter adapter;
    public final UnicornCamera camera;
    public final CameraListAdapter.UnicornViewHolder holder;

    public UnicornSnapshotCallback(CameraListAdapter adapter, UnicornCamera camera, CameraListAdapter.UnicornViewHolder holder) {
        this.adapter = adapter;
        this.camera = camera;
        this.holder = holder;
    }

    @Override
    public void onFailed() {
        camera.camera.shouldExecuteDownloadImageTask = false;
        camera.setFetchedSnapshotInfo(4);
        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap, final String statusMessage) {
        CameraUtils.logDebug("g", "[UnicornSnapshot] - bitmap fetched");
        camera.camera.shouldExecuteDownloadImageTask = false;
        // On success the status message goes into the row's state text, and the bitmap is kept as
        // bytes in the camera's thumbnail before the row is rebound.
        holder.stateText.setText(statusMessage);
        camera.camera.cameraThumbnail.image = ImageUtils.toByteArray(bitmap);
        camera.camera.shouldExecuteDownloadImageTask = false;
        camera.setFetchedSnapshotInfo(3);
        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());

    }
}

/*
 * Receives the thumbnail download started by DetectionAreasViewModel.loadSettings and hands the
 * outcome back. A loaded bitmap is cached on the shared configuration and stored as bytes, an
 * error sets snapshotFailed, and both paths post a null result and rebuild the list.
 */
package unicorn.settings;

import android.graphics.Bitmap;

import app.camera.model.CameraSettings;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.imagecache.ImageUtils;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;

public final class SnapshotCallback implements ImageDownloadCoroutine.ImageListener {
  public final DetectionAreasViewModel viewModel;

  public SnapshotCallback(DetectionAreasViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Image downloaded. Store in CameraSettings object.
   *
   * @param bitmap image.
   */
  @Override
  public void onImageLoaded(final Bitmap bitmap, final int macId) {
    CameraUtils.logDebug(DetectionAreasViewModel.TAG, "downloadSnapshot success");
    CameraSettings settings = CameraManager.configuration;
    if (settings != null) {
      settings.thumbnail = bitmap;
    }

    viewModel.snapshot = ImageUtils.toByteArray(bitmap);
    // Cleared so a success after an earlier failure shows the image.
    viewModel.snapshotFailed = false;
    viewModel.result.postValue(null);
    viewModel.buildItems();
  }

  /**
   * Image downloading error.
   */
  @Override
  public void onImageError(final int macId) {
    CameraUtils.logDebug(DetectionAreasViewModel.TAG, "downloadSnapshot failed");
    // The old snapshot bytes are kept; only the flag changes.
    viewModel.snapshotFailed = true;
    viewModel.result.postValue(null);
    viewModel.buildItems();
  }
}

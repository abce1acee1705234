/*
 * Completes a scene delete request issued through RetryCallback. A result code of 0 removes the
 * scene from the ScenesManager's scene list and rebuilds the row items. It then drops the matching
 * row from the current Success value of sceneListResult and republishes it, and finally reports
 * success to listeners. Any other result is thrown as an ApiException. An API error or request
 * failure reports a failed delete for the same scene id.
 */
package app.scenes;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.scenes.DeleteSceneResponse;
import com.caldeto.tc2.events.adapter.DevicePredicate;
import com.caldeto.tc2.scenes.data.model.Scene;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import scene.SceneRowItem;

public final class DeleteSceneCallback extends RetryCallback {
  /**
   * The row being deleted; its id is the only value read from it and keys every removal and
   * notification.
   */
  public final SceneRowItem sceneItem;

  public final ScenesManager presenter;

  /**
   * Order matters: buildSceneItems runs after the scene list shrinks, and listeners are told last,
   * once both lists reflect the delete.
   */
  protected final void onSuccess(ApiResult apiResult) {
    long sceneId = sceneItem.id;
    // A null result gives ApiException(null, null); a result code of 3 gives ApiException(3,
    // resultData). The exception leaves this method unchecked through sneakyThrow.
    if (apiResult == null || apiResult.getResultCode() != 0) {
      throw sneakyThrow(new ApiException(apiResult != null ? apiResult.getResultCode() : null, apiResult != null ? apiResult.getResultData() : null));
    } else {
      DeleteSceneResponse response = new DeleteSceneResponse(sceneId);
      {
        long deletedSceneId = response.getSceneId();
        ArrayList<Scene> scenes = this.presenter.scenes;
        // A null scene list is skipped, but the row list below is still updated and listeners are
        // still notified.
        if(scenes != null) {
          CollectionsKt.removeAll(scenes, new SceneIdFilter(deletedSceneId));
        }

        this.presenter.buildSceneItems();
        Object currentValue = this.presenter.sceneListResult.getValue();
        Result.Success currentSuccess;
        // Only a Success value is edited; for any other state the row removal and republish are
        // skipped.
        if(currentValue instanceof Result.Success) {
        currentSuccess = (Result.Success)currentValue;
        } else {
        currentSuccess = null;
      }

        Result.Success success = currentSuccess;
        List set;
        if(success != null && (set = (List)success.getData()) != null) {
          SceneItemIdFilter itemFilter = new SceneItemIdFilter(deletedSceneId);
          // Removes rows in place from the list held by the current Success, using the item filter
          // wrapped as a DevicePredicate with argument 1.
          set.removeIf(new DevicePredicate(itemFilter, 1));
          CameraUtils.logDebug(ScenesManager.TAG, "scene with id " + deletedSceneId + " was removed from list");
          // Wraps the same list in a fresh Success so that observers of sceneListResult are given
          // a new value.
          this.presenter.sceneListResult.setValue(new Result.Success<>(set));
        }
      }

      ScenesManager.notifyListenersStarted(this.presenter, true, response.getSceneId());
    }
  }

  @Override
  public void onApiError(ApiException apiFailedException) {
    Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
    // Reports failure for the row's id; the exception's contents are not passed on.
    ScenesManager.notifyListenersStarted(presenter, false, sceneItem.id);
  }

  @Override
  public void onRequestFailed(String message) {
    ScenesManager.notifyListenersStarted(presenter, false, sceneItem.id);
  }

  public DeleteSceneCallback(SceneRowItem sceneItem, ScenesManager presenter, int numberOfRetries, int[] retryCodes) {
    super(numberOfRetries, retryCodes);
    this.sceneItem = sceneItem;
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    // Bridge from the untyped callback; the cast throws ClassCastException for a response that is
    // not an ApiResult.
    this.onSuccess((ApiResult)response);
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write throw sneakyThrow(...), yet it
    // always throws the given Throwable itself.
    throw (T) thrown;
  }
}

/*
 * Completes a request to run a scene. A result code of 0 tells ScenesManager that the row's scene
 * started, with no message. A non-zero or null result is thrown as an ApiException through
 * sneakyThrow. An API error reports failure with the exception's message, and a request failure
 * reports failure with its own message string.
 */
package app.scenes;

import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import com.caldeto.tc2.core.data.model.response.scenes.RunSceneResponse;
import kotlin.jvm.internal.Intrinsics;
import scene.SceneRowItem;

public final class RunSceneCallback extends RetryCallback {
  public final SceneRowItem sceneItem;

  public final ScenesManager presenter;

  protected final void onSuccess(ApiResult apiResult) {
    long sceneId = sceneItem.id;
    // For example, a result code of 5 throws ApiException(5, resultData), and a null result throws
    // ApiException(null, null).
    if (apiResult == null || apiResult.getResultCode() != 0) {
      throw sneakyThrow(new ApiException(apiResult != null ? apiResult.getResultCode() : null, apiResult != null ? apiResult.getResultData() : null));
    } else {
      RunSceneResponse response = new RunSceneResponse(sceneId);
      // The reported id is the row's id, passed through RunSceneResponse unchanged.
      ScenesManager.notifySceneStarted(this.presenter, response.getSceneId(), true,  null);
    }
  }

  @Override
  public void onApiError(ApiException apiFailedException) {
    Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
    // Unlike the delete callback, this forwards the exception's message so listeners can show it.
    ScenesManager.notifySceneStarted(presenter, sceneItem.id, false, apiFailedException.message);
  }

  @Override
  public void onRequestFailed(String message) {
    ScenesManager.notifySceneStarted(presenter, sceneItem.id, false, message);
  }

  public RunSceneCallback(SceneRowItem sceneItem, ScenesManager presenter, int numberOfRetries, int[] retryCodes) {
    super(numberOfRetries, retryCodes);
    this.sceneItem = sceneItem;
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    // Bridge from the untyped callback; anything other than an ApiResult fails the cast.
    this.onSuccess((ApiResult)response);
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * A coroutine body that reports an ApiException to AutomationManager2.onApiFailure under the API
 * key of the stored device request. AutomationDevicesCallback launches it when a response body
 * arrives but cannot be mapped to device data. create passes both values to a fresh instance, and
 * invoke runs that instance with Unit.
 */
package app.automation3;

import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;






import app.error.ApiException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.automation.common.data.manager.AutomationDM$fetchAutomationDevices$1$onSuccess$3", f = "AutomationDM.kt", l = {}, m = "invokeSuspend")
public final class SuccessRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
  // Must be non-null when the task runs, because its getApiKey supplies the reported key.
  public final AutomationDeviceRequest $request;
  public final ApiException $apiException;

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((SuccessRequestTask) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public SuccessRequestTask(AutomationDeviceRequest request, ApiException apiException, Continuation<? super SuccessRequestTask> continuation) {
    super(2, (Continuation) continuation);
    this.$request = request;
    this.$apiException = apiException;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new SuccessRequestTask(this.$request, this.$apiException, (Continuation) completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure value first, so onApiFailure is skipped in that case.
    ResultKt.throwOnFailure(result);
    AutomationManager2.INSTANCE.onApiFailure(this.$request.getApiKey(), this.$apiException);
    return Unit.INSTANCE;
  }
}

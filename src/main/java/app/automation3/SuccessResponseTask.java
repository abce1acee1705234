/*
 * A coroutine body that hands a mapped device response to AutomationManager2.onCompleted.
 * AutomationDevicesCallback launches it on the main dispatcher before scanning the device list, so
 * status fetches start whenever this task runs. create passes the response to a fresh instance,
 * and invoke runs it with Unit.
 */
package app.automation3;

import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;






@DebugMetadata(c = "com.caldeto.tc2.automation.common.data.manager.AutomationDM$fetchAutomationDevices$1$onSuccess$1", f = "AutomationDM.kt", l = {}, m = "invokeSuspend")
public final class SuccessResponseTask extends SuspendLambda implements Function2<Object, Object, Object> {
  // The same object is posted to deviceLiveData as a Success, so both receivers share one
  // instance.
  public final AutomationDeviceResponse $response;

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((SuccessResponseTask) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public SuccessResponseTask(AutomationDeviceResponse response, Continuation<? super SuccessResponseTask> continuation) {
    super(2, (Continuation) continuation);
    this.$response = response;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new SuccessResponseTask(this.$response, (Continuation) completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure value before onCompleted is called.
    ResultKt.throwOnFailure(result);
    AutomationManager2.INSTANCE.onCompleted(this.$response);
    return Unit.INSTANCE;
  }
}

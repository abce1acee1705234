/*
 * A coroutine body that hands a stored exception to AutomationManager2.handleError with API key 0.
 * AutomationDevicesCallback.onRequestFailed launches it. invoke builds a fresh copy through create
 * and runs it with Unit.
 */
package app.automation3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;






@DebugMetadata(c = "com.caldeto.tc2.automation.common.data.manager.AutomationDM$fetchAutomationDevices$1$onFailure$1", f = "AutomationDM.kt", l = {}, m = "invokeSuspend")
public final class FailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
  // Holds an Exception, not a message string; create passes it on to each copy.
  public final Exception $errorMessage;

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((FailureTask) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public FailureTask(Exception errorMessage, Continuation<? super FailureTask> continuation) {
    super(2, (Continuation) continuation);
    this.$errorMessage = (Exception)errorMessage;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new FailureTask(this.$errorMessage, (Continuation) completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows a failure value before reporting, so handleError only ever receives the stored
    // exception.
    ResultKt.throwOnFailure(result);
    AutomationManager2.INSTANCE.handleError( 0, this.$errorMessage);
    return Unit.INSTANCE;
  }
}

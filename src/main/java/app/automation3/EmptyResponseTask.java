/*
 * A coroutine body that reports a missing response to AutomationManager2.handleError with API key
 * 0 and a new DataParseException. It carries no state, so create only attaches the given
 * completion, and invoke runs a fresh copy with Unit.
 */
package app.automation3;






import app.error.DataParseException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.automation.common.data.manager.AutomationDM$fetchAutomationDevices$1$onSuccess$4", f = "AutomationDM.kt", l = {}, m = "invokeSuspend")
public final class EmptyResponseTask extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((EmptyResponseTask) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public EmptyResponseTask(Continuation<? super EmptyResponseTask> continuation) {
    super(2, (Continuation) continuation);
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new EmptyResponseTask((Continuation) completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // A failure value is rethrown here, so handleError is not reached in that case.
    ResultKt.throwOnFailure(result);
    // Building the exception here gives each run its own instance.
    AutomationManager2.INSTANCE.handleError(0, new DataParseException());
    return Unit.INSTANCE;
  }
}

/*
 * A coroutine body that reports a stored ApiException to AutomationManager2.onApiFailure with API
 * key 0. Callers launch it on the main dispatcher. invoke builds a fresh copy through create and
 * runs it at once with Unit as the resumed value.
 */
package app.automation3;






import app.error.ApiException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.automation.common.data.manager.AutomationDM$fetchAutomationDevices$1$onApiException$1", f = "AutomationDM.kt", l = {}, m = "invokeSuspend")
public final class ApiExceptionTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ApiException $apiException;

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((ApiExceptionTask) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  // Arity 2 matches Function2, which takes a scope and a continuation.
  public ApiExceptionTask(ApiException exception, Continuation<? super ApiExceptionTask> continuation) {
    super(2, (Continuation) continuation);
    this.$apiException = exception;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new ApiExceptionTask(this.$apiException, (Continuation) completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed value is a failure, so the report is skipped in that case.
    ResultKt.throwOnFailure(result);
    AutomationManager2.INSTANCE.onApiFailure(0, this.$apiException);
    return Unit.INSTANCE;
  }
}

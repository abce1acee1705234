/*
 * Coroutine body that reports a successful thermostat command by posting a Result.Success,
 * wrapping the captured thermostat, to AutomationManager.commandLiveData under the thermostat's
 * mThermostatID. create and invoke each build a fresh instance bound to the same thermostat.
 * invoke runs invokeSuspend at once with Unit and returns Unit without suspending.
 */
package app.automation3;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;





import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.automation.common.data.manager.AutomationDM$controlCarrierThermostatSuccessResponse$2$1", f = "AutomationDM.kt", l = {}, m = "invokeSuspend")
public final class ControlThermostatSuccess extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AutomationThermostat thermostat;

    public ControlThermostatSuccess(AutomationThermostat automationThermostat, Continuation<? super ControlThermostatSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.thermostat = automationThermostat;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ControlThermostatSuccess(thermostat, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        ControlThermostatSuccess lambda = new ControlThermostatSuccess(thermostat, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a Kotlin Result failure, so nothing is posted if the
        // coroutine was resumed with an exception.
        ResultKt.throwOnFailure(obj);
        AutomationManager automationManager = AutomationManager.INSTANCE;
        MutableLiveData<AutomationCommandResponse> commandLiveData = AutomationManager.commandLiveData;
        AutomationThermostat automationThermostat = this.thermostat;
        // postValue, unlike setValue, may be called off the main thread; LiveData delivers the
        // value later on the main thread, and when several are posted before then, observers see
        // only the last.
        commandLiveData.postValue(new AutomationCommandResponse(
                automationThermostat.mThermostatID,
                new Result.Success(automationThermostat), 4));
        return Unit.INSTANCE;
    }
}

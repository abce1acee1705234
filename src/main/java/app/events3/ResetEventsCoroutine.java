package app.events3;

import app.camera.util.CameraUtils;
import gq.n_2;
import jq.d_2;
import lq.h_2;
import qq.p_2;

/**
 * Clears both cached responses. Nothing is posted, so observers keep their last value until the
 * next fetch rebuilds the response.
 */
@lq.e_2(c = "com.caldeto.tc2.events.data.manager.EventDataManager$reset$1", f = "EventDataManager.kt", l = {}, m = "invokeSuspend")
public final class ResetEventsCoroutine extends h_2 implements p_2 {

    public ResetEventsCoroutine(d_2<? super ResetEventsCoroutine> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<n_2> create(Object obj, d_2<?> continuation) {
        return (d_2<n_2>) (d_2) new ResetEventsCoroutine((d_2) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new ResetEventsCoroutine((d_2) continuation).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bl.e_2.f1(obj);
        CameraUtils.logDebug("a", "reset");
        EventDataManager eventDataManager = EventDataManager.INSTANCE;
        EventDataManager.pagedEventsResponse = null;
        EventDataManager.eventsResponse = null;
        return n_2.a;
    }
}

/*
 * Coroutine body that fetches service-level schedule data for one location and stores it in the
 * static CameraManager.devices. It sends a one-element request list built from the location ID
 * through a secure Retrofit service, synchronously. Only a successful reply with a non-null body
 * replaces the stored list. Every failure is logged and swallowed, so callers get no signal and
 * must read CameraManager.devices to see the result.
 */
package app.camera3;

import androidx.activity.g_2;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.network.camera.ICameraManager;

import app.camera.model.DeviceTypeSchedule;
import app.network2.RetrofitProvider;
import app.request.models.EntityEventRequest;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

@DebugMetadata(c = "com.caldeto.tc2.home.card.camera.data.CamerasManager$getServiceLevelInfoRequest$1", f = "CamerasManager.kt", l = {}, m = "invokeSuspend")
public final class ServiceLevelInfoFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only its location ID is used. A null location throws inside the try and is logged like any
    // other failure.
    public final Location location;

    public ServiceLevelInfoFetcher(Location location, Continuation<? super ServiceLevelInfoFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.location = location;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ServiceLevelInfoFetcher) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceLevelInfoFetcher(this.location, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Wrapped in a list because the service takes a batch of requests, though only one is
            // sent here.
            EntityEventRequest entityEventRequest = new EntityEventRequest(this.location.getLocationID(), 0, 2);
            ArrayList<EntityEventRequest> arrayList = new ArrayList<>();
            arrayList.add(entityEventRequest);
            // execute() blocks the running thread, since the body has no suspension points.
            Response<ArrayList<DeviceTypeSchedule>> response = RetrofitProvider.createSecureService(ICameraManager.class).getServiceLevelInfoRequest(arrayList).execute();
            // A non-2xx reply or an empty body leaves any earlier devices list in place rather
            // than clearing it.
            if (response.isSuccessful() && response.body() != null) {
                CameraManager cameraManager = CameraManager.instance;
                // Replaces the shared list wholesale; readers holding the old list keep seeing it.
                CameraManager.devices = response.body();
            }
        } catch (Exception e) {
            CameraManager cameraManager = CameraManager.instance;
            String tag = CameraManager.TAG;
            g_2.h("Service level Info response exception: ", e.getMessage(), tag);
        }
        return Unit.INSTANCE;
    }
}

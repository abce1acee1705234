/*
 * Binds to one of three view kinds chosen by mode: 0 treats the bound object as a LoadingView, 1
 * as a ZoneProvider, and any other value as SessionCallbacks. removePartnerCamera needs a
 * ZoneProvider view. sendInterfaceSchemaRequest and onCommandResult need SessionCallbacks, and
 * calling them in another mode throws ClassCastException.
 */
package app.telvevik;

import com.caldeto.tc2.core.data.model.request.camera.RemovePartnerCameraRequest;
import com.caldeto.tc2.core.utils.JsonMessageCodec;

import java.util.Objects;

import app.dealer.AddressResponse;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.session.SessionCallbacks;
import app.camera.request2.CameraRequestHandler;
import app.dispatch.ServiceRequestDispatcher;
import app.request.LogoutRequest2;
import subscription.SubscriptionManager;
import zones.ZoneProvider;

public class TelveVikPresenter extends AlarmDialogPresenter
{

    public Object view;
    // Selects which kind of view this presenter is bound to
    public final int mode;

    public TelveVikPresenter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDataReady(Object data) {
        switch (mode) {
            case 0:
                // The cast checks that data fits the mode here, so a mismatch throws
                // ClassCastException now rather than at a later call.
                view = (LoadingView) data;
                return;
            case 1:
                view = (ZoneProvider) data;
                return;
            default:
                view = (SessionCallbacks) data;
                return;
        }
    }

    @Override
    public LoadingView getView() {
        switch (mode) {
            case 0:
                return (LoadingView) view;
            case 1:
                // Returning ZoneProvider and SessionCallbacks as LoadingView compiles only because
                // both are LoadingView types.
                return (ZoneProvider) view;
            default:
                return (SessionCallbacks) view;
        }
    }

    public void removePartnerCamera() {
        JsonMessageCodec codec = JsonMessageCodec.getInstance();
        Objects.requireNonNull(codec);
        // The partner camera request is sent with the zone taken from the bound ZoneProvider as
        // its third argument.
        SubscriptionManager.INSTANCE.request(new RemovePartnerCameraRequest(10, null),
                CameraRequestHandler.getInstance(), ((ZoneProvider) view).getZone());
    }

    public void sendInterfaceSchemaRequest(){
        SubscriptionManager.INSTANCE.requestMultiple(
                new LogoutRequest2() , ServiceRequestDispatcher.getInstance(), ((SessionCallbacks)view).getSubscriber(),true);

    }

    public void onCommandResult(AddressResponse response) {
        String state = response.state;
        // A null state and an empty state are treated alike and both lead to actionOnIsNotDealer.
        if (state != null && !state.isEmpty()) {
            ((SessionCallbacks)view).actionOnIsDealer();
        } else {
            ((SessionCallbacks)view).actionOnIsNotDealer();
        }
    }

}

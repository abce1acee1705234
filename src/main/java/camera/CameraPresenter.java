/*
 * Presenter whose mode, fixed at construction, decides the view type: modes 0 to 2 expect a
 * LoadingView, any other mode a ResultProvider. onDataReady must bind the view before getView or
 * removeCamera is used.
 */
package camera;

import com.caldeto.tc2.core.data.model.request.camera.RemovePartnerCameraRequest;

import app.camera.request2.CameraRequestHandler;
import app.events4.AppConfig;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.view.callbacks.ResultProvider;
import subscription.SubscriptionManager;

public class CameraPresenter extends AlarmDialogPresenter {
    public Object view;
    public final int mode;

    public CameraPresenter(int mode) {
        this.mode = mode;
    }

    @Override
    public LoadingView getView() {
        // Modes 0 to 2 share one cast; before onDataReady, null is returned.
        switch (this.mode) {
            case 0:
                return (LoadingView) this.view;
            case 1:
                return (LoadingView) this.view;
            case 2:
                return (LoadingView) this.view;
            default:
                return (ResultProvider) this.view;
        }
    }

    public void removeCamera() {
        AppConfig instance = AppConfig.getInstance();
        // Casts the view to ResultProvider whatever the mode, so an unbound view gives a
        // NullPointerException and a view of another type gives a ClassCastException. Sends the
        // removal request for the current customer id.
        SubscriptionManager.INSTANCE.request(new RemovePartnerCameraRequest(10, instance.customerId), CameraRequestHandler.getInstance(), ((ResultProvider) this.view).getResult());
    }

    @Override
    public void onDataReady(Object obj) {
        // The cast fails fast with ClassCastException when the object does not match the mode's
        // expected type.
        switch (this.mode) {
            case 0:
                this.view = (LoadingView) obj;
                return;
            case 1:
                this.view = (LoadingView) obj;
                return;
            case 2:
                this.view = (LoadingView) obj;
                return;
            default:
                this.view = (ResultProvider) obj;
                return;
        }
    }
}

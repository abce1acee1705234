/*
 * Presenter whose stored view depends on the construction type: 0 and 1 hold a LoadingView, and
 * any other value holds a ResultProvider. onDataReady stores the view and getView returns it.
 * sendNewDeviceRequest builds a new-device request and sends it through SubscriptionManager with
 * AutomationRequestHandler.
 */
package devices;

import com.caldeto.tc2.automation.common.data.model.request.AutomationNewDeviceRequest;

import automation.AutomationListView;
import app.automation3.AutomationRequestHandler;
import app.view.callbacks.ResultProvider;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import subscription.SubscriptionManager;
import kotlin.jvm.internal.Intrinsics;

public class ThermostatViewAdapter extends AlarmDialogPresenter {
    public Object view;
    public final int type;

    public ThermostatViewAdapter(int i) {
        this.type = i;
    }

    @Override
    public void onDataReady(Object obj) {
        switch (this.type) {
            case 0:
            case 1:
                this.view = (LoadingView) obj;
                return;
            default:
                // Throws at once when obj is null, naming the parameter "view", so the
                // ResultProvider path never stores null.
                Intrinsics.checkNotNullParameter(obj, "view");
                this.view = (ResultProvider) obj;
                return;
        }
    }

    @Override
    public LoadingView getView() {
        switch (this.type) {
            case 0:
                return (LoadingView) this.view;
            case 1:
                return (LoadingView) this.view;
            default:
                Object obj = this.view;
                // For these types, calling getView before onDataReady throws instead of returning
                // null.
                Intrinsics.checkNotNull(obj);
                return (ResultProvider) obj;
        }
    }

    /**
     * The four arguments go in the same order into AutomationNewDeviceRequest.
     */
    public void sendNewDeviceRequest(long j, long j10, int i, boolean z10) {
        AutomationNewDeviceRequest automationNewDeviceRequest = new AutomationNewDeviceRequest(j, j10, i, z10);
        // Works only when view is an AutomationListView. Any other view type fails the cast. The
        // request is sent to that view's getSubscriber with the final flag set to true.
        SubscriptionManager.INSTANCE.requestMultiple(automationNewDeviceRequest, AutomationRequestHandler.getInstance(), ((AutomationListView) this.view).getSubscriber(), true);
    }
}

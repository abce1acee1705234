package app.dispatch;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;
import callback.ResponseCallback;
import data.response.PanelStatusResponse;
import subscription.SubscriptionManager;

/**
 * Used only for key 15. Errors are published the same way as through publishingCallback, but a successful
 * response is first stored in owner.panelUser.
 */
public class PanelUserCallback implements ResponseCallback {
    public final ServiceRequestDispatcher owner;


    public PanelUserCallback(ServiceRequestDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int apiKey, Exception exception) {
        SubscriptionManager.INSTANCE.publishException(apiKey, exception);
    }

    @Override
    public void onSuccess(int apiKey, ApiException exception) {
        SubscriptionManager.INSTANCE.publishApiFailure(apiKey, exception);
    }

    @Override
    public void onResponse(BaseResponseModel responseModel) {
        // The cast throws if the response is not a PanelStatusResponse. The value is stored before
        // it is published, so subscribers can read owner.panelUser.
        owner.panelUser = ((PanelStatusResponse)responseModel);
        SubscriptionManager.INSTANCE.publishResponse(owner.panelUser);
    }
}

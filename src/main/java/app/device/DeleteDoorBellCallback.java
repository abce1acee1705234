/*
 * Handles the result of a doorbell delete. A failure or error is published straight to
 * SubscriptionManager. A success does not publish right away: it starts a request for the current
 * location's associated partners and wraps the delete response in
 * AssociatedPartnerDetailsCallback. That callback publishes the delete response once the partner
 * call completes, fails or errors.
 */
package app.device;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import app.network2.RetrofitProvider;
import api.callbacks.AssociatedPrisaRaCallback;
import cache.CacheClearedException;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.main.AssociatedPrisaRaRequest;
import com.caldeto.tc2.core.data.model.response.main.PartnerListResult;
import com.caldeto.tc2.network.common.ICommonApiManager;
import java.util.Objects;
import session.SessionManager;
import retrofit2.Call;
import subscription.SubscriptionManager;
import callback.ResponseCallback;
import requests2.LocationIdRequest;

public class DeleteDoorBellCallback implements ResponseCallback {
    /**
     * Kept so onResponse can check it; a successful response needs it to be a LocationIdRequest.
     */
    public final BaseRequestModel request;
    public final ApiRequestRouter presenter;

    public DeleteDoorBellCallback(ApiRequestRouter apiRequestRouter, BaseRequestModel baseRequestModel) {
        presenter = apiRequestRouter;
        this.request = baseRequestModel;
    }


    @Override
    public void onApiFailure( int tcApiKey, ApiException apiException) {
        CameraUtils.logInfo(presenter.tag, "deleteDoorBell: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(tcApiKey, apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(this.presenter.tag, "deleteDoorBell onDataReceived: ");

        // The cast throws ClassCastException if the stored request is any other BaseRequestModel,
        // before any network work starts.
        LocationIdRequest locationIdRequest = (LocationIdRequest) this.request;
        ApiRequestRouter presenter = this.presenter;
        Objects.requireNonNull(locationIdRequest);
        // The partner query uses the session's location, not one read from the request, which is
        // only cast and null-checked.
        long locationId = SessionManager.getLocationId();
        AssociatedPrisaRaRequest axisListRequest = new AssociatedPrisaRaRequest(locationId);
        Objects.requireNonNull(presenter);
        // Hands the delete response on, so its publication waits for the partner call below.
        AssociatedPartnerDetailsCallback partnerCallback = new AssociatedPartnerDetailsCallback(presenter, baseResponseModel);
        CameraUtils.logInfo("a", "Enter getAssociatedPrisaRa");
        ICommonApiManager manager;
        try {
            // the provider throws this checked exception without declaring it
            if (false) {
                throw (CacheClearedException) null;
            }
            manager = RetrofitProvider.createClientService(ICommonApiManager.class);
        } catch (CacheClearedException cacheClearedException) {
            // Returns without publishing anything, so subscribers never hear about a delete that
            // succeeded when the cache was cleared at this point.
            CameraUtils.logError("a", "caught cache clear exception");
            return;
        }
        Call<PartnerListResult> associatedPartnersEx = manager.getAssociatedPartnersEx(axisListRequest.getLocationID());
        // The retry count comes from the new partner request; the empty code array is passed as
        // the callback's retry-code list.
        int numberOfRetries = axisListRequest.getmNumberOfRetries();
        int[] retryCodes = new int[0];
        associatedPartnersEx.enqueue(new AssociatedPrisaRaCallback(numberOfRetries, retryCodes, partnerCallback, axisListRequest, axisListRequest));
    }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        CameraUtils.logDebug(presenter.tag, "deleteDoorBell onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(tcErrorCode, exception);
    }
}

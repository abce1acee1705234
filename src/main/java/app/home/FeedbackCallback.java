/*
 * Relays the outcome of a feedback submission to SubscriptionManager. The response is published
 * unchanged, and both API failures and exceptions are keyed by the submitted request's api key
 * rather than by the key the caller passes in.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import request.SubmitFeedbackRequest;
import subscription.SubscriptionManager;

public class FeedbackCallback implements ResponseCallback {
    public final SubmitFeedbackRequest feedbackRequest;

    /**
     * The manager argument is not stored; only the request is kept, for its api key.
     */
    public FeedbackCallback(HomeDataManager homeDataManager, SubmitFeedbackRequest feedbackRequest) {
        this.feedbackRequest = feedbackRequest;
    }

    @Override
    public void onSuccess(int i, ApiException ex) {
        CameraUtils.logInfo("HomeDataManager", "Submit Feedback: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(feedbackRequest.getApiKey(),ex);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("HomeDataManager","Submit Feedback: onDataReceived ");
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override
    public void onError(int i, Exception e) {
        CameraUtils.logInfo("HomeDataManager", "Submit Feedback: onExceptionReceived ");
        SubscriptionManager.INSTANCE.publishException(feedbackRequest.getApiKey(),e);
    }
}

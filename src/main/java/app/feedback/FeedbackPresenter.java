package app.feedback;

import app.presenter3.AlarmDialogPresenter;
import app.state.StateHolder;
import app.paging.LoadingView;
import app.camera.util.CameraUtils;
import app.home.HomeDataManager;
import request.SubmitFeedbackRequest;
import subscription.SubscriptionManager;
import kotlin.jvm.internal.Intrinsics;


/**
 * Presenter class for the Feedback screen and handles the business logic for all the views
 */
public final class FeedbackPresenter extends AlarmDialogPresenter implements FeedbackView {

    public StateHolder view;

    /**
     * Meant for use only after setView has stored a non-null holder; the check runs on that stored
     * value.
     */
    @Override
    public LoadingView getView() {
        StateHolder currentView = this.view;
        Intrinsics.checkNotNull(currentView);
        return currentView;
    }

    public void setView(StateHolder stateHolder) {
        this.view = stateHolder;
    }

    /**
     * Sends the request to the server to submit the feedback details with the rating provided by the user.
     * @param autorizationToken
     * @param requestID
     * @param comments
     * @param rating
     */
    @Override
    public void submitFeedback(String autorizationToken, String requestID, String comments, int rating) {
        CameraUtils.logInfo("d7.a", "Submit Feedback Request");
        CameraUtils.logInfo("d7.a", "Rating:" + rating);
        StateHolder currentView = this.view;
        // With no view set the request is still sent, but with a null callback.
        SubscriptionManager.INSTANCE.request(new SubmitFeedbackRequest(comments, requestID, autorizationToken, rating), HomeDataManager.getInstance2(), currentView != null ? currentView.getSubscriber() : null);
    }
}

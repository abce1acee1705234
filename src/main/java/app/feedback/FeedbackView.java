package app.feedback;

import presenter.ScreenContract;

/**
 * Contract for the Feedback screen presenter.
 */
public interface FeedbackView extends ScreenContract {
    /**
     * Arguments keep the same order: token, request id, comments, rating.
     */
    void submitFeedback(String autorizationToken, String requestID, String comments, int rating);
}

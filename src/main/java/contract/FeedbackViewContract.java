package contract;

import app.state.StateHolder;
import subscription.Subscriber;

/**
 * The feedback screen as its presenter sees it: a loading view whose feedback requests are
 * answered to the subscriber it names.
 */
public interface FeedbackViewContract extends StateHolder {
    Subscriber getFeedbackView();

    @Override
    default Subscriber getSubscriber() {
        return getFeedbackView();
    }
}

/*
 * A LoadingView that also hands out a Subscriber.
 */
package automation;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface AutomationListView extends LoadingView {
    Subscriber getSubscriber();
}

/*
 * Loading view that can be asked to refresh and exposes a Subscriber.
 */
package app.view.callbacks;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface Refreshable extends LoadingView {
    void onRefresh();

    Subscriber getResult();
}

package app.session;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * A LoadingView that also exposes a Subscriber through getSubscriber.
 */
public interface SessionProvider extends LoadingView {
    Subscriber getSubscriber();
}

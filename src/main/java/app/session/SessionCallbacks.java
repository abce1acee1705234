package app.session;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * Same contract as SessionProvider, plus the actionOnIsDealer and actionOnIsNotDealer hooks.
 */
public interface SessionCallbacks extends LoadingView {
    Subscriber getSubscriber();

    void actionOnIsDealer();

    void actionOnIsNotDealer();
}

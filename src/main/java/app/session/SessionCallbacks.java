package app.session;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * Same contract as SessionProvider, plus the onStart2 and onStop2 hooks.
 */
public interface SessionCallbacks extends LoadingView {
    Subscriber getSession();

    void onStart2();

    void onStop2();
}

package views;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * A settings summary screen; its requests answer to getSubscriber.
 */
public interface DetailView extends LoadingView {
    Subscriber getSubscriber();
}

package views;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * A screen that edits one setting; its requests answer to getSubscriber.
 */
public interface ListView extends LoadingView {
    Subscriber getSubscriber();
}

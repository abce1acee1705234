/*
 * A LoadingView that also hands out its Subscriber.
 */
package app.common;

import app.paging.LoadingView;

import subscription.Subscriber;

public interface PresenterProvider extends LoadingView {
    Subscriber getSubscriber();
}

/*
 * A LoadingView that also exposes its Subscriber to callers.
 */
package app.state;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface StateHolder extends LoadingView {
	Subscriber getSubscriber();
}

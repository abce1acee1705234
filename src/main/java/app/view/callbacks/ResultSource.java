/*
 * Loading view that exposes a Subscriber through getResult.
 */
package app.view.callbacks;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface ResultSource extends LoadingView {
    Subscriber getResult();
}

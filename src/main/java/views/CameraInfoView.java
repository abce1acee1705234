package views;

import app.paging.LoadingView;
import subscription.Subscriber;

/**
 * A camera information screen; its requests answer to getListener.
 */
public interface CameraInfoView extends LoadingView {
    Subscriber getListener();
}

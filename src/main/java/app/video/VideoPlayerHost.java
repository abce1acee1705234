/*
 * Loading view the video presenter talks to; its subscriber receives video URL results and
 * failures.
 */
package app.video;

import android.content.Context;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface VideoPlayerHost extends LoadingView {
    String getLocationName();

    Subscriber getSubscriber();

    Context getContext3();

    String getUserId();
}

/*
 * Contract for a loading-capable enrollment view that hands out its result subscriber.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface EdimaxEnrollmentView extends LoadingView {
    Subscriber getResult();
}

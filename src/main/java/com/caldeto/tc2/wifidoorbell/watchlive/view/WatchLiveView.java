package com.caldeto.tc2.wifidoorbell.watchlive.view;

import android.content.Context;
import android.view.Surface;

import app.paging.LoadingView;

import subscription.Subscriber;

/**
 * View side of the live stream: connection and stream callbacks, errors, control state, status and
 * the elapsed-time timer.
 */
public interface WatchLiveView extends LoadingView {
    Context getViewContext();

    boolean isActive();

    void resetView();

    void startLiveView();

    void stopLiveView();

    void showError(int errorCode);

    void setControlsEnabled(boolean enabled);

    void updateStreamState(boolean active, int state);

    Subscriber getSubscriber();

    void onConnected();

    void updateStatus(int status);

    void onDisconnected();

    void onStreamStopped();

    void onStreamStarted();

    long getStreamDuration();

    void showMessage(int messageResId);

    String getDeviceId();

    void startTimer();

    void stopTimer();

    Surface getSurface();
}

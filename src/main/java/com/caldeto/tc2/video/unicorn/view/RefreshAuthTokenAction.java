package com.caldeto.tc2.video.unicorn.view;

import gq.n_2;

import np.TCMethodChannel;

import qq.l_2;

import rq.k_2;

/**
 * Sends a refreshed auth token to the Flutter channel.
 */
public final class RefreshAuthTokenAction extends k_2 implements l_2 {

    public final TCMethodChannel channel;

    public RefreshAuthTokenAction(TCMethodChannel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object p1) {
        // Assumes every emitted value is a String; any other type throws ClassCastException.
        String it = (String) p1;
        // The token is passed unchanged as the argument of the RefreshAuthToken call.
        channel.invokeMethod("RefreshAuthToken", it, null);
        return n_2.a;
    }

}

/*
 * Reads the session handler's holder field as a Callable, so the read can be submitted as a task.
 */
package com.localytics.androidx;

import java.util.concurrent.Callable;

public class HolderCallable implements Callable<Object> {
    public final SessionHandler analytics;

    public HolderCallable(final SessionHandler analytics) {
        this.analytics = analytics;
    }

    @Override
    public Object call() {
        return this.analytics.holder;
    }
}

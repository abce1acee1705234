/*
 * Runs SessionHandler.areNotificationsDisabled for the stored handler as a Callable, returning its
 * Boolean result.
 */
package com.localytics.androidx;

import java.util.concurrent.Callable;

public class NotificationsDisabledCallable implements Callable<Boolean> {
    public final SessionHandler analytics;

    public NotificationsDisabledCallable(final SessionHandler analytics) {
        this.analytics = analytics;
    }

    @Override
    public Boolean call() {
        return SessionHandler.areNotificationsDisabled(this.analytics);
    }
}

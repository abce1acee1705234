/*
 * Switch listener that, on any checked change, sends a notification subscription request through
 * the shared dispatcher, with the owning NotificationFragment as the target of the response. The
 * new checked value is not put into the request, which is always a freshly built default object.
 */
package com.caldeto.tc2.settings.view;

import android.widget.CompoundButton;

import app.dispatch.ServiceRequestDispatcher;
import app.request.NotificationSubscriptionRequest;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.utils.AppHelper;

import java.util.Objects;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationFragment notificationFragment = this.fragment;
        // Throws before any request is made if the listener was built without a fragment.
        Objects.requireNonNull(notificationFragment);
        // On custom device models, toggling the switch sends nothing.
        if (!AppHelper.isCustomDeviceModel()) {
            NotificationSubscriptionRequest notificationSubscriptionRequest = new NotificationSubscriptionRequest();
            SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
            ServiceRequestDispatcher instance = ServiceRequestDispatcher.getInstance();
            subscriptionManager.request(notificationSubscriptionRequest, instance, notificationFragment);
        }
    }

    public NotificationSwitchListener(NotificationFragment notificationFragment) {
        this.fragment = notificationFragment;
    }
}

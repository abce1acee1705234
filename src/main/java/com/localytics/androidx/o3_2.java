package com.localytics.androidx;

import androidx.core.app.NotificationCompat.Builder;

/**
 * f and n each take a Builder result state and return one.
 */
public interface o3_2 {
    boolean i(PushCampaign campaign);

    boolean d(InAppCampaign campaign);

    boolean h(PlacesCampaign campaign);

    void a();

    void c();

    Builder f(Builder resultState, PlacesCampaign campaign);

    Builder n(Builder resultState, PushCampaign campaign);

    InAppConfiguration g(InAppCampaign campaign, InAppConfiguration configuration);

    boolean b();

    void m();
}

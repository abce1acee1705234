package com.localytics.androidx;

/**
 * f and n each take a b0.k_2 result state and return one.
 */
public interface o3_2 {
    boolean i(PushCampaign campaign);

    boolean d(InAppCampaign campaign);

    boolean h(PlacesCampaign campaign);

    void a();

    void c();

    b0.k_2 f(b0.k_2 resultState, PlacesCampaign campaign);

    b0.k_2 n(b0.k_2 resultState, PushCampaign campaign);

    InAppConfiguration g(InAppCampaign campaign, InAppConfiguration configuration);

    boolean b();

    void m();
}

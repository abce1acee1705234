package com.caldeto.tc2.core.data.model.response.main;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Answer to the associated-partners request for all locations (api key 59). The partners
 * themselves go into CommonCache; this carries the geofence service's callback URL.
 */
public class AssociatedPrisaRaMultiResponse extends BaseResponseModel {
    private String geoFenceCallbackURL;

    public AssociatedPrisaRaMultiResponse() {
        super(59);
    }

    public String getGeoFenceCallbackURL() {
        return geoFenceCallbackURL;
    }

    public void setGeoFenceCallbackURL(String geoFenceCallbackURL) {
        this.geoFenceCallbackURL = geoFenceCallbackURL;
    }
}

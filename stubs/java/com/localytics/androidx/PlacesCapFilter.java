// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the frequency-cap filter of Places campaigns. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Accepts a Places campaign id for a region event; no cap is counted in this build.
 */
public class PlacesCapFilter implements Filter2<Long> {
    public final PlacesManager manager;
    public final Region region;
    public final Region.Event event;

    public PlacesCapFilter(PlacesManager manager, Region region, Region.Event event) {
        this.manager = manager;
        this.region = region;
        this.event = event;
    }

    @Override
    public boolean test(Long campaignId) {
        return true;
    }
}

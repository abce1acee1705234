// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the base of every campaign kind. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * A campaign: its id and name.
 */
public abstract class Campaign {
    public long campaignId;
    public String name;
}

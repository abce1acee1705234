// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a creative of an in-app campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * One creative of an in-app campaign; status 0 is an active creative.
 */
public class InAppCreative {
    public long id;
    public String name;
    public String debugName;
    public int status;

    public long getId() {
        return id;
    }
}

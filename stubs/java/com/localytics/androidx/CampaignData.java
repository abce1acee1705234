// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the campaign data a queued upload task carries. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.HashMap;
import java.util.Map;

/**
 * The campaign values a task carries.
 */
public class CampaignData {
    public final Map<String, Object> values = new HashMap<>();
}

// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the frequency-capping rules of campaigns. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the capping rules and the displays recorded; every campaign passes the filter it is
 * given.
 */
public class FrequencyCapping {
    public final String globalRuleKey = "global_frequency_capping";
    public final Map<Long, Map> rules = new HashMap<>();
    public final List<Long> displays = new ArrayList<>();

    /** Stores the rule for the campaign id (-1 for the global rule); a null rule is not stored. */
    public synchronized boolean saveRule(Map rule, long campaignId) {
        if (rule == null) {
            return false;
        }
        rules.put(campaignId, rule);
        return true;
    }

    public synchronized void recordDisplay(long campaignId) {
        displays.add(campaignId);
    }

    public <T> List<T> filterEligible(List<T> campaignIds, Filter2<T> filter) {
        List<T> eligible = new ArrayList<>();
        for (T id : campaignIds) {
            if (filter.test(id)) {
                eligible.add(id);
            }
        }
        return eligible;
    }
}

// Stand-in for the Helpshift SDK's com.helpshift.HelpshiftEventsListener: told of events in the
// Helpshift screens.
package com.helpshift;

import java.util.Map;

public interface HelpshiftEventsListener {
    void onEventOccurred(String eventName, Map<String, Object> data);
}

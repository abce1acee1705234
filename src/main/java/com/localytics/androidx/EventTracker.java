/*
 * Defines the callbacks for tagging an event with attributes and a lifetime value, marking session
 * open and close, and flushing.
 */
package com.localytics.androidx;

import java.util.Map;

public interface EventTracker {
    void tagEvent(String eventName, Map<String, String> attribute, long customerLifetimeValue);

    void sessionOpened(boolean isResume, boolean isFirst, boolean isUpgraded);

    void sessionClosed(boolean isComplete, boolean isFirst, boolean isUpgraded);

    void flush();
}

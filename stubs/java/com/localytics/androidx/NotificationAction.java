// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: an action button of a notification campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * A notification action: its id, identifier (its title), deep link and icon.
 */
public class NotificationAction {
    public long id;
    public String identifier;
    public String deepLinkUrl;
    public String iconName;
}

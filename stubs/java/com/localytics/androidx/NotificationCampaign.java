// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the base of push and Places campaigns. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A campaign shown as a notification: its text, attachment, channel and actions.
 */
public abstract class NotificationCampaign extends Campaign {
    public String title;
    public String message;
    public String attachmentUrl;
    public String channelId;
    public long notificationId;
    public final List<NotificationAction> actions = new ArrayList<>();

    public boolean hasContent() {
        return !TextUtils.isEmpty(message) || !TextUtils.isEmpty(title);
    }

    /** Whether the campaign names no channel of its own. */
    public boolean usesDefaultChannel() {
        return TextUtils.isEmpty(channelId) || channelId.equals(defaultChannelId());
    }

    protected abstract String defaultChannelId();

    /** The existing channel of the campaign, or null. */
    public NotificationChannel getChannel(ProviderContext context) {
        Context appContext = ((Analytics) context).appContext;
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager == null || channelId == null ? null : manager.getNotificationChannel(channelId);
    }
}

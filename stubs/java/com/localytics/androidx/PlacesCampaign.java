// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a Places (geofence) campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A Places campaign shown as a notification; it travels in intents as a Parcelable.
 */
public class PlacesCampaign extends NotificationCampaign implements Parcelable {
    public PlacesCampaign() {
    }

    protected PlacesCampaign(Parcel in) {
        campaignId = in.readLong();
        name = in.readString();
        title = in.readString();
        message = in.readString();
        channelId = in.readString();
        notificationId = in.readLong();
    }

    public Map<String, String> getOpenedAttributes(String actionIdentifier) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Campaign ID", String.valueOf(campaignId));
        attributes.put("Action", actionIdentifier != null ? actionIdentifier : "Click");
        return attributes;
    }

    public void tagReceived(EventTracker2 analytics, String source) {
        ((Analytics) analytics).record("places received " + campaignId + " (" + source + ")");
    }

    public void tagOpened(EventTracker2 analytics, String source, LiveLogger logger) {
        ((Analytics) analytics).record("places opened " + campaignId + " (" + source + ")");
    }

    public void handleOpen(EventTracker2 analytics, String actionIdentifier, LiveLogger logger) {
        tagOpened(analytics, actionIdentifier != null ? actionIdentifier : "Click", logger);
    }

    @Override
    protected String defaultChannelId() {
        return ConfigProvider.getInstance().getPlacesChannelId();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(campaignId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(channelId);
        dest.writeLong(notificationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlacesCampaign> CREATOR = new Creator<PlacesCampaign>() {
        @Override
        public PlacesCampaign createFromParcel(Parcel in) {
            return new PlacesCampaign(in);
        }

        @Override
        public PlacesCampaign[] newArray(int size) {
            return new PlacesCampaign[size];
        }
    };
}

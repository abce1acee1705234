// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the display configuration of an in-app. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where an in-app's page is and how its dialog is shown; v is set when the dialog covers the
 * status bar.
 */
public class InAppConfiguration extends WebViewCampaignConfiguration implements Parcelable {
    public final String htmlPath;
    public final String creativeId;
    public boolean v;

    public InAppConfiguration(String htmlPath, String creativeId, boolean v, EventTracker2 analytics, LiveLogger logger) {
        this.htmlPath = htmlPath;
        this.creativeId = creativeId;
        this.v = v;
    }

    protected InAppConfiguration(Parcel in) {
        htmlPath = in.readString();
        creativeId = in.readString();
        v = in.readInt() != 0;
        videoConversionPercentage = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(htmlPath);
        dest.writeString(creativeId);
        dest.writeInt(v ? 1 : 0);
        dest.writeFloat(videoConversionPercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InAppConfiguration> CREATOR = new Creator<InAppConfiguration>() {
        @Override
        public InAppConfiguration createFromParcel(Parcel in) {
            return new InAppConfiguration(in);
        }

        @Override
        public InAppConfiguration[] newArray(int size) {
            return new InAppConfiguration[size];
        }
    };
}

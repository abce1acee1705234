/*
 * Holds one dealer message (ids, type, title, body, link, priority and sort order) so it can be
 * passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the seven fields in the same order and with the same types.
 */
package com.caldeto.tc2.settings.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DealerMessageInfoData implements Parcelable
{

    public int messageId = 0;

    public int messageType = 0;

    public String title;

    public String body;

    public String url;

    public int priority = 0;

    public int sortOrder = 0;

    /**
     * Parcelable requires this static CREATOR; Android calls it to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<DealerMessageInfoData> CREATOR = new Creator<DealerMessageInfoData>() {
        public DealerMessageInfoData createFromParcel(Parcel in) {
            return new DealerMessageInfoData(in);
        }

        public DealerMessageInfoData[] newArray(int size) {
            return new DealerMessageInfoData[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one method without the other shifts every later value.
     */
    private DealerMessageInfoData(Parcel source)
    {
        this.messageId = source.readInt();
        this.messageType = source.readInt();
        // readString gives back null when null was written, so title, body and url may be null
        // after unparceling.
        this.title = source.readString();
        this.body = source.readString();
        this.url = source.readString();
        this.priority = source.readInt();
        this.sortOrder = source.readInt();
    }
    public DealerMessageInfoData(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.messageId);
        dest.writeInt(this.messageType);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.url);
        dest.writeInt(this.priority);
        dest.writeInt(this.sortOrder);
    }
}

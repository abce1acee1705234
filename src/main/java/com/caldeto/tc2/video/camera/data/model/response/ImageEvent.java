/*
 * Image event parsed by Gson: event id, image URL, image count, local and UTC capture times,
 * capture type and request id. AIOCamera parcels it as a nested value with writeValue and
 * readValue, which reach CREATOR and the methods here.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageEvent implements Parcelable {

    @SerializedName("EventID")
    private long eventId;
    @SerializedName("ImageURL")
    private String imageUrl;
    @SerializedName("EventImageCount")
    private int imageCount;
    @SerializedName("ImageDateTime")
    private String imageDateTime;
    @SerializedName("ImageDateTimeUTC")
    private String imageDateTimeUtc;
    @SerializedName("CaptureTypeID")
    private int captureTypeId;
    @SerializedName("ImageRequestID")
    private String imageRequestId;

    public ImageEvent() {
        super();
    }

    public String getImageDateTime() {
        return imageDateTime;
    }

    public String getImageRequestId() {
        return imageRequestId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageEvent> CREATOR = new Creator<ImageEvent>() {

        @Override
        public ImageEvent createFromParcel(Parcel source) {
            return new ImageEvent(source);
        }

        @Override
        public ImageEvent[] newArray(int size) {
            return new ImageEvent[size];
        }
    };

    /**
     * Field order must match writeToParcel: long, string, int, string, string, int, string. Any
     * change on one side shifts every later field.
     */
    public ImageEvent(Parcel source) {
        eventId = source.readLong();
        imageUrl = source.readString();
        imageCount = source.readInt();
        imageDateTime = source.readString();
        imageDateTimeUtc = source.readString();
        captureTypeId = source.readInt();
        imageRequestId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventId);
        dest.writeString(imageUrl);
        dest.writeInt(imageCount);
        dest.writeString(imageDateTime);
        dest.writeString(imageDateTimeUtc);
        dest.writeInt(captureTypeId);
        dest.writeString(imageRequestId);
    }
}

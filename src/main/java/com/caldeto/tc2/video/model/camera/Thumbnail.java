/*
 * Holds a camera snapshot: an id, a url, the raw image bytes and a timestamp. It is a Parcelable
 * value type whose equals and hashCode compare the image by content. Its parcel form stores id,
 * url, bytes and the time as epoch milliseconds, in that order.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Date;


import text.TextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Thumbnail implements Parcelable {

    public static final Parcelable.Creator<Thumbnail> CREATOR = new Parcelable.Creator<Thumbnail>() {

        @Override
        public final Thumbnail createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // createByteArray gives back null when a null array was written, and the long is
            // turned back into a Date. The read order must match writeToParcel.
            return new Thumbnail(source.readString(), source.readString(), source.createByteArray(), new Date(source.readLong()));
        }

        @Override
        public final Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };

    public byte[] image;

    public Date timeStamp;

    public String url;

    public String id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Thumbnail)) {
            return false;
        }
        Thumbnail thumbnail = (Thumbnail) obj;
        if (!Intrinsics.areEqual(this.id, thumbnail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, thumbnail.url)) {
            return false;
        }
        // Arrays.equals compares contents, so equal bytes held in different arrays count as equal,
        // as do two null arrays.
        if (!Arrays.equals(this.image, thumbnail.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeStamp, thumbnail.timeStamp);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String url = this.url;
        int result2 = (result + (url == null ? 0 : url.hashCode())) * 31;
        byte[] image = this.image;
        // timeStamp is used without a null check. The constructor forbids null but setTimeStamp
        // does not, so callers of the setter must pass a Date.
        return this.timeStamp.hashCode() + ((result2 + (image != null ? Arrays.hashCode(image) : 0)) * 31);
    }

    @Override
    public String toString() {
        String id = this.id;
        String url = this.url;
        // Prints every byte, so the string grows with the image size.
        String imageText = Arrays.toString(this.image);
        Date timeStamp = this.timeStamp;
        return TextHelper.concat("Thumbnail(id=", id, ", url=", url, ", image=").append(imageText).append(", timeStamp=")
                .append(timeStamp).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeByteArray(this.image);
        // Stores the time as milliseconds since the epoch, which is all a Date holds, so a round
        // trip gives an equal Date.
        dest.writeLong(this.timeStamp.getTime());
    }

    public Thumbnail(String id, String url, byte[] image, Date timeStamp) {
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        this.id = id;
        this.url = url;
        this.image = image;
        this.timeStamp = timeStamp;
    }

    public final void setImage(byte[] image) {
        this.image = image;
    }

    public final void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}

/*
 * Models a connectivity notification for one device as a primitive online flag, a primitive device
 * id and four nullable strings, extending BaseResponseModel. Every instance passes the same fixed
 * value to the base constructor. Because isOnline and deviceId are primitives, the parcel layout
 * needs no presence markers: it is two ints and then four strings, read back in that order by the
 * creator. equals and hashCode cover only the fields declared here and do not include anything
 * held by BaseResponseModel.
 */
package com.caldeto.tc2.network.signalr.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;


public final class SignalRConnectivityResponse extends BaseResponseModel implements Parcelable {

    public static final Parcelable.Creator<SignalRConnectivityResponse> CREATOR = new SignalRConnectivityResponseCreator();

    public boolean isOnline;

    public int deviceId;

    public String text;

    public String publishTime;

    public String timeZone;

    public String typeId;

    public SignalRConnectivityResponse(boolean isOnline, int deviceId, String text, String publishTime, String timeZone, String typeId) {
        // The other two SignalR response classes in this package pass the same constant.
        super(1077);
        this.isOnline = isOnline;
        this.deviceId = deviceId;
        this.text = text;
        this.publishTime = publishTime;
        this.timeZone = timeZone;
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SignalRConnectivityResponse)) {
            return false;
        } else {
            SignalRConnectivityResponse response = (SignalRConnectivityResponse)other;
            // The primitive fields are compared with != directly, while the nullable strings below
            // go through the null-safe areEqual.
            if(this.isOnline != response.isOnline) {
                return false;
            } else if(this.deviceId != response.deviceId) {
                return false;
            } else if(!Intrinsics.areEqual(this.text, response.text)) {
                return false;
            } else if(!Intrinsics.areEqual(this.publishTime, response.publishTime)) {
                return false;
            } else if(!Intrinsics.areEqual(this.timeZone, response.timeZone)) {
                return false;
            } else if(!Intrinsics.areEqual(this.typeId, response.typeId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int typeIdHash = 0;
        // true contributes 1 and false contributes 0; the check that follows leaves that value
        // unchanged.
        int onlineFlag = this.isOnline ? 1 : 0;
        if(onlineFlag != 0) {
            onlineFlag = 1;
        }

        // The device id and the online term (the flag times 31) go through
        // DeviceOptions.hashCombine with 31. That result is then added directly to textHash before
        // the remaining strings are folded in by 31.
        int deviceHash = DeviceOptions.hashCombine(this.deviceId, onlineFlag * 31, 31);
        int textHash;
        if(this.text == null) {
            textHash = 0;
        } else {
            textHash = this.text.hashCode();
        }

        int publishTimeHash;
        if(this.publishTime == null) {
            publishTimeHash = 0;
        } else {
            publishTimeHash = this.publishTime.hashCode();
        }

        int timeZoneHash;
        if(this.timeZone == null) {
            timeZoneHash = 0;
        } else {
            timeZoneHash = this.timeZone.hashCode();
        }

        if(this.typeId != null) {
            typeIdHash = this.typeId.hashCode();
        }

        // Null strings contribute 0, so an instance whose strings are all null hashes to
        // deviceHash*27000, that is, deviceHash times 31 cubed.
        return (((deviceHash + textHash) * 31 + publishTimeHash) * 31 + timeZoneHash) * 31 + typeIdHash;
    }

    @Override
    public String toString() {
        boolean isOnline = this.isOnline;
        int deviceId = this.deviceId;
        String text = this.text;
        String publishTime = this.publishTime;
        String timeZone = this.timeZone;
        String typeId = this.typeId;
        StringBuilder builder = new StringBuilder();
        builder.append("SignalRConnectivityResponse(isOnline=");
        builder.append(isOnline);
        builder.append(", deviceId=");
        builder.append(deviceId);
        builder.append(", text=");
        builder.append(text);
        builder.append(", publishTime=");
        builder.append(publishTime);
        builder.append(", timeZone=");
        builder.append(timeZone);
        builder.append(", typeId=");
        builder.append(typeId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int onlineFlag;
        if(this.isOnline) {
            onlineFlag = 1;
        } else {
            onlineFlag = 0;
        }

        // The flag is written as 1 or 0, and the creator treats any nonzero value as true.
        out.writeInt(onlineFlag);
        // The creator reads the id second, right after the flag, and then the four strings in this
        // order.
        out.writeInt(this.deviceId);
        out.writeString(this.text);
        out.writeString(this.publishTime);
        out.writeString(this.timeZone);
        out.writeString(this.typeId);

    }

    public static final class SignalRConnectivityResponseCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The flag starts as true and is cleared only on 0, so any nonzero int reads as true.
            // This first readInt has to run before the constructor's own argument reads, which is
            // why it sits outside the call.
            boolean isOnline = true;
            if(parcel.readInt() == 0) {
                isOnline = false;
            }

            // Left-to-right evaluation reads the device id and then text, publishTime, timeZone
            // and typeId, matching the write order.
            return new SignalRConnectivityResponse(isOnline, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new SignalRConnectivityResponse[size];
        }

    }


}

/*
 * Models a per-device enabled or disabled notification as a primitive device id and a primitive
 * boolean, extending BaseResponseModel with the same fixed constructor value as the other SignalR
 * responses. Both fields are primitives, so equality compares them directly and the parcel is just
 * two ints: the id, then 1 or 0 for the flag.
 */
package com.caldeto.tc2.network.signalr.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class SignalRPrivacyResponse extends BaseResponseModel implements Parcelable {

    public static final Parcelable.Creator<SignalRPrivacyResponse> CREATOR = new SignalRPrivacyResponse.SignalRPrivacyResponseCreator();

    public int deviceId;

    public boolean isEnabled;

    public SignalRPrivacyResponse(int deviceId, boolean isEnabled) {
        // The connectivity and event response classes pass the same constant.
        super(1077);
        this.deviceId = deviceId;
        this.isEnabled = isEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SignalRPrivacyResponse)) {
            return false;
        } else {
            SignalRPrivacyResponse response = (SignalRPrivacyResponse)other;
            if(this.deviceId != response.deviceId) {
                return false;
            } else if(this.isEnabled != response.isEnabled) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int deviceIdHash = Integer.hashCode(this.deviceId);
        int enabledFlag = this.isEnabled ? 1 : 0;
        if(enabledFlag != 0) {
            enabledFlag = 1;
        }

        // Integer.hashCode returns the id itself, so id 10 gives 10*31+1 = 311 when enabled and
        // 310 when disabled.
        return deviceIdHash * 31 + enabledFlag;
    }

    @Override
    public String toString() {
        int deviceId = this.deviceId;
        boolean isEnabled = this.isEnabled;
        StringBuilder builder = new StringBuilder();
        builder.append("SignalRPrivacyResponse(deviceId=");
        builder.append(deviceId);
        builder.append(", isEnabled=");
        builder.append(isEnabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The id is written first and the flag second, and the creator reads them in this order.
        out.writeInt(this.deviceId);
        int enabledFlag;
        if(this.isEnabled) {
            enabledFlag = 1;
        } else {
            enabledFlag = 0;
        }

        out.writeInt(enabledFlag);

    }


    public static final class SignalRPrivacyResponseCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Left-to-right argument evaluation reads the id before the flag, and any nonzero flag
            // int becomes true.
            return new SignalRPrivacyResponse(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new SignalRPrivacyResponse[size];
        }


    }
}

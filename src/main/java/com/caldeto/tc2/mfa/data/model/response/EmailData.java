/*
 * Holds one email entry that Gson fills from the "EmailAddress" and "EmailId" JSON keys, and
 * passes it between components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same order, id first and then address, or fields would be read into the wrong slots.
 */
package com.caldeto.tc2.mfa.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


/**
 * Describes email data contract
 */
public final class EmailData implements Parcelable {

    @SerializedName("EmailAddress")
    private String emailAddress = "";

    @SerializedName("EmailId")
    private int emailId;

    /**
     * This flag is not mapped from JSON and not written to the parcel, so an entry rebuilt from a
     * parcel starts unselected.
     */
    public boolean selected;

    public final int getEmailId() {
        return emailId;
    }

    public final String getEmailAddress() {
        return emailAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(emailId);
        dest.writeString(emailAddress);
    }

    public static final EmailDataCreator CREATOR = new EmailDataCreator();

    public static final class EmailDataCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel dest) {
            return new EmailData(dest);
        }

        @Override
        public Object[] newArray(int size) {
            return new EmailData[size];
        }
    }

    public EmailData(Parcel parcel) {
        emailId = parcel.readInt();
        emailAddress = parcel.readString();
    }

    public EmailData() {
        // Default constructor
    }
}

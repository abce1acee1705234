/*
 * Wraps the list of EmailData entries and passes the fixed code 1051 to BaseResponseModel.
 * Equality, hashing and text output depend only on that list. The parcel form begins with a
 * presence flag, so a null list comes back as null rather than as an empty list.
 */
package com.caldeto.tc2.mfa.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Describes list of email data models.
 */
public final class EmailListData extends BaseResponseModel implements Parcelable {

    public ArrayList<EmailData> emailList;

    public EmailListData() {
        super(1051);
        ArrayList<EmailData> list = new ArrayList<>();
        this.emailList = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof EmailListData)) {
            return false;
        }
        EmailListData emailListData = (EmailListData) other;
        if (!Objects.equals(this.emailList, emailListData.emailList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<EmailData> list = this.emailList;
        // Two null lists count as equal in equals, and both hash to 0 here, which keeps hashing
        // consistent with equality.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "EmailListData(emailListData=" + this.emailList + ")";
    }

    public EmailListData(ArrayList<EmailData> emailList) {
        super(1051);
        this.emailList = emailList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ArrayList<EmailData> list = this.emailList;
        // The layout is a single 0 for a null list, or 1, then the size, then each entry; an empty
        // list writes 1 followed by 0.
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (EmailData emailData : list) {
            out.writeParcelable(emailData, flags);
        }
    }

    public static final class EmailListDataCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            int i = in.readInt();
            ArrayList<EmailData> arrayList = null;
            if (i != 0) {
                int readInt = in.readInt();
                // Reading mirrors writeToParcel: a flag of 1 and size 2 yields a two-element list
                // read entry by entry, while a flag of 0 leaves the list null.
                arrayList = new ArrayList<>(readInt);
                for (int i2 = 0; i2 != readInt; i2++) {
                    arrayList.add(in.readParcelable(EmailListData.class.getClassLoader()));
                }
            }
            return new EmailListData(arrayList);
        }

        @Override
        public Object[] newArray(int size) {
            return new EmailListData[size];
        }
    }

    public static final Parcelable.Creator<EmailListData> CREATOR = new EmailListDataCreator();
}

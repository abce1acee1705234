/*
 * Carries a partner record of four strings and passes it through Android Parcels. CREATOR hands
 * the Parcel to the Parcel constructor, which reads id, clientID, clientSecret and enrollmentURI
 * in the order writeToParcel writes them. equals and hashCode compare all four fields null-safely,
 * and toString prints each of them.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class Partner implements Parcelable {
    /**
     * Reading from a Parcel looks up a public static field named CREATOR. The creator's
     * constructor ignores its marker argument, so null is passed here.
     */
    public static final PartnerCreator CREATOR = new PartnerCreator(null);
    public String id;
    public String clientID;
    public String clientSecret;
    public String enrollmentURI;

    public static final class PartnerCreator implements Parcelable.Creator<Partner> {
        public PartnerCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public  Partner createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Partner(parcel);
        }

        @Override
        public  Partner[] newArray(int size) {
            return new Partner[size];
        }
    }

    /**
     * Reads the four strings in write order. Reordering these reads without the same change in
     * writeToParcel would swap values between fields such as clientID and clientSecret.
     */
    public Partner(Parcel parcel) {
        String id = parcel.readString();
        String clientID = parcel.readString();
        String clientSecret = parcel.readString();
        String enrollmentURI = parcel.readString();
        this.id = id;
        this.clientID = clientID;
        this.clientSecret = clientSecret;
        this.enrollmentURI = enrollmentURI;
    }

    // All four fields are taken from the arguments.
    public Partner(String id, String clientID, String clientSecret, String enrollmentURI) {
        // Two instances built this way compare equal and hash alike only when all four
        // arguments match.
        this.id = id;
        this.clientID = clientID;
        this.clientSecret = clientSecret;
        this.enrollmentURI = enrollmentURI;
    }

    @Override
    public final  int describeContents() {
        return 0;
    }

    @Override
    public final  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Partner)) {
            return false;
        }
        Partner partner = (Partner) other;
        if (!Intrinsics.areEqual(this.id, partner.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientID, partner.clientID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, partner.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enrollmentURI, partner.enrollmentURI)) {
            return false;
        }
        return true;
    }

    @Override
    public final  int hashCode() {
        // When all four fields are null, every term is 0 and the result is 0. A non-null field
        // adds its String hashCode, which is then multiplied by 31 once for each field after it.
        return ((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.clientID == null ? 0 : this.clientID.hashCode())) * 31) + (this.clientSecret == null ? 0 : this.clientSecret.hashCode())) * 31) + (this.enrollmentURI == null ? 0 : this.enrollmentURI.hashCode());
    }

    @Override
    public final  String toString() {
        return "Partner(id=" + this.id + ", clientID=" + this.clientID + ", clientSecret=" + this.clientSecret + ", enrollmentURI=" + this.enrollmentURI + ")";
    }

    @Override
    public final  void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor.
        Intrinsics.checkNotNullParameter(dest, "parcel");
        String str = this.id;
        dest.writeString(str);
        str = this.clientID;
        dest.writeString(str);
        str = this.clientSecret;
        dest.writeString(str);
        str = this.enrollmentURI;
        dest.writeString(str);
    }
}

/*
 * Holds an avatar's URL and creation time, filled by Gson or from a Parcel, and reformats the
 * creation time into the zone given by DateUtils2. Parcel writing and reading go through
 * writeToParcel and CREATOR, which must keep the same url-then-createdAt order.
 */
package com.caldeto.tc2.wifidoorbell.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.camera.util.CameraUtils;
import session.SessionManager;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.DateUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;



public final class Avatar implements Parcelable {
    /**
     * The null marker only picks the AvatarCreator constructor; createFromParcel checks the Parcel
     * is non-null before delegating to the Parcel constructor.
     */
    public static final AvatarCreator CREATOR = new AvatarCreator(null);

    @SerializedName("CreatedAt")
    private String createdAt;
    @SerializedName("URL")
    private String url = "";

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel writes: url first, then createdAt.
     */
    public Avatar(Parcel parcel) {
        url = parcel.readString();
        createdAt = parcel.readString();
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Parses createdAt as yyyy-MM-dd'T'HH:mm:ss, moves it into the DateUtils2 zone and returns it
     * with milliseconds and an offset. A null createdAt yields the current time instead, and
     * unparseable text yields null.
     */
    public final String getLocalCreatedAt() {
        String str = this.createdAt;
        if (str != null) {
            TimeZone timeZone = TimeZone.getTimeZone(str);
            TimeZone timeZone2 = DateUtils2.getTimeZone();
            String str2 = this.createdAt;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            Calendar gregorianCalendar = new GregorianCalendar(timeZone2);
            try {
                gregorianCalendar.setTime(simpleDateFormat.parse(str2));
                Location location = SessionManager.getCurrentLocation();
                // One hour is added when the session's current location observes daylight saving,
                // so a parsed 10:00:00 comes out as 11:00:00.
                if (location != null && location.isDaylightSavingTime()) {
                    gregorianCalendar.add(Calendar.HOUR_OF_DAY, 1);
                }
                // The output adds .SSS milliseconds and an XXX offset, such as +05:30, or Z for a
                // zero offset.
                simpleDateFormat.applyPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
                simpleDateFormat.setTimeZone(timeZone2);
                return simpleDateFormat.format(gregorianCalendar.getTime());
            } catch (ParseException e) {
                CameraUtils.logError("g", e.getMessage());
                return null;
            }
        } else {
            return DateUtils2.getCurrentDateTime();
        }
    }

    /**
     * Both arguments are checked for null first, so a null fails here at once instead of later in
     * parcel or format code.
     */
    public Avatar(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "createdAt");
        this.url = "";
        this.url = str;
        this.createdAt = str2;
    }

    public Avatar() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.url);
        parcel.writeString(this.createdAt);
    }

    public static final class AvatarCreator implements Creator<Avatar> {
        public AvatarCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Avatar createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Avatar(parcel);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    }
}

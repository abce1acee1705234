/*
 * Holds one forecast day that Gson fills from the annotated JSON keys and that can be sent through
 * a Parcel. The Parcel constructor reads the seven fields in the same order writeToParcel writes
 * them, which here matches the declaration order. CREATOR lets the framework rebuild single
 * records and arrays.
 */
package com.caldeto.tc2.home.card.weather.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


public final class ForecastWeatherRecord implements Parcelable {

    @SerializedName("Day")
    private int day;

    @SerializedName("DayCode")
    private String dayCode;

    @SerializedName("Date")
    private String date;

    @SerializedName("WeatherText")
    private String weatherText;

    @SerializedName("WeatherIcon")
    private int weatherIcon;

    @SerializedName("HighTemperature")
    private int highTemperature;

    @SerializedName("LowTemperature")
    private int lowTemperature;

    /**
     * Runs the no-argument constructor first, then reads each value by position. A new field must
     * be added at the same position here and in writeToParcel.
     */
    public ForecastWeatherRecord(final Parcel parcel) {
        this();
        day = parcel.readInt();
        dayCode = parcel.readString();
        date = parcel.readString();
        weatherText = parcel.readString();
        weatherIcon = parcel.readInt();
        highTemperature = parcel.readInt();
        lowTemperature = parcel.readInt();
    }

    public ForecastWeatherRecord() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(day);
        dest.writeString(dayCode);
        dest.writeString(date);
        dest.writeString(weatherText);
        dest.writeInt(weatherIcon);
        dest.writeInt(highTemperature);
        dest.writeInt(lowTemperature);
    }

    public static final ForecastWeatherRecordCreator CREATOR = new ForecastWeatherRecordCreator();

    public static final class ForecastWeatherRecordCreator implements Parcelable.Creator {
        public ForecastWeatherRecordCreator() {
            super();
        }

        @Override
        public Object createFromParcel(final Parcel parcel) {
            return new ForecastWeatherRecord(parcel);
        }

        @Override
        public Object[] newArray(final int i) {
            return new ForecastWeatherRecord[i];
        }
    }

}

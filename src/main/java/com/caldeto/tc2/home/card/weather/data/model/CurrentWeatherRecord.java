/*
 * Holds one current-weather reading that Gson fills from the JSON keys named in the annotations,
 * and that Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the five fields in the same order, which is not the declaration order:
 * weatherText comes before weatherIcon.
 */
package com.caldeto.tc2.home.card.weather.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


public class CurrentWeatherRecord implements Parcelable {

    @SerializedName("Temperature")
    private int temperature;

    @SerializedName("ApparentTemperature")
    private int apparentTemperature;

    @SerializedName("Humidity")
    private String humidity;

    @SerializedName("WeatherIcon")
    private int weatherIcon;

    @SerializedName("WeatherText")
    private String weatherText;

    public CurrentWeatherRecord() {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so a mismatch would silently put values into the wrong fields or misread the types.
     */
    public CurrentWeatherRecord(final Parcel parcel) {
        this();
        temperature = parcel.readInt();
        apparentTemperature = parcel.readInt();
        humidity = parcel.readString();
        weatherText = parcel.readString();
        weatherIcon = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(temperature);
        dest.writeInt(apparentTemperature);
        dest.writeString(humidity);
        dest.writeString(weatherText);
        dest.writeInt(weatherIcon);
    }

    public static final CurrentWeatherRecordCreator CREATOR = new CurrentWeatherRecordCreator();

    /**
     * The Parcelable framework finds this through the CREATOR field and uses it to rebuild records
     * from a Parcel and to make typed arrays of them.
     */
    public static final class CurrentWeatherRecordCreator implements Parcelable.Creator {
        public CurrentWeatherRecordCreator() {
            super();
        }

        @Override
        public Object createFromParcel(final Parcel parcel) {
            return new CurrentWeatherRecord(parcel);
        }

        @Override
        public Object[] newArray(final int i) {
            return new CurrentWeatherRecord[i];
        }
    }

}

/*
 * Holds a geofence's settings: its id, centre coordinates and radius, plus the minimum, maximum
 * and default radius and a device limit. All of these can be set after construction and are copied
 * into and out of an Android Parcel field by field. The key name strings are instance constants
 * exposed through getters and are not parcelled, because their initializers restore them on every
 * construction. Latitude and Longitude are boxed and stay null until their setters run.
 */
package com.caldeto.tc2.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Geofence implements Parcelable {
    /**
     * Creator
     */
    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel source) {
            // Builds the object by reading the parcel in the order writeToParcel wrote it.
            return new Geofence(source);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };
    /**
     * These key names are final instance fields with fixed values, so each instance holds the same
     * strings. They are not written to the parcel because the initializer sets them again when a
     * Geofence is rebuilt.
     */
    private final String keyMinRadius = "MinRadius",  keyMaxRadius = "MaxRadius", keyDefaultRadius = "DefaultRadius",
            keyGeofenceID = "GeofenceID", keyLatitude = "Latitude", keyLongitude = "Longitude", keyRadius = "Radius";
    private int MaxDeviceSupported;
    private float MinRadius;
    private float MaxRadius;
    private float DefaultRadius;
    private String GeofenceID;

    /**
     * Boxed Double, so a Geofence built with the no-argument constructor returns null from
     * getLatitude and getLongitude until setLatitude and setLongitude are called.
     */
    private Double Latitude;
    private Double Longitude;

    private float Radius;

    public Geofence() {
    }

    private Geofence(Parcel parcel) {
        // The read order is int, three floats, string, two doubles, float, matching writeToParcel
        // exactly; any change to one side must be made to the other.
        MaxDeviceSupported = parcel.readInt();
        MinRadius = parcel.readFloat();
        MaxRadius = parcel.readFloat();
        DefaultRadius = parcel.readFloat();
        GeofenceID = parcel.readString();
        Latitude = parcel.readDouble();
        Longitude = parcel.readDouble();
        Radius = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getDefaultRadius() {
        return DefaultRadius;
    }

    public String getGeofenceID() {
        return GeofenceID;
    }

    public String getKeyDefaultRadius() {
        return keyDefaultRadius;
    }

    public String getKeyGeofenceID() {
        return keyGeofenceID;
    }

    public String getKeyLatitude() {
        return keyLatitude;
    }

    public String getKeyLongitude() {
        return keyLongitude;
    }

    public String getKeyMaxRadius() {
        return keyMaxRadius;
    }

    public String getKeyMinRadius() {
        return keyMinRadius;
    }

    public String getKeyRadius() {
        return keyRadius;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public int getMaxDeviceSupported() {
        return MaxDeviceSupported;
    }

    public void setMaxDeviceSupported(int maxDeviceSupported) {
        MaxDeviceSupported = maxDeviceSupported;
    }

    public float getMaxRadius() {
        return MaxRadius;
    }

    public void setMaxRadius(float maxRadius) {
        MaxRadius = maxRadius;
    }

    public float getMinRadius() {
        return MinRadius;
    }

    public void setMinRadius(float minRadius) {
        MinRadius = minRadius;
    }

    public float getRadius() {
        return Radius;
    }

    public void setDefaultRadius(float defaultRadius) {
        DefaultRadius = defaultRadius;
    }

    public void setGeofenceID(String geofenceID) {
        GeofenceID = geofenceID;
    }

    /**
     * Takes a primitive double, so once set, the boxed field is never null again.
     */
    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setRadius(float radius) {
        Radius = radius;
    }

    @Override
    public String toString() {
        // Builds a debug string with each field on a name=value pair; unset coordinates appear as
        // null.
        final StringBuilder sb = new StringBuilder("Geofence{");
        sb.append(", MaxDeviceSupported=").append(MaxDeviceSupported);
        sb.append(", MinRadius=").append(MinRadius);
        sb.append(", MaxRadius=").append(MaxRadius);
        sb.append(", DefaultRadius=").append(DefaultRadius);
        sb.append(", GeofenceID='").append(GeofenceID).append('\'');
        sb.append(", Latitude=").append(Latitude);
        sb.append(", Longitude=").append(Longitude);
        sb.append(", Radius=").append(Radius);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.MaxDeviceSupported);
        dest.writeFloat(this.MinRadius);
        dest.writeFloat(this.MaxRadius);
        dest.writeFloat(this.DefaultRadius);
        dest.writeString(this.GeofenceID);
        // Unboxes Latitude and Longitude, so both must have been set before parcelling; a null
        // value here throws NullPointerException.
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeFloat(this.Radius);
    }


}

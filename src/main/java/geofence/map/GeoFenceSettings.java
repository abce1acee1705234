/*
 * Holds one geofence as Gson reads it from JSON under the capitalised keys below, with value
 * equality over all five fields. Instances are immutable once built, and the id may not be null.
 */
package geofence.map;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;



public final class GeoFenceSettings {
    @SerializedName("GeofenceStatus")
    private final int geofenceStatus;
    @SerializedName("Latitude")
    private final double latitude;
    @SerializedName("Longitude")
    private final double longitude;
    @SerializedName("Radius")
    private final double radius;
    @SerializedName("GeofenceID")
    private final String geofenceId;

    public GeoFenceSettings(int geofenceStatus, double latitude, double longitude, double radius, String geofenceId) {
        // The null check reports the parameter under its JSON key name, so a null id fails with a
        // message naming GeofenceID.
        Intrinsics.checkNotNullParameter(geofenceId, "GeofenceID");
        this.geofenceStatus = geofenceStatus;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.geofenceId = geofenceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoFenceSettings)) {
            return false;
        }
        GeoFenceSettings geoFenceSettings = (GeoFenceSettings) obj;
        // Double.compare is used instead of ==, so two NaN coordinates count as equal while 0.0
        // and -0.0 do not; this keeps equals consistent with Double.hashCode.
        if (this.geofenceStatus != geoFenceSettings.geofenceStatus || Double.compare(this.latitude, geoFenceSettings.latitude) != 0 || Double.compare(this.longitude, geoFenceSettings.longitude) != 0 || Double.compare(this.radius, geoFenceSettings.radius) != 0 || !Intrinsics.areEqual(this.geofenceId, geoFenceSettings.geofenceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so the status is weighted by
        // 31 to the fourth and the id by 1, and int overflow wraps silently. Equal objects give
        // equal hashes because equals compares the same five fields.
        return this.geofenceId.hashCode() + ((Double.hashCode(this.radius) + ((Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (Integer.hashCode(this.geofenceStatus) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        int geofenceStatus = this.geofenceStatus;
        double latitude = this.latitude;
        double longitude = this.longitude;
        double radius = this.radius;
        String geofenceId = this.geofenceId;
        StringBuilder builder = new StringBuilder("GeoFenceSettings(GeofenceStatus=");
        builder.append(geofenceStatus);
        builder.append(", Latitude=");
        builder.append(latitude);
        builder.append(", Longitude=");
        builder.append(longitude);
        builder.append(", Radius=");
        builder.append(radius);
        builder.append(", GeofenceID=");
        builder.append(geofenceId);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Holds one geofence and the SQL used to store it. The static builders produce parameterized
 * INSERT statements for the geofences table and its attributes table, fromCursor reads the next
 * result row into an instance, and equals, hashCode and toString work on the stored fields.
 * fromCursor leaves attributes null, and equals and hashCode ignore them, so geofences differing
 * only in attributes compare equal.
 */
package com.localytics.androidx;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Geofence represents a geographic region that we can trigger event
 * when the user enter or exit the defined region
 */
public final class Geofence2 {
    public long placeId;

    public String identifier;

    public String name;

    public double latitude;

    public double longitude;

    public int radius;

    public boolean enterAnalyticsEnabled;

    public boolean exitAnalyticsEnabled;

    public Map<String, String> attributes;

    /**
     * @param placeId                the place id
     * @param identifier             the identifier for the geofence
     * @param name                   the name of the geofence
     * @param latitude               the lat
     * @param longitude              the long
     * @param radius                 the radius of the geofence
     * @param enterAnalyticsEnabled  whether the enter analytics is enabled
     * @param exitAnalyticsEnabled   whether the exit analytics is enabled
     * @param attributes             the attributes that are associated with this geofence
     */
    public Geofence2(final long placeId, final String identifier, final String name,  final double latitude,
      final double longitude, final int radius, final boolean enterAnalyticsEnabled,  final boolean exitAnalyticsEnabled, final Map<String, String> attributes) {
        this.placeId = placeId;
        this.identifier = identifier;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.enterAnalyticsEnabled = enterAnalyticsEnabled;
        this.exitAnalyticsEnabled = exitAnalyticsEnabled;
        this.attributes = attributes;
    }

    /**
     * Inserts one row per attribute pair; the three placeholders bind place_id, key and value in
     * that order.
     */
    public static String attributesInsertQuery() {
        return String.format("INSERT INTO %s (%s, %s, %s) VALUES (?, ?, ?)", "geofences_attributes",
          "place_id", "key", "value");
    }

    /**
     * INSERT OR REPLACE overwrites a row that conflicts on a unique constraint instead of failing;
     * the thirteen placeholders must be bound in the listed order, with radius before latitude and
     * longitude.
     */
    public static String geofenceInsertQuery() {
        return String
          .format("INSERT OR REPLACE INTO %s (%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            "geofences",
            "place_id",
            "identifier",
            "name",
            "radius",
            "latitude",
            "longitude",
            "enter_analytics_enabled",
            "exit_analytics_enabled",
            "schema_version",
            "is_monitored",
            "is_active",
            "entered_time",
            "exited_time");
    }

    /**
     * Advances the cursor itself, so each call consumes one row and returns null once rows run
     * out. Only the stored integer 1 reads as true for the analytics flags, so 0 or any other
     * value gives false; getColumnIndexOrThrow throws if a named column is absent from the query.
     */
    public static Geofence2 fromCursor(final Cursor cursor) {
            if (!cursor.moveToNext()) {
                return null;
            }
            final Geofence2 geofence = new Geofence2(
              cursor.getLong(cursor.getColumnIndexOrThrow("place_id")),
              cursor.getString(cursor.getColumnIndexOrThrow("identifier")),
              cursor.getString(cursor.getColumnIndexOrThrow("name")),
              cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
              cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")),
              cursor.getInt(cursor.getColumnIndexOrThrow("radius")),
              cursor.getInt(cursor.getColumnIndexOrThrow("enter_analytics_enabled")) == 1,
              cursor.getInt(cursor.getColumnIndexOrThrow("exit_analytics_enabled")) == 1, null);
            return geofence;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Geofence2 geofence = (Geofence2) o;
        // identifier is dereferenced directly, so it must be non-null on this instance, while name
        // goes through Objects.equals and may be null on either side; Double.compare treats NaN as
        // equal to NaN and 0.0 as different from -0.0.
        return !(this.placeId != geofence.placeId ||
          Double.compare(geofence.latitude, this.latitude) != 0 ||
          Double.compare(geofence.longitude, this.longitude) != 0 ||
          this.radius != geofence.radius ||
          this.enterAnalyticsEnabled != geofence.enterAnalyticsEnabled ||
          this.exitAnalyticsEnabled != geofence.exitAnalyticsEnabled ||
          !this.identifier.equals(geofence.identifier) ||
          !Objects.equals(this.name, geofence.name));
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal geofences get equal hash
        // codes.
        return Arrays
          .hashCode(new Object[]{this.placeId, this.identifier, this.name, this.latitude, this.longitude, this.radius, this.enterAnalyticsEnabled, this.exitAnalyticsEnabled});
    }

    @Override
    public String toString() {
        StringBuilder enterAnalytics = new StringBuilder();
        enterAnalytics.append("Geofence{").append("placeId=").append(this.placeId).append(", identifier='");
        enterAnalytics.append(this.identifier).append('\'').append(", name='");
        enterAnalytics.append(this.name).append('\'').append(", latitude=").append(this.latitude)
          .append(", longitude=").append(this.longitude).append(", radius=").append(this.radius)
          .append(", enterAnalytics=").append(this.enterAnalyticsEnabled).append(", exitAnalytics=")
          .append(this.exitAnalyticsEnabled).append(", attributes=").append(this.attributes).append('}');
        return enterAnalytics.toString();
    }
}

package geofence.map;

import java.io.Serializable;

public class SavedLocation implements Serializable {

    public boolean enabled;

    public String name;

    public double latitude;

    public double longitude;

    public float radius;

    public String address;

    // Name is compared ignoring case; the boolean flag is not part of equality
    public boolean equals(Object obj) {
        // Exact class match, so a subclass instance never equals a SavedLocation.
        if (obj != null && obj.getClass() == SavedLocation.class) {
            if (obj == this) {
                return true;
            }
            SavedLocation savedLocation = (SavedLocation) obj;
            // Throws NullPointerException when this.name is null. A null name on the other object
            // gives false. enabled is ignored.
            if (this.name.equalsIgnoreCase(savedLocation.name) && Double.compare(this.latitude, savedLocation.latitude) == 0 && Double.compare(this.longitude, savedLocation.longitude) == 0 && Float.compare(this.radius, savedLocation.radius) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int result = nameHash(this.name);
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        return 31 * result + Float.hashCode(this.radius);
    }

    private static int nameHash(String s) {
        if (s == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }
}

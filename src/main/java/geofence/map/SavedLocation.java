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
        return super.hashCode();
    }
}

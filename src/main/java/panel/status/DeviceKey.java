package panel.status;

public class DeviceKey {

    public long id;

    public int key;

    public String name;
    /** The sync status (key) and its message (name) under the names the status screens read. */
    public int hash;
    public int state;
    public int statusCode;
    public String statusMessage;

    public DeviceKey(Long id, int key, String name) {
        // Unboxing a null id throws NullPointerException.
        this.id = id.longValue();
        this.key = key;
        this.name = name;
        this.hash = this.state = this.statusCode = key;
        this.statusMessage = name;
    }

    // Two keys are equal when their int key matches
    public boolean equals(Object other) {
        if (other == null || DeviceKey.class != other.getClass()) {
            return false;
        }
        DeviceKey deviceKey = (DeviceKey) other;
        if (deviceKey.key == this.key) {
            return true;
        }
        return false;
    }

    /**
     * Hashes only key, matching equals, so id and name play no part in hash lookups.
     */
    public int hashCode() {
        return this.key;
    }
}

package address;

/**
 * Receives the address text that a background lookup found for a location (null when none was
 * found).
 */
public interface AddressCallback {
    void onAddressResolved(Object address);
}

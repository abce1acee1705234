package thermostat;

/**
 * Mode tests used by the thermostat rows; the mode numbers are those listed in KeyUtils.
 */
public final class ThermostatModeUtils {
    private ThermostatModeUtils() {
    }

    public static boolean isHeatMode(int mode) {
        return KeyUtils.isHeatMode(mode);
    }

    public static boolean isCoolMode(int mode) {
        return KeyUtils.isCoolMode(mode);
    }
}

package vendor;

/**
 * Models of the SkyBell video doorbell.
 */
public enum SkyBellModel {
    CLASSIC,
    TRIM,
    TRIMPLUS
}

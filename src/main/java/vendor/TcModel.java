package vendor;

/**
 * Models of the legacy (TC) IP cameras: the fixed camera and the pan-tilt camera.
 */
public enum TcModel {
    FIXED,
    PAN_TILT
}

package vendor;

/**
 * Hardware of the Unicorn (xavi) cameras: TBD for a model not yet known, VX3 for the VX3 camera.
 */
public enum CameraHardwareType {
    TBD,
    VX3
}

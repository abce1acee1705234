package vendor;

/**
 * Models of the Edimax cameras: CO is the outdoor IPCAM-WOC1, C1 and C2 the indoor IPCAM-WIC1 and
 * IPCAM-WIC2; CO2 stands for any other model.
 */
public enum CameraModelType {
    CO,
    C1,
    C2,
    CO2
}

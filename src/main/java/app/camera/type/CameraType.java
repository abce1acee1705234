package app.camera.type;

/**
 * The partner (maker or service) a camera in the camera list belongs to. The order matters: the
 * ordinals 1 (Edimax), 4 (SkyBell doorbell) and 5 (Unicorn) are matched by number. camera_label
 * and coming_soon are not cameras: they mark the header rows and placeholders of the list.
 */
public enum CameraType {
    tc,
    ediMax,
    motionViewer,
    panelCamera,
    skyBell,
    xavi,
    camera_label,
    coming_soon
}

package app.camera.model;

import tm.c_2;

/**
 * Hardware and software versions, both held as plain strings.
 */
public final class FirmwareVersion {

    @c_2("hardware")
    private String hardware;

    @c_2("software")
    private String software;

    public String getHardware() {

        return hardware;
    }

    public String getSoftware() {

        return software;
    }
}

package app.camera.model;

import tm.c_2;

/**
 * Night vision setting held as a single string value.
 */
public final class NightVision {

    @c_2("value")
    private String value;

    public String getValue() {

        return value;
    }

    public void setValue(final String value) {

        this.value = value;
    }
}

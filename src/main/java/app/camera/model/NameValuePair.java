package app.camera.model;

import tm.c_2;

public final class NameValuePair {
    @c_2("name")
    private final String name;

    @c_2("value")
    private final String value;

    /**
     * The no-argument constructor gives empty strings, not null, for both fields.
     */
    public NameValuePair() {
        this("", "");
    }

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

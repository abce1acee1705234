/*
 * Immutable name and value strings, serialised under the keys name and value.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class NameValuePair {
    @SerializedName("name")
    private final String name;

    @SerializedName("value")
    private final String value;

    /**
     * Delegates to the two-argument constructor with empty strings, which gives both fields
     * non-null defaults.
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

/*
 * Top-level JSON shape pairing a list of garage doors with a list of gateways. Gson fills both
 * arrays, the getters hand them back, and toString prints their contents.
 */
package app.jalnolio.model;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

public final class JalnoLioResponse {

    /**
     * Starts as an empty array instead of null.
     */
    @SerializedName("jalnoLio")
    private final GarageDoor[] jalnoLio = new GarageDoor[0];

    @SerializedName("gateways")
    private final Gateway[] gateways = new Gateway[0];

    /**
     * Returns the stored array itself, so a caller's changes to its elements show here too.
     */
    public final GarageDoor[] getJalnoLio() {
        return this.jalnoLio;
    }

    public final Gateway[] getGateways() {
        return this.gateways;
    }

    public final String toString() {
        String jalnoLioText = Arrays.toString(jalnoLio);
        String gatewaysText = Arrays.toString(gateways);
        return "ClassPojo [jalnoLio = " + jalnoLioText + ", gateways = " + gatewaysText + "]";
    }

}

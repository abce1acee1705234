package app.jalnolio.model;

import java.util.Arrays;

import json.JsonKey;

public final class JalnoLioResponse {

    /**
     * Both arrays start empty rather than null; the getters return these arrays themselves, not
     * copies, so writes through them change this object.
     */
    @JsonKey("jalnoLio")
    private final GarageDoor[] jalnoLio = new GarageDoor[0];

    @JsonKey("gateways")
    private final Gateway[] gateways = new Gateway[0];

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

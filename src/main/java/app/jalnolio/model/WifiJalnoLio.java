package app.jalnolio.model;

import app.partition.model.ApiResult;
import json.JsonKey;

/**
 * API result carrying the garage door list under the "Wifigaragedoors" key.
 */
public final class WifiJalnoLio extends ApiResult {

    @JsonKey("Wifigaragedoors")
    private JalnoLioResponse wifiJalnoLio;

    public final JalnoLioResponse getWifiJalnoLio() {
        return this.wifiJalnoLio;
    }

    public final String toString() {
        return "ChamberlainJalnoLio{Wifigaragedoors=" + this.wifiJalnoLio + "}";
    }

}

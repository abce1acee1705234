/*
 * Wraps a JalnoLioResponse read from the Wifigaragedoors key into an ApiResult subtype.
 */
package app.jalnolio.model;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class WifiJalnoLio extends ApiResult {

    @SerializedName("Wifigaragedoors")
    private JalnoLioResponse wifiJalnoLio;

    public final JalnoLioResponse getWifiJalnoLio() {
        return this.wifiJalnoLio;
    }

    public final String toString() {
        // Prints the nested response through its own toString.
        return "ChamberlainJalnoLio{Wifigaragedoors=" + this.wifiJalnoLio + "}";
    }

}

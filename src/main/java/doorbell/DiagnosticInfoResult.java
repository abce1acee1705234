/*
 * Gson-mapped API result holding one WiFiDoorBellDiagnosticInfo read from the JSON key
 * "wiFiDoorBellDiagnosticInfoResult"; the getter reads it and the setter replaces it.
 */
package doorbell;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;


public final class DiagnosticInfoResult extends ApiResult {

    @SerializedName("wiFiDoorBellDiagnosticInfoResult")
    private WiFiDoorBellDiagnosticInfo diagnosticInfo;

    public final WiFiDoorBellDiagnosticInfo getDiagnosticInfo() {
        return this.diagnosticInfo;
    }

    public final void setDiagnosticInfo(WiFiDoorBellDiagnosticInfo wiFiDoorBellDiagnosticInfo) {
        this.diagnosticInfo = wiFiDoorBellDiagnosticInfo;
    }
}

/*
 * Response model carrying a WiFiDoorBellDiagnosticInfo in a public field, with base code 40
 * replaced by 71.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class DiagnosticsResponse extends BaseResponseModel {

    public WiFiDoorBellDiagnosticInfo diagnostics;

    public DiagnosticsResponse() {
        super(71);
    }
}

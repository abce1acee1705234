/*
 * Response model for a transaction result. One constructor picks a type code from a small int; the
 * other fixes code 1047 and stores the transaction id, status and custom info.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;

public class ResultResponse extends BaseResponseModel {

    public String transactionId;
    public String status;
    public DeviceKey customInfo;

    public ResultResponse(int type) {
        // Types 1 through 8 map to fixed codes, for example 4 to 1052; any other value, including
        // 0, falls back to 99.
        super(type == 1 ? 111 : type == 2 ? 107 : type == 3 ? 102 : type == 4 ? 
                1052 : type == 5 ? 86 : type == 6 ? 70 : type == 7 ? 68 : type == 8 ? 
                49 : 99);
    }

    public ResultResponse(String transactionId, String status, DeviceKey customInfo) {
        super(1047);
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(status, "status");
        this.transactionId = transactionId;
        this.status = status;
        this.customInfo = customInfo;
    }
}

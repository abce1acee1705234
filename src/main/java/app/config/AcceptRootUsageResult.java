package app.config;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The server's answer to the rooted-device acceptance (request 1023).
 */
public class AcceptRootUsageResult extends BaseResponseModel {
    public final int resultCode;

    public AcceptRootUsageResult(int resultCode) {
        super(1023);
        this.resultCode = resultCode;
    }
}

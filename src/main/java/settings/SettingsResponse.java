package settings;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of saving a setting. The kind picks the api key it is published under: 1 is the
 * Chamberlain access code (103).
 */
public class SettingsResponse extends BaseResponseModel {
    public final String resultData;

    public SettingsResponse(int kind, String resultData) {
        super(kind == 1 ? 103 : kind);
        this.resultData = resultData;
    }
}

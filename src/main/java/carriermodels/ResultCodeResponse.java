package carriermodels;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Success of adding or removing partner thermostats. The kind picks the api key the response
 * is published under: 0 Carrier thermostats (131), 2 Lyric thermostats (94).
 */
public class ResultCodeResponse extends BaseResponseModel {
    public final String resultData;

    public ResultCodeResponse(int kind, String resultData) {
        super(kind == 2 ? 94 : 131);
        this.resultData = resultData;
    }
}

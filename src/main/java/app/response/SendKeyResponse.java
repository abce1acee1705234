package app.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The panel took a key of the virtual keypad (API key 29, or 112 for a partition switch).
 */
public class SendKeyResponse extends BaseResponseModel {
    public SendKeyResponse(int apiKey) {
        super(apiKey);
    }
}

/*
 * Response model carrying only the api key given to its constructor.
 */
package app.api.settings;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class ApiKeyResponse extends BaseResponseModel {
    public ApiKeyResponse(int apiKey) {
        super(apiKey);
    }
}

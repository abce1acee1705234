package app.config;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Response carrying a single string.
 */
public class SingleStringResponse extends BaseResponseModel {
    /**
     * Always uses method code 1; text stays null until assigned.
     */
    public SingleStringResponse() {
        super(1);
    }

    public String text;
}

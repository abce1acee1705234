package app.config;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

/**
 * Represents an EULA text response from Backend.
 */
public final class EulaTextResult extends ApiResult {

    /**
     * The text object sits under "elText"; null if that key is absent.
     */
    @SerializedName("elText")
    private EulaText eulaText;

    public final EulaText getEulaText() {
        return this.eulaText;
    }
}

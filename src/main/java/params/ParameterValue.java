package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * A setting given by one value, such as the night vision mode (home.do.nightvision).
 */
public final class ParameterValue extends OperationParameters {
    @SerializedName("value")
    public final String value;

    public ParameterValue(String value) {
        this.value = value;
    }
}

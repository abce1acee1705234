package streaming;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Asks a camera to start streaming for at most timeout seconds (home.do.startstreaming).
 */
public final class StartStreamBody extends OperationParameters {
    @SerializedName("timeout")
    public final Integer timeout;

    public StartStreamBody(Integer timeout) {
        this.timeout = timeout;
    }
}

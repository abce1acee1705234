/*
 * Gson-mapped API result carrying the "Attempts" count. The count stays null when the JSON omits
 * it.
 */
package mfa;

import app.partition.model.ApiResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AttemptsData extends ApiResult {
    @Expose
    @SerializedName("Attempts")
    private Integer attempts;

    public final Integer getAttempts() {
        return this.attempts;
    }
}

package mfa;

import app.partition.model.ApiResult;

public final class AttemptsData extends ApiResult {
    @tm.a_2
    @tm.c_2("Attempts")
    private Integer attempts;

    /**
     * Null when attempts was never filled; unboxing it then throws.
     */
    public final Integer getAttempts() {
        return this.attempts;
    }
}

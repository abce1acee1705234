package app.camera.model3;

import app.partition.model.ApiResult;

public final class CameraDetails extends ApiResult {
    @tm.c_2("Details")
    private String details;

    /**
     * Null unless assigned from outside, since this class has no setter.
     */
    public final String getDetails() {
        return details;
    }
}

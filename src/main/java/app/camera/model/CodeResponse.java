/*
 * Response model with type code 1057 holding a single integer code.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class CodeResponse extends BaseResponseModel {
    public final int code;

    public CodeResponse(int code) {
        super(1057);
        this.code = code;
    }
}

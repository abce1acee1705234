/*
 * Carries one final int, fixed at construction, in a BaseResponseModel built with code 83.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class IntPayloadResponse extends BaseResponseModel {

    public final int value;

    public IntPayloadResponse(int value) {
        super(83);
        this.value = value;
    }
}

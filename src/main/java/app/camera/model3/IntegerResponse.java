/*
 * Carries a final Integer, set once and possibly null, in a BaseResponseModel built with code 69.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class IntegerResponse extends BaseResponseModel {

    public final Integer value;

    public IntegerResponse(Integer value) {
        super(69);
        this.value = value;
    }
}

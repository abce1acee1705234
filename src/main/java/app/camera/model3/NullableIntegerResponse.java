/*
 * Holds a boxed Integer that stays null until set, in a BaseResponseModel built with code 67.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class NullableIntegerResponse extends BaseResponseModel {

    public Integer integerValue;

    public NullableIntegerResponse() {
        super(67);
    }
}

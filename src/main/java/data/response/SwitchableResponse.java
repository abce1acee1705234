/*
 * Response model whose base type code is chosen from a small int.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class SwitchableResponse extends BaseResponseModel {

    public SwitchableResponse(int type) {
        // Values 1 to 6 map to 132, 66, 90, 1067, 45 and 56, so 4 yields 1067, while 0 or 7 fall
        // through to 25.
        super(type == 1 ? 132 : (type == 2 ? 66 : (type == 3 ? 90 : (type == 4 ? 1067 : (type == 5 ? 45 : (type == 6 ? 56 : 25))))));
    }
}

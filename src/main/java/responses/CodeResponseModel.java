/*
 * Response model holding a final int code and a settable handled flag.
 */
package responses;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class CodeResponseModel extends BaseResponseModel {

    public final int code;

    public boolean handled;

    public CodeResponseModel(int code) {
        super(1012);
        this.code = code;
    }

}

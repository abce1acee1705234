/*
 * Response model carrying one boolean success flag, with base code 46.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class SuccessResponse extends BaseResponseModel {

    public boolean success;

    public SuccessResponse() {
        super(46);
    }
}

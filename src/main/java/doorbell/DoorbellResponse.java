/*
 * Response model with no fields of its own, built with base code 53.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class DoorbellResponse extends BaseResponseModel {

    public DoorbellResponse() {
        super(53);
    }
}

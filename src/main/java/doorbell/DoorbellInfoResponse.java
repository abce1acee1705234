/*
 * Response model holding a DoorbellListResult in a public field, built with base code 38.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class DoorbellInfoResponse extends BaseResponseModel {

    public DoorbellListResult doorbellList;

    public DoorbellInfoResponse() {
        super(38);
    }
}

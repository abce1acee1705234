/*
 * Response model carrying one boolean enabled flag, with base code 44.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class EnabledResponse extends BaseResponseModel {

    public boolean enabled;

    public EnabledResponse() {
        super(44);
    }
}

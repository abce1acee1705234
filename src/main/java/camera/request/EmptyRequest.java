/*
 * Request model without payload fields; it only passes 61 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class EmptyRequest extends BaseRequestModel {
    public EmptyRequest(){
        super(61);
    }
}

/*
 * Response model that passes only the fixed type code 36 to the base model.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class BasicResponse extends BaseResponseModel {
    public BasicResponse(){
        super(36);
    }
}

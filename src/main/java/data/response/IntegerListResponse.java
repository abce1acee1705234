/*
 * Response model tagged with type code 32, built from an integer list.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public class IntegerListResponse extends BaseResponseModel {

    public IntegerListResponse(ArrayList<Integer> arrayList) {
        super(32);
    }
}

/*
 * Response model with type code 1075 holding a mutable list of NameValuePair items, starting
 * empty.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;

public final class ItemListResponse extends BaseResponseModel {
    public ArrayList<NameValuePair> items = new ArrayList<>();

    public ItemListResponse() {
        super(1075);
    }
}

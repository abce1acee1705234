/*
 * Request carrying a list of ids, held by reference, under base number 32.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public class ZoneIdListRequest extends BaseRequestModel {
    public final ArrayList<Integer> ids;

    public ZoneIdListRequest(ArrayList<Integer> ids) {
        super(32);
        this.ids = ids;
    }
}

/*
 * Response model tagged with type code 1003 that carries a list of zone info records in a public
 * field.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

public class ZoneListResponse extends BaseResponseModel {
    public ArrayList<ZoneInfo> zoneInfos;

    public ZoneListResponse() {
        super(1003);
    }
}

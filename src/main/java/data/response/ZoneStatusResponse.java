/*
 * Response model tagged with type code 109 that carries zone records plus zone and partition
 * counts, all set through public fields.
 */
package data.response;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

public class ZoneStatusResponse extends BaseResponseModel {
    public int partitionCount;
    public ArrayList<ZoneInfo> zoneInfos;
    public int zoneCount;

    public ZoneStatusResponse() {
        super(109);
    }
}

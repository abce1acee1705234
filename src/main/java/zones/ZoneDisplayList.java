package zones;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

/**
 * The zones of the panel ordered for display (alarm, trouble, tamper, fault, low battery, then
 * the rest), published for the combined zone status request (API key 1008).
 */
public class ZoneDisplayList extends BaseResponseModel {
    public ArrayList<ZoneInfo> zoneInfos;

    public ZoneDisplayList() {
        super(1008);
    }
}

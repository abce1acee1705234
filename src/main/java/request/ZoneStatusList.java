/*
 * Plain holder for an alarm state, a bypass state and a list of ZoneInfo; all three fields are
 * public and mutable.
 */
package request;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

public class ZoneStatusList {
    public int alarmState;
    public int bypassState;
    public ArrayList<ZoneInfo> zones;

    public ZoneStatusList(int alarmState, int bypassState, ArrayList<ZoneInfo> zones) {
        this.alarmState = alarmState;
        this.bypassState = bypassState;
        this.zones = zones;
    }
}

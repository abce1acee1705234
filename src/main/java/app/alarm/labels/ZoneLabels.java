/*
 * Builds five lookup tables from panel code strings to localized labels once, when the class is
 * first initialized, and exposes each table under a second field name. The static block reads
 * every label through the shared AppContextHolder's context resources, either by a direct put or
 * by EnumLabels.putResourceString, which does the same resolve-and-store step. Because the tables
 * load during class initialization, the holder's context must be ready before any code touches
 * this class, and an exception thrown inside the block leaves the class failed for the rest of the
 * process. The tables are plain public HashMaps, so any caller can add, change or remove entries
 * after loading.
 */
package app.alarm.labels;

import com.adssecurity.adsaniware.R;

import com.caldeto.tc2.core.utils.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables from panel codes to their localized label strings.
 */
public final class ZoneLabels {
    /**
     * Keys are decimal strings such as "0" or "25". A lookup with "07", " 7" or an Integer key
     * finds nothing, and get returns null.
     */
    public static Map<String, String> sensorTypeNames = new HashMap<>();
    public static Map<String, String> alarmEventNames = new HashMap<>();
    public static Map<String, String> switchStateNames = new HashMap<>();
    public static Map<String, String> relayStateNames = new HashMap<>();
    public static Map<String, String> zoneTypeNames = new HashMap<>();

    static {
        // The holder is read only here, so every label below is resolved against its context at
        // class initialization. The tables keep those strings, and nothing in this class reloads
        // them after a locale change.
        AppContextHolder contextHolder = AppContextHolder.sharedInstance;
        // The direct put and the helper calls that follow do the same thing: resolve the resource
        // id and store the text under the given key. Sensor type codes run without gaps from "0"
        // to "25".
        sensorTypeNames.put("0", contextHolder.getContext().getResources().getString(R.string.door));
        EnumLabels.putResourceString(contextHolder, R.string.window, sensorTypeNames, "1");
        EnumLabels.putResourceString(contextHolder, R.string.motion_sensor, sensorTypeNames, "2");
        EnumLabels.putResourceString(contextHolder, R.string.glass_break, sensorTypeNames, "3");
        EnumLabels.putResourceString(contextHolder, R.string.smoke_detector, sensorTypeNames, "4");
        EnumLabels.putResourceString(contextHolder, R.string.heat_sensor, sensorTypeNames, "5");
        EnumLabels.putResourceString(contextHolder, R.string.carbon_mono_det, sensorTypeNames, "6");
        EnumLabels.putResourceString(contextHolder, R.string.temperature, sensorTypeNames, "7");
        EnumLabels.putResourceString(contextHolder, R.string.flood, sensorTypeNames, "8");
        EnumLabels.putResourceString(contextHolder, R.string.environmental, sensorTypeNames, "9");
        EnumLabels.putResourceString(contextHolder, R.string.medical, sensorTypeNames, "10");
        EnumLabels.putResourceString(contextHolder, R.string.fire, sensorTypeNames, "11");
        EnumLabels.putResourceString(contextHolder, R.string.police, sensorTypeNames, "12");
        EnumLabels.putResourceString(contextHolder, R.string.garage_door, sensorTypeNames, "13");
        EnumLabels.putResourceString(contextHolder, R.string.new_text, sensorTypeNames, "14");
        EnumLabels.putResourceString(contextHolder, R.string.other, sensorTypeNames, "15");
        EnumLabels.putResourceString(contextHolder, R.string.one_button, sensorTypeNames, "16");
        EnumLabels.putResourceString(contextHolder, R.string.two_button, sensorTypeNames, "17");
        EnumLabels.putResourceString(contextHolder, R.string.four_button, sensorTypeNames, "18");
        EnumLabels.putResourceString(contextHolder, R.string.six_button, sensorTypeNames, "19");
        EnumLabels.putResourceString(contextHolder, R.string.eight_button, sensorTypeNames, "20");
        EnumLabels.putResourceString(contextHolder, R.string.indoor_motion_viewer, sensorTypeNames, "21");
        EnumLabels.putResourceString(contextHolder, R.string.outdoor_motion_viewer, sensorTypeNames, "22");
        EnumLabels.putResourceString(contextHolder, R.string.six_repeater, sensorTypeNames, "23");
        EnumLabels.putResourceString(contextHolder, R.string.siren, sensorTypeNames, "24");
        sensorTypeNames.put("25", contextHolder.getContext().getResources().getString(R.string.shock));
        // Alarm event codes run from "0" to "5", with "0" as on and "1" as off. The switch and
        // relay tables below do the opposite, putting off at "0" and on at "1".
        alarmEventNames.put("0", contextHolder.getContext().getResources().getString(R.string.on));
        EnumLabels.putResourceString(contextHolder, R.string.off, alarmEventNames, "1");
        EnumLabels.putResourceString(contextHolder, R.string.panic_triggered, alarmEventNames, "2");
        EnumLabels.putResourceString(contextHolder, R.string.high_temperature, alarmEventNames, "3");
        EnumLabels.putResourceString(contextHolder, R.string.low_temperature, alarmEventNames, "4");
        alarmEventNames.put("5", contextHolder.getContext().getResources().getString(R.string.button));
        // The switch and relay tables hold the same two entries, each built from its own resource
        // lookup, so they are separate maps with equal contents.
        switchStateNames.put("0", contextHolder.getContext().getResources().getString(R.string.off));
        switchStateNames.put("1", contextHolder.getContext().getResources().getString(R.string.on));
        relayStateNames.put("0", contextHolder.getContext().getResources().getString(R.string.off));
        relayStateNames.put("1", contextHolder.getContext().getResources().getString(R.string.on));
        // Zone type codes run without a gap from "0" to "10". Codes "11" and "26" have no entry,
        // and any code with no entry returns null from get.
        zoneTypeNames.put("0", contextHolder.getContext().getResources().getString(R.string.not_used));
        EnumLabels.putResourceString(contextHolder, R.string.entry_exit_1, zoneTypeNames, "1");
        EnumLabels.putResourceString(contextHolder, R.string.entry_exit_2, zoneTypeNames, "2");
        EnumLabels.putResourceString(contextHolder, R.string.perimeter, zoneTypeNames, "3");
        EnumLabels.putResourceString(contextHolder, R.string.interior_follower, zoneTypeNames, "4");
        EnumLabels.putResourceString(contextHolder, R.string.day_night, zoneTypeNames, "5");
        EnumLabels.putResourceString(contextHolder, R.string.msg_twenty_four_hour, zoneTypeNames, "6");
        EnumLabels.putResourceString(contextHolder, R.string.msg_twenty_four_hour_audible, zoneTypeNames, "7");
        EnumLabels.putResourceString(contextHolder, R.string.msg_twenty_four_hour_auxiliary, zoneTypeNames, "8");
        EnumLabels.putResourceString(contextHolder, R.string.fire_no_verification, zoneTypeNames, "9");
        EnumLabels.putResourceString(contextHolder, R.string.interior_with_delay, zoneTypeNames, "10");
        EnumLabels.putResourceString(contextHolder, R.string.monitor, zoneTypeNames, "12");
        EnumLabels.putResourceString(contextHolder, R.string.remote_ps, zoneTypeNames, "13");
        EnumLabels.putResourceString(contextHolder, R.string.carbon_monoxide, zoneTypeNames, "14");
        EnumLabels.putResourceString(contextHolder, R.string.msg_twenty_four_hour_medical, zoneTypeNames, "15");
        EnumLabels.putResourceString(contextHolder, R.string.fire_with_verification, zoneTypeNames, "16");
        EnumLabels.putResourceString(contextHolder, R.string.fire_water_flow, zoneTypeNames, "17");
        EnumLabels.putResourceString(contextHolder, R.string.fire_supervisory, zoneTypeNames, "18");
        EnumLabels.putResourceString(contextHolder, R.string.trouble, zoneTypeNames, "19");
        EnumLabels.putResourceString(contextHolder, R.string.arm_stay, zoneTypeNames, "20");
        EnumLabels.putResourceString(contextHolder, R.string.arm_away, zoneTypeNames, "21");
        EnumLabels.putResourceString(contextHolder, R.string.disarm, zoneTypeNames, "22");
        EnumLabels.putResourceString(contextHolder, R.string.no_response, zoneTypeNames, "23");
        EnumLabels.putResourceString(contextHolder, R.string.silent_burglary, zoneTypeNames, "24");
        EnumLabels.putResourceString(contextHolder, R.string.msg_twenty_four_hour_jiffy, zoneTypeNames, "25");
        EnumLabels.putResourceString(contextHolder, R.string.access_point, zoneTypeNames, "27");
        EnumLabels.putResourceString(contextHolder, R.string.msg_main_logic_board, zoneTypeNames, "28");
        EnumLabels.putResourceString(contextHolder, R.string.momentary_exit, zoneTypeNames, "29");
        // Above "29" only these eleven codes are present: 50, 53, 77, 81, 85 to 89, 94 and 95.
        EnumLabels.putResourceString(contextHolder, R.string.garage, zoneTypeNames, "50");
        EnumLabels.putResourceString(contextHolder, R.string.garage_monitor, zoneTypeNames, "53");
        EnumLabels.putResourceString(contextHolder, R.string.keyswitch, zoneTypeNames, "77");
        EnumLabels.putResourceString(contextHolder, R.string.aav_monitor, zoneTypeNames, "81");
        EnumLabels.putResourceString(contextHolder, R.string.resident_monitor, zoneTypeNames, "85");
        EnumLabels.putResourceString(contextHolder, R.string.resident_response, zoneTypeNames, "86");
        EnumLabels.putResourceString(contextHolder, R.string.general_monitor, zoneTypeNames, "87");
        EnumLabels.putResourceString(contextHolder, R.string.general_response, zoneTypeNames, "88");
        EnumLabels.putResourceString(contextHolder, R.string.local_alarm, zoneTypeNames, "89");
        EnumLabels.putResourceString(contextHolder, R.string.awareness, zoneTypeNames, "94");
        EnumLabels.putResourceString(contextHolder, R.string.awareness_24_hours, zoneTypeNames, "95");
    }

    /** The tables under the names the zone details read them by (ZoneAdditionalInfo). */
    public static Map<String, String> alarmReportStates = alarmEventNames;
    /**
     * These initializers run after the static block, in textual order, and copy only references.
     * Each pair of names therefore points at one HashMap, and an entry put through either name is
     * seen through both. Reassigning one field does not move the other.
     */
    public static Map<String, String> chimeStates = switchStateNames;
    public static Map<String, String> deviceTypes = sensorTypeNames;
    public static Map<String, String> responseTypes = zoneTypeNames;
    public static Map<String, String> supervisionTypes = relayStateNames;
}

package thermostat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;

import java.util.ArrayList;
import java.util.List;

import passwordlist.ListItem;

/**
 * Thermostat rules shared by the thermostat row, the thermostat detail screen and the Carrier
 * zone view: device kinds, modes, set point limits and dead band, and how temperatures, modes
 * and set points are shown. Set points are kept in Fahrenheit; a temperature scale of 0 shows
 * them in Celsius, any other scale in Fahrenheit.
 *
 * Device types: 0 Z-Wave, 1 Wi-Fi (Lyric round), 2 TCC, 3 Lyric T5/T6, 5 Lyric T9/T10,
 * 6 Carrier. Modes: 0 off, 1 and 11 auto, 2 heat, 3 cool, 4 energy save heat, 5 energy save
 * cool, 6 emergency heat, 7 resume, 8 setback, 9 manual, 10 fan only.
 */
public final class KeyUtils {
    /** Which set point a change concerns: the heat set point (0) or the cool set point (1). */
    public static final int HEAT = 0, COOL = 1;

    private KeyUtils() {
    }

    // ---- device kinds ----

    public static boolean isZWaveThermostat(int deviceType) {
        return deviceType == 0;
    }

    public static boolean isWifiThermostat(int deviceType) {
        return deviceType == 1;
    }

    public static boolean isTccThermostat(int deviceType) {
        return deviceType == 2;
    }

    public static boolean isT5T6Thermostat(int deviceType) {
        return deviceType == 3;
    }

    public static boolean isT9T10Thermostat(int deviceType) {
        return deviceType == 5;
    }

    public static boolean isZwaveType(int deviceType) {
        return isZWaveThermostat(deviceType);
    }

    public static boolean isStandardType(int deviceType) {
        return isWifiThermostat(deviceType);
    }

    public static boolean isTccType(int deviceType) {
        return isTccThermostat(deviceType);
    }

    public static boolean isLyricType(int deviceType) {
        return isT5T6Thermostat(deviceType);
    }

    public static boolean isTypeLyricA(int deviceType) {
        return isT9T10Thermostat(deviceType);
    }

    /**
     * Whether the panel reports this thermostat's state itself (Z-Wave). Other thermostats are
     * cloud devices whose new state has to be polled for after a command.
     */
    public static boolean isTypeSupported(int deviceType) {
        return isZWaveThermostat(deviceType);
    }

    /** The name analytics use for a device type. */
    public static String getDeviceTypeName(int deviceType) {
        switch (deviceType) {
            case 0:
                return "Z-Wave";
            case 1:
                return "Lyric Round";
            case 2:
                return "TCC";
            case 3:
                return "Lyric T5/T6";
            case 5:
                return "Lyric T9/T10";
            case 6:
                return "Carrier";
            default:
                return "Unknown";
        }
    }

    public static String deviceTypeName(int deviceType) {
        return getDeviceTypeName(deviceType);
    }

    // ---- modes ----

    public static boolean isHeatMode(int mode) {
        return mode == 2 || mode == 4 || mode == 6;
    }

    public static boolean isCoolMode(int mode) {
        return mode == 3 || mode == 5;
    }

    public static boolean isEnergySaveMode(int mode) {
        return mode == 4 || mode == 5;
    }

    public static boolean isAutoMode(int mode) {
        return mode == 1 || mode == 11;
    }

    /** Energy save set points come from the schedule, so the plus and minus buttons are off. */
    public static boolean isTempControlDisabled(int mode) {
        return isEnergySaveMode(mode);
    }

    // ---- set points ----

    /**
     * Keeps the two set points at least deadBand apart after one of them changed: when the cool
     * set point moved (COOL) the heat set point gives way, when the heat set point moved (HEAT)
     * the cool set point does. A null temperature is left alone.
     */
    public static void applyDeadband(int changed, ThermostatTemperature temperature, int deadBand) {
        if (temperature == null) {
            return;
        }
        int heat = temperature.getHeatSetPoint();
        int cool = temperature.getCoolSetPoint();
        if (cool - heat >= deadBand) {
            return;
        }
        if (changed == COOL) {
            temperature.setHeatsetPoint(cool - deadBand);
        } else {
            temperature.setCoolsetPoint(heat + deadBand);
        }
    }

    /**
     * As applyDeadband, then keeps the set point that gave way inside its limits; if it would
     * leave them, the changed set point is pushed back so the two stay deadBand apart. Both set
     * points are then shown in the layouts' temperature labels, in the scale; the layouts and the
     * scale do not change the rule.
     */
    public static void applyTemperatureLimits(int changed, ThermostatTemperature temperature, View coolLayout,
                                              View heatLayout, int minHeat, int maxHeat, int minCool,
                                              int maxCool, int deadBand, int scale) {
        if (temperature == null) {
            return;
        }
        applyDeadband(changed, temperature, deadBand);
        if (changed == COOL && temperature.getHeatSetPoint() < minHeat) {
            temperature.setHeatsetPoint(minHeat);
            temperature.setCoolsetPoint(Math.max(temperature.getCoolSetPoint(), minHeat + deadBand));
        } else if (changed == HEAT && temperature.getCoolSetPoint() > maxCool) {
            temperature.setCoolsetPoint(maxCool);
            temperature.setHeatsetPoint(Math.min(temperature.getHeatSetPoint(), maxCool - deadBand));
        }
        ((TextView) coolLayout.findViewById(R.id.tv_temperature)).setText(formatTemperature(temperature.getCoolSetPoint(), scale));
        ((TextView) heatLayout.findViewById(R.id.tv_temperature)).setText(formatTemperature(temperature.getHeatSetPoint(), scale));
    }

    // ---- text and colours ----

    /** Fahrenheit to Celsius, rounded to the nearest degree. */
    public static int toCelsius(int fahrenheit) {
        return Math.round((fahrenheit - 32) * 5f / 9f);
    }

    /** Fahrenheit to Celsius, unrounded (weather readings). */
    public static float toCelsius(float fahrenheit) {
        return (fahrenheit - 32f) * 5f / 9f;
    }

    /** A set point as shown: in Celsius for scale 0, else in Fahrenheit, with a degree sign. */
    public static String formatTemperature(int fahrenheit, int scale) {
        return (scale == 0 ? toCelsius(fahrenheit) : fahrenheit) + "\u00b0";
    }

    public static String formatSetPoint(int fahrenheit, int scale) {
        return formatTemperature(fahrenheit, scale);
    }

    public static String getSetPointText(int fahrenheit, int scale) {
        return formatTemperature(fahrenheit, scale);
    }

    /** The indoor temperature line of a thermostat row, e.g. "Indoor 72°". */
    public static String getIndoorTemperatureText(Context context, int scale, AutomationThermostat thermostat) {
        return context.getString(R.string.indoor) + " " + formatTemperature(thermostat.mCurrentTemperture, scale);
    }

    /** The name of a mode as shown to the user. */
    public static String getModeName(Context context, int mode) {
        switch (mode) {
            case 0:
                return context.getString(R.string.off);
            case 1:
            case 11:
                return context.getString(R.string.auto);
            case 2:
                return context.getString(R.string.heat);
            case 3:
                return context.getString(R.string.cool);
            case 4:
                return context.getString(R.string.energy_save_heat);
            case 5:
                return context.getString(R.string.energy_save_cool);
            case 6:
                return context.getString(R.string.msg_emergency_heat);
            case 10:
                return context.getString(R.string.fan_only);
            default:
                return context.getString(R.string.unknown_state);
        }
    }

    /** The state line of a thermostat row: the name of its mode. */
    public static String getThermostatStateText(int mode, int currentTemperature, int heatSetPoint,
                                                int coolSetPoint, Context context) {
        return getModeName(context, mode);
    }

    /** The label of one side of the set points, "Heat to" (mode 2) or "Cool to" (any other). */
    public static String formatTargetText(Context context, int mode, int heatSetPoint, int coolSetPoint,
                                          int currentTemperature) {
        if (mode == 10) {
            return context.getString(R.string.fan_only);
        }
        return context.getString(isHeatMode(mode) ? R.string.heat_to : R.string.cool_to);
    }

    public static String formatTempText(Context context, int mode, int heatSetPoint, int coolSetPoint,
                                        int currentTemperature) {
        return formatTargetText(context, mode, heatSetPoint, coolSetPoint, currentTemperature);
    }

    /** The colour of a mode's label: heat orange, cool blue, others grey. */
    public static int getModeColorRes(int mode) {
        if (isHeatMode(mode)) {
            return R.color.orange;
        }
        if (isCoolMode(mode)) {
            return R.color.medium_blue;
        }
        return R.color.black_54_opacity;
    }

    public static int getStatusTextColor(int mode) {
        return getModeColorRes(mode);
    }

    /**
     * The colour of a set point: in the mode's colour while the thermostat is working towards it
     *, else grey.
     */
    public static int getValueColorRes(int mode, int heatSetPoint, int coolSetPoint, int currentTemperature) {
        if (isHeatMode(mode)) {
            return currentTemperature < heatSetPoint ? R.color.orange : R.color.black_87_opacity;
        }
        if (isCoolMode(mode)) {
            return currentTemperature > coolSetPoint ? R.color.medium_blue : R.color.black_87_opacity;
        }
        return R.color.black_87_opacity;
    }

    public static int computeTempColor(int mode, int heatSetPoint, int coolSetPoint, int currentTemperature) {
        return getValueColorRes(mode, heatSetPoint, coolSetPoint, currentTemperature);
    }

    public static int getSetPointTextColor(int mode, int heatSetPoint, int coolSetPoint, int currentTemperature) {
        return getValueColorRes(mode, heatSetPoint, coolSetPoint, currentTemperature);
    }

    /** The description of a Carrier zone under its name: its mode and, when shown, its set points. */
    public static String buildModeSummary(Context context, int scale, AutomationThermostat thermostat) {
        String mode = getModeName(context, thermostat.mThermostatMode);
        if (isAutoMode(thermostat.mThermostatMode)) {
            return mode + " " + formatTemperature(thermostat.mHeatSetPoint, scale) + " - "
                    + formatTemperature(thermostat.mCoolSetPoint, scale);
        }
        if (isHeatMode(thermostat.mThermostatMode)) {
            return mode + " " + formatTemperature(thermostat.mHeatSetPoint, scale);
        }
        if (isCoolMode(thermostat.mThermostatMode)) {
            return mode + " " + formatTemperature(thermostat.mCoolSetPoint, scale);
        }
        return mode;
    }

    // ---- pickers ----

    /** The name of a fan mode: 0 auto, 1 on, 2 circulate, 3 follow schedule. */
    public static String getFanModeName(Context context, int fanMode) {
        switch (fanMode) {
            case 0:
                return context.getString(R.string.auto);
            case 1:
                return context.getString(R.string.on);
            case 2:
                return context.getString(R.string.circulate);
            case 3:
                return context.getString(R.string.following_schedule);
            default:
                return context.getString(R.string.unknown_state);
        }
    }

    /** One picker item per fan mode, in the order of the list. */
    public static ArrayList<ListItem> buildFanModeItems(Context context, ModeInfo[] fanModes) {
        ArrayList<ListItem> items = new ArrayList<>();
        if (fanModes != null) {
            for (ModeInfo mode : fanModes) {
                items.add(new ListItem(getFanModeName(context, mode.mModeID)));
            }
        }
        return items;
    }

    public static ArrayList<ListItem> buildFanItems(Context context, ModeInfo[] fanModes) {
        return buildFanModeItems(context, fanModes);
    }

    /** Fresh copies of the items, so a picker can mark its selection without touching the originals. */
    public static ArrayList<ListItem> copySpinnerItems(List<ListItem> items) {
        ArrayList<ListItem> copy = new ArrayList<>();
        for (ListItem item : items) {
            ListItem c = new ListItem(item.label);
            c.selected = item.selected;
            copy.add(c);
        }
        return copy;
    }

    /** Whether one of the items is the unknown state, which a picker cannot offer. */
    public static boolean hasUnknownEntry(String unknownText, List<ListItem> items) {
        for (ListItem item : items) {
            if (item.label != null && item.label.equals(unknownText)) {
                return true;
            }
        }
        return false;
    }

    /** Each word with an upper-case first letter, e.g. "cool to" gives "Cool To". */
    public static String capitalizeWords(String text) {
        StringBuilder out = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    // ---- views ----

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void setViewVisible(int visibility, View view) {
        setVisibility(visibility, view);
    }

    /** The device type's name as analytics events carry it. */
    public static String toDeviceTypeName(int deviceType) {
        return getDeviceTypeName(deviceType);
    }

    /** Fresh copies of the picker rows, so marking one selected leaves the originals as they are. */
    public static ArrayList<ListItem> buildListItems(ArrayList<ListItem> items) {
        return copySpinnerItems(items);
    }
}

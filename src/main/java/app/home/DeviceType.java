/*
 * Lists the device categories, each pairing a numeric code with a string resource for its label.
 * Codes run from 0 to 22 in declaration order, so each code equals the constant's ordinal. Labels
 * are not unique: BINARY_BULB and DIMMER_BULB share the lights label, for example, so a label
 * can't be mapped back to a single type.
 */
package app.home;

import com.adssecurity.adsaniware.R;

public enum DeviceType {

    EVENTS(0,R.string.event),
    CAMERA(1,R.string.cameras),
    DEVICE(2,R.string.devices),
    BINARY_BULB(3,R.string.lights),
    BINARY_BUTTON(4,R.string.binary),
    BINARY_GARAGE(5,R.string.garage_doors),
    BINARY_SPRINKLE(6,R.string.sprinklers),
    BINARY_POOL(7,R.string.pools),
    BINARY_WATER_VALVE(8,R.string.water_valve),
    BINARY_SIREN(9,R.string.siren_strobes),
    BINARY_NEW(10,R.string.binary),
    BINARY_FAN(11,R.string.fan),
    BLINDS(12,R.string.shades),
    THERMOSTATS(13,R.string.thermostats),
    LOCK(14,R.string.locks),
    WEATHER(15,R.string.weather),
    SCENE(16,R.string.scenes),
    OTHER(17,R.string.others),
    DIMMER_BULB(18,R.string.lights),
    AUGUST_LOCK(19,R.string.locks),
    GARAGE_DOOR(20,R.string.garage_door),
    CHAMBERLAIN(21,R.string.chamberlain),
    THERMOSTAT_CARRIER(22,R.string.thermostats);

    public final int code;
    public final int labelRes;

    DeviceType(int code, int res) {
        this.labelRes = res;
        this.code = code;
    }
}

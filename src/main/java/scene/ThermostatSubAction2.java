/*
 * Holds one thermostat step of a smart action as a Gson-mapped record: cool and heat set points,
 * fan mode, mode, sub-action id and thermostat id. Construction sets the two ids to -1 by default,
 * and setters replace any field. Aliases at the end expose device id, automation device id and
 * thermostat mode as other names for subActionId, thermostatId and mode. It differs from
 * SceneThermostatSubAction in carrying a SubActionID and in keying the mode as Mode rather than
 * ModeID.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class ThermostatSubAction2 {
    @SerializedName("CoolSetPoint")
    private Integer coolSetPoint;
    @SerializedName("FanMode")
    private Integer fanMode ;
    @SerializedName("HeatSetPoint")
    private Integer heatSetPoint ;
    @SerializedName("Mode")
    private Integer mode;
    @SerializedName("SubActionID")
    private long subActionId ;
    @SerializedName("ThermostatID")
    private long thermostatId ;

    /**
     * The mask 63 sets both bit 16 and bit 32 (63 & 16 = 16, 63 & 32 = 32), so subActionId and
     * thermostatId begin at -1 instead of the 0L arguments.
     */
    public ThermostatSubAction2() {
        this(null, null,null,null,0L,0L,63);

    }

    public ThermostatSubAction2(Integer coolSetPoint, Integer fanMode, Integer heatSetPoint, Integer mode, long subActionId, long thermostatId, int defaultsMask) {
        // Bits 16 and 32 of defaultsMask select the default ids -1; the other values always start as null.
        this.coolSetPoint = null;
        this.fanMode = null;
        this.heatSetPoint = null;
        this.mode = null;
        // A mask of 0 keeps both ids as passed. A mask of 16 keeps the given thermostatId but sets
        // subActionId to -1.
        this.subActionId = (defaultsMask & 16) != 0 ? -1 : subActionId;
        this.thermostatId = (defaultsMask & 32) != 0 ? -1 : thermostatId;
    }

    public final Integer getCoolSetPoint() {
        return this.coolSetPoint;
    }

    public final Integer getFanMode(){
        return this.fanMode;
    }
    public final Integer getHeatSetPoint(){
        return this.heatSetPoint;
    }
    public final Integer getMode() {
        return this.mode;
    }

    public  final long getSubActionId(){
       return this.subActionId;
    }
    public final long getThermostatId(){
        return this.thermostatId;
    }

    public final void setCoolSetPoint(Integer num){
        this.coolSetPoint = num;
    }
    public final void setFanMode(Integer num){
        this.fanMode = num;
    }
    public final void setHeatSetPoint(Integer num) {
        this.heatSetPoint = num;
    }
    public final void setMode(Integer num){
       this.mode = num;
    }
    public final void setSubActionId(long j){
        this.subActionId = j;
    }
    public final void setThermostatId(long j){
        this.thermostatId = j;
    }

    // Names the scenes manager uses for the fields above.
    public long getDeviceId() {
        return getSubActionId();
    }

    public void setDeviceId(long value) {
        setSubActionId(value);
    }

    public long getAutomationDeviceId() {
        return getThermostatId();
    }

    public void setAutomationDeviceId(long value) {
        setThermostatId(value);
    }

    /**
     * Thermostat mode maps to the Mode field, a nullable Integer.
     */
    public Integer getThermostatMode() {
        return getMode();
    }

    public void setThermostatMode(Integer value) {
        setMode(value);
    }
}

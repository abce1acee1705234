/*
 * Holds one thermostat step of a scene as a Gson-mapped record: cool and heat set points, fan
 * mode, mode id and the target thermostat id, each stored under its JSON key. The constructors fix
 * the starting state, and the plain getters and setters read and write the fields directly. The
 * alias pairs at the end forward to the thermostat id and mode id accessors, so both names share
 * one field.
 */
package scene;

import com.google.gson.annotations.SerializedName;

public final class SceneThermostatSubAction {

    @SerializedName("CoolSetPoint") private Integer coolSetPoint;
    @SerializedName("FanMode") private Integer fanMode ;

    @SerializedName("HeatSetPoint") private Integer heatSetPoint ;
    @SerializedName("ModeID") private Integer modeId ;
    @SerializedName("ThermostatID") private long thermostatId ;

   /**
    * The mask 31 includes bit 16 (31 & 16 = 16), so an instance made here starts with thermostat
    * id -1 and every other field null. Gson can use this no-argument constructor, so a JSON object
    * without ThermostatID reads back -1 rather than 0.
    */
   public SceneThermostatSubAction(){
       this(null, null, null, null, 0, 31);
   }

    public SceneThermostatSubAction(Integer num, Integer num2, Integer num3, Integer num4, long j, int i) {
        // Bit 16 of i selects the default id -1; the other values always start as null.
        this.coolSetPoint = null;
        this.fanMode = null;
        this.heatSetPoint = null;
        this.modeId = null;
        this.thermostatId = (i & 16) != 0 ? -1 : j;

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
    public final Integer getModeId(){
       return this.modeId;
    }
    public final long getThermostatId(){
       return this.thermostatId;
    }

    public final void setCoolSetPoint(Integer num) {
        this.coolSetPoint = num;
    }
    public final void setFanMode(Integer num){
       this.fanMode = num;
    }
    public final void setHeatSetPoint(Integer num){
       this.heatSetPoint = num;
    }
    public final void setModeId(Integer num){
       this.modeId = num;
    }
    public final void setThermostatId(long j){
       this.thermostatId = j;
    }

    // Names the scenes manager uses for the fields above.
    public long getAutomationDeviceId() {
        return getThermostatId();
    }

    public void setAutomationDeviceId(long value) {
        setThermostatId(value);
    }

    /**
     * Thermostat mode is the ModeID field, so setting a value through either name changes what the
     * other name returns.
     */
    public Integer getThermostatMode() {
        return getModeId();
    }

    public void setThermostatMode(Integer value) {
        setModeId(value);
    }
}

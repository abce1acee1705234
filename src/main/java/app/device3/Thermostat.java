/*
 * Gson model of one thermostat's readings: battery state, cool and heat set points, current
 * temperature, device status, fan, operating and thermostat modes, index and threshold state.
 * Every field is a nullable Integer, so a key missing from the JSON stays null. The last four
 * getters return the same fields as getThermostatIndex, getOperatingMode, getCurrentTemp and
 * getDeviceStatus under other names. thresholdState has no getter and appears only in toString.
 */
package app.device3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thermostat {
  @Expose
  @SerializedName("BatteryState")
  private Integer batteryState;
  @Expose
  @SerializedName("CoolSetPoint")
  private Integer coolSetPoint;
  @Expose
  @SerializedName("CurrentTemp")
  private Integer currentTemp;
  @Expose
  @SerializedName("DeviceStatus")
  private Integer deviceStatus;
  @Expose
  @SerializedName("FanMode")
  private Integer fanMode;
  @Expose
  @SerializedName("HeatSetPoint")
  private Integer heatSetPoint;
  @Expose
  @SerializedName("OperatingMode")
  private Integer operatingMode;
  @Expose
  @SerializedName("ThermostatIndex")
  private Integer thermostatIndex;
  @Expose
  @SerializedName("ThermostatMode")
  private Integer thermostatMode;
  @Expose
  @SerializedName("ThresholdState")
  private Integer thresholdState;

  /**
   * Each getter returns the boxed value as stored, so callers that unbox must handle null for
   * absent keys.
   */
  public Integer getBatteryState() {
    return this.batteryState;
  }

  public Integer getCoolSetPoint() {
    return this.coolSetPoint;
  }

  public Integer getCurrentTemp() {
    return this.currentTemp;
  }

  public Integer getDeviceStatus() {
    return this.deviceStatus;
  }

  public Integer getFanMode() {
    return this.fanMode;
  }

  public Integer getHeatSetPoint() {
    return this.heatSetPoint;
  }

  public Integer getOperatingMode() {
    return this.operatingMode;
  }

  public Integer getThermostatIndex() {
    return this.thermostatIndex;
  }

  public Integer getThermostatMode() {
    return this.thermostatMode;
  }

  @Override
  public String toString() {
    // Fields print in a different order from their declarations, with the index first and the
    // device status last.
    return "Thermostat{ThermostatIndex=" + this.thermostatIndex + ", OperatingMode=" + this.operatingMode + ", ThermostatMode=" + this.thermostatMode + ", FanMode=" + this.fanMode + ", HeatSetPoint=" + this.heatSetPoint + ", CoolSetPoint=" + this.coolSetPoint + ", ThresholdState=" + this.thresholdState + ", CurrentTemp=" + this.currentTemp + ", BatteryState=" + this.batteryState + ", DeviceStatus=" + this.deviceStatus + '}';
  }

  /** Index of the thermostat on the panel (the push's device index). */
  public Integer getDeviceIndex() {
    // Returns the same value as getThermostatIndex.
    return this.thermostatIndex;
  }

  public Integer getCurrentOpMode() {
    // Returns the same value as getOperatingMode.
    return this.operatingMode;
  }

  public Integer getCurrentTemperature() {
    return this.currentTemp;
  }

  public Integer getStatusId() {
    return this.deviceStatus;
  }
}

/*
 * Gson model of a status payload that carries device, locale and location ids, a list of event
 * records and a single Thermostat object. getThermostats and getThermostat return the same field
 * under two names.
 */
package app.device3;

import java.util.ArrayList;
import java.util.List;

import event.EventRecord2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectValue {
  @Expose
  @SerializedName("DeviceID")
  private Integer deviceId;
  @Expose
  @SerializedName("Events")
  private List<EventRecord2> events;
  @Expose
  @SerializedName("LocaleId")
  private Integer localeId;
  @Expose
  @SerializedName("LocationID")
  private Integer locationId;
  @Expose
  @SerializedName("Thermostats")
  private Thermostat thermostats;

  public ObjectValue() {
    // Gson calls this no-arg constructor, so events is an empty list, not null, when the JSON has
    // no "Events" key.
    this.events = new ArrayList<>();
  }

  public List<EventRecord2> getEvents() {
    return this.events;
  }

  public Thermostat getThermostats() {
    return this.thermostats;
  }

  /** The thermostat the status update is about. */
  public Thermostat getThermostat() {
    // Same field as getThermostats; there is only one thermostat object per payload.
    return this.thermostats;
  }

  @Override
  public String toString() {
    return "ObjectValue{Thermostats=" + this.thermostats + ", events=" + this.events + ", locationID=" + this.locationId + ", deviceID=" + this.deviceId + ", localeId=" + this.localeId + '}';
  }
}

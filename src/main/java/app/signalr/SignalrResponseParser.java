/*
 * Turns JSON messages pushed over SignalR into BaseResponseModel objects. parseResponse reads the
 * Version field: a 1.0 message goes through createResponseModel, which uses getObjectType to pick
 * a Gson target class and build a type-specific response, while a 2.0 message is deserialised as a
 * SignalrEvent and mapped by AppSession.toResponseModel. Malformed JSON, a missing Version, an
 * unknown version or an unrecognised object type yield null instead of an exception.
 */
package app.signalr;

import alarm.status.model.ZoneStatus;
import data.response.PanelStatusResponse;
import data.response.CountResponse;

import com.caldeto.tc2.automation.common.data.model.response.LockStatusSignalRResponse;
import com.caldeto.tc2.automation.common.data.model.response.SwitchStatusSignalRResponse;
import com.caldeto.tc2.automation.common.data.model.response.ThermostatStatusSignalRResponse;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.video.unicorn.data.model.signalr.SignalrEvent;

import java.util.ArrayList;

import app.camera.util.CameraUtils;

import app.api.events.EventRecordMapper;
import app.api.events.SecurityStatusMapper;

import app.lock.LockStatus;
import app.partition.status.PartitionStatus;
import app.location3.ObjectEntry;
import model.status.BleEnableStatus;
import panel.status2.FlagStatus;

import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public class SignalrResponseParser {

    /**
     * A single Gson instance is reused for every deserialisation in this parser.
     */
    public final Gson gson = new Gson();

    /**
     * Version 1.0 messages name their type in ObjectType; version 2.0 messages that have
     * EntityInfo use TypeId, except that a ParentTypeId of "CLIPREADY" is returned instead. Any
     * other combination gives null.
     */
    public String getObjectType(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // get throws JSONException when Version is absent, so such a message reaches the catch
            // and returns null.
            String string = (String) jSONObject.get("Version");
            if ("1.0".equalsIgnoreCase(string) && jSONObject.has("ObjectType")) {
                return jSONObject.getString("ObjectType");
            }
            if (!"2.0".equalsIgnoreCase(string) || !jSONObject.has("EntityInfo")) {
                return null;
            }
            // getString throws when ParentTypeId or TypeId is absent, which also ends in the catch
            // and null.
            String string2 = jSONObject.getString("ParentTypeId");
            return (string2 == null || !string2.equals("CLIPREADY")) ? jSONObject.getString("TypeId") : string2;
        } catch (JSONException e) {
            CameraUtils.logDebug("a", android.support.v4.media.b_2.f("exception fired at JgetObjectTypeFromResponse ").append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * Maps the object type to an index 0 to 7, deserialises str with the class for that index and
     * wraps the result in the matching response model.
     */
    public final BaseResponseModel createResponseModel(String str) {
        String object = getObjectType(str);
        BaseResponseModel zonesResponse = null;
        BaseResponseModel build;
        try {
            // Starts as a sentinel outside 0 to 7, so a type matching no case falls through to
            // default and returns null.
            char c = 65535;
            // A null type is switched as the empty string, which matches no case and avoids the
            // NullPointerException a switch on a null String throws.
            switch (object == null ? "" : object) {
                case "LockStatus":
                    c = 4;
                    break;
                case "FlagStatus":
                    c = 1;
                    break;
                case "ThermostatStatus":
                    c = 5;
                    break;
                case "BLEEnableStatus":
                    c = 7;
                    break;
                case "PartitionStatus":
                    c = 2;
                    break;
                case "ZoneStatus":
                    c = 0;
                    break;
                case "SwitchStatus":
                    c = 6;
                    break;
                case "EventStatus":
                    c = 3;
                    break;
            }
            switch (c) {
                case 0: {
                    ZoneStatus zoneStatus = gson.fromJson(str, ZoneStatus.class);
                    // Zone messages are returned straight from the mapper, built from both the
                    // zone list and the events, without passing through build.
                    return SecurityStatusMapper.buildZonesResponse(zoneStatus.getObjectValue().getZones(), zoneStatus.getObjectValue().getEvents());
                }

                case 1:
                    return SecurityStatusMapper.buildStatusResponse(gson.fromJson(str, FlagStatus.class));

                case 2: {
                    PartitionStatus partitionStatus = gson.fromJson(str, PartitionStatus.class);
                    PanelStatusResponse panelStatusResponse = new PanelStatusResponse();
                    build = panelStatusResponse;
                    // The cast requires the deserialised partitions list to be an ArrayList at
                    // runtime; the raw events are also kept in extraItems beside the converted
                    // records.
                    panelStatusResponse.partitions = (ArrayList) partitionStatus.getObjectValue().getPartitions();
                    panelStatusResponse.extraItems = partitionStatus.getObjectValue().getEvents();
                    build.setEventRecordArrayList(EventRecordMapper.toEventRecordList(partitionStatus.getObjectValue().getEvents()));
                    break;
                }

                case 3:
                    // Event messages are read through ObjectEntry and converted into a response in
                    // one call that is returned directly.
                    return EventRecordMapper.toEventsResponse(gson.fromJson(str, ObjectEntry.class).getObjectValue().getEvents(), 1);

                // Lock, thermostat and switch messages follow one pattern: copy the device and its
                // raw events into a typed response, then set event records converted from the same
                // events.
                case 4: {
                    LockStatus lockStatus = gson.fromJson(str, LockStatus.class);
                    LockStatusSignalRResponse lockResponse = new LockStatusSignalRResponse();
                    build = lockResponse;
                    lockResponse.setLock(lockStatus.getObjectValue().getLock());
                    lockResponse.setEventsList(lockStatus.getObjectValue().getEvents());
                    build.setEventRecordArrayList(EventRecordMapper.toEventRecordList(lockStatus.getObjectValue().getEvents()));
                    break;
                }

                case 5: {
                    // Thermostat payloads are read with app.device3.LockStatus, a different class
                    // from the LockStatus used in the lock case.
                    app.device3.LockStatus thermostatStatus = gson.fromJson(str, app.device3.LockStatus.class);
                    ThermostatStatusSignalRResponse thermostatResponse = new ThermostatStatusSignalRResponse();
                    build = thermostatResponse;
                    thermostatResponse.setThermostat(thermostatStatus.getObjectValue().getThermostat());
                    thermostatResponse.setEventsList(thermostatStatus.getObjectValue().getEvents());
                    build.setEventRecordArrayList(EventRecordMapper.toEventRecordList(thermostatStatus.getObjectValue().getEvents()));
                    break;
                }

                case 6: {
                    // Switch payloads are read with app.status.ZoneStatus, not the alarm
                    // ZoneStatus class used for zone messages.
                    app.status.ZoneStatus switchStatus = gson.fromJson(str, app.status.ZoneStatus.class);
                    SwitchStatusSignalRResponse switchResponse = new SwitchStatusSignalRResponse();
                    build = switchResponse;
                    switchResponse.setAutomationSwitch(switchStatus.getObjectValue().getAutomationSwitch());
                    switchResponse.setEventsList(switchStatus.getObjectValue().getEvents());
                    build.setEventRecordArrayList(EventRecordMapper.toEventRecordList(switchStatus.getObjectValue().getEvents()));
                    break;
                }

                case 7: {
                    BleEnableStatus bleEnableStatus = gson.fromJson(str, BleEnableStatus.class);
                    CountResponse countResponse = new CountResponse();
                    build = countResponse;
                    // Only the BLE enable value is copied; this case sets no event records.
                    countResponse.bleEnableStatus = bleEnableStatus.getObjectValue().getBleEnableStatus();
                    break;
                }

                default:
                    return zonesResponse;
            }
            // Only cases that break instead of returning reach here, and each of them has assigned
            // build.
            zonesResponse = build;
            return zonesResponse;

        } catch (JsonSyntaxException e) {
            CameraUtils.logDebug("a", android.support.v4.media.b_2.f("exception is being fired with == ").append(e.getMessage()).toString());
            return zonesResponse;

        }
    }

    /**
     * For 1.0 messages the string is parsed as JSON three times: here, in createResponseModel's
     * type lookup, and again when the type is set below.
     */
    public BaseResponseModel parseResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = (String) jSONObject.get("Version");
            if ("1.0".equalsIgnoreCase(string)) {
                BaseResponseModel createResponseModel = createResponseModel(str);
                CameraUtils.logDebug("a", "Response parsed with version 1 " + createResponseModel);
                // A non-null model has its objectType set from the message; a null model is passed
                // back for the caller to handle.
                if (createResponseModel != null) {
                    createResponseModel.setObjectType(getObjectType(str));
                    return createResponseModel;
                }
                return createResponseModel;
            } else if ("2.0".equalsIgnoreCase(string)) {
                CameraUtils.logDebug("a", "SignalR data parsed with version 2");
                // The same JSON is deserialised twice, once to keep the event's TypeId for the
                // fallback below and once as input to toResponseModel.
                SignalrEvent signalrEvent = this.gson.fromJson(jSONObject.toString(), SignalrEvent.class);
                BaseResponseModel responseModel = AppSession.toResponseModel(this.gson.fromJson(jSONObject.toString(), SignalrEvent.class));
                CameraUtils.logDebug("a", "Response parsed with version 2 " + responseModel + " type: " + responseModel.getObjectType());
                // When the mapper leaves no object type, the event's TypeId fills it, so version 2
                // results carry a type like version 1 results.
                if (responseModel.getObjectType() == null) {
                    responseModel.setObjectType(signalrEvent.getTypeId());
                }
                return responseModel;
            } else {
                CameraUtils.logDebug("a", "Recieved different version");
                return null;
            }
        } catch (JSONException e) {
            CameraUtils.logError("a", android.support.v4.media.b_2.f("JSON exception - ").append(e.getMessage()).toString());
            return null;
        }
    }
}

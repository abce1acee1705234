/*
 * Converts an event-classes reply into an EventSettingsResponse for a ResponseCallback. onSuccess
 * first parses the location-limitations string into two flags, then copies the event types of the
 * first class 20000. It then handles the first class 10000: its types are copied, known trigger
 * codes set SceneFlags from a capability bit, and the modifiers of triggers 10100 and 10101 are
 * matched against zones from PartitionSyncManager. In the output, class 20000 types come before
 * class 10000 types. Errors go to the same callback under the request's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import app.callback.PartitionSyncManager;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.unicorn.helpers.UnicornFormHelper;
import callback.ResponseCallback;
import event2.EventClass;
import event2.EventClassesResponse;
import event2.EventModifier;
import event2.EventSettingsResponse;
import event2.EventType;
import requests.CameraStatusRequest;
import scene.SceneFlags;
import scene.ZoneEventModifierCapability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import app.camera.util.CameraUtils;

public class EventMetadataCallback extends RetryCallback<EventClassesResponse> {

    public final ResponseCallback callback;
    public final CameraStatusRequest request;

    public EventMetadataCallback(int maxRetries, int retryCodes[], ResponseCallback callback,
                              CameraStatusRequest request) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logDebug("b", "onApiException: " + exception);
        callback.onSuccess(request.getApiKey(), exception);
    }

    @Override
    public void onSuccess(EventClassesResponse response) {
        CameraUtils.logDebug("b", "getEventmetadata response sucess:" + response.getResultData());
        ResponseCallback callback = this.callback;

        EventSettingsResponse response0 = new EventSettingsResponse();
        CameraUtils.logInfo("d", "EventMetaData Rest Response:" + response);
        // The limitations string is a list of key=value pairs separated by &; a value of 1 means
        // true and any other integer means false. For SunriseSunset=1&Randomize=0, the map gets
        // SunriseSunset true and Randomize false.
        String links = response.getLocationLimitations();
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        if (links != null) {
            StringTokenizer st = new StringTokenizer(links, "&");

            String qp1;

            while (st.hasMoreTokens()) {
                qp1 = st.nextToken();
                if (qp1.contains("=")) {
                    // Pairs that do not split into exactly two parts are skipped, for example
                    // a=b=c, or a= because split drops the trailing empty part. A non-numeric
                    // value makes Integer.valueOf throw NumberFormatException.
                    String[] qps = qp1.split("=");
                    if (qps.length == 2) {
                        boolean enabled = Integer.valueOf(qps[1]).intValue() == 1;
                        map.put(qps[0], enabled);
                    }
                }
            }
        }
        // A key missing from the string makes map.get return null, and that null is what gets
        // passed on.
        response0.setLocal(map.get("SunriseSunset"));
        response0.setSynced(map.get("Randomize"));
        int count = 0;
        while (count < response.getEventClasses().size()) {
            EventClass eventClass = (EventClass) response.getEventClasses().get(count);

            // Only the first class with id 20000 is used, since the break skips any later one.
            // Each of its types is copied with sort order 20000, keeping only the description and
            // id.
            if (eventClass.getEventClassId().intValue() == 20000) {
                int index = 0;
                while (index < eventClass.getEventTypes().size()) {
                    EventType source = (EventType) eventClass.getEventTypes().get(index);
                    EventType et = new EventType();
                    et.setSortOrder(20000);
                    CameraUtils.logDebug("d", "EventTypeID :" + source.getEventTypeId());
                    CameraUtils.logDebug("d", "EventTypeDescription :" + source.getDescription());
                    et.setDescription(source.getDescription());
                    et.setEventTypeId(source.getEventTypeId());
                    response0.getEventTypes().add(et);
                    ++index;
                }
                break;
            }
            ++count;
        }

        // The counter is reset so the second scan starts again from the first class.
        count = 0;

        while (count < response.getEventClasses().size()) {
            EventClass sceneFlagsClass = (EventClass) response.getEventClasses().get(count);
            // Classes other than 10000 are skipped. After the first 10000 class is handled the
            // loop breaks, so a reply without one leaves settings and items unset.
            if (sceneFlagsClass.getEventClassId().intValue() != 10000) {
                ++count;
                continue;
            }
            SceneFlags et = new SceneFlags();
            // Modifiers of the trigger types 10100 and 10101
            ArrayList<EventModifier> eventModifiers = null;
            ArrayList<EventModifier> eventModifiers1 = null;
            int index = 0;
            while (index < sceneFlagsClass.getEventTypes().size()) {
                EventType source = (EventType) sceneFlagsClass.getEventTypes().get(index);
                EventType et1 = new EventType();

                et1.setSortOrder(10000);
                CameraUtils.logDebug("d", "EventTypeID :" + source.getEventTypeId());
                CameraUtils.logDebug("d", "EventTypeDescription :" + source.getDescription());

                // An event type counts as a known trigger when some alias from UnicornFormHelper
                // maps to its id. Ids matched by no alias, or codes missing from the switch, are
                // only copied.
                for (int alias : UnicornFormHelper.textInputTypeAliases()) {
                    if (UnicornFormHelper.textInputTypeCode(alias) == source.getEventTypeId()) {
                        // Bit 2 of the capabilities marks the trigger as executable
                        boolean canExecute = (source.getCapabilities() & 2L) != 0L;
                        // For example, capabilities 6 give 6 & 2 = 2, so canExecute is true;
                        // capabilities 5 give 0, so it is false.
                        CameraUtils.logDebug("d", "canexecute =" + canExecute + ", trigger= " + source.getEventTypeId()
                                + ", int= " + source.getCapabilities());
                        switch (UnicornFormHelper.textInputTypeCode(alias)) {
                            case 10100:
                                // This reads the same element as source, so eventModifiers gets
                                // its modifiers; if several types match 10100, the last one wins.
                                eventModifiers = ((EventType) ((EventClass) response.getEventClasses().get(count)).getEventTypes().get(index)).getModifiers();
                                break;
                            case 10101:
                                eventModifiers1 = ((EventType) ((EventClass) response.getEventClasses().get(count)).getEventTypes().get(index)).getModifiers();
                                break;
                            case 10104:
                                et.setSynced(canExecute);
                                break;
                            case 10203:
                                et.setOnHold(canExecute);
                                break;
                            case 10218:
                                et.setActive(canExecute);
                                break;
                            case 10222:
                                et.setDealerCreated(canExecute);
                                break;
                            case 10200:
                                et.setNew(canExecute);
                                break;
                            case 10201:
                                et.setRunnable(canExecute);
                                break;
                        }
                    }
                }
                // Every type of class 10000 is copied with sort order 10000, after the class 20000
                // types, whether or not it matched a trigger.
                et1.setDescription(source.getDescription());
                et1.setEventTypeId(source.getEventTypeId());
                response0.getEventTypes().add(et1);
                ++index;

            }
            response0.setSettings(et);
            CameraUtils.logDebug("d", "processEventModifiers");
            ArrayList<ZoneInfo> zoneInfos = new ArrayList<>();
            // A missing PartitionSyncManager leaves the empty list and so gives empty items,
            // whereas a manager that returns a null zone list makes items null.
            if (PartitionSyncManager.getInstance() != null) {
                zoneInfos = PartitionSyncManager.getInstance().getZoneInfoList();
            } else {
                CameraUtils.logDebug("d", "processEventModifiers PartitionSyncManager instance is null");
            }

            ArrayList<ZoneEventModifierCapability> capabilities = new ArrayList<>();
            if (zoneInfos == null) {
                capabilities = null;
            } else {
                // Each zone gets one capability recording whether its id appears among the 10100
                // modifiers and among the 10101 modifiers. Zone 7, with 10100 modifier ids 3 and 7
                // and 10101 id 5, yields true and false. A trigger absent from the reply leaves
                // its flag false.
                for (ZoneInfo zoneInfo : zoneInfos) {
                    boolean inFirstModifiers = false;
                    if (eventModifiers != null) {
                        for (int j = 0; j < eventModifiers.size(); j++) {
                            // The instanceof test is also false for a null element, so null
                            // entries in the modifier list are passed over.
                            if (eventModifiers.get(j) instanceof EventModifier
                                    && eventModifiers.get(j).getEventModifierId().intValue() == zoneInfo.getZoneId()) {
                                inFirstModifiers = true;
                                break;
                            }
                        }
                    }

                    boolean inSecondModifiers = false;
                    if (eventModifiers1 != null) {
                        for (int i = 0; i < eventModifiers1.size(); i++) {
                            if (eventModifiers1.get(i) instanceof EventModifier
                                    && eventModifiers1.get(i).getEventModifierId().intValue() == zoneInfo.getZoneId()) {
                                inSecondModifiers = true;
                                break;
                            }
                        }
                    }

                    capabilities.add(new ZoneEventModifierCapability(zoneInfo, inFirstModifiers, inSecondModifiers));
                }
            }

            response0.setItems(capabilities);
            break;
        }


        // onResponse runs for every successful reply, even when neither class was found.
        callback.onResponse(response0);
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        CameraUtils.logDebug("b", "onFailure: " + errorMsg);
        callback.onError(request.getApiKey(), new Exception(errorMsg));
    }
}

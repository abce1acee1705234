/*
 * Answers doorbell settings, doorbell info and zone status queries by parsing JSON files bundled
 * in the app's assets with one shared Gson. Settings and info results are memoized per device id
 * in maps that refreshCacheIfLocationChanged throws away whenever the session's current location
 * differs from the one they were built for. buildArmingRequest turns an arming asset into an
 * org.json request. A main-looper handler posts queued status strings onto MessageBus, and
 * simulateDeviceUpdate schedules that delivery two seconds after a command. Several public fields
 * and methods are aliases of the same objects, so writes through one name are seen through the
 * others.
 */
package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArraySet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.FilterZoneStatus;
import com.obrinia.wcf.GetDoorBellSettingsResult;
import com.obrinia.wcf.WebMethodResults;
import com.obrinia.wcf.WiFiDoorBellInfoResult;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.events4.AppConfig;
import doorbell.WifiDoorBellCameraListResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;
import app.camera.util.CameraUtils;
import messaging.MessageBus;
import session.SessionManager;

public class DeviceSettingsCache {
    public final String logTag = DeviceSettingsCache.class.getSimpleName();
    /**
     * Posted to MessageBus when message 111 arrives without a "signalR" string, which includes
     * every message sent by simulateDeviceUpdate.
     */
    public String pendingMessage;
    /**
     * Posted to MessageBus when message 112 arrives.
     */
    public String pendingStatusMessage;
    public final Gson jsonLoader = new Gson();
    /**
     * Settings keyed by String device id, while info and zone results are keyed by Long ids; each
     * map is replaced, not cleared, on a location change, so a map reference held elsewhere keeps
     * stale entries.
     */
    public Map<String, GetDoorBellSettingsResult> settingsCache = new HashMap<String, GetDoorBellSettingsResult>();
    public Map<Long, WiFiDoorBellInfoResult> infoCache = new HashMap<Long, WiFiDoorBellInfoResult>();
    public Map<Long, WifiDoorBellCameraListResult> zoneCache = new HashMap<Long, WifiDoorBellCameraListResult>();
    /**
     * Zero means nothing has been cached yet, and refreshCacheIfLocationChanged treats it as
     * always stale.
     */
    public Long cachedLocationId = 0L;
    /** The same Gson under the names the demo services read it by. */
    public final Gson jsonParser = jsonLoader;
    public final Gson gson = jsonLoader;
    public final String tag = logTag;
    /** The last status update built from an arming asset; DemoPanelApi sends it as "signalR". */
    public String signalRData;
    /**
     * Bound to the main looper, so the MessageBus posts run on the main thread whichever thread
     * sent the message.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what codes 111 and 112 are handled; any other code is ignored, and returning
            // false leaves the message to the Handler's own handleMessage.
            switch (msg.what) {
                case 111:
                    // Message.getData creates an empty Bundle when none is attached, so for an
                    // empty message the "signalR" lookup is null and pendingMessage is posted
                    // instead.
                    if (msg.getData() != null && msg.getData().getString("signalR") != null) {
                        String zoneStatus = msg.getData().getString("signalR");
                        MessageBus.getInstance().post(zoneStatus);
                    } else {
                        MessageBus.getInstance().post(pendingMessage);
                    }
                    break;
                case 112:
                    MessageBus.getInstance().post(pendingStatusMessage);
                    break;
            }
            return false;
        }
    });
    /** messageHandler under the name the demo services post to. */
    public final Handler handler = messageHandler;

    /**
     * Sleeps the calling thread for two seconds on every call, cached or not, then checks the
     * location and serves from the cache. The one listed id reads the "One" asset, and every other
     * id reads the "Two" asset. A null id that is not cached throws at equals. If the asset read
     * fails, Gson turns the null tree into a null result, and that null is cached and returned for
     * the id until the location changes.
     */
    public GetDoorBellSettingsResult getDoorBellSettings(Context context, String deviceId) {
        pauseTwoSeconds();
        refreshCacheIfLocationChanged();
        if (settingsCache.containsKey(deviceId)) {
            return settingsCache.get(deviceId);
        } else {
            GetDoorBellSettingsResult result;
            if (deviceId.equals("5b35d4f0beee3200071de64f")) {
                result = jsonLoader.fromJson(readAssetJson(context, "WiFiDoorBellSettingsOne.json"), GetDoorBellSettingsResult.class);
            } else {
                result = jsonLoader.fromJson(readAssetJson(context, "WiFiDoorBellSettingsTwo.json"), GetDoorBellSettingsResult.class);
            }
            settingsCache.put(deviceId, result);
            return result;
        }
    }

    /**
     * Unlike getDoorBellSettings this does not sleep. Comparing with 534045L unboxes deviceId, so
     * a null id that is not cached throws.
     */
    public WiFiDoorBellInfoResult getWiFiDoorBellInfo(Context context, Long deviceId) {
        refreshCacheIfLocationChanged();
        if (infoCache.containsKey(deviceId)) {
            return infoCache.get(deviceId);
        } else {
            WiFiDoorBellInfoResult result;
            if (deviceId == 534045L) {
                result = jsonLoader.fromJson(readAssetJson(context, "WiFiDoorBellDeviceDetailsOne.json"), WiFiDoorBellInfoResult.class);
            } else {
                result = jsonLoader.fromJson(readAssetJson(context, "WiFiDoorBellDeviceDetailsTwo.json"), WiFiDoorBellInfoResult.class);
            }
            // The avatar's creation time is stamped with the moment the entry is first built, so
            // repeated calls return the same timestamp until a location change rebuilds the entry;
            // a failed asset read leaves result null and this line throws.
            result.getWiFiDoorBellResult.Avatar.CreatedAt = com.caldeto.tc2.core.utils.DateUtils2.formatUtcIso(new java.util.Date());
            infoCache.put(deviceId, result);
            return result;
        }
    }

    public void refreshCacheIfLocationChanged() {
        // Example: a cached id of 0 always resets; with a cached 7 and a current 7 the maps are
        // kept; with a current 9 all three maps are replaced and 9 is recorded.
        if ((cachedLocationId.longValue() == 0L) || (cachedLocationId.longValue() != SessionManager.getCurrentLocation().getLocationID())) {
            settingsCache = new HashMap<String, GetDoorBellSettingsResult>();
            infoCache = new HashMap<Long, WiFiDoorBellInfoResult>();
            zoneCache = new HashMap<Long, WifiDoorBellCameraListResult>();
            cachedLocationId = SessionManager.getCurrentLocation().getLocationID();
        }
    }


    public static Animation createSlideAnimation() {
        // Moves from one own-width right of the view's place to one own-width left of it, a travel
        // of two widths, with no vertical motion.
        final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // Each pass lasts 5000 ms and restarts from the right without end, until the caller
        // cancels it.
        animation.setDuration(5000);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    public static boolean isSettingVisible(Context context, String settingKey) {
        // When loginType is 2002, only the five listed localized strings count as visible, matched
        // by string value. The set is rebuilt on every call. Every other login type shows every
        // setting.
        if (AppConfig.loginType == 2002) {
            Set<String> apartmentProduct = new ArraySet<>();
            apartmentProduct.add(context.getString(R.string.geofence));
            apartmentProduct.add(context.getString(R.string.notifications));
            apartmentProduct.add(context.getString(R.string.dealer));
            apartmentProduct.add(context.getString(R.string.skybell));
            apartmentProduct.add(context.getString(R.string.about));
            return apartmentProduct.contains(settingKey);
        }
        return true;
    }

    public WebMethodResults createSuccessResult() {
        final WebMethodResults results = new WebMethodResults();
        // Result code 0 with the text "Success".
        results.ResultCode = 0;
        results.ResultData = "Success";
        return results;
    }


    public void pauseTwoSeconds() {
        try {
            // The sleep can end early. The interrupt flag is restored after logging, so callers up
            // the stack can still see the interruption.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            CameraUtils.logError(logTag, e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    public final void pauseOneSecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            CameraUtils.logError(logTag, e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds {ObjectType, Version, ObjectValue} from an arming asset. ObjectType and ObjectValue
     * must be present, or a null dereference throws. Example: partition ids [1, 2] with state 3
     * give the Partition text
     * [{"PartitionID":1,"ArmingState":3},{"PartitionID":2,"ArmingState":3}].
     */
    public final JSONObject buildArmingRequest(JsonObject result, List<Integer> partitionIds, int armingState) {
        // Grab the top level structure

        final JsonElement objectType = result.get("ObjectType");
        final JsonElement version = result.get("Version");

        // A string JsonPrimitive prints with its quotes, so "Away" prints as "\"Away\"" and the
        // substring below keeps Away.
        final String newObjectType = objectType.toString();
        // Used to remove the quotes on the end
        final String finalObjectType = newObjectType.substring(1,
                newObjectType.length() - 1);

        // Grab the Object Value object
        final JsonObject objectValue = result.getAsJsonObject("ObjectValue");

        JsonArray eventsObject = null;
        final JsonElement eventsObjectType = objectValue.get("Events");
        // A present Events value must be a JSON array, or the cast throws ClassCastException.
        if (eventsObjectType != null)
            eventsObject = (JsonArray) eventsObjectType;
        final JsonElement locationId = objectValue.get("LocationID");
        final JsonElement deviceId = objectValue.get("DeviceID");
        final JsonElement localeId = objectValue.get("LocaleId");
        final JsonElement userId = objectValue.get("UserId");

        // Generate the parition array
        final JsonArray partitionArray = new JsonArray();
        for (final Integer id : partitionIds) {
            final JsonObject tempPartition = new JsonObject();
            // A null entry in partitionIds becomes JSON null rather than being skipped.
            JsonElement tempPartitionId = JsonNull.INSTANCE;
            if (id != null)
                tempPartitionId = new JsonPrimitive((Number) id);

            final Integer boxedArmingState = armingState;
            JsonElement tempArmingState = JsonNull.INSTANCE;
            if (boxedArmingState != null)
                tempArmingState = new JsonPrimitive((Number) boxedArmingState);

            tempPartition.add("PartitionID", tempPartitionId);
            tempPartition.add("ArmingState", tempArmingState);

            partitionArray.add(tempPartition);
        }

        final JSONObject returnObjectValue = new JSONObject();
        final JSONObject returnObject = new JSONObject();

        try {
            // The partition array is stored as its JSON text, a string value, not as a nested
            // array, so it is serialized as an escaped string.
            returnObjectValue.put("Partition", partitionArray.toString());
            // toOrgJson returns null for a missing field, and org.json's put removes the key for a
            // null value, so absent source fields are also absent here.
            returnObjectValue.put("Events", toOrgJson(eventsObject));
            returnObjectValue.put("LocationID", toOrgJson(locationId));
            returnObjectValue.put("DeviceID", toOrgJson(deviceId));
            returnObjectValue.put("LocaleId", toOrgJson(localeId));
            returnObjectValue.put("UserId", toOrgJson(userId));

            returnObject.put("ObjectType", finalObjectType);
            returnObject.put("Version", version);
            returnObject.put("ObjectValue", returnObjectValue);

        } catch (final JSONException e) {
            // On a JSONException the partly filled object is still returned.
            CameraUtils.logDebug(logTag, "Exception fired " + e);

        }

        return returnObject;
    }

    /** Converts a Gson element to the matching org.json value; a missing element stays null. */
    private static Object toOrgJson(JsonElement element) throws JSONException {
        if (element == null)
            return null;
        // Wrapping the element in brackets lets JSONArray parse any JSON value, primitives
        // included: 42 becomes "[42]" and then Integer 42, and JSON null comes back as
        // JSONObject.NULL.
        return new JSONArray("[" + element + "]").get(0);
    }

    public final JsonObject readAssetJson(Context context, String assetName) {
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (final InputStream is = context.getAssets().open(assetName)) {
            final JsonParser response = new JsonParser();
            // getAsJsonObject throws when the top level is not an object; that, a missing asset or
            // malformed JSON is caught below and yields null.
            return response.parse(new InputStreamReader(is)).getAsJsonObject();
        } catch (Exception ex) {
            CameraUtils.logErrorWithThrowable(logTag, ex.getMessage(), ex);
        }
        return null;
    }

    public final String formatTimestampOffset(int millisAgo) {
        final Calendar cal = Calendar.getInstance();
        // Subtracts the offset from the current time, so a negative value gives a future time, and
        // an int caps the offset near 24.8 days. Example: 60000 at 2:05:30 PM gives "… 02:04:30
        // PM".
        final long ms = cal.getTimeInMillis() - millisAgo;
        // 12-hour clock with an English AM/PM marker, whatever the device locale.
        final DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
        return formatter.format(new Date(ms));
    }

    public final FilterZoneStatus loadZoneStatus(Context context, String id) {
        final String zoneFileName;
        // "1" to "6" each select their own asset, and any other id falls to the default file; a
        // null id throws in the string switch. Results are parsed on every call and never cached.
        switch (id) {
            case "1":
                zoneFileName = "ZonelistBusinessPlazaInsuranceAgent.json";
                break;
            case "2":
                zoneFileName = "ZonelistBusinessPlazaChiropractor.json";
                break;
            case "3":
                zoneFileName = "ZonelistBusinessPlazaDentist.json";
                break;
            case "4":
                zoneFileName = "ZonelistBusinessPlazaFinancialAdviser.json";
                break;
            case "5":
                zoneFileName = "ZonelistBusinessPlazaPizzaParlor.json";
                break;
            case "6":
                zoneFileName = "ZonelistBusinessPlazaNailSalon.json";
                break;
            default:
                zoneFileName = "ZonelistInStateForBusinessPlaza.json";
        }
        return jsonLoader.fromJson(readAssetJson(context, zoneFileName),
                FilterZoneStatus.class);
    }

    /** readAssetJson under the names the demo services use. */
    public final JsonObject readAsset(Context context, String assetName) {
        return readAssetJson(context, assetName);
    }

    public final JsonObject readJsonAsset(Context context, String assetName) {
        return readAssetJson(context, assetName);
    }

    public final JsonObject loadJson(Context context, String assetName) {
        return readAssetJson(context, assetName);
    }

    /** The status update of buildArmingRequest for an arming asset read as a JsonElement. */
    public final JSONObject buildStatusUpdate(JsonElement asset, List<Integer> partitionIds, int armingState) {
        // The asset must be a JSON object, or getAsJsonObject throws IllegalStateException.
        return buildArmingRequest(asset.getAsJsonObject(), partitionIds, armingState);
    }

    /** formatTimestampOffset under the name the SOAP stand-in uses. */
    public final String getOffsetTime(int millisAgo) {
        return formatTimestampOffset(millisAgo);
    }

    /**
     * A device command "reaches" the device: two seconds later the last status update
     * (pendingMessage) is delivered again, as the server would after the device answers. Commands
     * within those two seconds give one delivery.
     */
    public final void simulateDeviceUpdate() {
        messageHandler.removeMessages(111);
        messageHandler.sendEmptyMessageDelayed(111, 2000L);
    }
}

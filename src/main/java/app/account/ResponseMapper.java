/*
 * Turns the login service's answers into the session state the app keeps. The access token's
 * payload is decoded and handed to SessionParser, which stores the session id. mapSessionDetails
 * checks the details, turns each location's and device's flag strings into flag objects, and
 * writes the cache fields under the cache's lock. It then hands the same list to SessionManager.
 * mapUserAuthority reads that list back, so it has no effect until locations have been set, as
 * mapSessionDetails does. The flag helpers read "Key=Value" text into a map and then into booleans
 * or ints, falling back to false or 0.
 */
package app.account;

import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.DeviceDetailsList;
import com.caldeto.tc2.core.data.model.DeviceFlags;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.core.data.model.ModuleFlags;
import com.caldeto.tc2.core.data.model.UserAuthorityResponse;
import com.caldeto.tc2.core.data.model.UserFeatures;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.camera.util.CameraUtils;
import app.config.SessionDetails;
import app.config.SessionDetailsResponse;
import app.config.SingleStringResponse;
import app.error.ApiException;
import app.session2.CommonCache;
import session.SessionManager;

/**
 * Turns the login service's answers into the session the app keeps: the session id from the
 * access token, the user, the locations with their devices and flags, and the user's authority on
 * each partition.
 */
public final class ResponseMapper {
    private static final String TAG = "ResponseMapper";

    private ResponseMapper() {
    }

    /** Keeps the session that the access token belongs to (its SessionID claim). */
    public static void parseTokenResponse(String accessToken) throws JSONException {
        // SessionParser throws JSONException when the payload is null or has no SessionID claim,
        // so a token without it fails here and leaves the cached session id unchanged.
        SessionParser.parse(TokenResponse.decodePayload(accessToken));
    }

    /**
     * Stores the session details (session id, user, module flags, privacy statement URL and the
     * locations, with their module and device flags parsed) and answers the login request (1).
     *
     * @throws ApiException when the answer carries no session details
     */
    public static SingleStringResponse mapSessionDetails(SessionDetailsResponse response) throws ApiException {
        SessionDetails details = response != null ? response.getSessionDetailsResult() : null;
        if (details == null) {
            // A null response still yields an ApiException, with the fixed code -999 and text;
            // otherwise the response's own result code and data are carried.
            throw new ApiException(response != null ? response.getResultCode() : -999,
                    response != null ? response.getResultData() : "No session details");
        }
        // A null location list becomes an empty one, so the loop, the cache, SessionManager and
        // the size log all see a list and never null.
        ArrayList<Location> locations = details.getLocations() != null ? details.getLocations() : new ArrayList<>();
        for (Location location : locations) {
            // Flags are parsed before the locations are cached, so any reader of the cache or
            // SessionManager finds the flag objects already set.
            location.setLocationModuleFlags(new LocationModuleFlags(location.getLocationModuleFlagsString()));
            if (location.getDeviceList() != null) {
                for (Device device : location.getDeviceList()) {
                    device.setDeviceFlags(parseDeviceFlags(device.getDeviceFlagsString()));
                }
            }
        }
        CommonCache cache = CommonCache.getInstance();
        // The singleton is the lock SessionParser also takes, so these writes and a token's
        // session id write never interleave.
        synchronized (cache) {
            // A null session id here keeps the one already taken from the token's claims rather
            // than clearing it.
            if (details.getSessionID() != null) {
                cache.sessionId = details.getSessionID();
            }
            cache.userInfo = details.getUserInfo();
            cache.userFeatures = new UserFeatures(details.getUserInfo() != null ? details.getUserInfo().getUserFeatureList() : null);
            cache.moduleFlags = new ModuleFlags(details.getModuleFlags());
            // The privacy statement link of the walkthrough is read from here.
            cache.lastAppVersion = details.getPrivacyStatementUrl();
            cache.serverLocations = locations;
        }
        // SessionManager gets the same list object that was just cached, so later changes to its
        // devices, such as mapUserAuthority's, show in both.
        SessionManager.setLocations(locations);
        CameraUtils.logDebug(TAG, "session details mapped, locations: " + locations.size());
        return new SingleStringResponse();
    }

    /**
     * Puts each device's partition authority on the matching device of the session's locations.
     */
    public static void mapUserAuthority(UserAuthorityResponse response) {
        // A missing response or device list leaves every device as it was.
        if (response == null || response.getDeviceDetailsList() == null) {
            return;
        }
        ArrayList<Location> locations = SessionManager.getLocationList();
        if (locations == null) {
            return;
        }
        // Each entry is checked against every device of every location, so a device ID that
        // appears in two locations gets the authority list in both; when entries repeat an ID, the
        // later entry wins.
        for (DeviceDetailsList entry : response.getDeviceDetailsList()) {
            for (Location location : locations) {
                if (location.getDeviceList() == null) {
                    continue;
                }
                for (Device device : location.getDeviceList()) {
                    if (device.getDeviceID() == entry.getDeviceID()) {
                        device.setPartitionAuthorityList(entry.getPartitionAuthorityList());
                    }
                }
            }
        }
    }

    /** Key=Value pairs separated by commas, as the service sends flags. */
    public static Map<String, String> parseFlags(String flags) {
        // The map is new on each call and is empty for null input, so callers can look up keys
        // without a null check.
        Map<String, String> values = new HashMap<>();
        if (flags == null) {
            return values;
        }
        // Each pair is split at its first '=', and key and value are trimmed. For example, "A=1, B
        // = true,=x,C,K=a=b" gives A→"1", B→"true", K→"a=b"; "=x" is dropped because its '=' is at
        // index 0, and "C" has no '='. A repeated key keeps its last value.
        for (String pair : flags.split(",")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
            }
        }
        return values;
    }

    /**
     * A key missing from the string leaves its boolean false and its number 0, so an empty or null
     * string gives a DeviceFlags with every field at that default.
     */
    public static DeviceFlags parseDeviceFlags(String flags) {
        Map<String, String> values = parseFlags(flags);
        DeviceFlags deviceFlags = new DeviceFlags();
        deviceFlags.setKeypadSupported(isTrue(values, DeviceFlags.IS_KEYPAD_SUPPORTED));
        deviceFlags.setPromptForUserCode(isTrue(values, DeviceFlags.PROMPT_FOR_USER_CODE));
        deviceFlags.setPromptForInstallerCode(isTrue(values, DeviceFlags.PROMPT_FOR_INSTALLER_CODE));
        deviceFlags.setPromptForImportSecuritySettings(isTrue(values, DeviceFlags.PROMPT_FOR_IMPORT_SECURITY_SETTINGS));
        deviceFlags.setCalCapable(isTrue(values, DeviceFlags.CAL_CAPABLE));
        deviceFlags.setIsConnectedPanel(isTrue(values, DeviceFlags.IS_CONNECTED_PANEL));
        deviceFlags.setCanSupportMultiPartition(isTrue(values, DeviceFlags.CAN_SUPPORT_MULTI_PARTITION));
        deviceFlags.setPanelType(number(values, DeviceFlags.PANEL_TYPE));
        deviceFlags.setPartitionCount(number(values, DeviceFlags.PARTITION_COUNT));
        deviceFlags.setMaxPartitionCount(number(values, DeviceFlags.MAX_PARTITION_COUNT));
        deviceFlags.setCanSupportRapid(isTrue(values, DeviceFlags.CAN_SUPPORT_RAPID));
        deviceFlags.setShouldSendDoubleDisarm(isTrue(values, DeviceFlags.DOUBLE_DISARM_REQUIRED));
        deviceFlags.setZwaveThermostatScheduleDisabled(isTrue(values, DeviceFlags.ZWAVE_THERMOSTAT_SCHEDULE_DISABLED));
        deviceFlags.setBuiltInCameraSettingsSupported(isTrue(values, DeviceFlags.BUILT_IN_CAMERA_SETTINGS_SUPPORTED));
        deviceFlags.setAllowUserSlotEditing(isTrue(values, DeviceFlags.ALLOW_USER_SLOT_EDITING));
        deviceFlags.setArmHomeSupported(isTrue(values, DeviceFlags.ARM_HOME_SUPPORTED));
        deviceFlags.setBleDisarmCapable(isTrue(values, DeviceFlags.BLE_DISARM_CAPABLE));
        deviceFlags.setUserCodeLengthChanged(isTrue(values, DeviceFlags.USER_CODE_LENGTH_CHANGED));
        deviceFlags.setCanArmNightStay(isTrue(values, DeviceFlags.CAN_ARM_NIGHT_STAY));
        deviceFlags.setVideoOnPanelSupported(isTrue(values, DeviceFlags.VIDEO_ON_PANEL_SUPPORTED));
        deviceFlags.setUserCodeLength(number(values, DeviceFlags.USER_CODE_LENGTH));
        deviceFlags.setIsAVCEnabled(isTrue(values, DeviceFlags.IS_ALARM_VERIFY_CANCEL));
        deviceFlags.setPartitionAdded(isTrue(values, DeviceFlags.PARTITION_ADDED));
        // The BLE mode setting is read from the panel Wi-Fi reset key.
        deviceFlags.setEnableBLEMode(isTrue(values, DeviceFlags.PANEL_WIFI_RESET_SUPPORTED));
        deviceFlags.setisWifiEnrollmentSupported(isTrue(values, DeviceFlags.IS_WIFI_ENROLLMET_SUPPORTED));
        deviceFlags.setArmNightInSceneSupported(isTrue(values, DeviceFlags.ARM_NIGHT_IN_SCENE_SUPPORTED));
        deviceFlags.setCompetitorClearBypass(isTrue(values, DeviceFlags.IS_COMPETITOR_CLEAR_BYPASS));
        deviceFlags.setCanBeSentToPanel(isTrue(values, DeviceFlags.CAN_BE_SENT_TO_PANEL));
        deviceFlags.setDuplicateUserSyncStatus(number(values, DeviceFlags.DUPLICATE_USER_SYNC_STATUS));
        deviceFlags.setOnBoardingSupport(number(values, DeviceFlags.ONBOARDING_SUPPORT));
        deviceFlags.setIsNotReadySecurityStateSupported(isTrue(values, DeviceFlags.IS_NOT_READY_SECURITY_STATE_SUPPORTED));
        deviceFlags.setArmStatusWithoutExitDelayNotSupported(isTrue(values, DeviceFlags.IS_ARM_STATUS_WITHOUT_EXIT_DELAY));
        return deviceFlags;
    }

    /** "True" or "1" (in any case) is true; anything else, or no value, is false. */
    static boolean isTrue(Map<String, String> values, String key) {
        String value = values.get(key);
        // Values arrive already trimmed by parseFlags, so "TRUE" and "1" are true while "yes", "0"
        // and "01" are false.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    /** The whole number given for the key; 0 when absent or not a number. */
    static int number(Map<String, String> values, String key) {
        // A missing key passes null to parseInt, which throws NumberFormatException and so gives
        // 0. "12" gives 12, "-3" gives -3, and "1.5" or "" give 0.
        try {
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Static helpers that read the shared CommonCache, SessionManager and stored preferences to answer
 * role, capability and device questions, and that build URLs, labels and hashes for the rest of
 * the app. Role checks read the cached UserFeatures. Feature checks build on each other:
 * isSecurityFeatureEnabled goes through isPartitionAccessAllowed, and the video checks combine
 * session capabilities with flags of the location's class-1 device. setDeviceSelection writes the
 * retry count and sync time that buildHomeCardList reads later, so it has to run first for those
 * cards to appear. Other helpers wrap Android package, intent, MediaStore and asset APIs, using
 * the API 33 overloads when available, and two logout paths each end by starting LoginActivity.
 */
package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.FileObserver;
import android.provider.MediaStore;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.UserFeatures;
import com.caldeto.tc2.home.data.model.response.HomeCardDevice;
import com.caldeto.tc2.login.view.LoginActivity;

import app.analytics.AnalyticsTagger;
import build.Config;
import app.session2.CommonCache;
import app.camera3.CameraManager;
import app.events4.AppConfig;
import app.camera.model.DeviceTypeSchedule;
import app.camera.model.EventTypeCount;
import data.response.HomeCardItemList;
import app.camera.util.CameraUtils;
import app.callback.PartitionSyncManager;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import subscription.SubscriptionManager;
import app.tms.TmsToken;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppHelper {
    public static final int DEFAULT_VALUE = 0;

    /**
     * True only when user features are cached and mark the user as config administrator. With no
     * cached features the answer is false.
     */
    public static boolean hasConfigAdminRights() {
        UserFeatures userFeatures = CommonCache.getInstance().userFeatures;
        boolean z = userFeatures != null && userFeatures.isConfigAdministrator();
        return z;
    }

    public static boolean isMasterUser() {
        UserFeatures userFeatures = CommonCache.getInstance().userFeatures;
        boolean z = userFeatures != null && userFeatures.isMaster();
        return z;
    }

    /**
     * A standard user holds none of the three roles: master, user administrator or config
     * administrator. When no features are cached this returns false, so that user counts as
     * neither standard nor master.
     */
    public static boolean isStandardUser() {
        UserFeatures userFeatures = CommonCache.getInstance().userFeatures;
        boolean z = userFeatures != null && !userFeatures.isMaster() && !userFeatures.isUserAdministrator() && !userFeatures.isConfigAdministrator();
        return z;
    }

    /**
     * Compares against the same login type value that isSnackBarDisabled checks.
     */
    public static boolean isCustomDeviceModel() {
        return AppConfig.loginType == 2002;
    }

    /**
     * Stores the installed version code, or 0 when the package lookup fails. Then it compares the
     * server's latest version with Config.APPLICATION_VERSION and stores whether an update is
     * available. The stored flag is false unless the comparison proves the current version older.
     */
    public static void storeVersionInfo(Context context) {
        PackageInfo packageInfo;
        boolean isNewAppVersionAvailable = false;
        int versionCode = 0;
        try {
            // From API 33 the int-flags overload of getPackageInfo is deprecated, so the
            // PackageInfoFlags form is used there.
            if (isAndroid13OrNewer()) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            CameraUtils.logError("e0", e.getMessage());
        }
        PreferencesUtils.putIntPreference("app_version_code_key", versionCode, context);
        if (CommonCache.getInstance().latestAvailableAppVersion != null) {
            String latestAvailableVersion = CommonCache.getInstance().latestAvailableAppVersion;
            if (latestAvailableVersion != null && !latestAvailableVersion.isEmpty()) {
                CameraUtils.logDebug("e0", "latestAvailableVersion: " + latestAvailableVersion + " Config.APPLICATION_VERSION : " + Config.APPLICATION_VERSION);
                boolean currentVersionOlder = false;
                String[] latestAvailableVersionArray = latestAvailableVersion.split("\\.");
                String[] currentVersionArray = Config.APPLICATION_VERSION.split("\\.");
                int i = 0;
                try {
                    // Compares one dot-separated segment at a time and stops at the first segment
                    // that differs. "2.10.0" against "2.9.5": 2 equals 2, then 10 is greater than
                    // 9, so the current version is older. "2.9" against "2.9.5" runs out of
                    // segments with all equal, so the result is false. Missing current segments
                    // count as 0, so "3" against "2" is older.
                    for (String s : latestAvailableVersionArray) {
                        int current = i < currentVersionArray.length ? Integer.parseInt(currentVersionArray[i]) : 0;
                        if (Integer.parseInt(s) >= current) {
                            if (Integer.parseInt(s) > current) {
                                currentVersionOlder = true;
                                break;
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                } catch (NumberFormatException e) {
                    CameraUtils.logError("e0", e.getMessage());
                }
                if (currentVersionOlder) {
                    isNewAppVersionAvailable = true;
                }
            }
        }
        PreferencesUtils.putBooleanPreference("pref_is_new_version_code_key", isNewAppVersionAvailable, context);
    }

    /**
     * The custom login type always answers false. Otherwise it needs both the Security capability
     * and partition access.
     */
    public static boolean isSecurityFeatureEnabled() {
        boolean isCustomModel = isCustomDeviceModel();
        boolean z = false;
        if (!isCustomModel) {
            if (SessionManager.hasCapability("Security") && isPartitionAccessAllowed()) {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * When logged out, only keypad support decides. When logged in, a standard user leaves
     * partitionsWithinLimit false and is not master, so the method returns false before keypad
     * support is checked. A master user always reaches the keypad check.
     */
    public static boolean isPartitionAccessAllowed() {
        if (SessionManager.isLoggedIn()) {
            // Non-master users only pass when the panel's partition count does not exceed the location's
            boolean partitionsWithinLimit = false;
            if (!isStandardUser()) {
                Location currentLocation = SessionManager.getCurrentLocation();
                int featurePartitionCount = -1;
                if (!(currentLocation == null || currentLocation.getDeviceFromDeviceClass(1) == null)) {
                    featurePartitionCount = currentLocation.getDeviceFromDeviceClass(1).getDeviceFlags().getPartitionCount();
                }
                Location currentLocation2 = SessionManager.getCurrentLocation();
                // A partition count of 0 or less on the device, or no location, counts as within
                // the limit. For example, 4 partitions on the device against a location count of 2
                // fails for non-master users.
                partitionsWithinLimit = !(featurePartitionCount > 0 && currentLocation2 != null && featurePartitionCount > currentLocation2.getPartitionCount());
            }
            if (!partitionsWithinLimit && !isMasterUser()) {
                return false;
            }
        }
        return SecurityStateUtils.isKeypadSupported();
    }

    public static boolean isAndroid13OrNewer() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * A single whitespace character is rejected. The empty string and longer all-space strings
     * still match the pattern because of the '*'. Allowed characters are ASCII letters, digits,
     * space and . ! @ # _ -.
     */
    public static boolean isValidName(String text) {
        if (text.length() == 1 && text.matches("\\s+")) {
            return false;
        }
        return text.matches("^[a-zA-Z0-9 .!@#_-]*$");
    }

    public static boolean isValidIpAddress(String text) {
        return text.matches("(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})");
    }

    /**
     * Writes the values that buildHomeCardList reads. Only retryCount values 7 and 9 produce an
     * extra card there, carrying lastSyncTime.
     */
    public static void setDeviceSelection(Long lastSyncTime, int retryCount) {
        CommonCache.getInstance().lastSyncTime = lastSyncTime;
        CommonCache.getInstance().retryCount = retryCount;
    }

    /**
     * The LinkedHashMap keeps insertion order, so the class-1 device card always comes first when
     * it exists. Absolute order is numbered from 1. With that device present and retryCount 9, the
     * list holds type 1 at order 1 and type 9 at order 2. A repeated key would replace its value,
     * not add a card.
     */
    public static HomeCardItemList buildHomeCardList() {
        LinkedHashMap<Integer, Long> itemAbsoluteOrderInfo = new LinkedHashMap<>();
        HomeCardItemList itemList = new HomeCardItemList();
        ArrayList<HomeCardDevice> arrayList = new ArrayList<>();
        Device panel = null;
        if (SessionManager.getCurrentLocation() != null) {
            panel = SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1);
        }
        if (panel != null) {
            itemAbsoluteOrderInfo.put(1, panel.getDeviceID());
        }
        if (7 == CommonCache.getInstance().retryCount) {
            itemAbsoluteOrderInfo.put(7, CommonCache.getInstance().lastSyncTime);
        } else if (9 == CommonCache.getInstance().retryCount) {
            itemAbsoluteOrderInfo.put(9, CommonCache.getInstance().lastSyncTime);
        }
        int itemCount = 1;
        for (Map.Entry<Integer, Long> entry : itemAbsoluteOrderInfo.entrySet()) {
            HomeCardDevice device = new HomeCardDevice();
            device.setDeviceInfo(entry.getValue(), -1L, -1L, -1);
            device.setCardType(entry.getKey());
            int c = itemCount;
            itemCount++;
            device.setAbsoluteOrder(c);
            arrayList.add(device);
        }
        itemList.setItemOrderInfo(arrayList);
        return itemList;
    }

    /**
     * The dirty flag makes this run once per cache. A later call sees dirty set and does nothing.
     * When the app is in the background, nothing happens and dirty stays false, so a later call
     * can still log out.
     */
    public static void logoutOnCacheClear(Context context) {
        CameraUtils.logDebug("e0", "appLogoutOnCacheClearing:" + UIUtils.isAppInForeground(context));
        if (UIUtils.isAppInForeground(context) && !CommonCache.getInstance().dirty) {
            CameraUtils.logDebug("e0", "Sending logout command");
            CommonCache.getInstance().dirty = true;
            SubscriptionManager.INSTANCE.clearSubscriptions();
            final Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
            // NEW_TASK lets this start from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            int sessionTimeMs = AppHelper.getSessionTimeoutMs();
        }
    }

    /**
     * Stops the logcat capture process and its file observer before clearing the shared writer
     * instance, so nothing keeps writing after logout. It then clears the session through UIUtils
     * and opens the login screen.
     */
    public static void performLogoutCleanup(Context context) {
        CameraUtils.logDebug("e0", "doLogoutCleanUp activity: " + context);
        SubscriptionManager.INSTANCE.clearSubscriptions();
        LogcatFileWriter logcatFileWriter = LogcatFileWriter.getInstance();
        if (logcatFileWriter.logcatProcess != null) {
            if (logcatFileWriter.debugEnabled) {
                CameraUtils.logInfo("p", "Check completed stopping File init process");
            }
            logcatFileWriter.logcatProcess.destroy();
        }
        FileObserver fileObserver = logcatFileWriter.fileObserver;
        if (fileObserver != null) {
            fileObserver.stopWatching();
            logcatFileWriter.fileObserver = null;
        }
        LogcatFileWriter.instance = null;
        UIUtils.logout(context, false, false);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", true);
        // The login screen becomes the only activity in the new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
        context.startActivity(intent);
    }

    /**
     * Returns 30 minutes (1,800,000 ms) once widgets are loaded, and 5 minutes (300,000 ms) before
     * that.
     */
    public static int getSessionTimeoutMs() {
        if (CommonCache.getInstance().widgetsLoaded) {
            return 30 * 60 * 1000;
        }
        return 60 * 5 * 1000;
    }

    /**
     * A null id gives an empty string rather than a URL. The %1s conversion has width 1, so the id
     * is inserted unchanged.
     */
    public static String buildLatestSnapshotUrl(String deviceId) {
        if (deviceId == null) {
            return "";
        }
        return AnalyticsTagger.mediaServicesUrl + String.format("clip/api/v1/devices/%1s/snapshots/latest", deviceId);
    }

    /**
     * Looks for the type id in every schedule's type list and returns that entry's count. The
     * break leaves only the inner loop, so scanning continues through later schedules and the last
     * match found is returned. Returns null when the shared list is null or nothing matches.
     */
    public static Integer findIdByName(String name) {
        CameraManager cameraManager = CameraManager.instance;
        ArrayList<DeviceTypeSchedule> devices = CameraManager.devices;
        Integer deviceId = null;
        if (devices != null) {
            for (DeviceTypeSchedule deviceType : devices) {
                for (EventTypeCount eventTypes : deviceType.getDeviceTypes()) {
                    String typeId = eventTypes.getTypeId();
                    if (typeId != null && typeId.equals(name)) {
                        deviceId = eventTypes.getCount();
                        break;
                    }
                }
            }
        }
        return deviceId;
    }

    /**
     * Returns 0 when the type is unknown. The lookup runs twice when it succeeds.
     */
    public static int getEdimaxDeviceId() {
        if (findIdByName("home.dt.edimax") != null) {
            return findIdByName("home.dt.edimax").intValue();
        }
        return 0;
    }

    public static int getSkybellDeviceId() {
        if (findIdByName("home.dt.skybell") != null) {
            return findIdByName("home.dt.skybell").intValue();
        }
        return 0;
    }

    public static int getUnicornDeviceId() {
        if (findIdByName("home.dt.unicorn") != null) {
            return findIdByName("home.dt.unicorn").intValue();
        }
        return 0;
    }


    /**
     * Returns -1 when there is no current location or it has no class-1 device.
     */
    public static int getPanelType2() {
        if (!(SessionManager.getCurrentLocation() == null || SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1) == null)) {
            return SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1).getDeviceFlags().getPanelType();
        }
        return -1;
    }

    /**
     * Maps strength in steps of 20. For example, 85 gives signal_5, 45 gives signal_3, 0 to 19
     * give signal_1, and any negative value gives signal_0.
     */
    public static int getSignalIconRes(int signalStrength) {
        if (signalStrength >= 80) {
            return R.drawable.signal_5;
        }
        if (signalStrength >= 60) {
            return R.drawable.signal_4;
        }
        if (signalStrength >= 40) {
            return R.drawable.signal_3;
        }
        if (signalStrength >= 20) {
            return R.drawable.signal_2;
        }
        if (signalStrength >= 0) {
            return R.drawable.signal_1;
        }
        return R.drawable.signal_0;
    }

    /**
     * Wi-Fi needs more than 49 for optimal, and other links need more than 59. Both need more than
     * 39 for fair. For example, 55 is optimal on Wi-Fi but fair otherwise, and 39 or less is poor
     * on both.
     */
    public static int getSignalQualityLabel(boolean isWifi, int signalStrength) {
        int fairResId = R.string.fair;
        if (isWifi) {
            if (signalStrength > 39) {
                if (signalStrength > 49) {
                    return R.string.optimal;
                }
                return fairResId;
            }
        } else if (signalStrength > 39) {
            if (signalStrength > 59) {
                return R.string.optimal;
            }
            return fairResId;
        }
        return R.string.poor;
    }

    /**
     * Each line is followed by '\n', so the result ends with a newline and the original line
     * endings are normalized. The reader uses the platform default charset. The stream is closed
     * when reading finishes and when reading throws.
     */
    public static String readAssetText(String assetName, Context context) throws IOException {
        StringBuilder text = new StringBuilder();
        InputStream is = context.getAssets().open(assetName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        while (true) {
            try {
                String line = reader.readLine();
                if (line != null) {
                    text.append(line);
                    text.append('\n');
                } else {
                    is.close();
                    return text.toString();
                }
            } catch (Throwable th) {
                is.close();
                throw th;
            }
        }
    }

    public static boolean isBiometricEnabled(Context context) {
        // Moves an older "fingerprint" value to the "UseBiometric" key once and removes the old
        // key, so later calls read only the new key.
        if (PreferencesUtils.containsPreference("fingerprint", context)) {
            PreferencesUtils.putBooleanPreference("UseBiometric", PreferencesUtils.getBooleanPreference("fingerprint", context), context);
            PreferencesUtils.removePreference("fingerprint", context);
        }
        return PreferencesUtils.getBooleanPreference("UseBiometric", context);
    }

    public static boolean isLocaleFrCaOrPtBr() {
        // Builds the form "language-COUNTRY", for example "fr-CA", and compares it without regard
        // to case.
        String country = String.format(Locale.getDefault(), "%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        return "fr-CA".equalsIgnoreCase(country) || "pt-BR".equalsIgnoreCase(country);
    }

    public static boolean canResolveIntent(Context context, String intentAction) {
        Intent intent = new Intent(intentAction);
        boolean isAndroid13 = isAndroid13OrNewer();
        PackageManager packageManager = context.getPackageManager();
        // Uses the ResolveInfoFlags overload on API 33 and later. It answers true when at least
        // one activity can handle the action.
        return !(isAndroid13 ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.queryIntentActivities(intent, 0)).isEmpty();
    }

    /**
     * Returns -1 for null or non-numeric text, which cannot be told apart from the input "-1".
     */
    public static long parseLongOrDefault(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return -1;
        }
    }

    public static int parseIntOrDefault(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean isRememberMeEnabled(Context context) {
        return PreferencesUtils.getBooleanPreference("isRemember", context);
    }

    public static boolean isKeyCreated(Context context) {
        return PreferencesUtils.getBooleanPreference("isKeyCreated", context);
    }

    public static boolean isHomeCardTimestampUnset() {
        Location location = SessionManager.getCurrentLocation();
        if (location != null) {
            // Compares the location's home card timestamp with this fixed text. It is false when
            // there is no current location.
            return location.getLocationModuleFlags().getHomeCardUpdatedTimestamp().equals("1/1/1900 12:00:00 AM");
        }
        return false;
    }

    /**
     * When the Edimax type is unknown, the bound is 0, so only negative ids are below it. The same
     * holds for the Skybell and Unicorn checks below.
     */
    public static boolean isBelowEdimaxId(int deviceId) {
        return deviceId < getEdimaxDeviceId();
    }

    public static boolean isBelowSkybellId(int deviceId) {
        return deviceId < getSkybellDeviceId();
    }

    public static boolean isBelowUnicornId(int deviceId) {
        return deviceId < getUnicornDeviceId();
    }

    /**
     * False when there is no sync manager, when the location is video-only, or when no partitions
     * are available.
     */
    public static boolean hasPartitionSyncData() {
        PartitionSyncManager partitionSyncManager = PartitionSyncManager.getInstance();
        if (partitionSyncManager == null) {
            CameraUtils.logDebug("e0", "PartitionSyncManager instance is null");
            return false;
        }
        CameraUtils.logDebug("e0", "isVideoOnlyLocation: " + isVideoOnlyLocation() + " partitionSyncManager: " + PartitionSyncManager.getInstance());
        // The list of available partitions is cast to ArrayList before checking whether it is
        // empty.
        return (isVideoOnlyLocation() || PartitionSyncManager.getInstance() == null || ((ArrayList) PartitionSyncManager.getInstance().getAvailablePartitions()).isEmpty()) ? false : true;
    }

    /** The result of a check that found nothing wrong. */
    public static final int VALUE_NO_ERROR = 0;

    /** The ids of a selection as a set, or null when nothing was selected (null array). */
    public static java.util.HashSet<Long> toHashSet(long[] ids) {
        if (ids == null) {
            return null;
        }
        java.util.HashSet<Long> set = new java.util.HashSet<>();
        for (long id : ids) {
            set.add(id);
        }
        return set;
    }

    /** The panel sync bar is not offered in Test Drive (login type 2002): its demo panel needs no sync. */
    public static boolean isSnackBarDisabled() {
        return AppConfig.loginType == 2002;
    }

    /**
     * Any one of the three video-related capabilities is enough.
     */
    public static boolean hasVideoSupport() {
        if (SessionManager.hasCapability("Video") || SessionManager.hasCapability("DoorBellSupported") || SessionManager.hasCapability("UnicornSupported")) {
            return true;
        }
        return false;
    }

    /**
     * Requires the class-1 device's video-on-panel flag. After that, a master user passes, and
     * other users pass only when the location is a partition manager.
     */
    public static boolean isVideoOnPanelAvailable() {
        Device panel;
        Location location = SessionManager.getCurrentLocation();
        boolean isVideoOnPanelSupported = false;
        boolean isPartitionMgmtEnabled = false;
        if (!(location == null || (panel = location.getDeviceFromDeviceClass(1)) == null)) {
            isVideoOnPanelSupported = panel.getDeviceFlags().isVideoOnPanelSupported();
            isPartitionMgmtEnabled = location.isPartitionManager();
        }
        if (!isVideoOnPanelSupported) {
            return false;
        }
        if (isMasterUser() || isPartitionMgmtEnabled) {
            return true;
        }
        return false;
    }

    /** The session has smart home (SmartHome feature). */
    public static boolean isSHEnabled() {
        return SessionManager.isFeatureEnabled("SmartHome");
    }

    /**
     * The camera-on-panel introduction of the selected location is still to be shown: video on
     * the panel is available and the location has not had it (its CameraPartitionFTUE flag).
     */
    public static boolean isWalkThroughPending() {
        Location location = SessionManager.getCurrentLocation();
        return location != null && isVideoOnPanelAvailable() && location.getLocationModuleFlags() != null
                && !location.getLocationModuleFlags().isCameraPartitionFtueShown();
    }

    /**
     * True only when the session has neither Security nor Automation and at least one video
     * capability from hasVideoSupport.
     */
    public static boolean isVideoOnlyLocation() {
        if (SessionManager.hasCapability("Security") || SessionManager.hasCapability("Automation") || !hasVideoSupport()) {
            return false;
        }
        return true;
    }

    /**
     * Each value is boxed before the set is built, so duplicates collapse: {3, 3, 5} gives {3, 5}.
     * A null array gives null, not an empty set.
     */
    public static HashSet<Long> toLongSet(long[] arr) {
        if (arr == null) {
            return null;
        }
        Long[] setArr = new Long[arr.length];
        for (int i = 0; i < arr.length; i++) {
            setArr[i] = arr[i];
        }
        return new HashSet<>(Arrays.asList(setArr));
    }

    /**
     * 0 is checked before the switch. Codes not listed return null, so callers must handle a
     * missing label. Four different codes map to "Alarm Cancel".
     */
    public static String getAlarmStatusText(int responseCode) {
        if (responseCode == 0) {
            return "Disarmed - Not ready";
        }
        switch (responseCode) {
            case 10104:
                return "Sensor Alarm";
            case 10107:
                return "Bypass Cleared";
            case 10126:
            case 10127:
            case 10128:
                return "Alarm Cancel";
            case 10200:
                return "Disarmed";
            case 10201:
                return "Armed Away";
            case 10202:
                return "Armed Away Bypass";
            case 10203:
                return "Armed Stay";
            case 10204:
                return "Armed Stay Bypass";
            case 10205:
                return "Armed Away Instant";
            case 10206:
                return "Armed Away Instant Bypass";
            case 10209:
                return "Armed Stay Instant";
            case 10210:
                return "Armed Stay Instant Bypass";
            case 10211:
                return "Disarmed Bypass";
            case 10213:
                return "Alarm Cancel";
            case 10216:
                return "Alarm Silenced";
            case 10218:
                return "Armed Night Stay";
            case 10219:
                return "Armed Night Stay Bypass";
            case 10220:
                return "Armed Night Stay Instant";
            case 10221:
                return "Armed Night Stay Instant Bypass";
            case 10222:
                return "Armed Custom";
            case 10223:
                return "Armed Custom Bypass";
            case 10224:
                return "Armed Custom Instant";
            case 10225:
                return "Armed Custom Instant Bypass";
            case 10230:
                return "Armed Home";
            case 10231:
                return "Armed Home Bypass";
            case 10232:
                return "Armed Home Instant";
            case 10233:
                return "Armed Home Instant Bypass";
            default:
                return null;
        }
    }

    /** The text with its first letter in upper case ("offline" gives "Offline"); null and "" stay as they are. */
    public static String capitalizeFirst(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        return s.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + s.substring(1);
    }

    /**
     * Expects a non-empty string. The first character and each character after whitespace are
     * upper-cased, and all others stay as they are. "front door" gives "Front Door", and "iPHONE"
     * is unchanged.
     */
    public static String capitalizeWords(String s) {
        char[] c = s.toCharArray();
        c[0] = Character.toUpperCase(c[0]);
        int i = 1;
        while (i < c.length) {
            if (Character.isWhitespace(c[i - 1])) {
                c[i] = Character.toUpperCase(c[i]);
            }
            i++;
        }
        return new String(c);
    }

    /**
     * Returns null when neither bell failed. When both failed, the two names are joined with ", "
     * and passed as the single format argument of the supervision-failure text.
     */
    public static String getBellFailureMessage(Context context, boolean bell1fail, boolean bell2fail) {
        if (!bell1fail && !bell2fail) {
            return null;
        }
        String bellName = "";
        if (bell1fail && bell2fail) {
            bellName = context.getString(R.string.bell_1) + ", " + context.getString(R.string.bell_2);
        } else if (bell1fail) {
            bellName = context.getString(R.string.bell_1);
        } else {
            bellName = context.getString(R.string.bell_2);
        }
        return String.format(context.getString(R.string.bell_supervision_failure), new Object[]{bellName});
    }

    /**
     * Hashes the value followed by the salt as UTF-8 with SHA-256 and returns standard Base64.
     * Null or empty input, or a digest failure, gives an empty string.
     */
    public static String computeSaltedSha256(String value, String salt) {
        CameraUtils.logDebug("e0", "computeSHA256HashUsingSalt value=" + value + " salt=" + salt);
        if (value == null || salt == null || value.isEmpty() || salt.isEmpty()) {
            return "";
        }
        byte[] bytes = (value + salt).getBytes(StandardCharsets.UTF_8);
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            CameraUtils.logDebug("e0", "computeSHA256HashUsingSalt exception occured while hashing, resutl empty string. error=" + e.getMessage());
            return "";
        }
    }

    /**
     * The salt is 12 random characters, and the clientId is the salted hash of the cached user id
     * with '+' written as %2B for the URL. With isQuery true, a new query string starts with
     * token, clientId and salt. Otherwise clientId and salt are appended to an existing query
     * without a token. A null token gives an empty token value.
     */
    public static String appendAuthParams(String baseUrl, TmsToken token, Boolean isQuery) {
        String salt = generateRandomString(12);
        String clientId = computeSaltedSha256(String.valueOf(CommonCache.getInstance().userInfo.getUserID()), salt).replace("+", "%2B");
        String tmsToken = token != null ? token.token : "";
        StringBuilder sb = new StringBuilder(baseUrl);
        if (isQuery.booleanValue()) {
            sb.append("?");
            sb.append("token");
            sb.append("=" + tmsToken + "&");
            sb.append("clientId");
            sb.append("=" + clientId + "&");
            sb.append("salt");
            sb.append("=" + salt);
        } else {
            sb.append("&");
            sb.append("clientId");
            sb.append("=" + clientId + "&");
            sb.append("salt");
            sb.append("=" + salt);
        }
        return sb.toString();
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits using SecureRandom. A
     * length of 0 gives "".
     */
    public static String generateRandomString(int len) {
        CameraUtils.logDebug("e0", "generateRandomAlphaNumericString len=" + len);
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        SecureRandom random = new SecureRandom();
        StringBuilder result = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            result.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return result.toString();
    }

    /**
     * Deletes every MediaStore entry whose path contains the search text, one URI at a time.
     */
    public static void deleteMediaByName(String searchString, Context context) {
        Iterator<Uri> it = findMediaUrisByName(searchString, context).iterator();
        while (it.hasNext()) {
            context.getContentResolver().delete(it.next(), null, null);
        }
    }

    /**
     * The search text is passed as a bound LIKE argument wrapped in '%', so it matches anywhere in
     * the file path of external storage files. The cursor is closed after reading.
     */
    public static ArrayList<Uri> findMediaUrisByName(String searchString, Context context) {
        ArrayList<Uri> uris = new ArrayList<>();
        String selection = "_data like ? ";
        String selectionArgs = "%" + searchString + "%";
        String[] projection = {"_id"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, new String[]{selectionArgs}, null, null);
        if (cursor != null) {
            CameraUtils.logDebug("e0", "Files count in " + searchString + " = " + cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getColumnIndex("_id");
                if (id != 1) {
                    uris.add(MediaStore.Files.getContentUri("external", cursor.getInt(id)));
                }
            }
            cursor.close();
        }
        return uris;
    }

    /**
     * Falls back to "image" when the query returns no row or no display name column. The cursor is
     * closed in both cases.
     */
    public static String getDisplayName(Uri uri, Context context) {
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        String filename = "image";
        if (returnCursor != null && returnCursor.moveToFirst()) {
            int nameIndex = returnCursor.getColumnIndex("_display_name");
            if (nameIndex != -1) {
                filename = returnCursor.getString(nameIndex);
            }
        }
        if (returnCursor != null) {
            returnCursor.close();
        }
        return filename;
    }

    /**
     * Returns null when the URI cannot be opened or the stream does not decode as an image.
     */
    public static Bitmap decodeBitmapFromUri(Uri uri, Context context) {
        Bitmap bitmap = null;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            CameraUtils.logDebug("e0", "Exception while decoding bitmap for Uri " + uri.toString());
        } catch (IOException e) {
            CameraUtils.logDebug("e0", "Exception while closing inputstream " + e.toString());
        }
        return bitmap;
    }

    /**
     * Keeps only the last numDigits characters before parsing. For example, "ABC12345" with 3
     * gives 345, and "42" with 3 parses the whole string as 42. Empty input, fewer than 1 digit,
     * or non-numeric text gives 0.
     */
    public static int parseTrailingDigits(String input, int numDigits) {
        if (input == null || input.isEmpty() || numDigits < 1) {
            return 0;
        }
        try {
            if (input.length() > numDigits) {
                return Integer.parseInt(input.substring(input.length() - numDigits));
            }
            return Integer.parseInt(input);
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    /**
     * A timestamp of 0 gives "0". Otherwise the elapsed time is truncated to whole seconds, so
     * 2,500 ms ago gives "2".
     */
    public static String getSecondsSince(long timestampMs) {
        long now = System.currentTimeMillis();
        return String.valueOf(timestampMs != 0 ? TimeUnit.MILLISECONDS.toSeconds(now - timestampMs) : 0);
    }

    public static Intent createRequestIntent(Integer requestCode) {
        Intent resultIntent = new Intent();
        // An Integer object selects the Serializable overload of putExtra, so a null request code
        // is stored as null.
        resultIntent.putExtra("requestCode", requestCode);
        return resultIntent;
    }

    /** The id of a device type by its name (for example "home.dt.edimax"), or null when unknown. */
    public static Integer getDeviceType(String name) {
        return findIdByName(name);
    }

    /**
     * Gives the same answer as isAndroid13OrNewer: API level 33 or higher.
     */
    public static boolean isTiramisuOrAbove() {
        return isAndroid13OrNewer();
    }

    /** Whole seconds since the given time in milliseconds, as text for analytics. */
    public static String getElapsedSeconds(long startMillis) {
        return String.valueOf((System.currentTimeMillis() - startMillis) / 1000);
    }

    /**
     * Whether a location with no temperature unit from the server is shown in Celsius when the
     * device is set to one of the Celsius countries (the account's default_celsius feature).
     */
    public static boolean isDefaultCelsiusEnabled() {
        return SessionManager.isFeatureEnabled("default_celsius");
    }
}

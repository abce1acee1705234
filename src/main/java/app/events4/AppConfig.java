package app.events4;

import android.content.Context;

import app.network2.MockTc2ApiService;
import app.network2.SoapApiService;
import app.partition.model.PanelStatus;

import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.RESTApiBaseErrorModel;
import com.google.gson.Gson;
import com.obrinia.wcf.svcTC2APISoap;

import retrofit2.Response;

import session.SessionManager;

/**
 * Lazily created shared holder of setup state; not thread-safe. Its static part holds the login
 * type (2001 for a normal login, 2002 for Test Drive) and the SOAP client chosen by it.
 */
public class AppConfig {
    public static final int LOGIN_TYPE_NORMAL = 2001;
    public static final int LOGIN_TYPE_TEST_DRIVE = 2002;

    public static AppConfig instance;

    /**
     * 2001 for a normal login, 2002 for Test Drive; set by setLoginType before each login.
     */
    public static int loginType = LOGIN_TYPE_NORMAL;

    /**
     * The SOAP service for the current login type: the real server for 2001, the local mock
     * answering from bundled data for 2002. soapService is the same object.
     */
    public static svcTC2APISoap soapClient;
    public static svcTC2APISoap soapService;

    private static final String DEFAULT_PROVISION_CODE = "C1";

    public String serverUrl;
    public int timeoutSeconds;
    public int retryCount;
    public int pollIntervalSeconds;

    public String sessionToken;
    public String accountId;
    public String customerId;
    /**
     * Both ids stay at -1 until they are assigned, so -1 means that no location or partition has
     * been chosen.
     */
    public int locationId = -1;
    public int partitionId = -1;

    public byte[] publicKeyBytes;
    public byte[] privateKeyBytes;
    public byte[] certificateBytes;

    public String macAddress;
    public String deviceName;
    public String provisionCode;
    /** The provisioning server's thumbprint (hex) that the camera enrolment returns. */
    public String appVersion;
    public String serialNumber;
    public String hardwareVersion;
    public String firmwareVersion;
    public int modelId;

    /** The camera's provisioning service address, as the enrolment returns it. */
    public String region;

    /** The camera's registration id, as the enrolment returns it. */
    public String locale;

    public String regionCode;
    public String brand = "ExampleBrand";

    public long lastSyncTime;

    /** The camera being set up: its device id, serial number and the name the user gave it. */
    public long deviceId;
    public String deviceSerial;
    public String cameraName;
    /** The Wi-Fi network the camera joins, as shown to the user. */
    public String networkName;
    /** How the camera connects (wired or Wi-Fi) and which setup flow runs (1018, 1019). */
    public int connectionType;
    public int connectionFlowType;
    /** The camera's live stream address once it is on line. */
    public String streamUrl;
    /** The camera's on-line status, signal strength and description from its last status read. */
    public int cameraStatus;
    public int signalStrength;
    public String cameraDescription;
    /** The temporary id the camera token is asked for during setup. */
    public String tempUuid;
    /** What the setup QR code carries: the service address, its key id and certificate. */
    public String servUrl;
    public String servCryptId;
    public String derCertKey;

    /** The wired network settings chosen during a camera setup. */
    public connection.EthernetSettings defaultConfig;

    /** What the camera reported when it connected, or why it could not. */
    public connection.ConnectionSuccessData primaryConfig;

    public connection.ConnectionFailureData secondaryConfig;


    /**
     * Camera enrollment: what the camera tells over BLE during the key handshake (its identity,
     * certificate, nonce and PIN), the phone's nonce, the verification code shown in the QR code,
     * and the site key. The provisioning details the server returns are kept in locale, region
     * and appVersion.
     */
    public String deviceIdentity;
    public String publicCertificate;
    public byte[] deviceNonce;
    public byte[] phoneNonce;
    public String devicePin;
    public String verificationCode;
    public byte[] sitePublicKeyBytes;

    public boolean debugEnabled;
    public boolean loggingEnabled;

    /**
     * Get config instance
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Makes this config the shared one again, so a screen that holds it after clearInstance keeps
     * its setup state for the steps that follow.
     */
    public void initialize() {
        instance = this;
    }

    /**
     * Clear instance
     */
    public static void clearInstance() {
        // After clearing, the next getInstance call builds a new object with every field back at
        // its default.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Get provisioning code
     */
    public String getProvisionCode() {
        // A stored code that is null or empty falls back to the default code.
        if (provisionCode == null || provisionCode.isEmpty()) {
            return DEFAULT_PROVISION_CODE;
        }
        return provisionCode;
    }

    /**
     * Sets the login type and picks the SOAP service that belongs to it.
     */
    public static synchronized void setLoginType(Context context, int type) {
        loginType = type;
        Context appContext = context != null && context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        soapClient = type == LOGIN_TYPE_TEST_DRIVE ? new MockTc2ApiService(appContext)
                : new SoapApiService(appContext);
        soapService = soapClient;
    }

    /**
     * The server addresses changed (AnalyticsTagger.setEnvironment): while the login type is the
     * given one, its SOAP client is made anew so that it talks to the new addresses. The Test
     * Drive mock is left as it is.
     */
    public static synchronized void sendEnvironmentChange(Context context, int type) {
        if (loginType == type) {
            setLoginType(context, type);
        }
    }

    /** The location that the setup works in: the selected location of the session. */
    public static long getLocationId() {
        return SessionManager.getLocationId();
    }

    public static boolean isTestDrive() {
        return loginType == LOGIN_TYPE_TEST_DRIVE;
    }

    /**
     * Reads the OAuth-style error body ({"error": ..., "error_description": ...}) of an
     * unsuccessful response. A body that is missing or not of that shape gives the HTTP status
     * code as the error and the status message as its description.
     */
    public static RESTApiBaseErrorModel parseErrorModel(Response<?> response) {
        RESTApiBaseErrorModel model = null;
        try {
            if (response.errorBody() != null) {
                String body = response.errorBody().string();
                model = new Gson().fromJson(body, RESTApiBaseErrorModel.class);
            }
        } catch (Exception e) {
            model = null;
        }
        if (model == null || model.getError() == null) {
            String description = model != null && model.getErrorDescription() != null
                    ? model.getErrorDescription() : response.message();
            model = new RESTApiBaseErrorModel(String.valueOf(response.code()), description);
        }
        return model;
    }

    /**
     * The user's authority on the panel's partitions is fetched after login only for accounts
     * with the partitions feature, at the selected location or any other: the answer covers them all.
     */
    public static boolean isUserAuthoritySupported() {
        java.util.ArrayList<Location> locations = SessionManager.getLocationList();
        for (int i = 0; locations != null && i < locations.size(); i++) {
            if (locations.get(i).getLocationModuleFlags() != null && locations.get(i).getLocationModuleFlags().isEnabled("partitions")) {
                return true;
            }
        }
        return SessionManager.isFeatureEnabled("partitions");
    }

    public static boolean isUserAuthorityEnabled() {
        return isUserAuthoritySupported();
    }

    /** The selected location's panel is split into partitions. */
    public static boolean supportsPartitions() {
        return SessionManager.isPartitionedSystem();
    }

    /**
     * The "enable partitions" prompt shows while the user's partition-manager authority on a
     * partitioned panel has not been set yet.
     */
    public static boolean showEnablePartition() {
        Location location = SessionManager.getCurrentLocation();
        return location != null && location.isPartitionManagerAuthorityNotSet() && SessionManager.isPartitionedSystem();
    }

    public static boolean isEnableNowSupported() {
        return showEnablePartition();
    }

    /**
     * Panel troubles are not listed while the panel asks for its security settings to be
     * imported: until then its trouble state is not known.
     */
    public static boolean shouldHidePanelTroubles(PanelStatus status) {
        return status == null || status.isPromptForImportSecuritySettings();
    }

    public static boolean isFailureListSuppressed(PanelStatus status) {
        return shouldHidePanelTroubles(status);
    }

    // Panel alarm summaries shared by the partitions tab, the alarm card and the alarm dialog.
    // Arming state codes: 10212 fire, 10215 carbon monoxide, 10123 police, 10124 medical and
    // 10125 fire panic, 10104, 10207 and 10216 other alarms; 10213 and 10126..10128 alarm cancel.
    // A zone whose status flags hold 256 is in alarm.

    /** The alarm state that outranked the others in the last getOverallState, or -1. */
    public static int mostFavoredState = -1;

    /** Alarm codes from the most to the least urgent: panics, fire, CO, then other alarms. */
    private static final int[] ALARM_PRIORITY = {10125, 10123, 10124, 10212, 10215, 10207, 10104, 10216};

    private static boolean isAlarmCode(int state) {
        for (int code : ALARM_PRIORITY) {
            if (code == state) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAlarmCancelCode(int state) {
        return state == 10213 || state == 10126 || state == 10127 || state == 10128;
    }

    private static boolean isArmedCode(int state) {
        return (state >= 10201 && state <= 10206) || state == 10209 || state == 10210
                || (state >= 10218 && state <= 10226) || (state >= 10230 && state <= 10233);
    }

    /** 1000 while a partition is in alarm, 1001 while one cancels an alarm, else -1. */
    public static int getAlarmState(java.util.List<com.caldeto.tc2.network.partition.Partitions> partitions) {
        boolean cancelling = false;
        if (partitions != null) {
            for (com.caldeto.tc2.network.partition.Partitions partition : partitions) {
                if (isAlarmCode(partition.getArmingState())) {
                    return 1000;
                }
                cancelling |= isAlarmCancelCode(partition.getArmingState());
            }
        }
        return cancelling ? 1001 : -1;
    }

    /** As getAlarmState; the most urgent alarm state found is kept in mostFavoredState. */
    public static int getOverallState(java.util.List<com.caldeto.tc2.network.partition.Partitions> partitions) {
        android.util.SparseIntArray counts = new android.util.SparseIntArray();
        if (partitions != null) {
            for (com.caldeto.tc2.network.partition.Partitions partition : partitions) {
                counts.put(partition.getArmingState(), counts.get(partition.getArmingState()) + 1);
            }
        }
        mostFavoredState = -1;
        for (int code : ALARM_PRIORITY) {
            if (counts.get(code) > 0) {
                mostFavoredState = code;
                break;
            }
        }
        return getAlarmState(partitions);
    }

    /**
     * Of two partitions in the same alarm state, the one whose zones went into alarm first; a
     * partition with a trigger time beats one without, and a tie keeps the first.
     */
    public static com.caldeto.tc2.network.partition.Partitions choosePartition(
            com.caldeto.tc2.network.partition.Partitions first, com.caldeto.tc2.network.partition.Partitions second,
            java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        String firstTime = firstAlarmTime(first, zones);
        String secondTime = firstAlarmTime(second, zones);
        if (secondTime != null && (firstTime == null || secondTime.compareTo(firstTime) < 0)) {
            return second;
        }
        return first;
    }

    private static String firstAlarmTime(com.caldeto.tc2.network.partition.Partitions partition,
                                         java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        String earliest = partition.getAlarmTriggerTime();
        if (zones != null) {
            for (com.caldeto.tc2.home.data.model.response.ZoneInfo zone : zones) {
                String time = zone.getAlarmTriggerTime();
                if (zone.getPartitionId() == partition.getPartitionId() && time != null
                        && (earliest == null || time.compareTo(earliest) < 0)) {
                    earliest = time;
                }
            }
        }
        return earliest;
    }

    /** One display row per partition, in the panel's order. */
    public static java.util.ArrayList<com.caldeto.tc2.partition.home.model.PartitionsDisplayData> toDisplayList(
            java.util.List<com.caldeto.tc2.network.partition.Partitions> partitions) {
        java.util.ArrayList<com.caldeto.tc2.partition.home.model.PartitionsDisplayData> rows = new java.util.ArrayList<>();
        if (partitions != null) {
            for (com.caldeto.tc2.network.partition.Partitions partition : partitions) {
                com.caldeto.tc2.partition.home.model.PartitionsDisplayData row = new com.caldeto.tc2.partition.home.model.PartitionsDisplayData(
                        partition.getPartitionName(), partition.getPartitionId(), isArmedCode(partition.getArmingState()),
                        partition.getArmingState(), partition.getCommonEnabled());
                row.hasAlarm = isAlarmCode(partition.getArmingState());
                row.nightStayEnabled = partition.isNightStayEnabled();
                row.extraStatus = partition.bypassCount;
                rows.add(row);
            }
        }
        return rows;
    }

    public static java.util.ArrayList<com.caldeto.tc2.partition.home.model.PartitionsDisplayData> toDisplayData(
            java.util.List<com.caldeto.tc2.network.partition.Partitions> partitions) {
        return toDisplayList(partitions);
    }

    /** How many partitions are in each arming state. */
    public static android.util.SparseIntArray countAlarmTypes(
            java.util.List<com.caldeto.tc2.partition.home.model.PartitionsDisplayData> partitions) {
        android.util.SparseIntArray counts = new android.util.SparseIntArray();
        if (partitions != null) {
            for (com.caldeto.tc2.partition.home.model.PartitionsDisplayData partition : partitions) {
                counts.put(partition.armingState, counts.get(partition.armingState) + 1);
            }
        }
        return counts;
    }

    /** The alarm code of each zone in alarm: 10212 for smoke or heat, 10215 for CO, else 10207. */
    public static java.util.ArrayList<Integer> mapZoneStatuses(
            java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        java.util.ArrayList<Integer> codes = new java.util.ArrayList<>();
        if (zones != null) {
            for (com.caldeto.tc2.home.data.model.response.ZoneInfo zone : zones) {
                if (zone.getZoneStates().contains(256)) {
                    int type = zone.getDeviceType();
                    codes.add(type == 4 || type == 5 ? 10212 : type == 6 ? 10215 : 10207);
                }
            }
        }
        return codes;
    }

    /** Counts each code of the list. */
    public static android.util.SparseIntArray toSparseIntArray(java.util.List<Integer> codes) {
        android.util.SparseIntArray counts = new android.util.SparseIntArray();
        for (int code : codes) {
            counts.put(code, counts.get(code) + 1);
        }
        return counts;
    }

    /**
     * The kind of alarm the counts show: the panic code (10125, 10123, 10124), 1 for fire, 2 for
     * carbon monoxide, 0 for another alarm, 3 when alarms are only being cancelled, else -1.
     */
    public static int getAlarmIconType(android.util.SparseIntArray counts) {
        for (int code : ALARM_PRIORITY) {
            if (counts.get(code) > 0) {
                return code == 10212 ? 1 : code == 10215 ? 2 : code >= 10123 && code <= 10125 ? code : 0;
            }
        }
        for (int i = 0; i < counts.size(); i++) {
            if (counts.valueAt(i) > 0 && isAlarmCancelCode(counts.keyAt(i))) {
                return 3;
            }
        }
        return -1;
    }

    public static int getAlarmType(android.util.SparseIntArray counts) {
        return getAlarmIconType(counts);
    }

    /** What happened: sent on for a panic, evacuate for fire or CO, cancelled; empty for none. */
    public static String getAlarmMessage(Context context, android.util.SparseIntArray counts) {
        switch (getAlarmIconType(counts)) {
            case 10123:
            case 10124:
            case 10125:
                return context.getString(com.adssecurity.adsaniware.R.string.central_station_notified);
            case 1:
            case 2:
                return context.getString(com.adssecurity.adsaniware.R.string.msg_evacuate_the_premises);
            case 0:
                return context.getString(com.adssecurity.adsaniware.R.string.msg_please_ensure_peoples);
            case 3:
                return context.getString(com.adssecurity.adsaniware.R.string.msg_the_alarm_has);
            default:
                return "";
        }
    }

    /** What the user is asked to do about the alarm, or null when there is nothing to ask. */
    public static String getAlarmDetails(Context context, android.util.SparseIntArray counts) {
        switch (getAlarmIconType(counts)) {
            case 10123:
            case 10124:
            case 10125:
                return context.getString(com.adssecurity.adsaniware.R.string.msg_you_may_be_contacted);
            case 1:
            case 2:
                return context.getString(com.adssecurity.adsaniware.R.string.msg_for_everyones_safety_you);
            case 0:
                return context.getString(com.adssecurity.adsaniware.R.string.msg_for_everyones_safety);
            default:
                return null;
        }
    }

    public static String getAlarmStatusName(Context context, android.util.SparseIntArray counts) {
        return getAlarmMessage(context, counts);
    }

    public static String getAlarmInstruction(Context context, android.util.SparseIntArray counts) {
        return getAlarmDetails(context, counts);
    }

    /**
     * The sensors in alarm as {partition id, name of the first sensor to trigger, partition name,
     * number of sensors in alarm}; all four null when no sensor is in alarm, null without zones.
     */
    public static String[] getFireSensorValues(Context context,
                                               java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        if (zones == null) {
            return null;
        }
        String[] values = new String[4];
        com.caldeto.tc2.home.data.model.response.ZoneInfo first = null;
        int count = 0;
        for (com.caldeto.tc2.home.data.model.response.ZoneInfo zone : zones) {
            if (zone.getZoneStates().contains(256)) {
                count++;
                String time = zone.getAlarmTriggerTime();
                if (first == null || (time != null && (first.getAlarmTriggerTime() == null
                        || time.compareTo(first.getAlarmTriggerTime()) < 0))) {
                    first = zone;
                }
            }
        }
        if (first != null) {
            Location location = SessionManager.getLocation();
            values[0] = String.valueOf(first.getPartitionId());
            values[1] = first.getZoneName(context);
            values[2] = location != null ? location.getPartitionNameMap().get(first.getPartitionId()) : null;
            values[3] = String.valueOf(count);
        }
        return values;
    }

    public static String[] getAlarmSensorDetails(Context context,
                                                 java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        return getFireSensorValues(context, zones);
    }

    public static String[] getFaultedZoneSummary(Context context,
                                                 java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        return getFireSensorValues(context, zones);
    }

    public static String[] getZoneInfo(Context context,
                                       java.util.List<com.caldeto.tc2.home.data.model.response.ZoneInfo> zones) {
        return getFireSensorValues(context, zones);
    }

    /** "Alarms by Front door 2 faulted sensors": the first sensor, then how many more are in alarm. */
    public static String buildSensorText(String sensorName, String count, Context context) {
        StringBuilder text = new StringBuilder(context.getString(com.adssecurity.adsaniware.R.string.alarms_by));
        text.append(' ').append(sensorName != null ? sensorName : "");
        int more = 0;
        try {
            more = Integer.parseInt(count) - 1;
        } catch (NumberFormatException e) {
            more = 0;
        }
        if (more > 0) {
            text.append(' ').append(context.getResources().getQuantityString(
                    com.adssecurity.adsaniware.R.plurals.faulted_sensors, more, more));
        }
        return text.toString();
    }

    public static String getOpenSensorsText(String sensorName, String count, Context context) {
        return buildSensorText(sensorName, count, context);
    }

    /** The sensor text led by the partition ("P2 Garage: Alarms by ..."), its label in bold. */
    public static android.text.SpannableStringBuilder buildPartitionSensorText(Context context, String partitionId,
                                                                              String partitionName, String sensorName, String count) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        if (!android.text.TextUtils.isEmpty(partitionId)) {
            text.append("P").append(partitionId);
            if (!android.text.TextUtils.isEmpty(partitionName)) {
                text.append(' ').append(partitionName);
            }
            text.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);
            text.append(": ");
        }
        return text.append(buildSensorText(sensorName, count, context));
    }

    /** The partition-led text on partitioned panels, the sensor text alone on others. */
    public static android.text.SpannableStringBuilder buildSensorText(Context context, String partitionId,
                                                                     String partitionName, String sensorName, String count) {
        if (SessionManager.isPartitionedSystem()) {
            return buildPartitionSensorText(context, partitionId, partitionName, sensorName, count);
        }
        return new android.text.SpannableStringBuilder(buildSensorText(sensorName, count, context));
    }

    /** Title of the panic alarm a partition is in (police, medical, fire), else the plain alarm. */
    public static int getAlarmTitleRes(int armState) {
        switch (armState) {
            case 10123:
                return com.adssecurity.adsaniware.R.string.police_alarm_sent;
            case 10124:
                return com.adssecurity.adsaniware.R.string.medical_alarm_sent;
            case 10125:
                return com.adssecurity.adsaniware.R.string.fire_alarm_sent;
            default:
                return com.adssecurity.adsaniware.R.string.alarm;
        }
    }

    public static int getAlarmIconRes(int armState, boolean enabled) {
        switch (armState) {
            case 10123:
                return com.adssecurity.adsaniware.R.drawable.ic_police_red_30x30;
            case 10124:
                return com.adssecurity.adsaniware.R.drawable.ic_medical_red_30x30;
            case 10125:
                return com.adssecurity.adsaniware.R.drawable.ic_fire_red_30x30;
            default:
                return com.adssecurity.adsaniware.R.drawable.ic_general_alarm;
        }
    }
}

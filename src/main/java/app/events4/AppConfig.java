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
    public String appVersion;
    public String serialNumber;
    public String hardwareVersion;
    public String firmwareVersion;
    public int modelId;

    public String region;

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
     * the site key, and the provisioning details the server returns for the camera.
     */
    public String deviceIdentity;
    public String publicCertificate;
    public byte[] deviceNonce;
    public byte[] phoneNonce;
    public String devicePin;
    public String verificationCode;
    public byte[] sitePublicKeyBytes;
    public String registrationId;
    public String provisioningServiceUri;
    public String provisioningServerThumbprint;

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
     * with the partitions feature.
     */
    public static boolean isUserAuthoritySupported() {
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
}

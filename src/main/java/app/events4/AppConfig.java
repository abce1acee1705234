package app.events4;

import android.content.Context;

import app.network2.MockTc2ApiService;
import app.network2.SoapApiService;

import com.caldeto.tc2.core.data.model.RESTApiBaseErrorModel;
import com.google.gson.Gson;
import com.obrinia.wcf.svcTC2APISoap;

import retrofit2.Response;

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

    public setup.EthernetSettings ethernetSettings;

    public setup.ConnectionSuccessData connectionSuccess;

    public setup.ConnectionFailureData connectionFailure;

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
}

package app.events4;

/**
 * Lazily created shared holder of setup state; not thread-safe.
 */
public class AppConfig {
    public static AppConfig instance;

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
}

/*
 * Holds the capability flags and settings of the selected device as plain mutable fields, each
 * with a getter and a setter and no checks or cross-field logic. Most fields have a public string
 * constant giving the key name that value goes by. Nothing in this class reads those keys, so a
 * constant and its field are linked only by naming. Most fields start at Java defaults (false or
 * 0), but the keypad flag starts true and the user code length starts at 4.
 */
package com.caldeto.tc2.core.data.model;

/**
 * this class is used to hold flags and values which are relavent to selected
 * device
 */
public class DeviceFlags {
    /**
     * A key string is not always the field name or the constant name, so use the literal as
     * declared. For example IS_ALARM_VERIFY_CANCEL holds "IsAVCEnabled" and
     * PANEL_WIFI_RESET_SUPPORTED holds "EnableBLEMode".
     */
    public static final String IS_KEYPAD_SUPPORTED = "IsKeypadSupported";
    public static final String PROMPT_FOR_USER_CODE = "PromptForUserCode";
    public static final String PROMPT_FOR_INSTALLER_CODE = "PromptForInstallerCode";
    public static final String PROMPT_FOR_IMPORT_SECURITY_SETTINGS = "PromptForImportSecuritySettings";
    public static final String CAL_CAPABLE = "CalCapable";
    public static final String IS_CONNECTED_PANEL = "IsConnectedPanel";
    public static final String CAN_SUPPORT_MULTI_PARTITION = "CanSupportMultiPartition";
    public static final String PANEL_VARIANT = "PanelVariant";
    public static final String PANEL_TYPE = "PanelType";
    public static final String PARTITION_COUNT = "PartitionCount";
    public static final String MAX_PARTITION_COUNT = "MaxPartitionCount";
    public static final String CAN_SUPPORT_RAPID = "CanSupportRapid";
    /**
     * The key "DoubleDisarmRequired" goes with the shouldSendDoubleDisarm field, which is read by
     * shouldSendDoubleDisarm() and written by setShouldSendDoubleDisarm.
     */
    public static final String DOUBLE_DISARM_REQUIRED = "DoubleDisarmRequired";
    public static final String ZWAVE_THERMOSTAT_SCHEDULE_DISABLED = "ZWaveThermostatScheduleDisabled";
    public static final String BUILT_IN_CAMERA_SETTINGS_SUPPORTED = "BuiltInCameraSettingsSupported";
    public static final String ALLOW_USER_SLOT_EDITING = "AllowUserSlotEditing";
    public static final String ARM_HOME_SUPPORTED = "ArmHomeSupported";
    public static final String BLE_DISARM_CAPABLE = "BLEDisarmCapable";
    /**
     * Keys the isUserCodeLengthChanged flag, which is separate from the USER_CODE_LENGTH value.
     */
    public static final String USER_CODE_LENGTH_CHANGED = "UserCodeLengthChanged";
    public static final String CAN_ARM_NIGHT_STAY = "CanArmNightStay";
    public static final String VIDEO_ON_PANEL_SUPPORTED = "VideoOnPanelSupported";
    public static final String USER_CODE_LENGTH = "UserCodeLength";
    public static final String IS_ALARM_VERIFY_CANCEL = "IsAVCEnabled";
    public static final String PARTITION_ADDED = "PartitionAdded";
    /**
     * The key string "EnableBLEMode" matches the enableBLEMode field and its isEnableBLEMode and
     * setEnableBLEMode accessors, not the wording of the constant's name.
     */
    public static final String PANEL_WIFI_RESET_SUPPORTED = "EnableBLEMode";
    public static final String IS_WIFI_ENROLLMET_SUPPORTED = "WifiEnrollmentSupported";
    public static final String ARM_NIGHT_IN_SCENE_SUPPORTED = "ArmNightInSceneSupported";
    public static final String IS_COMPETITOR_CLEAR_BYPASS = "IsCompetitorClearBypass";
    public static final String CAN_BE_SENT_TO_PANEL = "CanBeSentToPanel";
    public static final String DUPLICATE_USER_SYNC_STATUS = "DuplicateUserSyncStatus";
    public static final String ONBOARDING_SUPPORT = "OnBoardingSupport";
    public static final String IS_NOT_READY_SECURITY_STATE_SUPPORTED = "IsNotReadyStateSupported";
    /**
     * Unlike the other keys, this string starts with a lower-case letter and is phrased as a
     * negative: a true value under it means arming without exit delay is not supported.
     */
    public static final String IS_ARM_STATUS_WITHOUT_EXIT_DELAY = "isArmStatusWithoutExitDelayNotSupported";
    /**
     * No key constant is declared for this flag; it is reachable only through isHighEndPanel and
     * setHighEndPanel.
     */
    private boolean isHighEndPanel;
    /**
     * Starts true, so a new instance reports keypad support until setKeypadSupported(false) is
     * called.
     */
    private boolean isKeypadSupported = true;
    private boolean promptForUserCode;
    private boolean promptForInstallerCode;
    private boolean promptForImportSecuritySettings;
    private boolean calCapable;
    private boolean isConnectedPanel;
    private boolean canSupportMultiPartition;
    private boolean canSupportRapid;
    /**
     * Starts at 4, so getUserCodeLength returns 4 until set. setUserCodeLength stores any int,
     * zero or negative included. It does not touch isUserCodeLengthChanged, which has to be set on
     * its own.
     */
    private int userCodeLength = 4;
    /**
     * The panel type and the two partition counts start at 0. No setter checks one against
     * another: a partition count of 3 with a maximum of 2 is stored exactly as given.
     */
    private int panelType;
    private int partitionCount;
    private int maxPartitionCount;
    private boolean bleDisarmCapable;
    private boolean canArmNightStay;
    private boolean videoOnPanelSupported;
    private boolean partitionAdded;
    private boolean enableBLEMode;
    private boolean armHomeSupported;
    private boolean builtInCameraSettingsSupported;
    private boolean allowUserSlotEditing;
    private boolean isWifiEnrollmentSupported;
    private boolean isUserCodeLengthChanged;
    private boolean armNightInSceneSupported;
    /**
     * The field name starts with a capital I, unlike its neighbours; isCompetitorClearBypass reads
     * it and setCompetitorClearBypass writes it.
     */
    private boolean IsCompetitorClearBypass;
    private boolean canBeSentToPanel;
    /**
     * The explicit false matches the Java default, so a new instance reports no double disarm
     * until setShouldSendDoubleDisarm(true).
     */
    private boolean shouldSendDoubleDisarm = false;
    private boolean zwaveThermostatScheduleDisabled;
    private boolean isAVCEnabled;
    private boolean isNotReadySecurityStateSupported;
    /**
     * An int rather than a boolean; this class attaches no meaning to particular values and stores
     * whatever the setter receives.
     */
    private int onBoardingSupport;
    /**
     * Double negative: true means arming status without exit delay is not supported, and false
     * (the default) means it is.
     */
    private boolean isArmStatusWithoutExitDelayNotSupported;
    /**
     * An int status whose values are stored as given, with no mapping or range check here.
     */
    private int duplicateUserSyncStatus;

    /**
     * Named without an is or get prefix, so tools that find properties by the JavaBeans is/get
     * convention will not see this flag; setCanSupportMultiPartition writes it.
     */
    public boolean canSupportMultiPartition() {
        return canSupportMultiPartition;
    }

    public boolean getArmHomeSupported() {
        return armHomeSupported;
    }


    public boolean getCanSupportRapid() {
        return canSupportRapid;
    }

    public int getDuplicateUserSyncStatus() {
        return duplicateUserSyncStatus;
    }

    /**
     * Uses the get prefix on a boolean, paired with setIsAVCEnabled; both go with the
     * "IsAVCEnabled" key.
     */
    public boolean getIsAVCEnabled() {
        return isAVCEnabled;
    }

    public int getMaxPartitionCount() {
        return maxPartitionCount;
    }

    public int getOnBoardingSupport() {
        return onBoardingSupport;
    }

    public int getPanelType() {
        return panelType;
    }

    public int getPartitionCount() {
        return partitionCount;
    }

    public int getUserCodeLength() {
        return userCodeLength;
    }

    public boolean isAllowUserSlotEditing() {
        return allowUserSlotEditing;
    }

    public boolean isArmNightInSceneSupported() {
        return armNightInSceneSupported;
    }

    /**
     * Returns the negatively phrased flag: true means the feature is not supported.
     */
    public boolean isArmStatusWithoutExitDelayNotSupported() {
        return isArmStatusWithoutExitDelayNotSupported;
    }

    public boolean isBleDisarmCapable() {
        return bleDisarmCapable;
    }

    public boolean isBuiltInCameraSettingsSupported() {
        return builtInCameraSettingsSupported;
    }

    public boolean isCalCapable() {
        return calCapable;
    }

    public boolean isCanArmNightStay() {
        return canArmNightStay;
    }

    public boolean isCanBeSentToPanel() {
        return canBeSentToPanel;
    }

    public boolean isCompetitorClearBypass() {
        return IsCompetitorClearBypass;
    }

    public boolean isConnectedPanel() {
        return isConnectedPanel;
    }

    public boolean isEnableBLEMode() {
        return enableBLEMode;
    }

    /**
     * False unless setHighEndPanel(true) has been called, since no initializer or other method
     * sets it.
     */
    public boolean isHighEndPanel() {
        return isHighEndPanel;
    }

    public boolean isKeypadSupported() {
        return isKeypadSupported;
    }

    public boolean isNotReadySecurityStateSupported() {
        return isNotReadySecurityStateSupported;
    }

    public boolean isPartitionAdded() {
        return partitionAdded;
    }

    public boolean isPromptForImportSecuritySettings() {
        return promptForImportSecuritySettings;
    }

    public boolean isPromptForInstallerCode() {
        return promptForInstallerCode;
    }

    public boolean isPromptForUserCode() {
        return promptForUserCode;
    }

    /**
     * Reports only what setUserCodeLengthChanged last stored; changing the length through
     * setUserCodeLength does not affect it.
     */
    public boolean isUserCodeLengthChanged() {
        return isUserCodeLengthChanged;
    }

    public boolean isVideoOnPanelSupported() {
        return videoOnPanelSupported;
    }

    public boolean isWifiEnrollmentSupported() {
        return isWifiEnrollmentSupported;
    }

    public boolean isZwaveThermostatScheduleDisabled() {
        return zwaveThermostatScheduleDisabled;
    }


    public void setAllowUserSlotEditing(boolean allowUserSlotEditing) {
        this.allowUserSlotEditing = allowUserSlotEditing;
    }

    public void setArmHomeSupported(boolean armHomeSupported) {
        this.armHomeSupported = armHomeSupported;
    }

    public void setArmNightInSceneSupported(boolean armNightInSceneSupported) {
        this.armNightInSceneSupported = armNightInSceneSupported;
    }

    /**
     * Takes the negatively phrased value, so pass true to mark the feature unsupported.
     */
    public void setArmStatusWithoutExitDelayNotSupported(
            boolean isArmStatusWithoutExitDelayNotSupported) {
        this.isArmStatusWithoutExitDelayNotSupported = isArmStatusWithoutExitDelayNotSupported;
    }

    public void setBleDisarmCapable(boolean bleDisarmCapable) {
        this.bleDisarmCapable = bleDisarmCapable;
    }

    public void setBuiltInCameraSettingsSupported(
            boolean builtInCameraSettingsSupported) {
        this.builtInCameraSettingsSupported = builtInCameraSettingsSupported;
    }

    public void setCalCapable(boolean calCapable) {
        this.calCapable = calCapable;
    }

    public void setCanArmNightStay(boolean canArmNightStay) {
        this.canArmNightStay = canArmNightStay;
    }

    public void setCanBeSentToPanel(boolean canBeSentToPanel) {
        this.canBeSentToPanel = canBeSentToPanel;
    }

    public void setCanSupportMultiPartition(boolean canSupportMultiPartition) {
        this.canSupportMultiPartition = canSupportMultiPartition;
    }

    public void setCanSupportRapid(boolean canSupportRapid) {
        this.canSupportRapid = canSupportRapid;
    }

    public void setCompetitorClearBypass(boolean competitorClearBypass) {
        IsCompetitorClearBypass = competitorClearBypass;
    }

    public void setDuplicateUserSyncStatus(int duplicateUserSyncStatus) {
        this.duplicateUserSyncStatus = duplicateUserSyncStatus;
    }

    public void setEnableBLEMode(boolean enableBLEMode) {
        this.enableBLEMode = enableBLEMode;
    }

    public void setHighEndPanel(boolean isHighEndPanel) {
        this.isHighEndPanel = isHighEndPanel;
    }

    public void setIsAVCEnabled(boolean isAVCEnabled) {
        this.isAVCEnabled = isAVCEnabled;
    }

    public void setIsConnectedPanel(boolean isConnectedPanel) {
        this.isConnectedPanel = isConnectedPanel;
    }

    public void setIsNotReadySecurityStateSupported(
            boolean isNotReadySecurityStateSupported) {
        this.isNotReadySecurityStateSupported = isNotReadySecurityStateSupported;
    }

    public void setKeypadSupported(boolean isKeypadSupported) {
        this.isKeypadSupported = isKeypadSupported;
    }

    public void setMaxPartitionCount(int maxPartitionCount) {
        this.maxPartitionCount = maxPartitionCount;
    }

    public void setOnBoardingSupport(int onBoardingSupport) {
        this.onBoardingSupport = onBoardingSupport;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public void setPartitionAdded(boolean partitionAdded) {
        this.partitionAdded = partitionAdded;
    }

    public void setPartitionCount(int partitionCount) {
        this.partitionCount = partitionCount;
    }

    public void setPromptForImportSecuritySettings(
            boolean promptForImportSecuritySettings) {
        this.promptForImportSecuritySettings = promptForImportSecuritySettings;
    }

    public void setPromptForInstallerCode(boolean promptForInstallerCode) {
        this.promptForInstallerCode = promptForInstallerCode;
    }

    public void setPromptForUserCode(boolean promptForUserCode) {
        this.promptForUserCode = promptForUserCode;
    }

    public void setShouldSendDoubleDisarm(boolean shouldSendDoubleDisarm) {
        this.shouldSendDoubleDisarm = shouldSendDoubleDisarm;
    }

    /**
     * Accepts any int without a range check and leaves the length-changed flag untouched.
     */
    public void setUserCodeLength(int userCodeLength) {
        this.userCodeLength = userCodeLength;
    }

    public void setUserCodeLengthChanged(boolean isUserCodeLengthChanged) {
        this.isUserCodeLengthChanged = isUserCodeLengthChanged;
    }

    public void setVideoOnPanelSupported(boolean videoOnPanelSupported) {
        this.videoOnPanelSupported = videoOnPanelSupported;
    }

    public void setZwaveThermostatScheduleDisabled(
            boolean zwaveThermostatScheduleDisabled) {
        this.zwaveThermostatScheduleDisabled = zwaveThermostatScheduleDisabled;
    }

    /**
     * The setter name uses a lower-case "is", unlike the matching getter
     * isWifiEnrollmentSupported, so search for both spellings when renaming.
     */
    public void setisWifiEnrollmentSupported(boolean isWifiEnrollmentSupported) {
        this.isWifiEnrollmentSupported = isWifiEnrollmentSupported;
    }

    /**
     * Reads the double-disarm flag; it uses a should prefix rather than is or get, matching
     * setShouldSendDoubleDisarm.
     */
    public boolean shouldSendDoubleDisarm() {
        return shouldSendDoubleDisarm;
    }
}

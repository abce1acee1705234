/*
 * Holds one location's data as a Gson-mapped object: fields tagged with @SerializedName are filled
 * from or written to the server's JSON keys, while the rest carry state the app sets through
 * setters, such as a bitmap, partition and zone name maps, dialog-shown flags and geofence data.
 * Partition accessors substitute empty maps or sentinel values when nothing has been set, so
 * callers must treat a -1 count and an unset manager flag as distinct from zero or false. Devices
 * are looked up by class id, and locations sort by name ignoring case.
 */
package com.caldeto.tc2.core.data.model;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import app.tms.TmsToken;

public class Location implements Comparable<Location> {

    /**
     * Class ids that can be passed to getDeviceFromDeviceClass and matched against
     * Device.getDeviceClassID(). The values are not contiguous, and SCENE_CLASS_ID shares 12 with
     * DEVICE_CLASS_ID_UNICORN, so either one finds the same first device of class 12.
     */
    public static final int AUDIT_CLASS_ID = 0;
    public static final int SECURITY_CLASS_ID = 1;
    public static final int DEVICE_CLASS_ID_LEGACY_VIDEO = 2;
    public static final int AUTOMATION_CLASS_ID = 3;
    public static final int DEVICE_CLASS_ID_DOOR_BELL = 7;
    public static final int DEVICE_CLASS_ID_RSI= 8;
    public static final int DEVICE_CLASS_ID_VIDEO_EDIMAX = 9;
    public static final int DEVICE_CLASS_ID_UNICORN = 12;
    public static final int ACCOUNT_REF_CLASS_ID = -1;
    public static final int MOTION_VIEWER_CLASS_ID = 10;
    public static final int WEATHER_CLASS_ID = 14;
    public static final int EVENT_CLASS_ID = 15;
    public static final int SCENE_CLASS_ID = 12;
    public static final int SMART_ACTION_CLASS_ID = 13;

    /**
     * Gson reads either the LocationID or the LocationId key into this field and writes it back
     * under LocationID.
     */
    @SerializedName(alternate = "LocationId", value = "LocationID")
    private long locationID;

    @SerializedName("LocationName")
    private String locationName;

    @SerializedName("PhotoURL")
    private String photoURL;

    @SerializedName("PhotoId")
    private long photoId;

    private Bitmap imageBitmap;

    /**
     * Raw module-flags string from JSON. Nothing in this class parses it into locationModuleFlags,
     * which only the constructor and setLocationModuleFlags fill, so the two can disagree.
     */
    @SerializedName("LocationModuleFlags")
    private String LocationModuleFlagsString;

    private LocationModuleFlags locationModuleFlags;

    @SerializedName("SecurityDeviceID")
    private long securityDeviceID;

    @SerializedName("DeviceList")
    private ArrayList<Device> deviceList;

    @SerializedName("SecuritySystemAlias")
    private String securitySystemAlias;

    @SerializedName("SecuritySystemPanelDeviceID")
    private long securitySystemPanelDeviceID;

    @SerializedName("AccountId")
    private long accountId;

    @SerializedName("TimeZoneId")
    private int timeZoneId;

    @SerializedName("CountryID")
    private long countryID;

    @SerializedName("StreetNumber")
    private String streetNumber;

    @SerializedName("StreetName")
    private String streetName;

    @SerializedName("City")
    private String city;

    @SerializedName("StateID")
    private long stateID;

    @SerializedName("PostalCode")
    private String postalCode;

    /**
     * Public and separate from temperatureUnit: the JSON string lands here, while
     * getTemperatureUnit and toString use the int field, and this class never converts between
     * them.
     */
    @SerializedName("TemperatureUnits")
    public String TemperatureUnitString;

    @SerializedName("SetDefaultLocationName")
    private boolean defaultLocationName;

    /**
     * Field initializers like these run only when a constructor runs. If Gson builds a Location
     * without a no-argument constructor or an instance creator, it allocates the object without
     * them, and these fields, like isPartitionManager, isNewPartitionConfig and rapidViewState
     * below, start at 0, false or null.
     */
    private int syncStatus = 999;
    private int temperatureUnit = 2;

    private HashMap<String, TmsToken> tmsTokenHashMap;

    private boolean isDaylightSavingTime;

    private boolean isMasterUserSyncDialogDisplayed;

    // Partition stuff
    private static final int PARTITION_MANAGER_NO = 0;
    private static final int PARTITION_MANAGER_YES = 1;
    private static final int PARTITION_MANAGER_DEFAULT = -1;

    /**
     * Tri-state flag: -1 until setPartitionManager is first called, then 1 or 0. No setter returns
     * it to -1.
     */
    private int isPartitionManager = PARTITION_MANAGER_DEFAULT;

    private boolean isNewPartitionConfig = true;

    /**
     * May stay null: getPartitionArmMap returns it as is, while getPartitionCount reports -1 for
     * null.
     */
    private SparseIntArray partitionArmMap;

    private SparseArray<String> partitionNameMap;

    private SparseArray<String> zoneNameMap;

    private boolean isEnablePartitionSuccess;

    private boolean isFullStatusApiCalledPerLocationBasis;

    /**
     * State to check for rapid view navigation.
     */
    private int rapidViewState = -1;

    /**
     * Url of the brand logo for this location.
     */
    private String brandLogoUrl = null;

    /**
     * Data member for information related to geofence.
     */
    private Geofence geoFenceInfo;

    /**
     * List containing Dealer
     * Message information images data
     */
    private ArrayList<DealerMessageInfoData> arrayListDealerMessageInfo;

    /**
     * Whether the location permission explanation dialog has been shown.
     */
    private boolean mLocationPermissionExplanationDialogShown;

    private boolean isUsecodeLengthChangedDialogDisplayed;


    /**
     * Constructor
     *
     * @param locationID             id of the location
     * @param locationName           name of the location
     * @param photoURL               url of the location photo
     * @param locationModuleFlags    module flags of this location
     * @param securityDeviceID       id of the security device of this location
     * @param deviceList             list of device associated with this location
     */
    public Location(long locationID, String locationName, String photoURL, LocationModuleFlags locationModuleFlags, long securityDeviceID, ArrayList<Device> deviceList) {
        // Only these six fields are set here; everything else keeps its initializer or default
        // until a setter runs, e.g. syncStatus 999 and temperatureUnit 2.
        this.locationID = locationID;
        this.locationName = locationName;
        this.photoURL = photoURL;
        this.locationModuleFlags = locationModuleFlags;
        this.securityDeviceID = securityDeviceID;
        this.deviceList = deviceList;
    }

    public SparseArray<String> getPartitionNameMap() {
        // When unset, returns a fresh empty array without storing it, so entries a caller puts
        // into that result are lost; use setPartitionNameMap to keep a map.
        if (partitionNameMap != null) {
            return partitionNameMap;
        }

        return new SparseArray<>();
    }

    public SparseArray<String> getZoneNameMap() {
        // Same fallback as the partition names: a new, unstored empty array when no zone map is
        // set.
        if (zoneNameMap != null) {
            return zoneNameMap;
        }

        return new SparseArray<>();
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public long getLocationID() {
        return locationID;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public LocationModuleFlags getLocationModuleFlags() {
        return locationModuleFlags;
    }

    public String getLocationModuleFlagsString() {
        return LocationModuleFlagsString;
    }

    public long getSecurityDeviceID() {
        return securityDeviceID;
    }

    public ArrayList<Device> getDeviceList() {
        return deviceList;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public String getSecuritySystemAlias() {
        return securitySystemAlias;
    }

    public long getSecuritySystemPanelDeviceID() {
        return securitySystemPanelDeviceID;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getCountryID() {
        return countryID;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCity() {
        return city;
    }

    public long getStateID() {
        return stateID;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public boolean isDefaultLocationName() {
        return defaultLocationName;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public long getPhotoId() {
        return photoId;
    }

    public int getTimeZoneId() {
        return timeZoneId;
    }

    /**
     * True only while the flag still holds its initial -1. isPartitionManager() returns false both
     * in this state and after setPartitionManager(false), so check this first to tell them apart.
     */
    public boolean isPartitionManagerAuthorityNotSet() {
        return isPartitionManager == PARTITION_MANAGER_DEFAULT;
    }

    public boolean isPartitionManager() {
        return isPartitionManager == PARTITION_MANAGER_YES;
    }

    public boolean isNewPartitionConfig() {
        return isNewPartitionConfig;
    }

    public SparseIntArray getPartitionArmMap() {
        // Unlike the name-map getters, this may return null when no arm map has been set.
        return partitionArmMap;
    }

    public int getPartitionCount() {
        // Counts partitions as arm-map entries, so a map holding keys 1 and 2 gives 2. A -1 result
        // means no map was ever set, whereas setPartitionArmMap(null) stores an empty map and
        // makes this 0.
        if (partitionArmMap != null) {
            return partitionArmMap.size();
        }

        return -1;
    }

    public boolean isEnablePartitionSuccess() {
        return isEnablePartitionSuccess;
    }

    @Override
    public String toString() {
        // Lists a subset of fields only: the partition maps, bitmap, tokens and dialog flags are
        // left out. The temperatureUnits label shows the int temperatureUnit, not
        // TemperatureUnitString.
        return "Location{" +
                "locationID=" + locationID +
                ", locationName='" + locationName + '\'' +
                ", photoURL='" + photoURL + '\'' +
                ", locationModuleFlags=" + locationModuleFlags +
                ", securityDeviceID=" + securityDeviceID +
                ", deviceList=" + deviceList +
                ", syncStatus=" + syncStatus +
                ", photoId=" + photoId +
                ", accountId=" + accountId +
                ", defaultLocationName=" + defaultLocationName +
                ", securitySystemAlias='" + securitySystemAlias + '\'' +
                ", securitySystemPanelDeviceID=" + securitySystemPanelDeviceID +
                ", countryID=" + countryID +
                ", streetNumber='" + streetNumber + '\'' +
                ", streetName='" + streetName + '\'' +
                ", city='" + city + '\'' +
                ", stateID=" + stateID +
                ", postalCode='" + postalCode + '\'' +
                ", temperatureUnits='" + temperatureUnit + '\'' +
                '}';
    }

    public void setLocationModuleFlags(LocationModuleFlags locationModuleFlags) {
        this.locationModuleFlags = locationModuleFlags;
    }

    public void setDeviceList(ArrayList<Device> deviceList) {
        this.deviceList = deviceList;
    }

    public void setSecuritySystemAlias(String securitySystemAlias) {
        this.securitySystemAlias = securitySystemAlias;
    }

    public void setSecuritySystemPanelDeviceID(long securitySystemPanelDeviceID) {
        this.securitySystemPanelDeviceID = securitySystemPanelDeviceID;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCountryID(long countryID) {
        this.countryID = countryID;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateID(long stateID) {
        this.stateID = stateID;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setDefaultLocationName(boolean defaultLocationName) {
        this.defaultLocationName = defaultLocationName;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setTimeZoneId(int timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setIsDaylightSavingTime(boolean isDaylightSavingTime) {
        this.isDaylightSavingTime = isDaylightSavingTime;
    }

    public boolean isDaylightSavingTime() {
        return isDaylightSavingTime;
    }

    public boolean isMasterUserSyncDialogDisplayed() {
        return isMasterUserSyncDialogDisplayed;
    }

    public void setMasterUserSyncDialogDisplayed(boolean masterUserSyncDialogDisplayed) {
        isMasterUserSyncDialogDisplayed = masterUserSyncDialogDisplayed;
    }

    public void setPartitionArmMap(SparseIntArray partitionArmMap) {
        // Null becomes an empty map, so after this call getPartitionArmMap no longer returns null
        // and getPartitionCount returns at least 0.
        if (partitionArmMap == null) {
            partitionArmMap = new SparseIntArray();
        }

        this.partitionArmMap = partitionArmMap;
    }

    public void setNewPartitionConfig(boolean newPartitionConfig) {
        isNewPartitionConfig = newPartitionConfig;
    }

    public void setPartitionManager(boolean isPartitionManager) {
        // Maps the boolean onto the stored tri-state, true to 1 and false to 0, leaving the unset
        // -1 state behind for good.
        this.isPartitionManager = isPartitionManager ? PARTITION_MANAGER_YES : PARTITION_MANAGER_NO;
    }

    public void setEnablePartitionSuccess(boolean isEnablePartitionSuccess) {
        this.isEnablePartitionSuccess = isEnablePartitionSuccess;
    }

    public void setPartitionNameMap(SparseArray<String> partitionNameMap) {
        // Null is stored as an empty array, replacing any previous map.
        if (partitionNameMap == null) {
            partitionNameMap = new SparseArray<>();
        }

        this.partitionNameMap = partitionNameMap;
    }

    public void setZoneNameMap(SparseArray<String> zoneNameMap) {
        // Unlike the partition-name setter, null is ignored here and the previous zone map is
        // kept, so this cannot clear it.
        if (zoneNameMap != null) {
            this.zoneNameMap = zoneNameMap;
        }
    }

    public void setFullStatusApiCalledPerLocationBasis(boolean fullStatusApiCalledPerLocationBasis) {
        isFullStatusApiCalledPerLocationBasis = fullStatusApiCalledPerLocationBasis;
    }

    public boolean isFullStatusApiCalledPerLocationBasis() {
        return isFullStatusApiCalledPerLocationBasis;
    }

    public int getRapidViewState() {
        return rapidViewState;
    }

    public void setRapidViewState(int state) {
        this.rapidViewState = state;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public Geofence getGeoFenceInfo() {
        return geoFenceInfo;
    }

    public void setGeoFenceInfo(Geofence geoFenceInfo) {
        this.geoFenceInfo = geoFenceInfo;
    }

    public void setDealerMessagesList(ArrayList<DealerMessageInfoData> arrayListDealerMessageInfo) {
        this.arrayListDealerMessageInfo = arrayListDealerMessageInfo;
    }

    public ArrayList<DealerMessageInfoData> getDealerMessagesList() {
        return arrayListDealerMessageInfo;
    }

    public boolean isLocationPermissionExplanationDialogShown() {
        return mLocationPermissionExplanationDialogShown;
    }

    public void setLocationPermissionExplanationDialogShown(boolean mLocationPermissionExplanationDialogShown) {
        this.mLocationPermissionExplanationDialogShown = mLocationPermissionExplanationDialogShown;
    }

    public boolean isUsecodeLengthChangedDialogDisplayed() {
        return isUsecodeLengthChangedDialogDisplayed;
    }

    public void setUsecodeLengthChangedDialogDisplayed(boolean usecodeLengthChangedDialogDisplayed) {
        isUsecodeLengthChangedDialogDisplayed = usecodeLengthChangedDialogDisplayed;
    }

    /**
     * Scans deviceList in order and returns the first device whose class id equals deviceClassId,
     * or null when the list is null or nothing matches. With several devices of one class, only
     * the earliest is reachable: class ids 1, 7, 7 and an argument of 7 yield the second element.
     */
    public Device getDeviceFromDeviceClass(int deviceClassId) {
        if (deviceList == null) {
            return null;
        }
        for (Device device : deviceList) {
            if (device.getDeviceClassID() == deviceClassId) {
                return device;
            }
        }
        return null;
    }

    /**
     * Names compare ignoring case. A null name sorts after any non-null name, and two null names
     * count as equal (0).
     */
    @Override
    public int compareTo(Location location) {
        // Names that differ only in case, such as "Home" and "home", compare as 0, so a sorted set
        // using this ordering keeps just one of them. "apple" against "Banana" gives a negative
        // result.
        String name = getLocationName();
        String otherName = location.getLocationName();
        if (name == null || otherName == null) {
            return name == null ? (otherName == null ? 0 : 1) : -1;
        }
        return name.compareToIgnoreCase(otherName);
    }
}

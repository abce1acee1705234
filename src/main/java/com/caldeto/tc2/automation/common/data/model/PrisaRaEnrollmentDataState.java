package com.caldeto.tc2.automation.common.data.model;

import java.util.ArrayList;

/**
 * The data the partner device enrollment screens share: the partner account's locations, the
 * location picked, how many of its devices are already added and when the setup began.
 */
public final class PrisaRaEnrollmentDataState {
    private static PrisaRaEnrollmentDataState instance;

    private ArrayList<DeviceLocationInfo> locationInfoList;
    private DeviceLocationInfo location;
    private String selectedLocationId;
    private int totalDeviceAdded;
    private long setupStartTime;

    private PrisaRaEnrollmentDataState() {
    }

    public static synchronized PrisaRaEnrollmentDataState getInstance() {
        if (instance == null) {
            instance = new PrisaRaEnrollmentDataState();
        }
        return instance;
    }

    /** Starts a new enrollment: every list, choice and count is forgotten. */
    public static synchronized void clearEnrollmentState() {
        instance = null;
    }

    /** The locations of the partner account, as the last location request returned them. */
    public ArrayList<DeviceLocationInfo> getThermostatLocationInfoList() {
        return locationInfoList;
    }

    public void setPartnerDeviceLocationInfoList(ArrayList<DeviceLocationInfo> locationInfoList) {
        this.locationInfoList = locationInfoList;
    }

    public DeviceLocationInfo getLocation() {
        return location;
    }

    /** The partner location chosen for the devices, as getLocation. */
    public DeviceLocationInfo getDeviceLocation() {
        return getLocation();
    }

    public void setLocation(DeviceLocationInfo location) {
        this.location = location;
    }

    public String getSelectedLocationId() {
        return selectedLocationId;
    }

    public void setSelectedLocationId(String selectedLocationId) {
        this.selectedLocationId = selectedLocationId;
    }

    public int getTotalDeviceAdded() {
        return totalDeviceAdded;
    }

    public void setTotalDeviceAdded(int totalDeviceAdded) {
        this.totalDeviceAdded = totalDeviceAdded;
    }

    public long getSetupStartTime() {
        return setupStartTime;
    }

    public void setSetupStartTime(long setupStartTime) {
        this.setupStartTime = setupStartTime;
    }
}

/*
 * Mutable holder filled field by field through setters after the constructor has fixed key 1002;
 * until then the numeric fields are 0 and the strings and the device map are null. The panel's
 * details and its devices sit in one object, so a single response carries both. toString reports
 * only the panel id and a device count rather than the devices themselves.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import android.util.LongSparseArray;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * The automation devices of a location's panel, keyed by their position in the list, with the
 * panel's automation details (account, serial, scene capacity, sync and communication state).
 * Published under api key 1002 (get all devices).
 */
public class AutomationDeviceResponse extends BaseResponseModel {
    private long accountID;
    private long deviceID;
    private String deviceSerialNumber;
    private String deviceSerialText;
    private int sceneCapacity;
    private int deviceCapacityPerScene;
    private int syncDeviceFlag;
    private int communicationState;
    private int automationStatusLimit;
    /**
     * Sparse map from long keys to devices; this class neither fills nor checks it, so its keys
     * and contents are whatever the setter was given, and it may be null.
     */
    private LongSparseArray<AutomationDevice> deviceList;

    public AutomationDeviceResponse() {
        super(1002);
    }

    public long getAccountID() {
        return accountID;
    }

    public void setAccountID(long accountID) {
        this.accountID = accountID;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public String getDeviceSerialText() {
        return deviceSerialText;
    }

    public void setDeviceSerialText(String deviceSerialText) {
        this.deviceSerialText = deviceSerialText;
    }

    public int getSceneCapacity() {
        return sceneCapacity;
    }

    public void setSceneCapacity(int sceneCapacity) {
        this.sceneCapacity = sceneCapacity;
    }

    public int getDeviceCapacityPerScene() {
        return deviceCapacityPerScene;
    }

    public void setDeviceCapacityPerScene(int deviceCapacityPerScene) {
        this.deviceCapacityPerScene = deviceCapacityPerScene;
    }

    public int getSyncDeviceFlag() {
        return syncDeviceFlag;
    }

    public void setSyncDeviceFlag(int syncDeviceFlag) {
        this.syncDeviceFlag = syncDeviceFlag;
    }

    public int getCommunicationState() {
        return communicationState;
    }

    public void setCommunicationState(int communicationState) {
        this.communicationState = communicationState;
    }

    public int getAutomationStatusLimit() {
        return automationStatusLimit;
    }

    public void setAutomationStatusLimit(int automationStatusLimit) {
        this.automationStatusLimit = automationStatusLimit;
    }

    public LongSparseArray<AutomationDevice> getDeviceList() {
        return deviceList;
    }

    /**
     * Stores the given map by reference, so later changes to that map show through getDeviceList.
     */
    public void setDeviceList(LongSparseArray<AutomationDevice> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * Prints the count instead of the devices, and "null" when no list was set, e.g.
     * "AutomationDeviceResponse{deviceID=5, devices=3}".
     */
    @Override
    public String toString() {
        return "AutomationDeviceResponse{deviceID=" + deviceID + ", devices="
                + (deviceList == null ? null : deviceList.size()) + "}";
    }
}

/*
 * Gson fills the private fields by their SerializedName keys, so the JSON names must match
 * exactly, and anything absent stays null or zero. The result fields come from ApiResult, while
 * AutomationData nests the panel's identity, its capacity limits and three device lists. Readers
 * go through the getters, since AutomationData has no setters.
 */
package com.caldeto.tc2.automation.common.data.model.response;

import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.partition.model.ApiResult;

/**
 * The REST answer to "get all automation devices": the result and the panel's AutomationData
 * with its switches, locks and thermostats as the server sends them.
 */
public class AutomationDeviceDetailsRestResponse extends ApiResult {
    /**
     * Null when the reply carries no AutomationData key, so check it before reading any device
     * list.
     */
    @SerializedName("AutomationData")
    private AutomationData automationData;

    public AutomationData getAutomationData() {
        return automationData;
    }

    /**
     * Gson sets the field by reflection and does not call this setter.
     */
    public void setAutomationData(AutomationData automationData) {
        this.automationData = automationData;
    }

    /** The panel's automation details and devices. */
    public static class AutomationData {
        @SerializedName("AccountID")
        private long accountID;
        @SerializedName("DeviceID")
        private long deviceID;
        @SerializedName("DeviceSerialNumber")
        private String deviceSerialNumber;
        @SerializedName("DeviceSerialText")
        private String deviceSerialText;
        /**
         * Capacity and limit fields are plain ints, so a missing key reads as 0, which cannot be
         * told apart from a real zero.
         */
        @SerializedName("SceneCapacity")
        private int sceneCapacity;
        @SerializedName("DeviceCapacityPerScene")
        private int deviceCapacityPerScene;
        @SerializedName("SyncDeviceFlag")
        private int syncDeviceFlag;
        @SerializedName("CommunicationState")
        private int communicationState;
        @SerializedName("AutomationStatusLimit")
        private int automationStatusLimit;
        /**
         * Each device list is null, not empty, when its key is missing.
         */
        @SerializedName("AutomationSwitch")
        private List<AutomationSwitch> automationSwitch;
        @SerializedName("AutomationLock")
        private List<AutomationLock> automationLock;
        @SerializedName("AutomationThermostat")
        private List<AutomationThermostat> automationThermostat;

        public long getAccountID() {
            return accountID;
        }

        public long getDeviceID() {
            return deviceID;
        }

        public String getDeviceSerialNumber() {
            return deviceSerialNumber;
        }

        public String getDeviceSerialText() {
            return deviceSerialText;
        }

        public int getSceneCapacity() {
            return sceneCapacity;
        }

        public int getDeviceCapacityPerScene() {
            return deviceCapacityPerScene;
        }

        public int getSyncDeviceFlag() {
            return syncDeviceFlag;
        }

        public int getCommunicationState() {
            return communicationState;
        }

        public int getAutomationStatusLimit() {
            return automationStatusLimit;
        }

        /**
         * Returns the list Gson built, not a copy, so a change made through it is seen by every
         * later reader of this response.
         */
        public List<AutomationSwitch> getAutomationSwitch() {
            return automationSwitch;
        }

        public List<AutomationLock> getAutomationLock() {
            return automationLock;
        }

        public List<AutomationThermostat> getAutomationThermostat() {
            return automationThermostat;
        }
    }
}

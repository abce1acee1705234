/*
 * Turns automation server replies into the app's device models and checks the result codes of
 * control calls. toAutomationDeviceResponse is the main path: it normalizes each thermostat,
 * switch and lock through normalizeThermostat, normalizeSwitch and normalizeLock, filters them by
 * feature flags and device type, groups thermostat zones that share a MAC under a
 * CarrierThermostat via updateCarrierThermostat, and numbers the kept devices in one sparse array.
 * getLocationResponse and mapLocations build per-gateway location lists of garage doors. The other
 * methods turn a result code of zero into a response object and any other code into an
 * ApiException. The normalize methods write into the objects they are given rather than building
 * new ones.
 */
package com.caldeto.tc2.network.automation;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.Devices;
import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceThermostatRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatExRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatRequest;
import com.caldeto.tc2.automation.common.data.model.response.AutomationDeviceDetailsRestResponse;
import com.caldeto.tc2.automation.common.data.model.response.ControlSwitchApiResponse;
import com.caldeto.tc2.automation.common.data.model.response.ControlThermostatApiResponse;
import com.caldeto.tc2.automation.common.data.model.response.ControlThermostatExApiResponse;
import com.caldeto.tc2.automation.common.data.model.response.SwitchConfiguration;
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat;
import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import com.caldeto.tc2.core.data.model.response.automation.SwitchResponse;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.DataParseException;
import app.jalnolio.model.GarageDoor;
import app.jalnolio.model.JalnoLioResponse;
import app.jalnolio.model.Gateway;
import app.jalnolio.model.WifiJalnoLio;
import app.partition.model.ApiResult;
import app.response2.DeviceLocationResponse;
import app.response2.ErrorResponse;
import thermostat.KeyUtils;
import settings.SettingsResponse;
import onboarding.StateHelper;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and one constant; the carrier grouping block and normalizeThermostat
 * both lock on this class object.
 */
public class AutomationResponseMapper {
    public static final int ZERO_VALUE = 0;

    /**
     * Builds one DeviceLocationInfo per gateway and lists under it the garage doors whose gateway
     * ID equals the gateway's. The result code is not checked here; getLocationResponse does that
     * first. The gateway array and each door's switch configuration must be non-null, since they
     * are iterated and read without checks. A door whose gateway ID matches no gateway is not
     * listed anywhere.
     */
    public static BaseResponseModel mapLocations(final WifiJalnoLio arrayOfJalnoLioAndWifiSwitches) {
        final DeviceLocationResponse deviceLocationResponse = new DeviceLocationResponse();
        // getWifiJalnoLio is read without a null check, so the reply must carry it.
        final JalnoLioResponse jalnoLioResponse = arrayOfJalnoLioAndWifiSwitches.getWifiJalnoLio();
        final ArrayList<DeviceLocationInfo> locations = new ArrayList<DeviceLocationInfo>();
        for (final Gateway gateway : jalnoLioResponse.getGateways()) {
            final DeviceLocationInfo deviceLocationInfo = new DeviceLocationInfo();
            deviceLocationInfo.setLocationID(gateway.getId());
            deviceLocationInfo.setLocationName(gateway.getName());

            // The door array is read again for every gateway, so with G gateways and D doors the
            // gateway test runs G times D.
            final GarageDoor[] jalnoLio = jalnoLioResponse.getJalnoLio();
            final String gatewayId = gateway.getId();
            final ArrayList<Devices> devices = new ArrayList<>();
            if (jalnoLio != null && jalnoLio.length > 0) {
                // TextUtils.equals is null-safe, so a door and a gateway that both lack an ID
                // count as a match.
                for (final GarageDoor garageDoor : jalnoLio) {
                    // Only doors that belong to this gateway are listed under its location
                    if (TextUtils.equals(garageDoor.getGatewayId(), gatewayId)) {
                        final Devices device = new Devices();
                        final ChamberlainGarageDoorInfo garageDoorInfo = new ChamberlainGarageDoorInfo();
                        garageDoorInfo.setDeviceID(garageDoor.getDeviceId());
                        garageDoorInfo.setDeviceName(garageDoor.getName());
                        garageDoorInfo.setState(garageDoor.getState());
                        garageDoorInfo.setStateTime(garageDoor.getStateTime());
                        garageDoorInfo.setCanRemoteClose(garageDoor.getCanRemoteClose());
                        garageDoorInfo.setGatewayId(garageDoor.getGatewayId());
                        garageDoorInfo.setOnline(garageDoor.isOnline());
                        garageDoorInfo.setOnlineTime(garageDoor.getOnlineTime());
                        garageDoorInfo.setBatteryLow(garageDoor.isBatteryLow());
                        final SwitchConfiguration switchConfiguration = garageDoor.getSwitchConfiguration();
                        final DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
                        deviceConfiguration.setDeviceID(switchConfiguration.getSwitchID());
                        deviceConfiguration.setConfigState(switchConfiguration.getSwitchConfigState());
                        // configuredDeviceCount is shared by all gateways: two gateways with one
                        // configured door each give a count of 2.
                        if (switchConfiguration.getSwitchConfigState() == 1) {
                            deviceLocationResponse.configuredDeviceCount++;
                        }
                        garageDoorInfo.setDeviceConfiguration(deviceConfiguration);
                        device.setDeviceInfo(garageDoorInfo);
                        devices.add(device);
                    }
                }
            }
            // A gateway with no matching doors still gets a location, with an empty device list.
            deviceLocationInfo.setDevices(devices);
            locations.add(deviceLocationInfo);
        }
        deviceLocationResponse.deviceLocations = locations;
        return deviceLocationResponse;
    }

    /**
     * Returns null when the reply is missing or its result code is non-zero, so callers must
     * handle null rather than an exception. With a zero code but no automation data, the returned
     * object has no device list set at all. Otherwise devices are added in a fixed order:
     * thermostats, then switches, then locks not matched by StateHelper.isOneValue, then the
     * matched locks, each keyed by its position.
     */
    public static AutomationDeviceResponse toAutomationDeviceResponse(
            final AutomationDeviceDetailsRestResponse automationDeviceDetailsRestResponse) {
        if (automationDeviceDetailsRestResponse == null) {
            return null;
        }
        if (automationDeviceDetailsRestResponse.getResultCode() != 0) {
            return null;
        }
        final AutomationDeviceResponse automationDeviceResponse = new AutomationDeviceResponse();
        if (automationDeviceDetailsRestResponse.getAutomationData() != null) {
            automationDeviceResponse.setAccountID(automationDeviceDetailsRestResponse.getAutomationData().getAccountID());
            automationDeviceResponse.setDeviceID(automationDeviceDetailsRestResponse.getAutomationData().getDeviceID());
            automationDeviceResponse.setDeviceSerialNumber(automationDeviceDetailsRestResponse.getAutomationData().getDeviceSerialNumber());
            automationDeviceResponse.setDeviceSerialText(automationDeviceDetailsRestResponse.getAutomationData().getDeviceSerialText());
            automationDeviceResponse.setSceneCapacity(automationDeviceDetailsRestResponse.getAutomationData().getSceneCapacity());
            automationDeviceResponse.setDeviceCapacityPerScene(automationDeviceDetailsRestResponse.getAutomationData().getDeviceCapacityPerScene());
            automationDeviceResponse.setSyncDeviceFlag(automationDeviceDetailsRestResponse.getAutomationData().getSyncDeviceFlag());
            automationDeviceResponse.setCommunicationState(automationDeviceDetailsRestResponse.getAutomationData().getCommunicationState());
            automationDeviceResponse.setAutomationStatusLimit(automationDeviceDetailsRestResponse.getAutomationData().getAutomationStatusLimit());
            // Keys run 0, 1, 2 and so on without gaps, because index advances only after a put; a
            // skipped device leaves no hole.
            final LongSparseArray<AutomationDevice> deviceList = new LongSparseArray<AutomationDevice>();
            // Locks matching StateHelper.isOneValue are appended after all other devices
            final List<AutomationLock> deferredLocks = new ArrayList<AutomationLock>();
            int index = 0;
            if (automationDeviceDetailsRestResponse.getAutomationData().getAutomationThermostat() != null) {
                final Iterator<AutomationThermostat> iterator = automationDeviceDetailsRestResponse.getAutomationData().getAutomationThermostat().iterator();
                while (iterator.hasNext()) {
                    final AutomationThermostat automationThermostat = iterator.next();
                    // The condition holds when the thermostat is in none of the five families
                    // whose feature flag is on. Example: a TCC thermostat with the TCCThermostat
                    // flag on fails the third clause, so it goes to the else branch as a plain
                    // thermostat; with that flag off it falls into this branch and is kept only if
                    // it qualifies as a carrier zone.
                    if ((!KeyUtils.isZWaveThermostat(automationThermostat.mDeviceType) || !SessionManager.isFeatureEnabled("ZWaveThermostat")) &&
                            (!KeyUtils.isWifiThermostat(automationThermostat.mDeviceType) || !SessionManager.isFeatureEnabled("WifiThermostat")) &&
                            (!KeyUtils.isTccThermostat(automationThermostat.mDeviceType) || !SessionManager.isFeatureEnabled("TCCThermostat")) &&
                            (!KeyUtils.isT5T6Thermostat(automationThermostat.mDeviceType) || !SessionManager.isFeatureEnabled("t5t6Thermostat")) &&
                            (!KeyUtils.isT9T10Thermostat(automationThermostat.mDeviceType) || !SessionManager.isFeatureEnabled("t9t10Thermostat"))) {
                        // Outside the five enabled families, only device type 6 with the
                        // CARRIER_THERMOSTAT flag on is kept; everything else is dropped without
                        // using an index.
                        final boolean isCarrier = automationThermostat.mDeviceType == 6;
                        if (!isCarrier || !SessionManager.isFeatureEnabled("CARRIER_THERMOSTAT")) {
                            continue;
                        }
                        CarrierThermostat carrierThermostat = null;
                        // normalizeThermostat is static synchronized on the same class monitor,
                        // and Java monitors are reentrant, so calling it inside this block does
                        // not block the thread.
                        synchronized (AutomationResponseMapper.class) {
                            // The zone name replaces the device name on the zone, while the
                            // previous device name is kept so a newly created group can carry it.
                            final String mAutomationDeviceName = automationThermostat.mAutomationDeviceName;
                            automationThermostat.mAutomationDeviceName = automationThermostat.mThermostatZoneName;
                            normalizeThermostat(automationThermostat);
                            boolean isNewCarrier = true;
                            // Zones sharing a thermostat MAC are grouped under one carrier thermostat
                            for (int deviceIndex = 0; deviceIndex < deviceList.size(); ++deviceIndex) {
                                final AutomationDevice device = deviceList.get(deviceList.keyAt(deviceIndex));
                                if (device instanceof CarrierThermostat && automationThermostat.mTCCThermostatData != null) {
                                    final CarrierThermostat existingCarrier = (CarrierThermostat) device;
                                    String firstZoneMac;
                                    // A group is identified by the MAC of its first zone; the
                                    // comparison ignores letter case, so upper and lower case
                                    // forms of one MAC group together.
                                    if (!existingCarrier.thermostats.isEmpty() && existingCarrier.thermostats.get(0).mTCCThermostatData != null) {
                                        firstZoneMac = existingCarrier.thermostats.get(0).mTCCThermostatData.getThermostatMAC();
                                    } else {
                                        firstZoneMac = "";
                                    }
                                    if (firstZoneMac.equalsIgnoreCase(automationThermostat.mTCCThermostatData.getThermostatMAC())) {
                                        final CarrierThermostat matchingCarrier = (CarrierThermostat) device;
                                        int insertIndex = 0;
                                        // Zones stay sorted by mThermostatIndex, and a zone whose
                                        // index equals an existing one goes after it. Example:
                                        // indices 1 and 3 plus a new 2 stop at position 1, giving
                                        // 1, 2, 3; a new 3 runs past both and is appended.
                                        while (insertIndex < matchingCarrier.thermostats.size() && automationThermostat.mThermostatIndex >= matchingCarrier.thermostats.get(insertIndex).mThermostatIndex) {
                                            ++insertIndex;
                                        }
                                        if (insertIndex >= matchingCarrier.thermostats.size()) {
                                            matchingCarrier.thermostats.add(automationThermostat);
                                        } else {
                                            matchingCarrier.thermostats.add(insertIndex, automationThermostat);
                                        }
                                        // Recomputed because a zone inserted at position 0 becomes
                                        // the group's source of ID, index and status.
                                        updateCarrierThermostat(matchingCarrier);
                                        // A zone joined to an existing group leaves
                                        // carrierThermostat null, so it is skipped below and does
                                        // not advance index; the group is already in the array.
                                        isNewCarrier = false;
                                        break;
                                    }
                                }
                            }
                            if (isNewCarrier) {
                                carrierThermostat = new CarrierThermostat();
                                carrierThermostat.thermostats.add(automationThermostat);
                                carrierThermostat.mAutomationDeviceName = mAutomationDeviceName;
                                updateCarrierThermostat(carrierThermostat);
                            }
                        }
                        if (carrierThermostat == null) {
                            continue;
                        }
                        // A new group is dropped when its derived ID is -1, the same marker the
                        // plain branch tests.
                        if (carrierThermostat.mAutomationDeviceID == -1L) {
                            continue;
                        }
                        deviceList.put(index, carrierThermostat);
                    } else {
                        // Plain thermostats are stored as they are after normalizing; they are
                        // dropped only when their thermostat ID, copied into mAutomationDeviceID,
                        // is -1.
                        normalizeThermostat(automationThermostat);
                        if (automationThermostat.mAutomationDeviceID == -1L) {
                            continue;
                        }
                        deviceList.put(index, automationThermostat);
                    }
                    ++index;
                }
            }
            if (automationDeviceDetailsRestResponse.getAutomationData().getAutomationSwitch() != null) {
                for (final AutomationSwitch automationSwitch : automationDeviceDetailsRestResponse.getAutomationData().getAutomationSwitch()) {
                    // Normalizing first is required, because the skip test below reads the
                    // mAutomationDeviceType it sets. Switches of type 5 are dropped while the
                    // WifiGaragedoorSupported flag is off, and switches that normalizeSwitch maps
                    // to -1, such as unknown types or a result of 106, are dropped too.
                    normalizeSwitch(automationSwitch);
                    if (automationSwitch.mSwitchType == 5 && !SessionManager.isFeatureEnabled("WifiGaragedoorSupported")) {
                        continue;
                    }
                    if (automationSwitch.mAutomationDeviceType == -1) {
                        continue;
                    }
                    deviceList.put(index, automationSwitch);
                    ++index;
                }
            }
            if (automationDeviceDetailsRestResponse.getAutomationData().getAutomationLock() != null) {
                for (final AutomationLock automationLock : automationDeviceDetailsRestResponse.getAutomationData().getAutomationLock()) {
                    normalizeLock(automationLock);
                    // When isOneValue holds, the second clause reduces to the flag being off, so
                    // this test drops exactly those matched locks whose flag is off; locks that do
                    // not match always pass it.
                    if (StateHelper.isOneValue(automationLock.mDeviceTypeID) && (!SessionManager.isFeatureEnabled("AugustLock") || !StateHelper.isOneValue(automationLock.mDeviceTypeID))) {
                        continue;
                    }
                    if (automationLock.mAutomationDeviceType == -1) {
                        continue;
                    }
                    // Matched locks are held back so they receive the highest keys, after every
                    // other device.
                    if (StateHelper.isOneValue(automationLock.mDeviceTypeID)) {
                        deferredLocks.add(automationLock);
                    } else {
                        deviceList.put(index, automationLock);
                        ++index;
                    }
                }
            }
            if (!deferredLocks.isEmpty()) {
                final Iterator<AutomationLock> lockIterator = deferredLocks.iterator();
                while (lockIterator.hasNext()) {
                    deviceList.put(index, lockIterator.next());
                    ++index;
                }
            }
            // Both branches set a list, so with automation data present the caller always gets a
            // non-null, possibly empty, array.
            if (deviceList.size() > 0) {
                automationDeviceResponse.setDeviceList(deviceList);
            } else {
                automationDeviceResponse.setDeviceList(new LongSparseArray<AutomationDevice>());
            }
        }
        return automationDeviceResponse;
    }

    /**
     * Copies the switch's own ID, name and index into the shared automation fields, then derives a
     * device type from mSwitchType and mSwitchIconID. mSwitchType is unboxed by the switch
     * statement, so it must be non-null; in cases 1 and 2 mSwitchIconID is compared with an int
     * and must be non-null too. The result goes into mAutomationDeviceType, where -1 tells
     * toAutomationDeviceResponse to drop the switch.
     */
    public static void normalizeSwitch(final AutomationSwitch automationSwitch) {
        automationSwitch.mAutomationDeviceID = automationSwitch.mSwitchID;
        automationSwitch.mAutomationDeviceName = automationSwitch.mSwitchName;
        automationSwitch.mAutomationDeviceIndex = automationSwitch.mSwitchIndex;
        final Integer switchType = automationSwitch.mSwitchType;
        final Integer switchIconID = automationSwitch.mSwitchIconID;
        // The starting 256 survives only in case 2 with icon 255; every other path overwrites it.
        int deviceType = 256;
        int automationDeviceType = -1;
        switch (switchType) {
            default: {
                deviceType = -1;
                break;
            }
            case 7: {
                deviceType = 7;
                break;
            }
            case 6: {
                deviceType = 6;
                break;
            }
            case 5: {
                deviceType = 5;
                break;
            }
            // Type 3 is the one case whose device type differs from the switch type; 5, 6 and 7
            // keep their value.
            case 3: {
                deviceType = 2;
                break;
            }
            case 2: {
                if (switchIconID != 255) {
                    // Any result other than 200, 201 or 256 is replaced by 200, so a type 2 switch
                    // ends with one of those three values.
                    final int mappedType = deviceType = StateHelper.addBits(200, switchIconID);
                    if (switchType == 2 && !Arrays.asList(200, 200, 201, 256).contains(mappedType)) {
                        deviceType = 200;
                    }
                }
                break;
            }
            case 1: {
                if (switchIconID == 255) {
                    deviceType = 255;
                    break;
                }
                // Case 1 results are not limited to a set; only a result of 106 is turned into -1
                // below.
                deviceType = StateHelper.addBits(100, switchIconID);
                break;
            }
        }
        // 106 is the one value discarded here; it becomes -1 so the switch is dropped, while every
        // other value, including -1 from the default case, is copied as it is.
        if (deviceType != 106) {
            automationDeviceType = deviceType;
        }
        automationSwitch.mAutomationDeviceType = automationDeviceType;
        // mUpdateStatus is reset to 0 on every normalize, as the thermostat and lock versions also
        // do.
        automationSwitch.mUpdateStatus = 0;
    }

    /**
     * Marks the thermostat with automation type 0, copies its ID and index into the shared fields,
     * and filters its mode list. The filtered list is written back as a new array, so a list that
     * loses entries shrinks, and a null list stays null. Example: modes 1, 6, 3 on a device of
     * type 4 become 1, 3; on type 2 all three stay.
     */
    public static synchronized void normalizeThermostat(final AutomationThermostat mThermostatModeList) {
        mThermostatModeList.mAutomationDeviceID = mThermostatModeList.mThermostatID;
        mThermostatModeList.mAutomationDeviceType = 0;
        mThermostatModeList.mAutomationDeviceIndex = mThermostatModeList.mThermostatIndex;
        if (mThermostatModeList.mThermostatModeList != null) {
            final ArrayList<ModeInfo> list = new ArrayList<ModeInfo>();
            for (final ModeInfo modeInfo : mThermostatModeList.mThermostatModeList) {
                // Mode 6 is only kept for device types 0, 1, 2 and 5
                if (modeInfo.mModeID == 6) {
                    final int mDeviceType = mThermostatModeList.mDeviceType;
                    boolean keepMode = true;
                    if (mDeviceType != 0) {
                        if (mDeviceType != 1) {
                            if (mDeviceType != 2) {
                                if (mDeviceType != 5) {
                                    keepMode = false;
                                }
                            }
                        }
                    }
                    if (!keepMode) {
                        continue;
                    }
                }
                list.add(modeInfo);
            }
            mThermostatModeList.mThermostatModeList = list.toArray(new ModeInfo[0]);
        }
        mThermostatModeList.mUpdateStatus = 0;
    }

    /**
     * Picks the hold time from the data block that matches the thermostat's family: the T5T6 and
     * T9T10 families read their own data block, TCC thermostats read mTCCThermostatData, and any
     * other family or a missing block yields a null hold time.
     */
    public static ControlDeviceThermostatRequest toControlDeviceThermostatRequest(final AutomationThermostat automationThermostat) {
        String tempHoldTime;
        if ((KeyUtils.isT5T6Thermostat(automationThermostat.mDeviceType) || KeyUtils.isT9T10Thermostat(automationThermostat.mDeviceType)) && automationThermostat.mLyricthermostatdata != null) {
            tempHoldTime = automationThermostat.mLyricthermostatdata.getTempHoldTime();
        } else if (KeyUtils.isTccThermostat(automationThermostat.mDeviceType) && automationThermostat.mTCCThermostatData != null) {
            tempHoldTime = automationThermostat.mTCCThermostatData.getmTempHoldTime();
        } else {
            tempHoldTime = null;
        }
        final ArrayList<Long> list = new ArrayList<Long>();
        list.add(automationThermostat.mAutomationDeviceID);
        // The heat and cool set points are each passed twice, filling two pairs of constructor
        // arguments with the same values, and the request targets a single device ID.
        return new ControlDeviceThermostatRequest(list, automationThermostat.mHeatSetPoint, automationThermostat.mCoolSetPoint, automationThermostat.mHeatSetPoint, automationThermostat.mCoolSetPoint, tempHoldTime, automationThermostat.mCurrentOpMode, automationThermostat.mThermostatMode, automationThermostat.mThermostatFanMode);
    }

    /**
     * Logs the result data, then maps code 0 to an ErrorResponse built with 0 and any other code
     * to an ApiException carrying the code and data.
     */
    public static BaseResponseModel toBaseResponse(final ApiResult apiResult) throws ApiException, DataParseException {
        CameraUtils.logDebug("b", apiResult.getResultData());
        if (apiResult.getResultCode() == 0) {
            return new ErrorResponse(0);
        }
        throw new ApiException(apiResult.getResultCode(), apiResult.getResultData());
    }

    /**
     * Same check as toBaseResponse, but success yields a SettingsResponse built with 1 and null.
     */
    public static SettingsResponse toSettingsResponse(final ApiResult apiResult) throws ApiException, DataParseException {
        CameraUtils.logDebug("b", apiResult.getResultData());
        if (apiResult.getResultCode() == 0) {
            return new SettingsResponse(1, null);
        }
        throw new ApiException(apiResult.getResultCode(), apiResult.getResultData());
    }

    /**
     * Guards mapLocations: a null reply raises DataParseException, a non-zero code raises
     * ApiException, and only a zero code reaches the mapping.
     */
    public static BaseResponseModel getLocationResponse(final WifiJalnoLio wifiJalnoLio) throws ApiException, DataParseException {
        if (wifiJalnoLio == null) {
            throw new DataParseException();
        }
        if (wifiJalnoLio.getResultCode() == 0) {
            return mapLocations(wifiJalnoLio);
        }
        throw new ApiException(wifiJalnoLio.getResultCode(), wifiJalnoLio.getResultData());
    }

    /**
     * Only the first entry of the switch response array is checked, so the array must hold at
     * least one entry, and that entry is cast to SwitchResponse. The returned response pairs the
     * caller's device ID and action with the ID from that first entry.
     */
    public static BaseResponseModel toControlSwitchApiResponse(final ControlSwitchResponse controlSwitchResponse, final long deviceID, final int deviceAction) throws ApiException, DataParseException {
        CameraUtils.logDebug("b", controlSwitchResponse.getResultData());
        final SwitchResponse switchResponse = (SwitchResponse) controlSwitchResponse.getArrayOfSwitchResponse().get(0);
        if (switchResponse.getResultCode() != 0) {
            throw new ApiException(switchResponse.getResultCode(), switchResponse.getResultData());
        }
        return new ControlSwitchApiResponse(deviceID, switchResponse.getId(), deviceAction);
    }

    /**
     * The response object is built from the request before the code is checked, so the request and
     * its thermostat data must be non-null even on failure. On a non-zero code two error lines are
     * logged and the exception message is the device ID, a colon and the result data; for ID 12
     * and data busy that gives 12:busy. On success the request's thermostat data is attached as it
     * is.
     */
    public static ControlThermostatApiResponse toControlThermostatApiResponse(final ApiResult apiResult, final ControlThermostatRequest controlThermostatRequest) throws ApiException, DataParseException {
        if (apiResult == null) {
            throw new DataParseException();
        }
        final ControlThermostatApiResponse controlThermostatApiResponse = new ControlThermostatApiResponse(controlThermostatRequest.getDeviceID(), controlThermostatRequest.getThermostatData().mAutomationDeviceID);
        if (apiResult.getResultCode() != 0) {
            final StringBuilder message = new StringBuilder("error code::");
            message.append(apiResult.getResultCode());
            message.append("Module ID: ");
            message.append(controlThermostatRequest.getDeviceID());
            message.append(" DeviceID:");
            message.append(controlThermostatRequest.getThermostatData().mAutomationDeviceID);
            CameraUtils.logError("b", message.toString());
            final StringBuilder errorMessage = new StringBuilder("error::");
            errorMessage.append(apiResult.getResultData());
            CameraUtils.logError("b", errorMessage.toString());
            throw new ApiException(apiResult.getResultCode(), controlThermostatRequest.getThermostatData().mAutomationDeviceID + ":" + apiResult.getResultData());
        }
        controlThermostatApiResponse.setAutomationThermostat(controlThermostatRequest.getThermostatData());
        return controlThermostatApiResponse;
    }

    /**
     * Mirrors toControlThermostatApiResponse for the extended request and response types, with the
     * same null check, logging and message format.
     */
    public static ControlThermostatExApiResponse toControlThermostatExApiResponse(final ApiResult apiResult, final ControlThermostatExRequest controlThermostatExRequest) throws ApiException, DataParseException {
        if (apiResult == null) {
            throw new DataParseException();
        }
        final ControlThermostatExApiResponse controlThermostatExApiResponse = new ControlThermostatExApiResponse(controlThermostatExRequest.getDeviceID(), controlThermostatExRequest.getThermostatData().mAutomationDeviceID);
        if (apiResult.getResultCode() != 0) {
            final StringBuilder message = new StringBuilder("error code::");
            message.append(apiResult.getResultCode());
            message.append("Module ID: ");
            message.append(controlThermostatExRequest.getDeviceID());
            message.append(" DeviceID:");
            message.append(controlThermostatExRequest.getThermostatData().mAutomationDeviceID);
            CameraUtils.logError("b", message.toString());
            final StringBuilder errorMessage = new StringBuilder("error::");
            errorMessage.append(apiResult.getResultData());
            CameraUtils.logError("b", errorMessage.toString());
            throw new ApiException(apiResult.getResultCode(), controlThermostatExRequest.getThermostatData().mAutomationDeviceID + ":" + apiResult.getResultData());
        }
        controlThermostatExApiResponse.setAutomationThermostat(controlThermostatExRequest.getThermostatData());
        return controlThermostatExApiResponse;
    }

    /**
     * Copies the lock's ID, name and index into the shared fields and sets automation type 3 for
     * locks matched by StateHelper.isOneValue and 1 for all others.
     */
    public static void normalizeLock(final AutomationLock automationLock) {
        automationLock.mAutomationDeviceID = automationLock.mLockId;
        automationLock.mAutomationDeviceName = automationLock.mLockName;
        if (StateHelper.isOneValue(automationLock.mDeviceTypeID)) {
            automationLock.mAutomationDeviceType = 3;
        } else {
            automationLock.mAutomationDeviceType = 1;
        }
        automationLock.mAutomationDeviceIndex = automationLock.mLockIndex;
        automationLock.mUpdateStatus = 0;
    }

    /**
     * Derives the group's identity from its first zone, so the zone list must be non-empty, and
     * callers re-run this after changing which zone is first. The ID is the first zone's
     * thermostat ID plus 100000000, so 42 becomes 100000042. Every zone's mParentDeviceId is then
     * set to that ID, so each zone points at its group.
     */
    public static void updateCarrierThermostat(final CarrierThermostat carrierThermostat) {
        final AutomationThermostat automationThermostat = carrierThermostat.thermostats.get(0);
        carrierThermostat.mDeviceID = automationThermostat.mDeviceID;
        carrierThermostat.mAutomationDeviceID = automationThermostat.mThermostatID + 100000000L;
        carrierThermostat.mAutomationDeviceType = 4;
        carrierThermostat.mAutomationDeviceIndex = automationThermostat.mThermostatIndex;
        carrierThermostat.mAutomationDeviceStatusID = automationThermostat.mAutomationDeviceStatusID;
        final Iterator<AutomationThermostat> iterator = carrierThermostat.thermostats.iterator();
        while (iterator.hasNext()) {
            iterator.next().mParentDeviceId = carrierThermostat.mAutomationDeviceID;
        }
    }
}

package app.security;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

import app.error.ApiException;

import app.partition.model.PanelFullStatus;

/**
 * Presenter contract for the security screen. It covers arming, lock control and the handling of
 * panel status and API errors.
 */
public interface SecurityView {

  boolean isArmInProgress();

  void armStay();

  void armAway();

  void armNight();

  void showLocking();

  void unlock();

  void handleError(int requestCode, ApiException e);

  void onPartitionStatus(PanelFullStatus panelFullStatus);

  void onDataReceived(BaseResponseModel data, boolean isInitialStatus);

  void fetchAutomationDevice();

  void refreshLockStatus();

  void updateLockUi(AutomationLockInfo info);

  void requestDeviceStatus(long deviceId);

  void sendArmRequest(int arm, Integer bypass);

  /** Asks for the status of one lock; the answer comes back as a device status response. */
  default void fetchAutomationDevice(long deviceId) {
    requestDeviceStatus(deviceId);
  }

  /** Asks for the location's automation device list. */
  default void fetchAutomationDevices() {
    fetchAutomationDevice();
  }
}

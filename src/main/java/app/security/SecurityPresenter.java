/*
 * Drives the arm and disarm controls for one security partition and the controls for one lock.
 * Panel data arrives through onPartitionStatus, onDataReceived and handleError; arm states are
 * cached in CommonCache, mapped by SecurityStateUtils.mapPanelStateCategory and posted to
 * uiHandler, whose callback calls updateArmState to pick a view method and record the state.
 * Arming states -1001 and -2001 go to fallbackHandler instead. User actions either ask the view
 * for a user code through setIconResource or send requests through PartitionSyncManager. view and
 * lockView must be set before any of this runs.
 */
package app.security;

import onboarding.StateHelper;

import android.os.Handler;
import android.os.Message;

import androidx.activity.g_2;
import androidx.activity.m;

import request.CheckRequest;

import data.response.PanelStatusResponse;
import data.response.ZoneListResponse;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationLockRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlDeviceLockRequest;
import com.caldeto.tc2.automation.common.data.model.response.DeviceTypeIdInfo;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusRequest;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;

import java.util.ArrayList;

import app.partition.model.PanelFullStatus;

import app.automation3.AutomationRequestHandler;

import app.device.ApiRequestRouter;

import app.error.ApiException;

import app.automation.ui.DebugLog;

import app.session2.CommonCache;

import app.security.util.SecurityStateUtils;

import session.SessionManager;

import app.callback.PartitionSyncManager;

import app.automation2.AutomationView;

import app.automation2.LockScreenView;

import request.SetBypassRequest;

import request.SetZoneModeRequest;


import subscription.SubscriptionManager;

import app.camera.util.CameraUtils;

public class SecurityPresenter implements SecurityView {
  public final String tag = SecurityPresenter.class.getSimpleName();
  /**
   * Last state passed to updateArmState; it suppresses repeat view updates and is what forced
   * refreshes re-apply. Error handling also overwrites it with 1000 or 1002.
   */
  public int armState;
  /**
   * When true, isArmInProgress re-shows the current state instead of disarming.
   */
  public boolean nightStayEnabled;
  /**
   * Stays 0 until onPartitionStatus finds a synced partition whose id text matches
   * partitionIdString; arm requests and the session arm-state lookup use it.
   */
  public int partitionId;
  /**
   * Handler(Callback) binds to the constructing thread's Looper, so the presenter must be built on
   * a Looper thread.
   */
  public final Handler uiHandler = new Handler(new PanelHandlerCallback(this));
  /**
   * Dereferenced without null checks, so it must be assigned before callbacks or actions arrive.
   */
  public AutomationView view;
  public LockScreenView lockView;
  /**
   * Stays null until the first non-initial arm status; 1003 responses update its entries by zone
   * id.
   */
  public ArrayList<ZoneInfo> zones;
  public final String partitionIdString;

  @Override
  public void onPartitionStatus(PanelFullStatus panelFullStatus) {
    // Does nothing without a status, a PartitionSyncManager instance or any synced partition.
    if (panelFullStatus != null && PartitionSyncManager.getInstance() != null) {
      if (PartitionSyncManager.getInstance().getAvailablePartitions().size() > 0) {
        for (Partitions partitions : PartitionSyncManager.getInstance().getAvailablePartitions()) {
          if (partitionIdString.equalsIgnoreCase(String.valueOf(partitions.getPartitionId()))) {
            CameraUtils.logDebug(tag, "camera partition Id == " + partitionIdString);
            partitionId = partitions.getPartitionId();
            // With the partitions feature, night stay follows the partition; otherwise it follows
            // the flags of the location's class 1 device, and is false when any link is missing.
            boolean enabled = SessionManager.hasFeature("partitions") ? partitions.canArmNightStay() : SessionManager.getSelectedLocation() != null && SessionManager.getSelectedLocation().getDeviceFromDeviceClass(1) != null
                && SessionManager.getSelectedLocation().getDeviceFromDeviceClass(1).getDeviceFlags() != null && SessionManager.getSelectedLocation().getDeviceFromDeviceClass(1).getDeviceFlags()
                .isCanArmNightStay();
            view.setEnabledState(enabled);
            nightStayEnabled = partitions.isNightStayEnabled();
            handleArmStatus(partitions.getArmingState(), panelFullStatus.getPanelStatus().getZones(), false);
            // Finds the same partition in the panel status so a pending command error is reported
            // once.
            for (Partitions partitions1 : panelFullStatus.getPanelStatus().getPartitions()) {
              if (partitions1.getPartitionId() == partitionId) {
                switch (partitions1.errorCode) {
                  case -4502:
                  case -4114:
                  case -4112:
                    view.clearSelection();
                    break;
                  case -4106:
                    view.showSubtitle(view.getViewContext().getString(R.string.msg_invalid_user_code));
                    break;
                  default:
                    // Inside the switch, continue moves to the next partition, so other codes skip
                    // the reset below and stay pending.
                    continue;
                }
                partitions1.errorCode = 0;
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onDataReceived(BaseResponseModel data, boolean isInitialStatus) {
      CameraUtils.logDebug(tag, "security category received:" + data.getApiKey());
      // The casts below assume key 15 carries a PanelStatusResponse and 1003 a ZoneListResponse.
      switch (data.getApiKey()) {
        case 14:
          // Posts 1000; the handler then calls updateArmState(1000, false), which calls
          // setVisibility only if 1000 is not already current.
          uiHandler.sendEmptyMessage(1000);
          break;
        case 15:
          CameraUtils.logDebug(tag, "ARM STATUS");
          PanelStatusResponse result = (PanelStatusResponse) data;
          ArrayList<Partition> partitions = result.partitions;
          if (partitions != null && !partitions.isEmpty()) {
            // Only the first partition's arming state is used; a null or empty list changes
            // nothing.
            handleArmStatus(partitions.get(0).getArmingState(), result.zoneInfos, isInitialStatus);
          }
          break;
        case 1003:
          CameraUtils.logDebug(tag, "Data received:GET_ZONE_LIST_IN_STATE ");
          CameraUtils.logDebug(tag, "updateZoneStatus ");
          if (!SessionManager.isCalCapable()) {
            CameraUtils.logDebug(tag, "Data received: updateZoneStatus isSelectedLocationCalCapable");
            for (ZoneInfo zone : ((ZoneListResponse) data).zoneInfos) {
              zone.setStatus(zone.getStatus());
            }
          } else {
            // Returns without refreshing when no zone list is cached yet.
            if (zones == null) {
              return;
            }
            CameraUtils.logDebug(tag, "Data received: updateZoneStatus is not CALPanel");
            for (ZoneInfo info : ((ZoneListResponse) data).zoneInfos) {
              // Matches across all cached zones, so duplicate ids all receive the new status.
              for (ZoneInfo zone : zones) {
                if (zone.getZoneId() == info.getZoneId()) {
                  zone.setStatus(info.getStatus());
                }
              }
            }

          }
          refreshSecurityState();
          break;
        case 1009:
          refreshSecurityState();
          break;
        default:
          CameraUtils.logInfo(tag, "No Action Taken");
          break;
      }


  }

  @Override
  public void armStay() {
    // With a user code required, the view is given the arm code (1 here) instead of a request
    // being sent; otherwise it goes out at once with bypass -1.
    if (SessionManager.requiresUserCode()) {
      view.setIconResource(1);
    } else {
      sendArmRequest(1, -1);
    }
  }

  @Override
  public void armAway() {
    if (SessionManager.requiresUserCode()) {
      view.setIconResource(0);
    } else {
      sendArmRequest(0, -1);
    }
  }

  @Override
  public void armNight() {
    if (SessionManager.requiresUserCode()) {
      view.setIconResource(4);
    } else {
      sendArmRequest(4, -1);
    }
  }

  @Override
  public void showLocking() {
    // The lock command is request 1015, whose failures return through handleError.
    lockView.showMessage(view.getViewContext().getString(R.string.locking));
    sendLockRequest(1);
  }

  @Override
  public boolean isArmInProgress() {
    // If the session arm state passes isSecurityFlag or night stay is on, the current state is
    // re-applied forced and false returned; otherwise a disarm (-1) starts and true is returned.
    if (SecurityStateUtils.isSecurityFlag(SessionManager.getPartitionArmState(partitionId)) || nightStayEnabled) {
      view.hideLoading();
      updateArmState(armState, true);
      return false;
    }
    if (SessionManager.requiresUserCode()) {
      view.setIconResource(-1);
    } else {
      sendArmRequest(-1, -1);
    }
    return true;
  }

  @Override
  public void unlock() {
    int state = armState;
    // States 1003 and 1002 skip the unlock request and only redraw the lock.
    boolean isDisarm = (state == 1003) || (state == 1002);
    if (!isDisarm) {
      lockView.showMessage(view.getViewContext().getString(R.string.unlocking));
      sendLockRequest(0);
    } else {
      lockView.refreshLockState();
      lockView.hideLockProgress();
    }
  }

  @Override
  public void handleError(int requestCode, ApiException e) {
    CameraUtils.logDebug(tag, "on handleErrorCases");
    switch (requestCode) {
      case 15:
        CameraUtils.logDebug(tag, "GET_PANEL_ARM_STATUS");
        // Shows the message only while the view is active and never for 4500 or 4501, then
        // re-applies the current state.
        if (view.isActive()) {
          if (e.message != null) {
            if (e.errorCode != 4500 && e.errorCode != 4501) {
              view.showSubtitle(e.message);
            }
          }
        }
        updateArmState(armState, true);
        break;
      case 13:
        CameraUtils.logDebug(tag, "DO_ARM_PANEL");
        // Set before delegating so the forced refresh in handleArmDisarmFailure shows 1000; disarm
        // failures below use 1002.
        armState = 1000;
        handleArmDisarmFailure(requestCode, e.errorCode, e.message);
        break;
      case 14:
        CameraUtils.logDebug(tag, "DO_DISARM_PANEL");
        armState = 1002;
        handleArmDisarmFailure(requestCode, e.errorCode, e.message);
        break;
      case 32:
        CameraUtils.logDebug(tag, "CHECK_SECURITY_PANEL_LASTCOMMANDSTATE");
        if (e.errorCode == -4106) {
          CameraUtils.logDebug(tag, "INVALID_USER_CODE");
          view.showSubtitle(view.getViewContext().getString(R.string.msg_invalid_user_code));
          updateArmState(armState, true);
          break;
        }
        handleArmDisarmFailure(requestCode, e.errorCode, e.message);
        break;
      case 1015: {
        if (e.message != null) {
          // Strips '-', '+', '.', '^', ':', commas and digits: "Error -4106: Lock busy." becomes
          // "Error  Lock busy".
          String errorMessage = e.message.replaceAll("[-+.^:,\\d]", "");
          view.showSubtitle(errorMessage);
        }
        updateLockUi(lockView.getLockInfo());
        break;
      }
      case 1009:
        // 4501 is ignored here; other codes show their message, which may be null.
        if (e.errorCode == -4106) {
          view.showSubtitle(view.getViewContext().getString(R.string.msg_invalid_user_code));
        } else if (e.errorCode == 4501) {
          return;
        } else {
          view.showSubtitle(e.message);
        }
        break;
      default:
        break;

    }
  }

  @Override
  public void updateLockUi(AutomationLockInfo lockInfo) {
    if (lockInfo != null) {
      // The normal display applies when StateHelper.isZero is false for the status, the status is
      // not 3, and either isOneValue is false for the device type or notifications for the session
      // location are not enabled; otherwise the unavailable variants below are shown.
      if (!StateHelper.isZero(lockInfo.getLockStatus()) && lockInfo.getLockStatus() != 3
          && (!StateHelper.isOneValue(lockInfo.getDeviceType()) || CommonCache.getInstance().notificationEnabled == null || !CommonCache.getInstance().notificationEnabled.get(SessionManager.getLocationId()).booleanValue())) {
        if (1 == lockInfo.getLockState()) {
          lockView.showLocked();
        } else {
          lockView.showUnlocked();
        }
      } else {
        switch (lockInfo.getLockState()) {
          case 1:
          case 101:
            lockView.showLockedUnavailable();
            break;
          case 0:
          case 100:
            lockView.showUnlockedUnavailable();
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * Most states reach the view only when they differ from the recorded armState or isForced is
   * true; 1001 and 1007 ignore isForced, 1009 shows nothing, and unlisted states always call
   * setProgress.
   */
  public void updateArmState(int armState, boolean isForced) {
    m.k(new StringBuilder("current state "), this.armState, tag);
    app.automation.ui.DebugLog.logValue("Arm state is ", armState, tag);
    if (armState == 1011) {
      if (this.armState != armState || isForced) {
        view.showTemperature(armState);
      }
    } else {
      switch (armState) {
        case 1000:
          if (this.armState != armState || isForced) {
            view.setVisibility(armState);
          }
          break;
        case 1001:
        case 1007:
          if (this.armState != armState) {
            view.setPosition(armState);
          }
          break;
        case 1002:
          if (this.armState != armState || isForced) {
            int cachedState = CommonCache.getInstance().armingState;
            // While the cached panel state is 10218 to 10221, state 1002 is shown as temperature
            // rather than counter.
            if (cachedState == 10218 || cachedState == 10219 || cachedState == 10220 || cachedState == 10221) {
              view.showTemperature(armState);
            } else {
              view.showCounter(armState);
            }
          }
          break;
        case 1003:
          if (this.armState != armState || isForced) {
            view.showCounter(armState);
          }
          break;
        case 1004:
        case 1005:
        case 1006:
        case 10123:
        case 10124:
        case 10125:
          if (this.armState != armState || isForced) {
            // Pick the highest-priority state out of the new and the current one.
            int shownState;
            // Example: new state 10124 while 1005 is recorded gives 1005; the order is 1004, 1005,
            // 10125, 10123, 10124, then 1006.
            if (armState == 1004 || this.armState == 1004) {
              shownState = 1004;
            } else if (armState == 1005 || this.armState == 1005) {
              shownState = 1005;
            } else if (armState == 10125 || this.armState == 10125) {
              shownState = 10125;
            } else if (armState == 10123 || this.armState == 10123) {
              shownState = 10123;
            } else if (armState == 10124 || this.armState == 10124) {
              shownState = 10124;
            } else {
              shownState = 1006;
            }
            view.setColor(shownState);
          }
          break;
        case 1009:
          break;
        default:
          view.setProgress(armState);
          break;
      }
    }
    // Recorded last so the comparisons above see the previous state; 1009 and unlisted states are
    // recorded too.
    this.armState = armState;
  }

  public final void handleArmStatus(Integer armStatus, ArrayList<ZoneInfo> zoneInfos, boolean isInitialStatus) {
    // armStatus is unboxed here, so null throws NullPointerException; -1001 and -2001 leave the
    // cache untouched.
    if (armStatus != -1001 && armStatus != -2001) {
      CommonCache.getInstance().armingState = armStatus;
      // Both branches post the mapped category of the newly cached state; only the non-initial
      // branch also stores the zone list.
      if (!isInitialStatus) {
        g_2.g("arming state ", armStatus, tag);
        zones = zoneInfos;
        refreshSecurityState();
        CameraUtils.logDebug(tag, "called from onDataReceived GET PANEL ARM STATUS");
      } else {
        uiHandler.sendEmptyMessage(SecurityStateUtils.mapPanelStateCategory(armStatus));
      }
    } else {
      CameraUtils.logDebug(tag, "when signal R error code encountered");
      fallbackHandler.sendEmptyMessage(armStatus);
    }
  }

  public final void refreshSecurityState() {
    CameraUtils.logDebug(tag, "updateSecurityOnChange");
    // The view changes later, when the Looper delivers the message, not within this call.
    uiHandler.sendEmptyMessage(SecurityStateUtils.mapPanelStateCategory(CommonCache.getInstance().armingState));
  }

  /**
   * Carries rejected arming states -1001 and -2001, which re-apply the recorded state forced, or
   * action codes 111 to 113.
   */
  public final Handler fallbackHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      m.k(new StringBuilder("inside mPanelFallbackStateHandler message "), msg.what, tag);
      switch (msg.what) {
        case -2001:
        case -1001:
          updateArmState(armState, true);
          break;
        case 113:
          makeSecurityStatusRequest();
          break;
        case 111:
          view.showEmptyState();
          break;
        case 112:
          view.showLoading();
          break;
        default:
          break;
      }
      return false;
    }
  });

  public SecurityPresenter(String partitionId) {
    // partitionId stays 0 until onPartitionStatus matches a partition.
    this.partitionIdString = partitionId;
  }

  private void makeSecurityStatusRequest() {
    // Sends only when the session has the Security feature; the reply goes to the view's listener.
    if (SessionManager.hasFeature("Security")) {
      CameraUtils.logInfo(tag, "makeSecurityStatusRequest");
      CheckRequest request = new CheckRequest();
      SubscriptionManager.INSTANCE.request(request, ApiRequestRouter.getInstance(), view.getResponseListener());
    }
  }

  public void handleArmDisarmFailure(int requestCode, int errorCode, String errorMessage) {
    CameraUtils.logDebug(tag, "handleArmDisarmFailure::error code is::" + errorCode + " errorMessage: " + errorMessage);
    // Most branches show feedback and then re-apply the recorded state forced; 4500 only resets
    // armState to 1000 for request 13 or 1002 for request 14, and 4501 does nothing.
    switch (errorCode) {
      case -4502:
        CameraUtils.logDebug(tag, "CANCEL_COMMAND removed COMMAND_FAIL_LAUNCH_KEYPAD_RESULT_CODE");
        updateArmState(armState, true);
        if (SessionManager.isCalCapable()) {
          UIUtils.openSensorList(view.getViewContext(), true, "-1", 99);
        } else {
          UIUtils.openKeypad(view.getViewContext());
        }
        break;
      case -4114:
        if (AppHelper.isStandardUser()) {
          view.showSubtitle(view.getViewContext().getString(R.string.msg_we_are_unable_to_perform_your));
        } else {
          view.showSubtitle(view.getViewContext().getString(R.string.msg_we_are_unable_to_perform));
        }
        updateArmState(armState, true);
        break;
      case -4106:
        view.showSubtitle(view.getViewContext().getString(R.string.msg_invalid_user_code));
        updateArmState(armState, true);
        break;
      case 4500:
        app.automation.ui.DebugLog.logValue("errorCode =", errorCode, tag);
        if (requestCode == 13) {
          armState = 1000;
        } else if (requestCode == 14) {
          armState = 1002;
        }
        break;
      case 4501:
        CameraUtils.logDebug(tag, "COMMAND_STILL_EXECUTING");
        break;
      default:
        app.automation.ui.DebugLog.logValue("CANCEL_COMMAND removed default of handlrmDisarmFailure", errorCode, tag);
        if (errorMessage != null) {
          view.showSubtitle(errorMessage);
        }
        updateArmState(armState, true);
        break;
    }
  }
  @Override
  public void fetchAutomationDevice() {
    long deviceId = SessionManager.getDeviceId();
    // Uses the session's device id, not a lock id; the reply goes to lockView's listener.
    AutomationDeviceRequest request = new AutomationDeviceRequest(deviceId);
    SubscriptionManager.INSTANCE.request(request, AutomationRequestHandler.getInstance(), lockView.getResponseListener());
  }

  @Override
  public void refreshLockStatus() {
    // Changes the state inside lockView's lock info in place, so later reads of that object see
    // the flipped value.
    lockView.getLockInfo().setLockState(StateHelper.flipState(lockView.getLockInfo().getLockState()));
    updateLockUi(lockView.getLockInfo());
  }

  public final void sendLockRequest(final int state) {
    long deviceId = SessionManager.getDeviceId();
    ArrayList<Integer> devices = new ArrayList<>();
    devices.add((int) lockView.getLockInfo().getLockID());
    ControlDeviceLockRequest commandPayload = new ControlDeviceLockRequest(state, devices, state, "0000");
    // Code 1015 is the one handleError treats as a lock command failure.
    ControlAutomationLockRequest request = new ControlAutomationLockRequest(1015, String.valueOf(SessionManager.getLocationId()), deviceId,
        commandPayload);
    SubscriptionManager.INSTANCE.requestMultiple(request, AutomationRequestHandler.getInstance(), lockView.getResponseListener(), true);
  }

  @Override
  public void requestDeviceStatus(long deviceId) {
    Location location = SessionManager.getSelectedLocation();

    if(location != null ) {
      // Nothing is sent unless the selected location has a class 3 device; the query names the
      // given id with device type 1.
      if(location.getDeviceFromDeviceClass(3)!=null) {
        DeviceTypeIdInfo deviceTypeIdInfo = new DeviceTypeIdInfo();
        deviceTypeIdInfo.setDeviceID(deviceId);
        deviceTypeIdInfo.setDeviceType(1);
        ArrayList<DeviceTypeIdInfo> deviceTypeIds = new ArrayList<>();
        deviceTypeIds.add(deviceTypeIdInfo);
        GetDeviceStatusRequest getDeviceStatusRequest = new GetDeviceStatusRequest(location.getLocationID(), deviceTypeIds);
        SubscriptionManager.INSTANCE.request(getDeviceStatusRequest, AutomationRequestHandler.getInstance(), lockView.getResponseListener());
      }
    }
  }

  @Override
  public void sendArmRequest(int state, Integer bypassSensor) {
    DebugLog.logValue("Security Code is ", state, tag);
    // Runs for every state, including unknown ones that then send nothing.
    view.setProgress(state);
    switch (state) {
      case -1:
        CameraUtils.logInfo(tag, "make disarm request");
        // bypassSensor is unboxed, so null throws NullPointerException.
        SetZoneModeRequest disarmRequest = new SetZoneModeRequest(SessionManager.getLocationId(), SessionManager.getSecurityDeviceId(), bypassSensor.intValue(), partitionId);
        if (PartitionSyncManager.getInstance() != null) {
          // Without a PartitionSyncManager instance the request is only logged and dropped,
          // leaving the progress display in place.
          PartitionSyncManager.getInstance().notifyUserChange(disarmRequest, false);
        } else {
          CameraUtils.logDebug(tag, "PartitionSyncManager instance is null");
        }
        break;
      case 0:
      case 1:
      case 4:
        CameraUtils.logInfo(tag, "make Arm request");
        // Example: armStay without a user code passes 1 and -1, giving a bypass request with state
        // 1, bypass -1 and the current partitionId.
        SetBypassRequest request = new SetBypassRequest(SessionManager.getLocationId(), SessionManager.getSecurityDeviceId(), state, bypassSensor.intValue(), partitionId);
        if (PartitionSyncManager.getInstance() != null) {
          PartitionSyncManager.getInstance().notifyUserChange(request, false);
        } else {
          CameraUtils.logDebug(tag, "PartitionSyncManager instance is null");
        }
        break;
      default:
        CameraUtils.logInfo(tag, "No Action Taken");
        break;
    }
  }

}

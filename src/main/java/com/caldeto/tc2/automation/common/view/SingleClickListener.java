/*
 * Runs one of twenty-three click actions, chosen by switchIndex, on a single target captured at
 * construction. The actions cover thermostat rows, panel access, password change, dashboard sync,
 * events, login, scenes, sensors and camera screens. Each branch casts target to the one type it
 * expects, so the index and the target must match or the click throws ClassCastException. Most
 * branches hand off to a method on the target; the rest build Intents, tag analytics or update
 * scene schedule state. Only the schedule and camera notification branches use the clicked view
 * itself, and any index outside 0 to 21 runs the default troubleshooting branch.
 */
package com.caldeto.tc2.automation.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelSecurityActionFragment;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.events.adapter.EventsTabFragment;
import com.caldeto.tc2.home.view.ErrorPanelFragment;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.login.view.LoginFragment;
import com.caldeto.tc2.login.view.NewUserWalkThroughFragment;
import com.caldeto.tc2.mfa.view.MfaActivity;
import com.caldeto.tc2.scenes.data.model.Scene;
import com.caldeto.tc2.scenes.data.model.SceneConstants;
import com.caldeto.tc2.scenes.data.model.SceneScheduleItem;
import com.caldeto.tc2.scenes.view.SceneDeviceSelectionFragment;
import com.caldeto.tc2.scenes.view.SceneScheduleFragment;
import com.caldeto.tc2.scenes.view.SceneSummaryFragment;
import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.SetupMotionFragment;
import com.caldeto.tc2.video.edimax.settings.view.EdimaxSettingsActivity;
import com.caldeto.tc2.video.unicorn.cliplist.view.UnicornVideoClipsActivity;
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity;

import java.util.HashMap;

import app.analytics.AnalyticsTagger;
import app.camera.ui.CameraListAdapter;
import app.scene.settings.SceneDeviceSettingsAdapter;
import app.home.HomeDataManager;
import app.help.ExternalActivityLauncher;
import location.status.LocationStatusManager;
import app.camera.util.CameraUtils;
import app.enrollment.screens.BluetoothPairingFragment;
import app.setup.PanelAccessFragment;
import partnercamera.PartnerCameraSession;
import app.password.OldPasswordFragment;
import app.session.SessionChangeListener;
import request.ClientInfoRequest;
import scene.view.ActionView;
import sensor.SensorDetailDialogFragment;
import session.SessionManager;
import subscription.SubscriptionManager;
import app.unicorn.ui.UnicornHomeFragment;
import app.unicorn.ui.UnicornOutdoorCameraFragment;
import app.unicorn.ui.UnicornOutdoorWifiInfoFragment2;

/**
 * Click listener shared by several screens; switchIndex selects the action run for the captured target.
 */
public final class SingleClickListener implements android.view.View.OnClickListener {
    /**
     * Final per instance, and it also decides which type target must have for the cast in onClick
     * to succeed.
     */
    public final int switchIndex;
    public final Object target;

    /**
     * Nothing is checked here, so a target of the wrong type only fails when the view is clicked.
     */
    public SingleClickListener(Object obj, int i) {
        this.switchIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Read only by the schedule branch (12), where it ends up true exactly when the save
        // button must be disabled.
        boolean z = true;
        switch (this.switchIndex) {
            case 0:
                ((ThermostatRowView) this.target).handleRowClick();
                return;
            case 1:
                ((CarrierDetailsZoneView) this.target).onCarrierClick();
                return;
            case 2:
                PanelAccessFragment panelAccessFragment = (PanelAccessFragment) this.target;
                // The progress dialog is shown first. Then the access-type event is tagged with
                // the seconds since pageViewTime. Last, the ClientInfoRequest is sent with
                // HomeDataManager and this fragment as its two other arguments.
                panelAccessFragment.showProgressWithoutTitle(panelAccessFragment.getString(R.string.turning_on_bluetooth));
                FragmentActivity panelActivity = panelAccessFragment.getActivity();
                String duration = AppHelper.getSecondsSince(panelAccessFragment.pageViewTime);
                HashMap<String, String> attributes = new HashMap<>();
                attributes.put("access type", "Cellular");
                attributes.put("Duration", duration);
                AnalyticsTagger.trackEventWithAttributes(panelActivity, "Wifi Panel access type", attributes);
                ClientInfoRequest clientInfoRequest = new ClientInfoRequest();
                SubscriptionManager.INSTANCE.request(clientInfoRequest, HomeDataManager.getInstance(), panelAccessFragment);
                return;
            case 3:
                OldPasswordFragment oldPasswordFragment = (OldPasswordFragment) this.target;
                AppCompatEditText oldPasswordEditText = oldPasswordFragment.oldPasswordEditText;
                // String.valueOf turns a null getText() into the text "null", so the presenter
                // always receives a non-null string; it is sent to onMessage under 1007.
                String password = String.valueOf(oldPasswordEditText.getText());
                CameraUtils.logDebug(OldPasswordFragment.TAG, "PROFILE_SETTINGS_PASSWORD_NEW");
                SessionChangeListener sessionChangeListener = oldPasswordFragment.presenter;
                sessionChangeListener.onMessage(1007, password);
                return;
            case 4:
                PanelSecurityActionFragment panelSecurityActionFragment = (PanelSecurityActionFragment) this.target;
                // A hidden fragment is left alone; only a visible one clears its selection.
                if (panelSecurityActionFragment.getIsVisible()) {
                    panelSecurityActionFragment.clearSelection();
                    return;
                }
                return;
            case 5:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                // The result of the lookup, null included, is stored on the activity before the
                // check, replacing whatever mainFragment held before.
                dashboardActivity.mainFragment = (MainFragment) dashboardActivity.getSupportFragmentManager().findFragmentByTag("MainFragment");
                if (dashboardActivity.mainFragment != null) {
                    // A location id of 0 or less skips both the keypad and the sync, but the
                    // snackbar is still updated with 2. When an installer code is required,
                    // KeyPadActivity starts with request code 5, so its result returns to this
                    // activity's onActivityResult.
                    if (SessionManager.getLocationId() > 0) {
                        if (SessionManager.isInstallerCodeRequired()) {
                            CameraUtils.logDebug("UIUtils", "displayKeyPadActivity Installer code");
                            Intent intent = new Intent(dashboardActivity, KeyPadActivity.class);
                            intent.putExtra("com.tc.universal.INTENT_KEYPAD_INSTALLER_CODE", true);
                            dashboardActivity.startActivityForResult(intent, 5);
                        } else {
                            LocationStatusManager.getInstance().syncLocationInfo();
                        }
                    }
                    dashboardActivity.updateSyncSnackBar(2);
                } else {
                    // Without the main fragment, only a short toast is shown and no sync is
                    // attempted.
                    Toast.makeText(dashboardActivity, R.string.msg_cant_sync_the, Toast.LENGTH_SHORT).show();
                }
                return;
            case 6:
                EventsTabFragment eventsTabFragment = (EventsTabFragment) this.target;
                eventsTabFragment.openFiltersActivity();
                return;
            case 7:
                ErrorPanelFragment errorPanelFragment = (ErrorPanelFragment) this.target;
                errorPanelFragment.showPanelSecurityStatusRefreshDialog();
                return;
            case 8:
                LoginFragment loginFragment = (LoginFragment) this.target;
                // Saved credentials are loaded first, so whatever they set is already in place
                // when attemptLogin(true) runs.
                loginFragment.loadSavedCredentials();
                loginFragment.attemptLogin(true);
                return;
            case 9:
                NewUserWalkThroughFragment newUserWalkThroughFragment = (NewUserWalkThroughFragment) this.target;
                Context context = newUserWalkThroughFragment.context;
                // The activity is started from the fragment's stored context, not from the clicked
                // view's context, so that field must be set.
                context.startActivity(new Intent(context, MfaActivity.class));
                return;
            case 10:
                SceneDeviceSelectionFragment sceneDeviceSelectionFragment = (SceneDeviceSelectionFragment) this.target;
                Scene scene = sceneDeviceSelectionFragment.scene;
                // A null scene drops the presenter's selections, but the host's onRetry still runs
                // whenever a host is set.
                if (scene != null) {
                    scene.deviceSelections = sceneDeviceSelectionFragment.presenter.selectedItems;
                }
                ActionView actionView = sceneDeviceSelectionFragment.host;
                if (actionView != null) {
                    actionView.onRetry();
                    return;
                }
                return;
            case 11:
                SceneSummaryFragment sceneSummaryFragment = (SceneSummaryFragment) this.target;
                SceneSummaryFragment.Callback2 callback = sceneSummaryFragment.callback;
                if (callback != null) {
                    // Reports scene type 2 to the callback; nothing happens when no callback is
                    // attached.
                    callback.onSceneTypeSelected(2);
                    return;
                }
                return;
            case 12:
                SceneScheduleFragment sceneScheduleFragment = (SceneScheduleFragment) this.target;
                // The new state is the inverse of the view's current one. When there is no
                // schedule item, or it does not repeat, every day in allDays is cleared through
                // updateSelectedDays before the tapped day is set.
                boolean isSelected = view.isSelected() ^ true;
                SceneScheduleItem scheduleItem = sceneScheduleFragment.scheduleItem;
                if (scheduleItem == null || !scheduleItem.repeating) {
                    sceneScheduleFragment.updateSelectedDays(false, SceneConstants.allDays);
                }
                view.setSelected(isSelected);
                Button button = sceneScheduleFragment.saveButton;
                // The button is enabled when this day has just become selected or
                // isNoDaySelected() returns false, and that call runs after setSelected. Example:
                // deselecting a day while isNoDaySelected() is true leaves z true, which disables
                // save.
                if (button != null) {
                    if (isSelected || !sceneScheduleFragment.isNoDaySelected()) {
                        z = false;
                    }
                    button.setEnabled(!z);
                    return;
                }
                return;
            case 13:
                SceneDeviceSettingsAdapter.ThermostatViewHolder thermostatViewHolder = (SceneDeviceSettingsAdapter.ThermostatViewHolder) this.target;
                thermostatViewHolder.toggleExpanded();
                return;
            case 14:
                SensorDetailDialogFragment sensorDetailDialogFragment = (SensorDetailDialogFragment) this.target;
                Dialog dialog = sensorDetailDialogFragment.getDialog();
                // When the fragment has no dialog, the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 15:
                // Passes the clicked view along with the fragment to the static handler.
                CameraTabFragment.onCameraNotificationSettingsClick((CameraTabFragment) this.target, view);
                return;
            case 16:
                CameraListAdapter.UnicornViewHolder unicornViewHolder = (CameraListAdapter.UnicornViewHolder) this.target;
                // The context comes from the holder's row view, not from the clicked view.
                ExternalActivityLauncher.INSTANCE.launchExternalActivity(unicornViewHolder.itemView.getContext(), "696");
                return;
            case 17:
                SetupMotionFragment setupMotionFragment = (SetupMotionFragment) this.target;
                Intent intent2 = new Intent(setupMotionFragment.getContext(), EdimaxSettingsActivity.class);
                // Every extra reads partnerCameraInstallationState through the fragment as it is
                // used, so that state must be non-null.
                intent2.putExtra("edimax_device_serial_no", setupMotionFragment.partnerCameraInstallationState.serialNumber);
                intent2.putExtra("edimax_device_id", setupMotionFragment.partnerCameraInstallationState.deviceId);
                // A status of 1 sets the status extra to true and sends the real signalStrength;
                // any other status sends false and a strength of 0.
                intent2.putExtra("edimax_camera_status", setupMotionFragment.partnerCameraInstallationState.status == 1);
                intent2.putExtra("edimax_camera_name", setupMotionFragment.partnerCameraInstallationState.cameraName);
                intent2.putExtra("edimax_mac_id", setupMotionFragment.partnerCameraInstallationState.macId);
                PartnerCameraSession installationState = setupMotionFragment.partnerCameraInstallationState;
                if (installationState.status == 1) {
                    intent2.putExtra("edimax_camera_signal_strength", installationState.signalStrength);
                } else {
                    intent2.putExtra("edimax_camera_signal_strength", 0);
                }
                intent2.putExtra("edimax_list_position", -1);
                intent2.putExtra("CURRENT_SELECTED_INDEX", 10011);
                intent2.putExtra("edimax_access_token_tag", setupMotionFragment.partnerCameraInstallationState.accessToken);
                intent2.putExtra("edimax_url_tag", setupMotionFragment.partnerCameraInstallationState.url);
                intent2.putExtra("edimax_snapshot_url", setupMotionFragment.partnerCameraInstallationState.snapshotUrl);
                intent2.putExtra("edimax_setting_from_ftui", true);
                // Started from the fragment, so the result under request code 1002 comes back to
                // this fragment's onActivityResult.
                setupMotionFragment.startActivityForResult(intent2, 1002);
                return;
            case 18:
                UnicornVideoClipsActivity unicornVideoClipsActivity = (UnicornVideoClipsActivity) this.target;
                // Goes through the back dispatcher, so any enabled back callbacks run before the
                // default back handling.
                unicornVideoClipsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 19:
                UnicornOutdoorWifiInfoFragment2 unicornOutdoorWifiInfoFragment = (UnicornOutdoorWifiInfoFragment2) this.target;
                unicornOutdoorWifiInfoFragment.dismiss();
                return;
            case 20:
                UnicornHomeFragment unicornHomeFragment = (UnicornHomeFragment) this.target;
                // Launches with both arguments null.
                unicornHomeFragment.launchFlutter(null, null);
                return;
            case 21:
                UnicornOutdoorCameraFragment unicornOutdoorCameraFragment = (UnicornOutdoorCameraFragment) this.target;
                CameraUtils.logInfo(unicornOutdoorCameraFragment.logTag, "launchFlutter for installatino screen");
                Intent intent3 = new Intent(unicornOutdoorCameraFragment.getActivity(), BaseFlutterActivity.class);
                // Only two extras are sent: the launch screen name, and false for the
                // during-enrolment flag.
                intent3.putExtra("launch_screen", "vx3_installation");
                intent3.putExtra("intent_key_launch_during_enrolment", false);
                FragmentActivity activity = unicornOutdoorCameraFragment.getActivity();
                // The launch happens only when getActivity() is non-null. The result goes to that activity
                // under 777.
                if (activity != null) {
                    activity.startActivityForResult(intent3, 777);
                    return;
                }
                return;
            default:
                ((BluetoothPairingFragment) this.target).showScreen("OUTDOOR_TROUBLE_SHOOT");
                return;
        }
    }
}

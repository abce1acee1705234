/*
 * Runs the camera settings screen, which puts a summary fragment in the settings container and
 * swaps detail pages in by a numeric selection code. Device values come from the launch intent on
 * first start and from the saved Bundle after recreation. In a two-pane layout the detail pages go
 * into a separate details container; otherwise they replace the summary. The CameraStateCallbacks
 * overrides let the pages read and replace the working setting, keep a backup copy, refresh the
 * visible fragments and end the screen with a result intent. Back navigation reads selectedIndex
 * to go up one level, to save the motion settings, or to finish (first asking to save if the
 * setting differs from its backup).
 */
package com.caldeto.tc2.video.edimax.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

import app.camera.AppUtils;

import app.camera.util.CameraUtils;

import camera.request.CameraSettingRequest;

import app.camera.settings.CameraStateCallbacks;
import app.camera.request2.CameraRequestHandler;
import app.session2.CommonCache;
import subscription.SubscriptionManager;

/**
 * The public fields are the state the methods below share: selectedIndex names the open detail
 * page, twoPane picks the container, and setting and backupSetting are compared before leaving.
 */
public class EdimaxSettingsActivity extends BaseActivity implements CameraStateCallbacks {

    /**
     * Zero constant; OpenSettingsPageListener reads it in onPositive.
     */
    public static final int defaultCode = 0;
    public final String logTag = "EdimaxSettingsActivity";
    public Toolbar toolbar;
    public String url;
    public String accessToken;
    public Long deviceId;
    /**
     * When false, showSetting opens only the info page (10000) and showCameraName does nothing. It
     * defaults to true when the intent lacks the extra.
     */
    public boolean cameraStatus;
    /**
     * Working setting passed in the arguments of each detail page. applySetting replaces it, and
     * it is compared against backupSetting before the screen is left.
     */
    public PartnerCameraSetting setting;
    public String serialNo;
    /**
     * True only when the layout holds edimax_details_container; every method that opens a page
     * uses it to choose the target container.
     */
    public boolean twoPane;
    public int listPosition;
    /**
     * Snapshot bytes from setSnapshot, kept across recreation through the saved Bundle.
     */
    public byte[] byteArray = null;
    public int signalStrength;
    public String macId;
    /**
     * Copy stored by saveSetting; finishOrConfirm and saveMotionDetection compare it with setting
     * to decide between saving and finishing.
     */
    public PartnerCameraSetting backupSetting;
    /**
     * Grows by addAll on each onStatusUpdated and is never cleared, so repeated entries stay;
     * stopPlayback returns it in the result intent.
     */
    public final ArrayList<CameraStatusInfo> cameraStatusList = new ArrayList<>();
    public boolean fromFtui = false;
    /**
     * CHECKSTYLE:OFF
     */
    public String snapshotUrl;
    /**
     * CHECKSTYLE:ON
     */
    public int selectedIndex = -1;


    @Override
    public byte[] getSnapshot() {
        // Returns the stored array itself, not a copy.
        return byteArray;
    }

    @Override
    public void refresh() {
        // In two-pane mode the summary fragment sitting in the settings container gets the current
        // setting; single-pane does nothing here.
        FragmentManager fm = getSupportFragmentManager();

        if (twoPane) {
            Fragment fr = fm.findFragmentById(R.id.edimax_settings_container);
            ((EdimaxSummaryFragment) fr).updateSettings(setting);
        }
    }

    @Override
    public void setSnapshot(byte[] bytes) {
        this.byteArray = bytes;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edimax_settings);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (null != toolbar) {
            toolbar.setTitle(getString(R.string.camera_settings));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // First start: read the intent extras with defaults. setting, backupSetting and byteArray
        // are not passed in, so they stay null until callbacks set them.
        if (savedInstanceState == null) {
            deviceId = getIntent().getLongExtra("edimax_device_id", 0L);
            serialNo = getIntent().getStringExtra("edimax_device_serial_no");
            cameraStatus = getIntent().getBooleanExtra("edimax_camera_status", true);
            listPosition = getIntent().getIntExtra("edimax_list_position", -1);
            signalStrength = getIntent().getIntExtra("edimax_camera_signal_strength", 0);
            macId = getIntent().getStringExtra("edimax_mac_id");
            accessToken = getIntent().getStringExtra("edimax_access_token_tag");
            url = getIntent().getStringExtra("edimax_url_tag");
            snapshotUrl = getIntent().getStringExtra("edimax_snapshot_url");
            selectedIndex = getIntent().getIntExtra("CURRENT_SELECTED_INDEX", -1);
            fromFtui = getIntent().getBooleanExtra("edimax_setting_from_ftui", false);

        } else {
            // Recreation: selectedIndex comes back so the page open before is reopened below; a
            // 10011 page was saved as 10003 by onSaveInstanceState.
            deviceId = savedInstanceState.getLong("edimax_device_id");
            selectedIndex = savedInstanceState.getInt("CURRENT_SELECTED_INDEX");
            serialNo = savedInstanceState.getString("edimax_device_serial_no");
            cameraStatus = savedInstanceState.getBoolean("edimax_camera_status", true);
            setting = savedInstanceState.getParcelable("edimax_settings");
            listPosition = savedInstanceState.getInt("edimax_list_position", -1);
            signalStrength = savedInstanceState.getInt("edimax_camera_signal_strength", 0);
            macId = savedInstanceState.getString("edimax_mac_id");
            accessToken = savedInstanceState.getString("edimax_access_token_tag");
            url = savedInstanceState.getString("edimax_url_tag");
            byteArray = savedInstanceState.getByteArray("edimax_byte_array_tag");
            backupSetting = savedInstanceState.getParcelable("backup_edimax_settings");
            snapshotUrl = savedInstanceState.getString("edimax_snapshot_url");
            fromFtui = savedInstanceState.getBoolean("edimax_setting_from_ftui");
        }

        // Only the two-pane layout variant has a details container, so its presence decides the
        // mode.
        twoPane = (findViewById(R.id.edimax_details_container) != null);

        FragmentManager fm = getSupportFragmentManager();
        // A restored summary fragment is found by tag and reused. Its fields are assigned
        // directly, not through arguments, so they are set again on every create.
        EdimaxSummaryFragment settingsFragment = (EdimaxSummaryFragment) fm.findFragmentByTag("edimax_fragment_id");

        if (null == settingsFragment) {
            settingsFragment = new EdimaxSummaryFragment();
        }
        settingsFragment.serialNo = serialNo;
        settingsFragment.cameraStatus = cameraStatus;
        settingsFragment.listPosition = listPosition;
        settingsFragment.deviceId = deviceId;
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.edimax_settings_container, settingsFragment, "edimax_fragment_id");
        fragmentTransaction.commit();

        // Reopen the saved page. Otherwise, in two-pane mode only, the details pane gets a
        // default: the name page when the camera is online, the info page when not.
        if (selectedIndex != -1) {
            showSetting(selectedIndex);
        } else if (twoPane)

        {
            if (cameraStatus) {
                showCameraName(R.id.edimax_details_container);
            } else {
                showCameraInfo(R.id.edimax_details_container);
            }

        }

    }

    /**
     * Central dispatcher from a selection code to a page. It records the code, hides the keyboard
     * and picks the container. Example: single-pane with selection 10007 calls
     * showDetectionArea(settings_container, 0, area-1 title, 10007), which replaces the summary.
     */
    public final void showSetting(final int selection) {
        selectedIndex = selection;
        if (getWindow() != null)
            UIUtils.hideKeyboardFromView(getWindow().getDecorView().getRootView(), this);
        int position;
        if (twoPane) {
            position = R.id.edimax_details_container;
        } else {
            position = R.id.edimax_settings_container;
        }
        // Every code except 10000 is handled only while the camera is online.
        if (cameraStatus) {
            switch (selection) {
                case 9999:
                    showCameraName(position);
                    break;
                // Partition list: a new instance is built from AppUtils.getPartitionSelectionList
                // with setting and serialNo. An existing one is rebuilt by recreateFragment, which
                // keeps its saved view state.
                case 10012: {
                    CameraUtils.logDebug(logTag, "EdiMaxPartitionFragment");
                    selectedIndex = 10012;
                    FragmentManager fm = getSupportFragmentManager();
                    String partitionTag = EdiMaxPartitionListFragment.TAG;
                    EdiMaxPartitionListFragment existingPartitionFragment = (EdiMaxPartitionListFragment) fm
                            .findFragmentByTag(partitionTag);

                    EdiMaxPartitionListFragment partitionFragment;
                    if (existingPartitionFragment == null) {
                        CameraUtils.logDebug(logTag, " Creating EdiMaxPartitionFragment");
                        ArrayList partitionList = AppUtils.getPartitionSelectionList(this);
                        partitionFragment = EdiMaxPartitionListFragment.Companion.newInstance(partitionList, true,
                                setting, serialNo);
                    } else {
                        partitionFragment = (EdiMaxPartitionListFragment) recreateFragment(existingPartitionFragment);
                    }
                    toolbar.setTitle(R.string.select_partition);
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(position, partitionFragment, partitionTag);
                    fragmentTransaction.commit();
                    break;
                }

                // These three pages need a confirmation first when the setting has isVavEnabled
                // and CommonCache reports widgetsLoaded. The dialog's listener opens the page on
                // Continue, and Cancel leaves the current page. selectedIndex already holds the
                // selection either way.
                case 10003:
                case 10004:
                case 10006: {
                    if (setting != null && setting.isVavEnabled() && CommonCache.getInstance().widgetsLoaded) {
                        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                        confirmationDialogFragment.setDialogArguments(getString(R.string.warning)
                                , getString(R.string.msg_this_camera_is_used)
                                , getString(R.string.cancel)
                                , getString(R.string.continue_small)
                                , new OpenSettingsPageListener(this, position, selection));
                        confirmationDialogFragment.show(getSupportFragmentManager(), "edimax_settings_vav_confirmation_dialog_fragment");

                    } else {
                        showSettingsFragment(position, selection);
                    }
                    break;
                }
                // Video quality page; it gets the working setting and serial number as arguments.
                case 10005: {
                    CameraUtils.logDebug(logTag, "setLicensesFragment");
                    selectedIndex = 10005;
                    FragmentManager fm = getSupportFragmentManager();
                    EdimaxQualityFragment edimaxQualityFragment = (EdimaxQualityFragment) fm.findFragmentByTag(
                            "edimax_video_quality_fragment");

                    Fragment fragment = null;
                    if (edimaxQualityFragment == null) {
                        CameraUtils.logDebug(logTag, "Creating EdimaxVideoQualityFragment ");
                        fragment = new EdimaxQualityFragment();
                    } else {
                        fragment = recreateFragment(edimaxQualityFragment);
                    }

                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("edimax_settings", setting);
                    bundle.putString("edimax_device_serial_no", serialNo);
                    fragment.setArguments(bundle);
                    toolbar.setTitle(getString(R.string.video_quality));
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(position, fragment, "edimax_video_quality_fragment");
                    fragmentTransaction.commit();
                    break;
                }
                // The four area codes map to area indices 0-3 with their own titles; all four
                // share one fragment tag.
                case 10007:
                    showDetectionArea(position, 0, getResources().getString(R.string.detection_area_1), 10007);
                    break;
                case 10008:
                    showDetectionArea(position, 1, getResources().getString(R.string.detection_area_2), 10008);
                    break;
                case 10009:
                    showDetectionArea(position, 2, getResources().getString(R.string.detection_area_3), 10009);
                    break;
                case 10010:
                    showDetectionArea(position, 3, getResources().getString(R.string.detection_area_4), 10010);
                    break;
                default:
                    break;
            }
        }

        // Outside the cameraStatus check, so the info page opens whether or not the camera is
        // online.
        if (selection == 10000) {
            showCameraInfo(position);
        }

    }

    /**
     * Second stage for 10003, 10004 and 10006. It is called directly by showSetting or later by
     * OpenSettingsPageListener after confirmation. Any other value does nothing.
     */
    public final void showSettingsFragment(final int position, final int selection) {

        switch (selection) {
            case 10003:
                showMotionDetection(position);
                break;
            case 10004: {
                CameraUtils.logDebug(logTag, "setLicensesFragment");
                selectedIndex = 10004;
                FragmentManager fm = getSupportFragmentManager();
                EdimaxMotionSensitivityFragment edimaxSoundDetectionFragment = (EdimaxMotionSensitivityFragment) fm
                        .findFragmentByTag("edimax_sound_detection_fragment");

                Fragment fragment = null;
                if (edimaxSoundDetectionFragment == null) {
                    CameraUtils.logDebug(logTag, "Creating EdimaxSoundDetectionFragment ");
                    fragment = new EdimaxMotionSensitivityFragment();
                } else {
                    fragment = recreateFragment(edimaxSoundDetectionFragment);
                }
                final Bundle bundle = new Bundle();
                bundle.putParcelable("edimax_settings", setting);
                bundle.putString("edimax_device_serial_no", serialNo);
                fragment.setArguments(bundle);
                toolbar.setTitle(getString(R.string.sound_detection));
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(position, fragment, "edimax_sound_detection_fragment");
                fragmentTransaction.commit();
                break;
            }
            case 10006: {
                CameraUtils.logDebug(logTag, "setLicensesFragment");
                selectedIndex = 10006;
                FragmentManager fm = getSupportFragmentManager();
                EdimaxModeSelectionFragment edimaxNightVisionFragment = (EdimaxModeSelectionFragment) fm
                        .findFragmentByTag("edimax_night_vision_fragment");

                Fragment fragment = null;
                if (edimaxNightVisionFragment == null) {
                    CameraUtils.logDebug(logTag, "Creating EdimaxNightVisionFragment ");
                    fragment = new EdimaxModeSelectionFragment();
                } else {
                    fragment = recreateFragment(edimaxNightVisionFragment);
                }

                final Bundle bundle = new Bundle();
                bundle.putParcelable("edimax_settings", setting);
                bundle.putString("edimax_device_serial_no", serialNo);
                fragment.setArguments(bundle);
                toolbar.setTitle(getString(R.string.night_vision));
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(position, fragment, "edimax_night_vision_fragment");
                fragmentTransaction.commit();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Saves the state of an attached fragment and builds a fresh instance of the same class
     * through its no-arg constructor, seeded with that state. It also commits removal of the old
     * one. Callers then set new arguments on the unattached copy before replacing. Any reflection
     * failure is rethrown as a RuntimeException naming the class.
     */
    public final Fragment recreateFragment(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();

        try {
            Fragment.SavedState savedState = fm.saveFragmentInstanceState(f);
            Fragment newInstance = f.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(f);
            fragmentTransaction.commit();

            return newInstance;

        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment " + f.getClass().getName(), e);
        }
    }

    /**
     * Info page: its arguments are MAC id, signal strength and serial number, but no setting.
     */
    public final void showCameraInfo(final int position) {
        CameraUtils.logDebug(logTag, "setLicensesFragment");
        selectedIndex = 10000;
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        CameraInfoFragment cameraInfoFragment = (CameraInfoFragment) fm.findFragmentByTag(
                "edimax_camera_info_fragment");
        if (cameraInfoFragment == null) {
            CameraUtils.logDebug(logTag, "Creating EdimaxCameraInfoFragment");
            fragment = new CameraInfoFragment();
        } else {
            fragment = recreateFragment(cameraInfoFragment);
        }

        toolbar.setTitle(getString(R.string.information));
        final Bundle bundle = new Bundle();
        bundle.putString("edimax_mac_id", macId);
        bundle.putInt("edimax_camera_signal_strength", signalStrength);
        bundle.putString("edimax_device_serial_no", serialNo);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(position, fragment, "edimax_camera_info_fragment");
        fragmentTransaction.commit();
    }

    /**
     * Ends the screen with RESULT_OK, putting videoQuality under the list-position key along with
     * the serial number.
     */
    @Override
    public void setQuality(int videoQuality) {
        final Intent intent = new Intent();
        intent.putExtra("edimax_list_position", videoQuality);
        intent.putExtra("edimax_device_serial_no", serialNo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Normal exit. The list position is -1, the original listPosition goes under the
     * click-position key, and the setting, device id and status list are returned. finishOrConfirm
     * and saveMotionDetection call it when nothing changed.
     */
    @Override
    public void stopPlayback() {
        final Intent intent = new Intent();
        intent.putExtra("edimax_list_position", -1);
        intent.putExtra("edimax_list_click_position", listPosition);
        intent.putExtra("edimax_device_serial_no", serialNo);
        intent.putExtra("edimax_settings", setting);
        intent.putExtra("edimax_device_id", deviceId);
        intent.putParcelableArrayListExtra("edimax_camera_list_status", cameraStatusList);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * The value is used as a selection code, so callers pass codes such as 10005 to open a page.
     */
    @Override
    public void setVolume(int volume) {
        CameraUtils.logDebug(logTag, "onItemSelected: " + volume + " mTwoPane: " + twoPane);
        showSetting(volume);

    }

    /**
     * Runs only while online; otherwise the container is left as it is. The page gets only the
     * serial number.
     */
    public final void showCameraName(final int position) {
        CameraUtils.logDebug(logTag, "Camera Name ");
        if (cameraStatus) {
            selectedIndex = 9999;
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = null;
            EditEdimaxCameraNameFragment editEdimaxCameraNameFragment = (EditEdimaxCameraNameFragment) fm
                    .findFragmentByTag("edit_edimax_cameraname_fragment");
            if (editEdimaxCameraNameFragment == null) {
                CameraUtils.logDebug(logTag, "Creating editEdimaxCameraNameFragment");
                fragment = new EditEdimaxCameraNameFragment();
            } else {
                fragment = recreateFragment(editEdimaxCameraNameFragment);
            }

            final Bundle bundle = new Bundle();
            bundle.putString("edimax_device_serial_no", serialNo);
            fragment.setArguments(bundle);
            toolbar.setTitle(getString(R.string.name));
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(position, fragment, "edit_edimax_cameraname_fragment");
            fragmentTransaction.commit();
        }
    }

    /**
     * Back handling, driven by selectedIndex.
     */
    @Override
    public void onBackHandled() {

        // Hide the soft keyboard only when some view has focus, since its window token is needed.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        int position;
        if (twoPane) {
            position = R.id.edimax_details_container;
        } else {
            position = R.id.edimax_settings_container;
        }

        // From a detection area (10007-10010) back goes to motion detection, and from 10011 it
        // saves. Otherwise two-pane mode leaves the screen through finishOrConfirm, because the
        // summary is already visible beside the details.
        if (twoPane) {
            if (selectedIndex != -1) {

                switch (selectedIndex) {
                    case 10007:
                    case 10008:
                    case 10009:
                    case 10010: {
                        showMotionDetection(position);
                        break;
                    }
                    case 10011: {
                        saveMotionDetection();
                        break;
                    }
                    default: {
                        selectedIndex = -1;
                        finishOrConfirm();
                        break;
                    }
                }
            } else {
                selectedIndex = -1;
                finishOrConfirm();
            }
        } else {
            // Single-pane: any other open page is replaced by the summary again, and only a back
            // press with no page open calls finishOrConfirm. Example: selectedIndex 10005, back
            // shows the summary and sets -1; the next back calls finishOrConfirm.
            if (selectedIndex != -1) {
                switch (selectedIndex) {
                    case 10007:
                    case 10008:
                    case 10009:
                    case 10010: {
                        showMotionDetection(position);
                        break;
                    }
                    case 10011: {
                        saveMotionDetection();
                        break;
                    }
                    default:
                        FragmentManager fm = getSupportFragmentManager();
                        selectedIndex = -1;
                        EdimaxSummaryFragment settingsFragment = (EdimaxSummaryFragment) fm.findFragmentByTag("edimax_fragment_id");

                        if (null == settingsFragment) {
                            settingsFragment = new EdimaxSummaryFragment();
                        }
                        settingsFragment.serialNo = serialNo;
                        settingsFragment.cameraStatus = cameraStatus;
                        settingsFragment.listPosition = listPosition;
                        settingsFragment.deviceId = deviceId;
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.replace(R.id.edimax_settings_container, settingsFragment, "edimax_fragment_id");
                        fragmentTransaction.commit();
                        toolbar.setTitle(getString(R.string.camera_settings));
                        break;
                }
            } else {
                selectedIndex = -1;
                finishOrConfirm();
            }
        }
    }

    @Override
    public void applySetting(PartnerCameraSetting partnerCameraSetting) {
        this.setting = partnerCameraSetting;
    }

    @Override
    public PartnerCameraSetting getCurrentSetting() {
        return setting;
    }

    @Override
    public void saveSetting(PartnerCameraSetting setting) {
        // A null argument is ignored, so the earlier backup stays. copy() keeps later edits to
        // setting from changing the backup.
        if (setting != null) {
            backupSetting = setting.copy();
        }
    }

    @Override
    public PartnerCameraSetting getPartnerSetting() {
        return backupSetting;
    }

    @Override
    public void pausePlayback() {

        // Two-pane and not 10011: the detail fragment is cast by camera state (name page online,
        // info page offline), given the setting and refreshed. With 10011 the motion detection
        // page is rebuilt so it takes the current setting.
        FragmentManager fm = getSupportFragmentManager();

        if (twoPane && selectedIndex != 10011) {

            Fragment fr = fm.findFragmentById(R.id.edimax_details_container);
            if (cameraStatus) {
                EditEdimaxCameraNameFragment editEdimaxCameraNameFragment = (EditEdimaxCameraNameFragment) fr;
                editEdimaxCameraNameFragment.cameraSetting = setting;
                editEdimaxCameraNameFragment.prepareForRefresh();
                editEdimaxCameraNameFragment.refreshCameraName();
            } else {
                CameraInfoFragment cameraInfoFragment = (CameraInfoFragment) fr;
                cameraInfoFragment.prepareForRefresh();
                cameraInfoFragment.cameraSetting = setting;
                cameraInfoFragment.refreshCameraInfo();
            }
        } else if (selectedIndex == 10011) {
            int position;
            if (twoPane) {
                position = R.id.edimax_details_container;
            } else {
                position = R.id.edimax_settings_container;
            }
            showMotionDetection(position);
        }

    }

    @Override
    public void resumePlayback() {
        // Same as refresh: only two-pane pushes the setting to the summary.
        FragmentManager fm = getSupportFragmentManager();

        if (twoPane) {
            Fragment fr = fm.findFragmentById(R.id.edimax_settings_container);
            ((EdimaxSummaryFragment) fr).updateSettings(setting);
        }
    }

    @Override
    public void reconnect() {
        FragmentManager fm = getSupportFragmentManager();

        // Two-pane updates the summary; single-pane runs the back dispatcher, which may close the
        // open page.
        if (twoPane) {
            Fragment fr = fm.findFragmentById(R.id.edimax_settings_container);
            ((EdimaxSummaryFragment) fr).updateSettings(setting);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onStatusUpdated(ArrayList<CameraStatusInfo> updatedList) {
        // Appends; see cameraStatusList.
        cameraStatusList.addAll(updatedList);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // 10011 is stored as 10003. Restoring then goes through showSetting(10003), which may show
        // the confirmation dialog, and showMotionDetection restores 10011 only when fromFtui is
        // set.
        bundle.putInt("CURRENT_SELECTED_INDEX", (selectedIndex == 10011)
                ? 10003 : selectedIndex);
        bundle.putString("edimax_device_serial_no", serialNo);
        bundle.putString("edimax_access_token_tag", accessToken);
        bundle.putString("edimax_url_tag", url);
        bundle.putBoolean("edimax_camera_status", cameraStatus);
        bundle.putParcelable("edimax_settings", setting);
        bundle.putString("edimax_mac_id", macId);
        bundle.putInt("edimax_camera_signal_strength", signalStrength);
        bundle.putParcelable("backup_edimax_settings", backupSetting);
        bundle.putByteArray("edimax_byte_array_tag", byteArray);
        bundle.putInt("edimax_list_position", listPosition);
        // deviceId is unboxed here; onCreate gives it a value on both paths.
        bundle.putLong("edimax_device_id", deviceId);
        bundle.putString("edimax_snapshot_url", snapshotUrl);
        bundle.putBoolean("edimax_setting_from_ftui", fromFtui);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void hideControls() {

        FragmentManager fm = getSupportFragmentManager();

        // Same update as refresh, in two-pane mode only.
        if (twoPane) {
            Fragment fr = fm.findFragmentById(R.id.edimax_settings_container);
            ((EdimaxSummaryFragment) fr).updateSettings(setting);
        }
    }

    /**
     * Online with a changed setting: sends a CameraSettingRequest built from the motion detection
     * fragment's serial and setting, with that fragment as the subscriber, and the screen stays
     * open. If the fragment is not found, nothing is sent. Unchanged or offline: finish through
     * stopPlayback.
     */
    public final void saveMotionDetection() {
        if (cameraStatus && !AppUtils.isSettingsEqual(backupSetting, setting)) {
            FragmentManager fm = getSupportFragmentManager();
            DeviceSettingsFragment motionDetectionFragment = (DeviceSettingsFragment) fm
                    .findFragmentByTag("edimax_motion_detection_fragment");

            if (motionDetectionFragment != null)
                SubscriptionManager.INSTANCE.request(new CameraSettingRequest(motionDetectionFragment.serialNo, motionDetectionFragment.cameraSetting
                       , null, 0), CameraRequestHandler.getInstance(), motionDetectionFragment);

        } else {
            stopPlayback();

        }
    }

    /**
     * Online with a changed setting: marks the summary fragment unsaved and passes its settings
     * and serial to its presenter's onPartnerCameraAdded, without finishing here. Otherwise it
     * finishes through stopPlayback.
     */
    public final void finishOrConfirm() {
        if (cameraStatus && !AppUtils.isSettingsEqual(backupSetting, setting)) {
            FragmentManager fm = getSupportFragmentManager();
            EdimaxSummaryFragment settingsFragment = (EdimaxSummaryFragment) fm.findFragmentByTag("edimax_fragment_id");

            settingsFragment.settingsSaved = false;
            settingsFragment.settingsPresenter.onPartnerCameraAdded(settingsFragment.cameraSettings, settingsFragment.serialNo);

        } else {
            stopPlayback();
        }
    }

    /**
     * 10011 sticks once set, or is chosen from the start when fromFtui is set, so back then saves
     * instead of returning to the summary. Example: fromFtui false with selectedIndex 10007 gives
     * 10003.
     */
    public final void showMotionDetection(final int position) {
        CameraUtils.logDebug(logTag, "setLicensesFragment");
        if (selectedIndex == 10011 || fromFtui) {
            selectedIndex = 10011;
        } else {
            selectedIndex = 10003;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        DeviceSettingsFragment deviceSettingsFragment = (DeviceSettingsFragment) fm
                .findFragmentByTag("edimax_motion_detection_fragment");

        if (deviceSettingsFragment == null) {
            CameraUtils.logDebug(logTag, "Creating EdimaxMotionDetectionFragment ");
            fragment = new DeviceSettingsFragment();
        } else {
            fragment = recreateFragment(deviceSettingsFragment);
        }

        // Unlike the other pages, this one also gets the access token, URL and snapshot URL.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("edimax_settings", setting);
        bundle.putString("edimax_device_serial_no", serialNo);
        bundle.putString("edimax_access_token_tag", accessToken);
        bundle.putString("edimax_url_tag", url);
        bundle.putString("edimax_snapshot_url", snapshotUrl);
        fragment.setArguments(bundle);
        toolbar.setTitle(getString(R.string.motion_detection));
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(position, fragment, "edimax_motion_detection_fragment");
        fragmentTransaction.commit();
    }

    /**
     * The selectedIndex parameter shadows the field and is copied to it. All four areas share one
     * tag, and a found fragment is recreated so it takes the new areaTag argument.
     */
    public final void showDetectionArea(final int position, final int areaTag, final String title, final int selectedIndex) {

        this.selectedIndex = selectedIndex;

        FragmentManager fm = getSupportFragmentManager();
        EdimaxMotionAreaFragment multipleAreaDetectionFragment = (EdimaxMotionAreaFragment) fm
                .findFragmentByTag("edimax_motion_detection_sensitivity_fragment");
        Fragment fragment = null;
        if (multipleAreaDetectionFragment == null) {
            CameraUtils.logDebug(logTag, "Creating EdimaxMotionDetectionFragment ");
            fragment = new EdimaxMotionAreaFragment();
        } else {
            fragment = recreateFragment(multipleAreaDetectionFragment);
        }

        final Bundle bundle = new Bundle();
        bundle.putParcelable("edimax_settings", setting);
        bundle.putInt("edimax_motion_detection_area_tag", areaTag);
        fragment.setArguments(bundle);
        toolbar.setTitle(title);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(position, fragment, "edimax_motion_detection_sensitivity_fragment");
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home arrow goes through the same back dispatcher as the system back key, then
        // the result of super is returned.
        switch (item.getItemId()) {
            case android.R.id.home: {
                getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void release() {
        // Closing is routed through back handling, so the unsaved-change check still runs.
        getOnBackPressedDispatcher().onBackPressed();
    }
}

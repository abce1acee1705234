/*
 * Runs the doorbell settings screen. A summary fragment lists the options, and picking one swaps
 * in a page fragment, either over the summary in one container or beside it in a details container
 * when the layout has one. Fragments get this activity as their listener, and ids arriving at
 * onEvent, onUpdate and onMessage choose what to show. showPage maps an id to a page, and
 * onBackHandled maps currentPage back to the page or summary to return to. Settings and lock lists
 * move between fragments mostly through argument bundles: findSettings and findLockList read them
 * from a fragment found by tag, and the show methods pack them for the next one.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsTagger;
import app.callback.PartitionSyncManager;
import doorbell.DoorBellParser;
import app.session.SessionChangeListener;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.caldeto.tc2.wifidoorbell.view.DoorBellPartitionListFragment;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellLockFragment;

import java.util.ArrayList;

public class SkybellSettingsActivity extends BaseActivity implements SessionChangeListener {

    /**
     * Taken when the activity object is built. onDestroy reports the seconds since then to the
     * debug log and as a duration event.
     */
    public final long startTime = System.currentTimeMillis();
    public Toolbar toolbar;

    /**
     * Id of the page last shown, or -1 before any. showPage, showLedFragment and showLockFragment
     * set it; showSummaryFragment leaves it unchanged. Ids used: 1014 BrightnessFragment, 1015
     * LedColorFragment, 1016 DeviceInfoFragment, 1017 VideoQualityFragment, 1018
     * ChimeSettingsFragment, 1019 MotionDetectionFragment, 1020 SpeakerVolumeFragment, 1021
     * DeviceNameFragment, 1022 WiFiDoorBellLockFragment, 1028 DoorBellPartitionListFragment.
     */
    public int currentPage = -1;
    public DoorBell doorBell;
    /**
     * Comes from the skybell_list_position extra, or -1 when the extra is absent. It is only
     * passed on to a newly built summary.
     */
    public int listPosition;
    /**
     * True when the layout has a details container. The summary then stays in the settings
     * container and pages replace each other in the details container. Otherwise pages replace the
     * summary itself.
     */
    public boolean dualPane;
    /**
     * Read only when showSummaryFragment builds a new summary, where it goes into the bundle as
     * force_fetch_camera_details. onUpdate sets it from the message id.
     */
    public boolean forceFetchCameraDetails = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skybell_settings);
        // The doorbell comes from the launching intent. Later code reads its partitionId and
        // camera.device.partner.id directly, so the intent must supply a doorbell with both set.
        doorBell = DoorBellParser.getInstance().parse(getIntent());
        listPosition = getIntent().getIntExtra("skybell_list_position", -1);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.settings));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Find if dual pane should be shown
        dualPane = (findViewById(R.id.skybell_details_container) != null);

        //Preference summary screen
        showSummaryFragment(R.id.skybell_settings_container, null, null);

        if (currentPage != -1) {
            showPage(currentPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), AppHelper.getSecondsSince(startTime));
        AnalyticsTagger.tagLocalyticsEvent(this, "Skybell Settings", "Duration", AppHelper.getSecondsSince(startTime));  // duration
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as a back press. super is still called and its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackHandled();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackHandled() {
        //Get the container that will hold the settings page fragment
        int bundleContainerId = dualPane ? R.id.skybell_details_container : R.id.skybell_settings_container;

        // In dual pane this is the page beside the summary. In single pane it is whatever fills
        // the one container, summary or page.
        Fragment doorbellFragment = getSupportFragmentManager().findFragmentById(bundleContainerId);
        // A back press while the fragment reports scrolling is dropped. A fragment found here is
        // cast to BaseFragment, so every fragment placed in this container must extend it.
        if (!((doorbellFragment != null) && (((BaseFragment) doorbellFragment).isScrolling()))) {
            // A page may keep the back press: the chimes page saves its changes on leaving, and the
            // settings list leaves with its result (name, partition, list position).
            if (doorbellFragment instanceof BaseSettingsFragment && ((BaseSettingsFragment) doorbellFragment).onBackPressed()) return;

            // Hides the soft keyboard from the focused view before the next fragment is shown or
            // the activity finishes.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            //Main container to display the sub pages for settings like list of partition names /"Settings"
            int mainSettingsContainerId = dualPane ? R.id.skybell_details_container : R.id.skybell_settings_container;
            // Single pane: the page replaced the summary, so a new summary is built from the
            // page's own settings and locks, which carries the page's edits back. For example,
            // from 1017 the settings come from findSettings(VideoQualityFragment.TAG) and go into
            // the new summary's bundle.
            if (!dualPane) {
                // The brightness page was opened from the summary, so back returns to the summary.
                if (currentPage == 1014) {
                    String fragmentTag = BrightnessFragment.canonicalTag;
                    showSummaryFragment(mainSettingsContainerId, findSettings(fragmentTag), findLockList(fragmentTag));
                } else if (currentPage == 1015) {
                    String fragmentTag = LedColorFragment.canonicalTag;
                    showLedFragment(mainSettingsContainerId, findSettings(fragmentTag), findLockList(fragmentTag));
                } else {
                    String fragmentTag;
                    if (currentPage == 1016) {
                        fragmentTag = DeviceInfoFragment.TAG;
                    } else if (currentPage == 1021) {
                        fragmentTag = DeviceNameFragment.TAG;
                    } else if (currentPage == 1017) {
                        fragmentTag = VideoQualityFragment.TAG;
                    } else if (currentPage == 1019) {
                        fragmentTag = MotionDetectionFragment.canonicalTag;
                    } else if (currentPage == 1020) {
                        fragmentTag = SpeakerVolumeFragment.canonicalTag;
                    } else if (currentPage == 1018) {
                        fragmentTag = ChimeSettingsFragment.CANONICAL_NAME;
                    } else if (currentPage == 1028) {
                        fragmentTag = DoorBellPartitionListFragment.TAG;
                    } else if (currentPage == 1022) {
                        fragmentTag = WiFiDoorBellLockFragment.TAG;
                    } else {
                        // An id with no page here, such as -1, ends the activity with RESULT_OK
                        // and the launching intent as the result.
                        setResult(Activity.RESULT_OK, getIntent());
                        finish();
                        return;
                    }
                    showSummaryFragment(mainSettingsContainerId, findSettings(fragmentTag), findLockList(fragmentTag));
                }
            } else {
                // Dual pane: the summary still sits in its own container, so back from most pages
                // ends the activity. Only the color page steps back to the brightness page.
                if (currentPage == 1015) {
                    String fragmentTag = LedColorFragment.canonicalTag;
                    showLedFragment(mainSettingsContainerId, findSettings(fragmentTag), findLockList(fragmentTag));
                } else {
                    WiFiDoorBellSettings doorBellSettings;
                    String fragmentTag = SkybellSettingsSummaryFragment.CLASS_TAG;
                    doorBellSettings = findSettings(fragmentTag);
                    // The name comes from the summary's settings and the partition from this
                    // activity's doorbell. Both return in the launching intent, which serves as
                    // the result; with no summary settings found, neither extra is added.
                    if (doorBellSettings != null) {
                        getIntent().putExtra("skybell_changed_name", doorBellSettings.getPartnerDeviceName());
                        getIntent().putExtra("skybell_changed_partition", doorBell.partitionId);
                    }
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            }
        }
    }

    @Override
    public void onEvent(int msgId) {
        // Ids arriving here only open a page; the summary is left as it is.
        showPage(msgId);
    }

    @Override
    public void onUpdate(int msgId) {
        // Only id 1022, the lock page, asks a newly built summary to refetch camera details.
        forceFetchCameraDetails = msgId == 1022;
        // In dual pane the summary is re-shown in its own container first and the flag is then
        // cleared. A summary still in the manager is only recreated, so the flag reaches it only
        // when none exists. In single pane the flag stays set, and the next summary built, for
        // example on back, reads it.
        if (dualPane) {
            String fragmentTag = SkybellSettingsSummaryFragment.CLASS_TAG;
            showSummaryFragment(R.id.skybell_settings_container, findSettings(fragmentTag), findLockList(fragmentTag));
            forceFetchCameraDetails = false;
        }
        // The page for the same id is then shown, in the details container when in dual pane.
        showPage(msgId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onMessage(int msgId, Object data) {
        // Id 1022 carries the lock list, 1020 the doorbell's new name. The cast to ArrayList is
        // checked, but its element type is not, so a list of another type would only fail later
        // when its elements are read.
        if (msgId == 1022) {
            // The list passed here reaches only a newly built lock fragment. An existing one is
            // recreated from its saved state, and this list is not used.
            showLockFragment(dualPane ? R.id.skybell_details_container : R.id.skybell_settings_container,
                    (ArrayList<AutomationLockInfo>) data, findSettings(SkybellSettingsSummaryFragment.CLASS_TAG));
        } else if (msgId == 1020) {
            // The Rename page's Save: the name is saved with the doorbell's other settings.
            BaseSettingsFragment page = (BaseSettingsFragment) getSupportFragmentManager().findFragmentByTag(DeviceNameFragment.TAG);
            // Id 1020 here means a new name, not the speaker volume page that showPage opens for
            // 1020. The rename page is looked up by tag, so it must be in the manager. The name is
            // written into that page's own settings object before updateSettings.
            page.doorBellSettings.setPartnerDeviceName((String) data);
            page.updateSettings();
        }
    }

    /**
     * Returns the settings field of the fragment with this tag, or null when no fragment has it.
     * That is the case for the summary after a page replaced it in single pane. A fragment found
     * must be a BaseSettingsFragment, or the cast fails.
     */
    public final WiFiDoorBellSettings findSettings(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(tag) != null) {
            return ((BaseSettingsFragment) fm.findFragmentByTag(tag)).settings;
        }
        return null;
    }

    /**
     * Returns an empty list instead of null when the fragment is absent, so argument bundles
     * always carry a list. A page shown again in single pane replaced the summary: then the page
     * on screen holds the list.
     */
    public final ArrayList<AutomationLockInfo> findLockList(String tag) {
        // For example, LedColorFragment asks for the summary's list. In single pane the brightness
        // page has replaced the summary, so the list comes from the brightness page, which fills
        // the settings container.
        FragmentManager fm = getSupportFragmentManager();
        Fragment page = fm.findFragmentByTag(tag) != null ? fm.findFragmentByTag(tag)
                : fm.findFragmentById(R.id.skybell_settings_container);
        if (page instanceof BaseSettingsFragment) {
            return ((BaseSettingsFragment) page).getLockList();
        }
        return new ArrayList<>();
    }

    /**
     * Sets currentPage first, hides the keyboard, then replaces the page in the page container. An
     * id with no case still sets currentPage but shows nothing.
     */
    public final void showPage(int msgId) {
        currentPage = msgId;
        if (getWindow() != null) {
            UIUtils.hideKeyboardFromView(getWindow().getDecorView().getRootView(), this);
        }

        //Summary page will have to be replaced with any of the option page chosen.
        int summaryContainerId = dualPane ? R.id.skybell_details_container : R.id.skybell_settings_container;

        // Several cases follow one pattern. Each takes settings and locks from the summary,
        // falling back to the page's own tag when the summary is gone. It then finds the page by
        // tag, builds or recreates it, gives it fresh arguments, titles the toolbar, makes this
        // activity its listener and replaces the container.
        switch (currentPage) {
            // Opens the brightness page with the summary's settings and locks. showLedFragment
            // sets currentPage to 1014 itself.
            case 1014:
                String fragmentTag = SkybellSettingsSummaryFragment.CLASS_TAG;
                showLedFragment(summaryContainerId, findSettings(fragmentTag), findLockList(fragmentTag));
                break;

            case 1015:
                // Settings come from the LED page, locks from the summary page
                WiFiDoorBellSettings settings = findSettings(BrightnessFragment.canonicalTag);
                ArrayList<AutomationLockInfo> list = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellLEDCOLORSettingFragment");
                currentPage = 1015;
                FragmentManager led_colorfragmentManager = getSupportFragmentManager();
                String led_color_fragmentTag = LedColorFragment.canonicalTag;
                LedColorFragment led_color_Fragment = (LedColorFragment) led_colorfragmentManager.findFragmentByTag(led_color_fragmentTag);
                if (led_color_Fragment == null) {
                    led_color_Fragment = new LedColorFragment();
                } else {
                    // Recreating yields a fresh instance that carries the old one's saved state,
                    // and the arguments are set on that new instance.
                    led_color_Fragment = (LedColorFragment) recreateFragment(led_color_Fragment);
                }
                led_color_Fragment.setArguments(buildFragmentArguments(settings, list));
                toolbar.setTitle(getString(R.string.led_color));
                led_color_Fragment.listener = this;
                FragmentTransaction led_colorfragmentTransaction = led_colorfragmentManager.beginTransaction();
                led_colorfragmentTransaction.replace(summaryContainerId, led_color_Fragment, led_color_fragmentTag);
                led_colorfragmentTransaction.commit();
                break;

            case 1016:
                settings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                // Falls back to the device info page's own settings when the summary is not in the
                // manager.
                if (settings == null) settings = findSettings(DeviceInfoFragment.TAG);
                list = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellDeviceInfoSettingFragment");
                currentPage = 1016;

                // Selected Fragment
                FragmentManager device_frgMgr = getSupportFragmentManager();
                String device_frag_Info_tag = DeviceInfoFragment.TAG;
                DeviceInfoFragment device_info_Fragment = (DeviceInfoFragment) device_frgMgr.findFragmentByTag(device_frag_Info_tag);
                // The device info bundle is built for both a new and a recreated fragment. Unlike
                // the other pages, it also carries the doorbell itself under "skybell_object".
                if (device_info_Fragment == null) {
                    device_info_Fragment = new DeviceInfoFragment();
                } else {
                    device_info_Fragment = ((DeviceInfoFragment) recreateFragment(device_info_Fragment));
                }
                Bundle deviceInfoBundle = new Bundle();
                deviceInfoBundle.putParcelable("skybell_object", doorBell);
                deviceInfoBundle.putParcelable("doorbell_settings", settings);
                // The partner id is stored as a string, as in buildFragmentArguments. Unlike that
                // bundle, this one holds no selected partition id.
                deviceInfoBundle.putString("doorbell_partner_id", String.valueOf(doorBell.camera.device.partner.id));
                deviceInfoBundle.putParcelableArrayList("doorbell_lock_list", list);
                device_info_Fragment.setArguments(deviceInfoBundle);
                toolbar.setTitle(getString(R.string.device_information));
                device_info_Fragment.listener = this;
                FragmentTransaction deviceinfo_frgTransaction = device_frgMgr.beginTransaction();
                deviceinfo_frgTransaction.replace(summaryContainerId, device_info_Fragment, device_frag_Info_tag);
                deviceinfo_frgTransaction.commit();
                break;

            case 1017:
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), ">>>> get : " + findSettings(SkybellSettingsSummaryFragment.CLASS_TAG));
                WiFiDoorBellSettings doorbellsetting = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                // A page shown again in single pane replaced the summary: it holds the settings.
                if (doorbellsetting == null) doorbellsetting = findSettings(VideoQualityFragment.TAG);
                // Despite its name, this holds the lock list, not quality settings.
                ArrayList<AutomationLockInfo> imagequalitySettings = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellImageQualitySettingFragment");
                currentPage = 1017;
                FragmentManager imageQuality_frgMgr = getSupportFragmentManager();
                String imagequality_frag_tag = VideoQualityFragment.TAG;
                VideoQualityFragment imageQuality_frg = (VideoQualityFragment) imageQuality_frgMgr.findFragmentByTag(imagequality_frag_tag);
                if (imageQuality_frg == null) {
                    imageQuality_frg = new VideoQualityFragment();
                } else {
                    imageQuality_frg = (VideoQualityFragment) recreateFragment(imageQuality_frg);
                }
                imageQuality_frg.setArguments(buildFragmentArguments(doorbellsetting, imagequalitySettings));
                toolbar.setTitle(getString(R.string.image_quality));
                imageQuality_frg.listener = this;
                FragmentTransaction imagequality_frgTransaction = imageQuality_frgMgr.beginTransaction();
                imagequality_frgTransaction.replace(summaryContainerId, imageQuality_frg, imagequality_frag_tag);
                imagequality_frgTransaction.commit();

                break;

            case 1020:

                // Same steps as the video quality case, applied to SpeakerVolumeFragment under its
                // canonical tag.
                WiFiDoorBellSettings volumeSettings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                if (volumeSettings == null) volumeSettings = findSettings(SpeakerVolumeFragment.canonicalTag);
                ArrayList<AutomationLockInfo> volumeSettingslist = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellSpeakerVolumeSettingFragment");
                currentPage = 1020;
                FragmentManager volume_fragmentManager = getSupportFragmentManager();
                String fragment_tag_volume_setting = SpeakerVolumeFragment.canonicalTag;
                SpeakerVolumeFragment volume_fragmentfragment = (SpeakerVolumeFragment) volume_fragmentManager.findFragmentByTag(fragment_tag_volume_setting);
                if (volume_fragmentfragment == null) {
                    volume_fragmentfragment = new SpeakerVolumeFragment();
                } else {
                    volume_fragmentfragment = ((SpeakerVolumeFragment) recreateFragment(volume_fragmentfragment));
                }
                volume_fragmentfragment.setArguments(buildFragmentArguments(volumeSettings, volumeSettingslist));
                toolbar.setTitle(getString(R.string.speaker_volume));
                volume_fragmentfragment.listener = this;
                FragmentTransaction fragmentTransaction_volume = volume_fragmentManager.beginTransaction();
                fragmentTransaction_volume.replace(summaryContainerId, volume_fragmentfragment, fragment_tag_volume_setting);
                fragmentTransaction_volume.commit();
                break;

            case 1019:

                WiFiDoorBellSettings motionSettings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                if (motionSettings == null) motionSettings = findSettings(MotionDetectionFragment.canonicalTag);
                ArrayList<AutomationLockInfo> motionSettingsList = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellMotionDetectionSettingFragment");
                currentPage = 1019;
                FragmentManager motion_fragmentManager = getSupportFragmentManager();
                String fragment_tag = MotionDetectionFragment.canonicalTag;
                MotionDetectionFragment motion_fragmentfragment = (MotionDetectionFragment) motion_fragmentManager.findFragmentByTag(fragment_tag);
                if (motion_fragmentfragment == null) {
                    motion_fragmentfragment = new MotionDetectionFragment();
                } else {
                    motion_fragmentfragment = ((MotionDetectionFragment) recreateFragment(motion_fragmentfragment));
                }
                motion_fragmentfragment.setArguments(buildFragmentArguments(motionSettings, motionSettingsList));
                toolbar.setTitle(getString(R.string.motion_detection));
                motion_fragmentfragment.listener = this;
                FragmentTransaction fragmentTransaction = motion_fragmentManager.beginTransaction();
                fragmentTransaction.replace(summaryContainerId, motion_fragmentfragment, fragment_tag);
                fragmentTransaction.commit();
                break;

            case 1018:
                // Unlike the cases around it, this has no fallback to the chime page's own
                // settings. With no summary in the manager, the chime page gets null settings.
                WiFiDoorBellSettings chimeSettings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                ArrayList<AutomationLockInfo> chimeSettingsList = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellChimeSettingFragment");
                currentPage = 1018;
                FragmentManager chime_fragmentManager = getSupportFragmentManager();
                String chime_fragment_tag = ChimeSettingsFragment.CANONICAL_NAME;
                ChimeSettingsFragment chimefragment = (ChimeSettingsFragment) chime_fragmentManager.findFragmentByTag(chime_fragment_tag);
                if (chimefragment == null) {
                    chimefragment = new ChimeSettingsFragment();
                } else {
                    chimefragment = ((ChimeSettingsFragment) recreateFragment(chimefragment));
                }
                chimefragment.setArguments(buildFragmentArguments(chimeSettings, chimeSettingsList));
                toolbar.setTitle(getString(R.string.chimes));
                chimefragment.listener = this;
                FragmentTransaction chime_fragmentTransaction = chime_fragmentManager.beginTransaction();
                chime_fragmentTransaction.replace(summaryContainerId, chimefragment, chime_fragment_tag);
                chime_fragmentTransaction.commit();
                break;

            case 1021:
                WiFiDoorBellSettings deviceNameSettings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                if (deviceNameSettings == null) deviceNameSettings = findSettings(DeviceNameFragment.TAG);
                ArrayList<AutomationLockInfo> deviceNameSettingsList = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellDeviceNameSettingFragment");
                currentPage = 1021;
                FragmentManager device_name_frgMgr = getSupportFragmentManager();
                String device_name_frag_tag = DeviceNameFragment.TAG;
                DeviceNameFragment device_name_fragment = (DeviceNameFragment) device_name_frgMgr.findFragmentByTag(device_name_frag_tag);
                if (device_name_fragment == null) {
                    device_name_fragment = new DeviceNameFragment();
                } else {
                    device_name_fragment = ((DeviceNameFragment) recreateFragment(device_name_fragment));
                }
                device_name_fragment.setArguments(buildFragmentArguments(deviceNameSettings, deviceNameSettingsList));
                toolbar.setTitle(getString(R.string.rename));
                device_name_fragment.listener = this;
                FragmentTransaction deviceNametransaction = device_name_frgMgr.beginTransaction();
                deviceNametransaction.replace(summaryContainerId, device_name_fragment, device_name_frag_tag);
                deviceNametransaction.commit();
                break;

            case 1028:
                // The partition page gets the doorbell, partitions, settings and locks through its
                // companion factory instead of buildFragmentArguments, and no listener is set on
                // it here.
                WiFiDoorBellSettings pageDoorBellSettings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                ArrayList<AutomationLockInfo> pageLockList = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                currentPage = 1028;
                FragmentManager device_partition_fragmentManager = getSupportFragmentManager();
                String partition_fragment_tag = DoorBellPartitionListFragment.TAG;
                DoorBellPartitionListFragment pageFragment = (DoorBellPartitionListFragment) device_partition_fragmentManager.findFragmentByTag(partition_fragment_tag);
                if (pageFragment == null) {
                    ArrayList<Partitions> partitionsList = null;

                    // Partitions come from the PartitionSyncManager singleton. If that is null,
                    // the case is logged and the page is built with a null list. The result of
                    // getPartitions is cast to ArrayList, so any other list type fails the cast.
                    PartitionSyncManager mPartitionSyncManager = PartitionSyncManager.getInstance();
                    if (mPartitionSyncManager != null) {
                        partitionsList = (ArrayList<Partitions>) mPartitionSyncManager.getPartitions();
                    } else {
                        CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellPartitionFragment PartitionSyncManager instance is null");
                    }
                    pageFragment = DoorBellPartitionListFragment.Companion.newInstance(doorBell, partitionsList, true, 1, pageDoorBellSettings, pageLockList);
                } else {
                    // An existing partition page is recreated from its saved state and given no
                    // new arguments here.
                    pageFragment = ((DoorBellPartitionListFragment) recreateFragment(pageFragment));
                }
                toolbar.setTitle(R.string.partition_name);
                FragmentTransaction device_partition_transaction = device_partition_fragmentManager.beginTransaction();
                device_partition_transaction.replace(summaryContainerId, pageFragment, partition_fragment_tag);
                device_partition_transaction.commit();
                break;

            case 1022:
                // Shows the lock page with the summary's settings and locks, through the same
                // method onMessage uses.
                WiFiDoorBellSettings pageLockSettings = findSettings(SkybellSettingsSummaryFragment.CLASS_TAG);
                ArrayList<AutomationLockInfo> pageLocks = findLockList(SkybellSettingsSummaryFragment.CLASS_TAG);
                showLockFragment(summaryContainerId, pageLocks, pageLockSettings);
                break;

            default:
                break;
        }
    }

    /**
     * Common bundle for page fragments: settings, the partner id as a string, the selected
     * partition id and the lock list under fixed keys. Null settings or a null list are stored as
     * null.
     */
    public final Bundle buildFragmentArguments(WiFiDoorBellSettings doorBellSettings, ArrayList<AutomationLockInfo> lockList) {
        Bundle settingsBundle = new Bundle();
        settingsBundle.putParcelable("doorbell_settings", doorBellSettings);
        settingsBundle.putString("doorbell_partner_id", String.valueOf(doorBell.camera.device.partner.id));
        settingsBundle.putString("doorbell_selected_partition", doorBell.partitionId);
        settingsBundle.putParcelableArrayList("doorbell_lock_list", lockList);
        return settingsBundle;
    }

    /**
     * Returns a new, unattached instance of the same class holding the old one's saved state, and
     * queues removal of the old one. Each caller then adds the result with a replace under the
     * same tag; that commit runs after the removal because pending transactions run in order. Both
     * a missing public no-argument constructor and a fragment not in this manager are rethrown as
     * RuntimeException.
     */
    public final Fragment recreateFragment(Fragment frag) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            Fragment.SavedState savedState = fm.saveFragmentInstanceState(frag);
            Fragment newInstance = frag.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);
            FragmentTransaction fragTransaction = fm.beginTransaction();
            fragTransaction.remove(frag);
            fragTransaction.commit();
            return newInstance;
        } catch (Exception e) {
            throw new RuntimeException("Cannot re-instantiate fragment " + frag.getClass().getName(), e);
        }
    }

    /**
     * Shows the brightness page (1014). It is used by showPage and by back handling, and the
     * caller picks which fragment's settings and locks it gets.
     */
    public final void showLedFragment(int summaryContainerId, WiFiDoorBellSettings doorBellSettings, ArrayList<AutomationLockInfo> lockList) {
        CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellLEDSettingFragment");
        currentPage = 1014;
        FragmentManager led_fragMgr = getSupportFragmentManager();
        String led_frg_tag = BrightnessFragment.canonicalTag;
        BrightnessFragment led_frg = (BrightnessFragment) led_fragMgr.findFragmentByTag(led_frg_tag);
        if (led_frg == null)
            led_frg = new BrightnessFragment();
        else
            led_frg = (BrightnessFragment) recreateFragment(led_frg);
        led_frg.setArguments(buildFragmentArguments(doorBellSettings, lockList));
        toolbar.setTitle(getString(R.string.led));
        led_frg.listener = this;
        FragmentTransaction led_frg_transaction = led_fragMgr.beginTransaction();
        led_frg_transaction.replace(summaryContainerId, led_frg, led_frg_tag);
        led_frg_transaction.commit();
    }

    /**
     * Shows the door lock page (1022). A new one gets the doorbell, list and settings through
     * newInstance, with partitionId parsed as an int, so a non-numeric id throws
     * NumberFormatException. A recreated one gets neither the list nor the settings. This page's
     * listener field is lockListener.
     */
    public final void showLockFragment(int summaryContainerId, ArrayList<AutomationLockInfo> lockList, WiFiDoorBellSettings doorBellSettings) {
        currentPage = 1022;
        FragmentManager lock_frgMgr = getSupportFragmentManager();
        String lock_frag_tag = WiFiDoorBellLockFragment.TAG;
        WiFiDoorBellLockFragment lock_frag = (WiFiDoorBellLockFragment) lock_frgMgr.findFragmentByTag(lock_frag_tag);
        if (lock_frag == null)
            lock_frag = WiFiDoorBellLockFragment.newInstance(doorBell, lockList, true, doorBell.existingUser, Integer.parseInt(doorBell.partitionId), doorBellSettings);
        else
            lock_frag = (WiFiDoorBellLockFragment) recreateFragment(lock_frag);
        toolbar.setTitle(getString(R.string.door_lock));
        lock_frag.lockListener = this;
        FragmentTransaction lock_frg_transaction = lock_frgMgr.beginTransaction();
        lock_frg_transaction.replace(summaryContainerId, lock_frag, lock_frag_tag);
        lock_frg_transaction.commit();
    }

    /**
     * The settings and list passed in reach only a newly built summary. When one is still in the
     * manager, as in dual pane, it is recreated and they are not used. In single pane a page's
     * replace removed the summary, so back builds a new one from the page's data. The toolbar
     * title resets to Settings, but currentPage keeps its value.
     */
    public final void showSummaryFragment(int summaryContainerId, WiFiDoorBellSettings doorBellSettings, ArrayList<AutomationLockInfo> lockList) {
        CameraUtils.logDebug(SkybellSettingsActivity.class.getSimpleName(), "setSkyBellSettingFragment");
        FragmentManager fm = getSupportFragmentManager();
        String settings_frag_tag = SkybellSettingsSummaryFragment.CLASS_TAG;
        SkybellSettingsSummaryFragment settingsFrag = (SkybellSettingsSummaryFragment) fm.findFragmentByTag(settings_frag_tag);
        if (settingsFrag == null) {
            settingsFrag = new SkybellSettingsSummaryFragment();
            Bundle summaryBundle = new Bundle();
            summaryBundle.putInt("skybell_list_position", listPosition);
            summaryBundle.putParcelable("skybell_object", doorBell);
            summaryBundle.putParcelable("doorbell_settings", doorBellSettings);
            summaryBundle.putParcelableArrayList("doorbell_lock_list", lockList);
            summaryBundle.putBoolean("force_fetch_camera_details", forceFetchCameraDetails);
            settingsFrag.setArguments(summaryBundle);
        } else {
            settingsFrag = ((SkybellSettingsSummaryFragment) recreateFragment(settingsFrag));
        }
        toolbar.setTitle(getString(R.string.settings));
        settingsFrag.listener = this;
        FragmentTransaction transactions = fm.beginTransaction();
        transactions.replace(summaryContainerId, settingsFrag, settings_frag_tag);
        transactions.commit();
    }
}

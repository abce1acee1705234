/*
 * Hosts the settings screen for one camera. A summary fragment sits in aio_settings_container. A
 * detail pane, either the name editor or the information fragment, goes into aio_details_container
 * on two-pane layouts, and replaces the summary on single-pane ones. selectedIndex records which
 * pane is open and drives the back behaviour and the restore behaviour. The camera's identity
 * fields come from the launch intent the first time and from saved state after that, and are
 * handed to each fragment as arguments. On leaving, settingsData is compared with backupSettings:
 * a difference is sent as an AioSettingsRequest, and otherwise onSettingsSaved returns the result
 * and finishes.
 */
package com.caldeto.tc2.video.aio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

import java.util.ArrayList;

import app.settings.adapter.SettingsAdapter;
import contract.DetailContract;
import app.camera.request2.CameraRequestHandler;
import impl.CameraInfoPresenterImpl;
import app.presenter.DetailPresenter;
import camera.request.AioSettingsRequest;
import subscription.SubscriptionManager;
import app.camera.util.CameraUtils;
import ui.AioCallback;

public class AIOCameraSettingsActivity extends BaseActivity implements AioCallback, AIOCameraInfoFragment.CameraInfoHost {


    /**
     * Working settings, replaced through updateSettings and sent back to the caller in the result
     * intent.
     */
    public AIOSettingsData settingsData;
    /**
     * Baseline for commitIfChanged, taken from copy() of whatever showSettings receives.
     */
    public AIOSettingsData backupSettings;
    public Toolbar toolbar;
    public String deviceId;

    public String cameraName;
    public String cameraMac;
    public String deviceTcId;
    /**
     * True when the inflated layout contains a details container. It is worked out again on each
     * onCreate rather than saved.
     */
    public boolean twoPane;
    /**
     * -1 means no pane is open. 9999 is the name editor and 10000 the information pane, the two
     * values showPane acts on.
     */
    public int selectedIndex = -1;
    public int listPosition;
    public final String logTag = "AIOCameraSettingsActivity";
    public TCTextView refreshText;

    /**
     * Passes true so the information fragment ignores its cached list and always sends a new
     * request.
     */
    public final View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final AIOCameraInfoFragment currentFragment = (AIOCameraInfoFragment) getSupportFragmentManager().findFragmentByTag("aio_camera_info");
            if (currentFragment != null) {
                currentFragment.loadCameraInfo(true);
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate so the same pane reopens after the activity is recreated.
        outState.putInt("CURRENT_SELECTED_INDEX", selectedIndex);
        outState.putString("aio_device_id", deviceId);
        outState.putString("aio_camera_name", cameraName);
        outState.putString("aio_camera_mac", cameraMac);
        outState.putString("aio_device_tc_id", deviceTcId);
        outState.putParcelable("aio_settings", settingsData);
        outState.putParcelable("aio_backup_settings_tag", backupSettings);
        outState.putInt("aio_list_position", listPosition);
    }

    @Override
    public void showSettings(AIOSettingsData backupSettings) {
        // A null argument leaves the previous baseline in place.
        if (backupSettings != null)
            this.backupSettings = backupSettings.copy();
    }

    @Override
    public AIOSettingsData getOriginalSettingsData() {
        return backupSettings;
    }

    @Override
    public void updateSettings(AIOSettingsData settingsData) {
        this.settingsData = settingsData;
    }

    @Override
    public AIOSettingsData getSettingsData() {
        return this.settingsData;
    }

    @Override
    public void onSettingsLoaded() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Only the two-pane layout keeps the name editor alongside the summary. The editor may be
        // absent when another pane is open. In single-pane mode nothing happens.
        if (twoPane) {
            final EditAIOCameraNameFragment cameraNameFragment = (EditAIOCameraNameFragment) fragmentManager.findFragmentByTag("edit_edimax_cameraname_fragment");
            // The editor is missing when the information pane fills the details container. In that
            // case nothing is refreshed.
            if (cameraNameFragment == null)
                return;
            cameraNameFragment.settingsData = this.settingsData;
            cameraNameFragment.dismissProgress();
            cameraNameFragment.bindSettings();
        }
    }

    @Override
    public void onSettingsSaved() {
        // The list position lets the caller find which row to update. The display name is added
        // only when settingsData is present.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("aio_list_position", listPosition);
        resultIntent.putExtra("aio_device_id", deviceId);
        resultIntent.putExtra("aio_settings", settingsData);
        if (settingsData != null)
            resultIntent.putExtra("aio_camera_name", settingsData.getDisplayName());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aio_camera_settings_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.settings));
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        refreshText = findViewById(R.id.aio_camera_info_refresh_text_view);
        refreshText.setOnClickListener(refreshClickListener);

        if (savedInstanceState == null) {


            final Intent intent = getIntent();
            listPosition = intent.getIntExtra("aio_list_position", -1);
            // Both IDs arrive as int extras and are stored as strings. A missing extra becomes
            // "-1".
            deviceId = String.valueOf(intent.getIntExtra("aio_device_id", -1));
            cameraName = intent.getStringExtra("aio_camera_name");
            cameraMac = intent.getStringExtra("aio_camera_mac");
            deviceTcId = String.valueOf(intent.getIntExtra("aio_device_tc_id", -1));
            if (settingsData != null)
                backupSettings = settingsData.copy();


        } else {
            selectedIndex = savedInstanceState.getInt("CURRENT_SELECTED_INDEX");
            deviceId = savedInstanceState.getString("aio_device_id");
            cameraName = savedInstanceState.getString("aio_camera_name");
            cameraMac = savedInstanceState.getString("aio_camera_mac");
            deviceTcId = savedInstanceState.getString("aio_device_tc_id");
            backupSettings = savedInstanceState.getParcelable("aio_backup_settings_tag");
            settingsData = savedInstanceState.getParcelable("aio_settings");
            listPosition = savedInstanceState.getInt("aio_list_position");
        }
        // Set after the state branch because it depends only on which layout was inflated.
        twoPane = findViewById(R.id.aio_details_container) != null;


        final FragmentManager fragmentManager = getSupportFragmentManager();
        // An existing summary fragment is reused after recreation. It still gets fresh arguments
        // built from the restored fields.
        AIOCameraSummaryFragment fragment = (AIOCameraSummaryFragment) fragmentManager.findFragmentByTag("aio_fragment_id");

        if (fragment == null)
            fragment = new AIOCameraSummaryFragment();

        Bundle bundle = new Bundle();
        bundle.putString("aio_camera_name", cameraName);
        bundle.putString("aio_device_id", deviceId);
        bundle.putString("aio_camera_mac", cameraMac);
        bundle.putString("aio_device_tc_id", deviceTcId);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.aio_settings_container, fragment, "aio_fragment_id");
            transaction.commit();


        // The refresh text stays hidden until the information pane is shown.
        refreshText.setVisibility(View.GONE);

        // A restored pane reopens first. On a fresh start selectedIndex is -1, so only two-pane
        // layouts open the name editor beside the summary.
        if (selectedIndex != -1){
            showPane(selectedIndex);
        }
        else if (twoPane){
            showNameEditor(R.id.aio_details_container);
        }
    }

    @Override
    public void onNameSaved() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (twoPane) {
            AIOCameraSummaryFragment aioCameraSummaryFragment = (AIOCameraSummaryFragment) fragmentManager.findFragmentById(R.id.aio_settings_container);
            // Stores settingsData on the summary fragment, rebuilds its items from it, and pushes
            // them into the existing adapter. The list then shows the new name without another
            // request. Single-pane layouts simply go back to the summary.
            ArrayList list = aioCameraSummaryFragment.settingsItems = CameraUtils.buildSettingsItems(aioCameraSummaryFragment.settingsData = settingsData);
            SettingsAdapter adapter = aioCameraSummaryFragment.adapter;
            adapter.items = list;
            adapter.notifyDataSetChanged();

        } else {
            this.onBackPressed();
        }
    }

    @Override
    public void onBackHandled() {
        if (getWindow() != null)
            UIUtils.hideKeyboardFromView(getWindow().getDecorView().getRootView(), AIOCameraSettingsActivity.this);

        // In two-pane mode, back commits only when a pane is open and clears the selection first.
        // With nothing selected it does nothing.
        if (twoPane) {
            if (selectedIndex != -1) {
                selectedIndex = -1;
                commitIfChanged();
            }
        } else {
            // In single-pane mode, back from a pane puts the summary back into the shared
            // container. Back from the summary itself commits.
            if (selectedIndex != -1) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                selectedIndex = -1;
                AIOCameraSummaryFragment summaryFragment = (AIOCameraSummaryFragment) fragmentManager.findFragmentByTag("aio_fragment_id");
                if (summaryFragment == null)
                    summaryFragment = new AIOCameraSummaryFragment();

                Bundle bundle = new Bundle();
                bundle.putString("aio_device_id", deviceId);
                bundle.putString("aio_camera_name", cameraName);
                bundle.putString("aio_camera_mac", cameraMac);
                bundle.putString("aio_device_tc_id", deviceTcId);
                summaryFragment.setArguments(bundle);

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.aio_settings_container, summaryFragment, "aio_fragment_id");
                    transaction.commit();

                toolbar.setTitle(getString(R.string.camera_settings));
            } else
                commitIfChanged();

            refreshText.setVisibility(View.GONE);
            toolbar.setTitle(getString(R.string.settings));

        }
    }

    @Override
    public void openSettingDetail(int position) {
        CameraUtils.logDebug(logTag, "onItemSelected: " + position + " mTwoPane: " + twoPane);
        showPane(position);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Sends the edited settings when they differ from the backup, otherwise returns the result.
    public final void commitIfChanged() {
        boolean unchanged;
        if (backupSettings == null)
            unchanged = (settingsData == null);
        else {
            String oldDisplayName = backupSettings.getDisplayName();
            String newDisplayName = settingsData.getDisplayName();


            // Null-safe equality that compares only the display name, then the event data. For
            // example, a baseline and working copy both named "Porch" with equal event data count
            // as unchanged, so the result is returned without a request.
            unchanged = (oldDisplayName == null ? newDisplayName == null : oldDisplayName.equals(newDisplayName));
            if (unchanged) {
                String oldEventData = backupSettings.getEventData();
                String newEventData = settingsData.getEventData();
                unchanged = (oldEventData == null ? newEventData == null : oldEventData.equals(newEventData));
            }

        }

        if (!unchanged) {
            final AIOCameraSummaryFragment currentFragment = (AIOCameraSummaryFragment) getSupportFragmentManager().findFragmentByTag("aio_fragment_id");
            // The request uses the summary fragment's deviceId and settingsData rather than this
            // activity's fields. Its response goes to the summary presenter's subscriber. A null
            // deviceId becomes -1.
            DetailContract summaryPresenter = currentFragment.presenter;
            String summaryDeviceId = currentFragment.deviceId;
            long requestDeviceId = summaryDeviceId != null ? Long.parseLong(summaryDeviceId) : -1L;
            AIOSettingsData requestSettings = currentFragment.settingsData;
            DetailPresenter presenterImpl = (DetailPresenter) summaryPresenter;
            SubscriptionManager.INSTANCE.request(new AioSettingsRequest(requestDeviceId, requestSettings), CameraRequestHandler.getInstance(), presenterImpl.view.getSubscriber());
        } else
            onSettingsSaved();
    }

    public final void showNameEditor(int containerViewId) {
        CameraUtils.logDebug(logTag, "Camera Name");
        // Marks the name editor as open, so back handling and state restore treat it as the
        // selected pane.
        selectedIndex = 9999;
        final FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag("edit_edimax_cameraname_fragment");
        if (fragment == null) {
            fragment = new EditAIOCameraNameFragment();
        } else {
            EditAIOCameraNameFragment currentFragment = (EditAIOCameraNameFragment) fragment;
            // An existing editor is swapped for a new instance that carries its saved state, and
            // the new arguments are set on that instance.
            fragment = recreateFragment(currentFragment);
        }

        Bundle arguments = new Bundle();

        arguments.putString("aio_device_id", deviceId);
        arguments.putString("aio_camera_name", cameraName);
        fragment.setArguments(arguments);

        toolbar.setTitle(getString(R.string.name));

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment, "edit_edimax_cameraname_fragment");
        transaction.commit();
    }

    public final void showPane(int position) {
        // Set before the switch. Positions other than 9999 and 10000 only update the index and
        // hide the keyboard.
        selectedIndex = position;



        if (getWindow() != null)
            UIUtils.hideKeyboardFromView(getWindow().getDecorView().getRootView(), AIOCameraSettingsActivity.this);

        // Two-pane layouts open the pane beside the summary. Single-pane layouts replace the
        // summary.
        int containerViewId = twoPane ? R.id.aio_details_container : R.id.aio_settings_container;
        switch (position) {

            case 9999:
                showNameEditor(containerViewId);
                break;
            case 10000:
                selectedIndex = 10000;
                final FragmentManager fragmentManager = getSupportFragmentManager();

                AIOCameraInfoFragment fragment = (AIOCameraInfoFragment) fragmentManager.findFragmentByTag("aio_camera_info");
                if (fragment == null) {
                    fragment = new AIOCameraInfoFragment();

                    Bundle arguments = new Bundle();

                    arguments.putString("aio_camera_mac", cameraMac);
                    fragment.setArguments(arguments);
                } else {
                    fragment = (AIOCameraInfoFragment) recreateFragment(fragment);
                }
                // A new presenter is made on every open and linked both ways. The fragment's
                // loadCameraInfo reads presenter.view to find the subscriber for its request.
                CameraInfoPresenterImpl presenter = new CameraInfoPresenterImpl();
                fragment.presenter = presenter;
                presenter.view = fragment;
                fragment.listener = this;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(containerViewId, fragment, "aio_camera_info");
                    transaction.commit();

                // The refresh text is shown only with the information pane, and its listener finds
                // that pane by tag.
                refreshText.setVisibility(View.VISIBLE);
                toolbar.setTitle(getString(R.string.information));

                break;
        }
    }

    /**
     * Copies the state of an added fragment onto a new instance made with its no-argument
     * constructor. It then removes the old instance in its own commit, so the caller's replace
     * adds the copy under the same tag.
     */
    public final Fragment recreateFragment(Fragment f) {

        final FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            Fragment.SavedState savedState = fragmentManager.saveFragmentInstanceState(f);

            Fragment newInstance = f.getClass().newInstance();
            newInstance.setInitialSavedState(savedState);

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(f);
                transaction.commit();
            return newInstance;
        } catch (Exception e) {
            // Any failure in saving state or creating the instance becomes an unchecked exception
            // that names the fragment class.
            throw new RuntimeException("Cannot re-instantiate fragment " + f.getClass().getName(), e);
        }
    }


}

package com.caldeto.tc2.video.unicorn.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ListFragment;

import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.cameracontrol.CameraControl;
import app.dialog.MessageDialogFragment;
import app.unicorn.ui.CameraSettingsResultHandler;
import app.unicorn.ui.DeviceNameFragment;
import app.viewmodel.UnicornViewModelFactory;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unicorn.settings.BaseSettingsViewModel;

/**
 * A Unicorn camera's settings, opened from the camera list with the camera in the intent extras.
 * It starts on the list of settings categories (General 1003, Detection 999, Sound and lights 1000,
 * Video 1001, Text alerts 1002); a category and each row ask for their screen through setMode,
 * which opens it on the back stack. Saved values come back through onParamsUpdated and go into
 * the result for the camera list; release closes the screen that saved them.
 */
public final class UnicornSettingsActivity extends BaseActivity implements CameraControl {
    public static final String TAG = UnicornSettingsActivity.class.getSimpleName();

    /** The general settings list. */
    public static final int SETTINGS_GENERAL = 1003;
    /** The settings lists the first screen offers, each by its view model's title. */
    public static final int[] CATEGORIES = {SETTINGS_GENERAL, 999, 1000, 1001, 1002};
    /** Navigation actions that open something other than a settings list. */
    public static final int ACTION_CAMERA_NAME = 1016;
    public static final int ACTION_CHANGE_WIFI = 1021;
    public static final int ACTION_CONNECTIVITY = 1026;

    public UnicornCamera camera;
    public int listPosition = -1;
    /** Set once the camera's configuration has come. */
    public boolean isConfigurationFetched;
    public MessageDialogFragment progressDialog;
    /** Handed back to the camera list with the list position and every changed value. */
    public final Intent resultIntent = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unicorn_base_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.settings);
        }
        camera = CameraSetupUtils.Companion.intentToCamera(getIntent());
        listPosition = getIntent().getIntExtra("key_unicorn_list_position", -1);
        resultIntent.putExtra("key_unicorn_list_position", listPosition);
        // The camera list reloads after settings whatever was changed.
        setResult(RESULT_OK, resultIntent);

        // The settings screens read the camera's configuration, and the camera's partition, lock,
        // MAC and VOP status kept on it by the result handler; the open screen is rebuilt then.
        CameraManager.configurationResult.observe(this, new CameraSettingsResultHandler(this)::invoke);
        if (camera != null) {
            CameraManager.INSTANCE.fetchDeviceConfiguration(camera.getDeviceId());
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout_content, new CategoriesFragment())
                    .commit();
        }
    }

    /** Rebuilds the open settings screen from the configuration. */
    public void refreshViews() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_content);
        if (fragment instanceof UnicornSettingsCommonFragment
                && ((UnicornSettingsCommonFragment) fragment).viewModel != null) {
            ((UnicornSettingsCommonFragment) fragment).viewModel.loadSettings();
        }
    }

    /** The progress shown while the configuration loads (a fragment's target: none here). */
    public void showProgressInternal(String title, String message, boolean hasTargetFragment) {
        progressDialog = new MessageDialogFragment();
        progressDialog.setTitleAndMessage(title, message);
        progressDialog.setCancelable(false);
        progressDialog.show(getSupportFragmentManager(), "PROGRESS_BAR");
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /** The buttons of the dialog shown when the configuration did not load: Retry loads it again. */
    public static final class FetchFailedListener implements ConfirmationDialogFragment.OkCancelListener {
        public final UnicornSettingsActivity activity;

        public FetchFailedListener(UnicornSettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            dialog.dismiss();
            CameraManager.INSTANCE.fetchDeviceConfiguration(activity.camera.getDeviceId());
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** Opens the screen of a settings row: mode is the row's navigation action. */
    @Override
    public void setMode(int mode, Integer value) {
        CameraUtils.logDebug(TAG, "setMode " + mode);
        if (mode == ACTION_CHANGE_WIFI || mode == ACTION_CONNECTIVITY) {
            Intent intent = new Intent(this, mode == ACTION_CHANGE_WIFI
                    ? UnicornSettingsChangeWiFiActivity.class : VX3SettingsConnectivityActivity.class);
            intent.putExtra("key_unicorn_camera_device_id", camera == null ? 0 : camera.getDeviceId());
            startActivity(intent);
            return;
        }
        Fragment fragment;
        String tag;
        if (mode == ACTION_CAMERA_NAME) {
            fragment = new DeviceNameFragment();
            fragment.setArguments(camera == null ? null : CameraSetupUtils.saveCamera(camera, new Bundle()));
            tag = DeviceNameFragment.Companion.getTAG();
        } else {
            fragment = UnicornSettingsCommonFragment.newInstance(camera, mode, value);
            tag = UnicornSettingsCommonFragment.TAG;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_content, fragment, tag)
                .addToBackStack(String.valueOf(mode))
                .commitAllowingStateLoss();
    }

    /** Keeps every saved value for the camera list (a changed name, privacy on disarm...). */
    @Override
    public void onParamsUpdated(HashMap<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                resultIntent.putExtra(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                resultIntent.putExtra(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                resultIntent.putExtra(entry.getKey(), (Long) value);
            } else if (value != null) {
                resultIntent.putExtra(entry.getKey(), value.toString());
            }
        }
        setResult(RESULT_OK, resultIntent);
    }

    @Override
    public void bindCamera(int position, UnicornCamera camera) {
        this.camera = camera;
        this.listPosition = position;
        resultIntent.putExtra("key_unicorn_list_position", position);
        setResult(RESULT_OK, resultIntent);
    }

    /** The screen that saved is done: back to the list it was opened from. */
    @Override
    public void release() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    /** The first screen: the settings categories by title; a category opens its list (setMode). */
    public static final class CategoriesFragment extends ListFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            UnicornSettingsActivity host = (UnicornSettingsActivity) requireActivity();
            // On the toolbar, as a category sets its own: the activity's title does not reach a
            // toolbar that was given one.
            host.getSupportActionBar().setTitle(R.string.settings);
            List<String> titles = new ArrayList<>();
            for (int category : CATEGORIES) {
                BaseSettingsViewModel list = UnicornViewModelFactory.INSTANCE.createViewModel(category, host, host.camera);
                // Built again when opened, from the configuration loaded by then.
                list.changed = true;
                titles.add(getString(list.titleRes));
            }
            setListAdapter(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1, titles));
        }

        @Override
        public void onListItemClick(ListView list, View row, int position, long id) {
            ((UnicornSettingsActivity) requireActivity()).setMode(CATEGORIES[position], null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackHandled();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The open screen may take back first; otherwise back closes it, or the settings. */
    @Override
    public void onBackHandled() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_content);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isScrolling()) {
            return;
        }
        release();
    }
}

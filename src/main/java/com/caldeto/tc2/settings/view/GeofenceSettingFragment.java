/*
 * Lets the user switch geofence arming reminders for one location and open the geofence editor.
 * The location id comes from the arguments, and saved state overrides it along with the last
 * confirmed on/off state. onCreateView derives that state from the session location, where status
 * 2 means enabled, then sets the toggle and the edit row. Turning the toggle on messages the
 * controller, and turning it off subscribes a geofence update. Responses for request code 42
 * either flip the confirmed state and write status 2 or 3 back to the session, or restore the
 * toggle on error.
 */
package com.caldeto.tc2.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.view.BaseFragment;

import app.error.ApiException;
import geofence.map.GeofenceUpdateRequest;
import geofence2.GeofenceDataManager;
import app.help.ExternalActivityLauncher;
import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import app.session.SessionChangeListener;
import session.SessionManager;
import subscription.SubscriptionManager;
import devices.ThermostatViewAdapter;

public class GeofenceSettingFragment extends BaseFragment {
    public static final String SIMPLE_NAME = GeofenceSettingFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = GeofenceSettingFragment.class.getCanonicalName();
    public SessionChangeListener controller;
    public Context context;
    /**
     * Unchecking with a known location subscribes the update; if the location is missing nothing
     * is sent, but the edit row is still disabled.
     */
    public final CompoundButton.OnCheckedChangeListener geofenceArmingReminderChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            CameraUtils.logDebug(GeofenceSettingFragment.SIMPLE_NAME, "Inside onCheckedChanged of geofenceArmingReminderChangeListener");
            if (!isChecked) {
                Location location = SessionManager.getLocation(GeofenceSettingFragment.this.locationId);
                if (location != null) {
                    GeofenceUpdateRequest geofenceUpdateRequest = new GeofenceUpdateRequest(GeofenceSettingFragment.this.locationId, location.getGeoFenceInfo());
                    geofenceUpdateRequest.index = 3;
                    SubscriptionManager.INSTANCE.subscribe(geofenceUpdateRequest, GeofenceDataManager.getInstance(), GeofenceSettingFragment.this);
                }
            } else {
                // Checking sends no request here; it posts the same 1009 message with the location
                // id that the edit row's click does.
                GeofenceSettingFragment.this.controller.onMessage(1009, GeofenceSettingFragment.this.locationId);
            }
            // The edit row follows the toggle at once, before any response; resetArmingToggle
            // undoes this on failure.
            GeofenceSettingFragment.this.setGeofenceEditEnabled(isChecked);
        }
    };
    /**
     * Last confirmed geofence state: resetArmingToggle restores the toggle to it, onCompleted
     * flips it, and it survives instance-state saves.
     */
    public boolean geofenceEnabledPreviously;
    public long locationId;
    public SwitchCompat armingReminderToggle;
    public View editGeofenceLayout, editGeofenceText, rightArrow;
    public ScreenContract presenter;
    public final View.OnClickListener bestPracticesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ExternalActivityLauncher.instance.launchExternalActivity(GeofenceSettingFragment.this.getActivity(), "182");
        }
    };
    public final View.OnClickListener editGeofenceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CameraUtils.logDebug(GeofenceSettingFragment.SIMPLE_NAME, "Inside onCheckedChanged of geofenceArmingReminderChangeListener");
            GeofenceSettingFragment.this.controller.onMessage(1009, GeofenceSettingFragment.this.locationId);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments are read first, so saved state below replaces both values on re-creation.
            this.locationId = arguments.getLong("locationid");
        }
        CameraUtils.logDebug(SIMPLE_NAME, "onCreate: mLocationId; " + this.locationId);
        if (bundle != null) {
            this.geofenceEnabledPreviously = bundle.getBoolean("is_geofence_enabled_previously");
            this.locationId = bundle.getLong("locationid");
        }
        ThermostatViewAdapter thermostatViewAdapter = new ThermostatViewAdapter(1);
        this.presenter = thermostatViewAdapter;
        thermostatViewAdapter.onDataReady(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_geofence_setting, viewGroup, false);
        this.armingReminderToggle = (SwitchCompat) inflate.findViewById(R.id.toggle_arming_reminder);
        this.editGeofenceLayout = inflate.findViewById(R.id.edit_geofence_layout);
        this.editGeofenceText = inflate.findViewById(R.id.edit_geofence_text);
        this.rightArrow = inflate.findViewById(R.id.right_arrow);
        TextView textView = (TextView) inflate.findViewById(R.id.check_best_practices_text);
        // The session location wins over any restored value; when it is missing, the restored
        // value or false is kept. For example, status 2 gives true, and any other value such as 3
        // gives false.
        Location location = SessionManager.getLocation(this.locationId);
        if (location != null) {
            boolean geofenceEnabled;
            if (location.getLocationModuleFlags().getGeofenceStatusForLocation().intValue() == 2) {
                geofenceEnabled = true;
            } else {
                geofenceEnabled = false;
            }
            this.geofenceEnabledPreviously = geofenceEnabled;
        }
        this.editGeofenceLayout.setOnClickListener(this.editGeofenceClickListener);
        setGeofenceEditEnabled(this.geofenceEnabledPreviously);
        // The toggle is set before its listener is attached, so the initial state sends no request
        // or message.
        this.armingReminderToggle.setChecked(this.geofenceEnabledPreviously);
        this.armingReminderToggle.setOnCheckedChangeListener(this.geofenceArmingReminderChangeListener);
        textView.setOnClickListener(this.bestPracticesClickListener);
        return inflate;
    }

    // Restores the toggle to the last confirmed state without triggering the listener.
    public final void resetArmingToggle() {
        // Detaching the listener first keeps setChecked from sending a request or message while
        // the toggle is restored.
        this.armingReminderToggle.setOnCheckedChangeListener(null);
        this.armingReminderToggle.setChecked(this.geofenceEnabledPreviously);
        this.armingReminderToggle.setOnCheckedChangeListener(this.geofenceArmingReminderChangeListener);
        setGeofenceEditEnabled(this.geofenceEnabledPreviously);
    }

    /**
     * The three views exist only after onCreateView, so this must not be called earlier.
     */
    public final void setGeofenceEditEnabled(boolean enabled) {
        this.editGeofenceLayout.setClickable(enabled);
        this.editGeofenceText.setEnabled(enabled);
        this.rightArrow.setEnabled(enabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onDeviceRemoved, which reads a string through it.
        this.context = context;
    }

    @Override
    public void onPause() {
        dismissProgress();
        super.onPause();
    }

    @Override
    public boolean handleError(int requestCode, Exception exception) {
        CameraUtils.logError(SIMPLE_NAME, "onError");
        // Nothing is reset while the fragment is hidden, and true is returned in every case.
        if (getIsVisible()) {
            super.handleError(requestCode, exception);
            if (requestCode == 42) {
                resetArmingToggle();
            }
            dismissProgress();
        }
        return true;
    }

    @Override
    public void onApiFailure(int requestCode, ApiException apiException) {
        CameraUtils.logError(SIMPLE_NAME, "onCompletedWithError");
        if (getIsVisible()) {
            // Only request code 42 restores the toggle; other failures just dismiss progress.
            if (requestCode == 42) {
                resetArmingToggle();
            }
            dismissProgress();
        }
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        boolean enabled;
        if (getIsVisible()) {
            // The state is flipped rather than read from the toggle. A previous true becomes false
            // and writes status 3; a previous false becomes true and writes 2, matching the value
            // onCreateView treats as enabled.
            if (baseResponseModel.getApiKey() == 42) {
                if (!this.geofenceEnabledPreviously) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                this.geofenceEnabledPreviously = enabled;
                SessionManager.setGeofenceStatus(this.locationId, enabled ? 2 : 3);
            }
            dismissProgress();
        }
    }

    @Override
    public void onDeviceRemoved(int requestCode) {
        // Shows the "disabling geofence" progress only for request code 42.
        if (requestCode == 42) {
            showProgressWithoutTitle(this.context.getString(R.string.disabling_geofence));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("is_geofence_enabled_previously", this.geofenceEnabledPreviously);
        bundle.putLong("locationid", this.locationId);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        // If a code-42 subscription for this fragment is still pending on return, the progress
        // dialog is shown again.
        if (SubscriptionManager.INSTANCE.isSubscribed(42, this)) {
            showProgressWithoutTitle(getResources().getString(R.string.disabling_geofence));
        }
    }
}

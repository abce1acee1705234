/*
 * Main settings list. onAttach requires the host to implement SessionChangeListener and keeps it
 * as callback. onCreateView attaches a SettingsAdapter over settingsItems, and taps on enabled
 * rows pass their position to callback.onEvent. Rows with sub-text are drawn disabled, and the MFA
 * row's enabled state follows biometric availability. Between onResume and onPause the fragment
 * listens for the push-notification status broadcast. When the "GeofenceStatus" flag is on, each
 * such broadcast or resume rebuilds the geofence row from the user's push status and refreshes the
 * list.
 */
package com.caldeto.tc2.settings.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.biometric.BiometricManager;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.devices.model.IconItem;
import app.session.SessionChangeListener;
import app.session2.CommonCache;
import constants.AppConstants;
import presenter.ScreenContract;
import session.SessionManager;
import devices.ThermostatViewAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SettingsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public final String TAG = SettingsFragment.class.getSimpleName();

    public SettingsAdapter adapter;
    public ScreenContract presenter;
    public SessionChangeListener callback;

    /**
     * Not filled in this class. Positions index this list directly and are compared with
     * AppConstants.MFA_POSITION and GEOFENCE_POSITION, so the order of its entries matters.
     */
    public ArrayList<IconItem> settingsItems = new ArrayList<>();
    /** Set once the list's view is gone, until the fragment shows it again. */
    public boolean viewDestroyed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_settings, container, false);
        ListView settingsList = mainView.findViewById(R.id.settings_list);
        CameraUtils.logDebug(TAG, "initSettingsList: ");

        adapter = new SettingsAdapter();
        settingsList.setAdapter(adapter);
        settingsList.setOnItemClickListener(this);
        UIUtils.hideKeyboardFromView(mainView, getActivity());
        return mainView;
    }

    public class SettingsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return settingsItems.size();
        }

        @Override
        public Object getItem(int position) {
            return settingsItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; onItemClick relies on position, not on id.
            return 0;
        }

        public final boolean isBiometricAvailable() {
            // Needs both OTP support in the shared cache and a BIOMETRIC_SUCCESS status from
            // BiometricManager.
            return CommonCache.getInstance().otpSupported
                    && BiometricManager.from(getContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused; a new one is inflated without a parent, which the
            // SuppressLint annotation covers.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getContext()).
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = Objects.requireNonNull(inflater).inflate(R.layout.settings_list_item, null);
            }
            IconItem item = settingsItems.get(position);
            ImageView icon = convertView.findViewById(R.id.settings_icon);
            icon.setImageResource(item.iconRes);
            TCTextView text = convertView.findViewById(R.id.settings_text);
            text.setValidText(item.title);
            View horizontalLine = convertView.findViewById(R.id.divider_settings);
            // The divider is shown on every row; the null check allows layouts without it.
            if (horizontalLine != null) {
                horizontalLine.setVisibility(View.VISIBLE);
            }
            TCTextView subTextview = convertView.findViewById(R.id.settings_sub_text);
            // Sub-text marks a row as unavailable: the row is disabled, so onItemClick ignores
            // taps on it. Both branches set the enabled state, so a recycled view never keeps the
            // state of its previous row.
            if (item.subText != null && !item.subText.isEmpty()) {
                subTextview.setValidText(item.subText);
                subTextview.setVisibility(View.VISIBLE);
                text.setEnabled(false);
                convertView.setEnabled(false);
            } else {
                // The sub-text view is null-checked only in this branch; the other branch and the
                // MFA block use it directly.
                if (subTextview != null) {
                    subTextview.setVisibility(View.GONE);
                }
                text.setEnabled(true);
                convertView.setEnabled(true);
            }

            // Runs after the sub-text handling, so it overrides that handling for the MFA row when
            // the IsOTPSupported flag is on. An available row gets gray_60 sub-text and is
            // enabled; otherwise it gets gray_80 and is disabled.
            if (position == AppConstants.MFA_POSITION && SessionManager.isFlagEnabled("IsOTPSupported")) {
                text.setEnabled(isBiometricAvailable());
                subTextview.setTextColor(ContextCompat.getColor(getContext(), isBiometricAvailable() ? R.color.gray_60 : R.color.gray_80));
                subTextview.setEnabled(isBiometricAvailable());
                convertView.setEnabled(isBiometricAvailable());
            }
            return convertView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set here and never reset in this class.
        viewDestroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity once the fragment is detached.
        callback = null;
    }

    @Override
    public void onStopOnExit() {
        super.onStopOnExit();
        CameraUtils.logDebug(TAG, "onStopOnExit");
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Settings - View", "Duration",
                AppHelper.getSecondsSince(pageViewTime));
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows disabled in getView ignore taps; the raw list position is passed on as the event.
        if (view.isEnabled())
            callback.onEvent(position);
    }

    public final void updateGeofenceItem() {
        // A push status of 2 gives a plain geofence row. Any other status, or null user info,
        // gives a row with a sub-text asking to enable push notifications, which getView then
        // draws disabled.
        IconItem geofenceItem = (CommonCache.getInstance().userInfo != null && CommonCache.getInstance().userInfo.getPushNotificationStatus() == 2) ? new IconItem(getString(R.string.geofence), R.drawable.geofence) :
                new IconItem(getString(R.string.geofence), R.drawable.geofence,
                        getString(R.string.enable_push_notifications_for));
        // Removing and then inserting at the same index replaces the row in place, so no other row
        // changes position.
        settingsItems.remove(AppConstants.GEOFENCE_POSITION);
        settingsItems.add(AppConstants.GEOFENCE_POSITION, geofenceItem);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SessionChangeListener) {
            this.callback = (SessionChangeListener) context;
        } else {
            // Throws at attach time, so a host without the callback interface fails immediately
            // instead of at the first tap.
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ThermostatViewAdapter(1);
        presenter.onDataReady(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is active only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getContext())).unregisterReceiver(statusReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("com.caldeto.tc2.settings.controller.ACTION_PUSH_NOTIFICATION_STATUS_CHANGED");
        LocalBroadcastManager.getInstance(Objects.requireNonNull(getContext())).registerReceiver(statusReceiver, filter);
        // Also refreshed on each resume, because a broadcast sent while the fragment was paused is
        // never received.
        if (settingsItems != null && SessionManager.isFlagEnabled("GeofenceStatus")) {
            updateGeofenceItem();
            adapter.notifyDataSetChanged();
        }
    }

    public final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CameraUtils.logDebug(TAG, "onReceive pushNotificationStatusChangeReceiver");
            // With the flag off, the broadcast is ignored and the list stays as it is.
            if (!SessionManager.isFlagEnabled("GeofenceStatus")) {
                return;
            }
            updateGeofenceItem();
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }
}

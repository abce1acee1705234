/*
 * Shows an error screen for the security panel, with a title, subtitle and help button taken from
 * the arguments that newInstance packs, and one of two error layouts chosen by the
 * fetch_service_error flag. The retry button and the refresh layout both call refreshPanelStatus,
 * which asks PartitionSyncManager for the full partition status. When location status is
 * supported, the fragment registers with LocationStatusManager in onCreate. onResultReceived then
 * writes the reported flags into the activity-scoped connection state, and the view's observer of
 * that state refreshes again once it reads as connected.
 */
package com.caldeto.tc2.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

import app.analytics.AnalyticsTagger;
import callbacks2.ResultListener;
import uistate.ConnectionState;
import location.status.LocationStatusManager;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import panel.status.PanelFlags;
import session.SessionManager;
import viewmodels.GlobalStatusViewModel;

/**
 * Implements ResultListener so that LocationStatusManager can pass it panel flags through
 * onResultReceived.
 */
public class ErrorPanelFragment extends BaseFragment implements ResultListener {

    public static final int DEFAULT_FLAG;

    public final String TAG = ErrorPanelFragment.class.getSimpleName();

    /**
     * These fields are filled from the arguments in onCreateView and stay null when the fragment
     * has no arguments.
     */
    public String title;
    public String subTitle;
    public String helpButtonText;
    public String helpshiftId;
    public boolean fetchServiceError;

    public GlobalStatusViewModel viewModel;

    static {
        DEFAULT_FLAG = 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to the activity shares one connectionState with the activity's
        // other fragments, so a change made here reaches them too.
        viewModel = new ViewModelProvider(getActivity()).get(GlobalStatusViewModel.class);
        // Registration happens only when location status is supported, while onDestroy removes the
        // listener either way.
        if (SessionManager.isLocationStatusSupported()) {
            LocationStatusManager statusManager = LocationStatusManager.getInstance();
            statusManager.panelStatusListeners.add(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view out of the container, because the fragment manager attaches
        // it itself.
        View view = inflater.inflate(R.layout.fragment_panel_error, container, false);

        Bundle data = getArguments();
        if (data != null) {
            title = data.getString("title");
            subTitle = data.getString("sub_title");
            helpButtonText = data.getString("help_button_text");
            helpshiftId = data.getString("helpshift_id");
            // A missing key gives false, which selects the panel error layout.
            fetchServiceError = data.getBoolean("fetch_service_error", false);
        }

        TextView titleTv = view.findViewById(R.id.panel_error_title);
        titleTv.setText(title);
        TextView subTitleTv = view.findViewById(R.id.panel_error_subtitle);
        subTitleTv.setText(subTitle);

        Button helpButton = view.findViewById(R.id.help_button);
        helpButton.setText(helpButtonText);

        helpButton.setOnClickListener(new androidx.media3.ui.j_2(this, 12));

        // Only a title equal to the localized communication_failure string, ignoring case, is
        // tracked as the "Communication Failure" screen.
        if (title.equalsIgnoreCase(getContext().getString(R.string.communication_failure)))
            AnalyticsTagger.trackScreen(getContext(), "Communication Failure");

        // The view, not the fragment, is the lifecycle owner, so the observation lasts until the
        // view is destroyed.
        viewModel.connectionState.observe(getViewLifecycleOwner(), state -> { if (state != null && state.isConnected) refreshPanelStatus(); });
        RelativeLayout refreshView = view.findViewById(R.id.refresh_panel_layout);
        refreshView.setOnClickListener(refreshClickListener);
        // The feature flag decides whether the refresh layout is shown; GONE also frees its space
        // in the layout.
        refreshView.setVisibility(SessionManager.isFeatureEnabled("can_refresh_security_status") ? View.VISIBLE : View.GONE);
        // Show the layout matching the error type and hide the other one
        if (fetchServiceError) {
            View layout = view.findViewById(R.id.web_service_error_layout);
            // The null checks let a layout lacking one of the two error views still show the
            // other.
            if (null != layout)
                layout.setVisibility(View.VISIBLE);
        } else {
            View layout = view.findViewById(R.id.panel_error_layout);
            if (null != layout)
                layout.setVisibility(View.VISIBLE);
        }

        if (fetchServiceError) {
            View layout = view.findViewById(R.id.panel_error_layout);
            if (null != layout)
                layout.setVisibility(View.GONE);
        } else {
            View layout = view.findViewById(R.id.web_service_error_layout);
            if (null != layout)
                layout.setVisibility(View.GONE);
        }

        Button retryButton = view.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(v -> refreshPanelStatus());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationStatusManager statusManager = LocationStatusManager.getInstance();
        // Removal does not check whether onCreate registered the fragment, so it relies on
        // removing an absent listener being harmless.
        statusManager.panelStatusListeners.remove(this);
    }

    @Override
    public boolean onResultReceived(PanelFlags flags) {
        // If nothing has set connectionState yet, the value is null, the flags are dropped and
        // false is returned.
        ConnectionState status = viewModel.connectionState.getValue();
        if (status != null) {
            androidx.activity.h_2.l(android.support.v4.media.b_2.f("Isconnected before :"), status.isConnected, TAG);
            // Connected is stored as the inverse of flags.enabled. For example, enabled false
            // gives isConnected true, setValue then fires the observer in onCreateView, and that
            // observer calls refreshPanelStatus; enabled true gives false and no refresh.
            status.isConnected = !flags.enabled;
            status.networkType = flags.networkType;
            androidx.activity.h_2.l(android.support.v4.media.b_2.f("Isconnected after :"), status.isConnected, TAG);
            // The same object is changed and set again, and setValue still notifies the observers.
            viewModel.connectionState.setValue(status);
            return true;
        }
        return false;
    }

    /**
     * The keys must match the ones read in onCreateView. The arguments bundle is kept when the
     * fragment is recreated, so the fields are restored from it.
     */
    public static ErrorPanelFragment newInstance(String title, String subTitle, String helpButtonText, String helpshiftId, boolean fetchServiceError) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("sub_title", subTitle);
        data.putString("help_button_text", helpButtonText);
        data.putString("helpshift_id", helpshiftId);
        data.putBoolean("fetch_service_error", fetchServiceError);
        ErrorPanelFragment fragment = new ErrorPanelFragment();
        fragment.setArguments(data);
        return fragment;
    }


    public View.OnClickListener refreshClickListener = v -> refreshPanelStatus();

    /** Reads the panel's full status again, so the screen leaves the error once the panel answers. */
    public final void refreshPanelStatus() {
        CameraUtils.logDebug(TAG, "refreshPanelStatus");
        // Does nothing while no PartitionSyncManager instance is available.
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
        }
    }
}

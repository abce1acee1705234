/*
 * Lets the user either set up a new partner device through the partner's own app or add an
 * existing one, based on the partner device type read from PrisaRaEnrollmentState. onAttach stores
 * hostContext and onCreate builds deviceTypeHelper, and both must be in place before onCreateView
 * reads the type once into deviceTypeId and fills the header icon, texts, button labels and
 * toolbar title from it. Tapping setup-new opens a confirmation dialog tagged
 * "PrisaRaEnrollmentAlert"; when onSocketErrorDialogDismissed later arrives with that tag, the
 * partner app is launched or its store page opened. Tapping add-existing reads the type again and
 * routes to a named screen, opens a web page, or ends the DIY flow.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.h_2;

import app.analytics.AnalyticsTagger;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import app.diy.fragments.BaseDiyFragment;
import onboarding.StateHelper;
import partner.DeviceType;

/**
 * Common 'Setup New' and 'Add Existing' device buttons for thermostat, lock and Chamberlain.
 */
public class PrisaRaEnrollmentFragment extends BaseDiyFragment {

    /**
     * Set in onAttach and used for analytics calls and package-manager lookups, so it is null
     * before the fragment attaches.
     */
    public Context hostContext;
    /**
     * This and the four views below are assigned in onCreateView and stay null until then.
     */
    public Button setupNewButton;
    public Button addExistingButton;
    public TCTextView headerTextView;
    public TCTextView setupNewTextView;
    public TCTextView addExistingTextView;
    /**
     * Read once in onCreateView. setupNewClickListener and onSocketErrorDialogDismissed use this
     * cached copy, while addExistingClickListener reads PrisaRaEnrollmentState again.
     */
    public int deviceTypeId;
    /**
     * Built in onCreate so that onCreateView can ask it for the header icon.
     */
    public StateHelper deviceTypeHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceTypeHelper = new StateHelper();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_partner_devices_enrollment, container, false);

        // Read only here, so a later change to PrisaRaEnrollmentState is not reflected in these
        // views or in the setup-new handler.
        deviceTypeId = PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId();

        setupNewButton = v.findViewById(R.id.btn_setup_new_device);
        addExistingButton = v.findViewById(R.id.btn_add_existing_device);
        headerTextView = v.findViewById(R.id.setup_header_textview);
        setupNewTextView = v.findViewById(R.id.setup_new_device_textview);
        addExistingTextView = v.findViewById(R.id.add_existing_device_textview);

        // Both listeners are field initialisers created with the fragment; they read the type only
        // when clicked.
        setupNewButton.setOnClickListener(setupNewClickListener);
        addExistingButton.setOnClickListener(addExistingClickListener);

        // The icon goes below the header text for these five types and above it for
        // DeviceType.TCC. Any other type leaves the header without an icon.
        if (deviceTypeId == DeviceType.LYRIC
                || deviceTypeId == DeviceType.CHAMBERLAIN
                || deviceTypeId == DeviceType.AUGUST
                || deviceTypeId == DeviceType.CARRIER
                || deviceTypeId == DeviceType.BRILLIANT
        ) {
            // The four drawable arguments are left, top, right and bottom, so filling the fourth
            // slot puts the icon under the text, and 0 means no drawable for that side.
            headerTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, deviceTypeHelper.getHeaderIconRes(deviceTypeId));
        } else if (deviceTypeId == DeviceType.TCC) {
            headerTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0, deviceTypeHelper.getHeaderIconRes(deviceTypeId), 0, 0);
        }

        // Each of these chains covers the same six types and assumes deviceTypeId is one of them,
        // since any other falls through to resource id 0.
        setupNewTextView.setText(
                deviceTypeId == DeviceType.LYRIC
                        ? R.string.msg_launch_the_honeywell_home_app
                        : deviceTypeId == DeviceType.TCC
                                ? R.string.msg_launch_the_tcc
                                : deviceTypeId == DeviceType.CHAMBERLAIN
                                        ? R.string.msg_launch_the_myq_app
                                        : deviceTypeId == DeviceType.AUGUST
                                                ? R.string.msg_launch_the_august
                                                : deviceTypeId == DeviceType.CARRIER
                                                        ? R.string.msg_launch_the_carrier
                                                        : deviceTypeId == DeviceType.BRILLIANT
                                                                ? R.string.msg_launch_the_brilliant
                                                                : 0);

        // BRILLIANT gets msg_launch_the_brilliant here as well as for its setup text, though that
        // setup text is hidden further down.
        addExistingTextView.setText(
                deviceTypeId == DeviceType.LYRIC
                        ? R.string.msg_connect_to_honeywell_home_account
                        : deviceTypeId == DeviceType.TCC
                                ? R.string.msg_connect_to_tcc
                                : deviceTypeId == DeviceType.CHAMBERLAIN
                                        ? R.string.msg_connect_to_chamberlain
                                        : deviceTypeId == DeviceType.AUGUST
                                                ? R.string.msg_attach_an_existing_august
                                                : deviceTypeId == DeviceType.CARRIER
                                                        ? R.string.msg_connect_to_carrier
                                                        : deviceTypeId == DeviceType.BRILLIANT
                                                                ? R.string.msg_launch_the_brilliant
                                                                : 0);

        // LYRIC, TCC and CARRIER share the thermostat labels, CHAMBERLAIN gets account labels,
        // AUGUST lock labels, and BRILLIANT link_account.
        setupNewButton.setText(
                deviceTypeId == DeviceType.LYRIC || deviceTypeId == DeviceType.TCC || deviceTypeId == DeviceType.CARRIER
                        ? R.string.setup_new_thermostat
                        : deviceTypeId == DeviceType.CHAMBERLAIN
                                ? R.string.add_new_myq_account
                                : deviceTypeId == DeviceType.AUGUST
                                        ? R.string.setup_new_lock
                                        : deviceTypeId == DeviceType.BRILLIANT
                                                ? R.string.link_account
                                                : 0);

        addExistingButton.setText(
                deviceTypeId == DeviceType.LYRIC || deviceTypeId == DeviceType.TCC || deviceTypeId == DeviceType.CARRIER
                        ? R.string.add_existing_thermostat
                        : deviceTypeId == DeviceType.CHAMBERLAIN
                                ? R.string.link_to_existing_myq_account
                                : deviceTypeId == DeviceType.AUGUST
                                        ? R.string.add_existing_lock
                                        : deviceTypeId == DeviceType.BRILLIANT
                                                ? R.string.link_account
                                                : 0);

        if (deviceTypeId == DeviceType.BRILLIANT) {
            // With the setup-new text and button gone for BRILLIANT, only the add-existing route
            // remains, which opens a web page for that type.
            setViewsVisibility(View.GONE, setupNewTextView, setupNewButton);
        }
        // The host must be a PrisaRaEnrollmentActivity. Any other host throws
        // ClassCastException here.
        DIYBaseActivity activity = (PrisaRaEnrollmentActivity) requireActivity();
        // The title chain checks the types in a different order from the ones above but covers the
        // same six.
        activity.setToolbarTitle(getString(
                deviceTypeId == DeviceType.AUGUST
                        ? R.string.august_smart_lock
                        : deviceTypeId == DeviceType.LYRIC
                                ? R.string.resideo
                                : deviceTypeId == DeviceType.TCC
                                        ? R.string.tcc
                                        : deviceTypeId == DeviceType.CHAMBERLAIN
                                                ? R.string.chamberlain
                                                : deviceTypeId == DeviceType.CARRIER
                                                        ? R.string.carrier
                                                        : deviceTypeId == DeviceType.BRILLIANT
                                                                ? R.string.brilliant
                                                                : 0));

        return v;
    }

    /**
     * Uses the deviceTypeId cached in onCreateView, not a fresh read of the enrollment state.
     */
    public final View.OnClickListener setupNewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (deviceTypeId == DeviceType.CHAMBERLAIN) {
                // Only CHAMBERLAIN is tagged; the screen tag takes getContext() while the setup
                // tag takes hostContext.
                AnalyticsTagger.tagScreen(getContext(), "Chamberlain Setup - New");
                AnalyticsTagger.tagChamberlainSetup(hostContext, "Chamberlain Setup - New");
            }

            // BRILLIANT has no entry here and would get 0, but its setup button is hidden in
            // onCreateView, so it cannot reach this handler by a tap.
            int deviceNameResId = deviceTypeId == DeviceType.AUGUST
                    ? R.string.launch_august_app
                    : deviceTypeId == DeviceType.LYRIC
                            ? R.string.msg_launch_resideo
                            : deviceTypeId == DeviceType.TCC
                                    ? R.string.msg_launch_total_connect
                                    : deviceTypeId == DeviceType.CHAMBERLAIN
                                            ? R.string.launch_myq_app
                                            : deviceTypeId == DeviceType.CARRIER
                                                    ? R.string.launch_carrier_home
                                                    : 0;
            String deviceName = getString(deviceNameResId);
            String alertMsg = getString(deviceTypeId == DeviceType.AUGUST
                    ? R.string.msg_you_are_about_to_august_app
                    : deviceTypeId == DeviceType.LYRIC
                            ? R.string.msg_you_are_about_to_leave_the
                            : deviceTypeId == DeviceType.TCC
                                    ? R.string.msg_you_are_about_total
                                    : deviceTypeId == DeviceType.CHAMBERLAIN
                                            ? R.string.msg_you_are_about_total_connect
                                            : deviceTypeId == DeviceType.CARRIER
                                                    ? R.string.msg_you_are_about_to_carrier_app
                                                    : 0);
            // The positive label comes from the no string and the negative label from the
            // upper-cased continue string.
            String positive = getString(R.string.no);
            String negative = getString(R.string.continue_small).toUpperCase();
            // The tag is what onSocketErrorDialogDismissed and dismissDialog compare against to
            // recognise this dialog.
            showConfirmationDialog("PrisaRaEnrollmentAlert", deviceName, alertMsg, positive, negative, false);
        }
    };

    public final View.OnClickListener addExistingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the shared state again instead of using deviceTypeId.
            int partnerDeviceType = PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId();

            // Each of the six known types maps to itself, so the only change this chain makes is
            // turning any other id into DEFAULT_PARTNER before the checks below.
            if (DeviceType.LYRIC == partnerDeviceType) {
                partnerDeviceType = DeviceType.LYRIC;
            } else if (DeviceType.TCC == partnerDeviceType) {
                partnerDeviceType = DeviceType.TCC;
            } else if (DeviceType.CHAMBERLAIN == partnerDeviceType) {
                partnerDeviceType = DeviceType.CHAMBERLAIN;
            } else if (DeviceType.AUGUST == partnerDeviceType) {
                partnerDeviceType = DeviceType.AUGUST;
            } else if (DeviceType.CARRIER == partnerDeviceType) {
                partnerDeviceType = DeviceType.CARRIER;
            } else if (DeviceType.BRILLIANT == partnerDeviceType) {
                partnerDeviceType = DeviceType.BRILLIANT;
            } else {
                partnerDeviceType = DeviceType.DEFAULT_PARTNER;
            }

            // Setup August Lock
            if (DeviceType.AUGUST == partnerDeviceType && StateHelper.isPartnerEnabled(partnerDeviceType)) {
                AnalyticsTagger.tagScreen(getContext(), "August Lock Setup - Existing");
                AnalyticsTagger.tagChamberlainSetup(hostContext, "August Lock Setup - Existing");
                // The screen keys passed to showScreen are plain strings, so they must match what
                // the navigation side expects.
                showScreen("AUGUST_LOCK_LOCATION_FLOW");

            // Setup Chamberlain
            } else if (DeviceType.CHAMBERLAIN == partnerDeviceType && StateHelper.isPartnerEnabled(partnerDeviceType)) {
                AnalyticsTagger.tagScreen(getContext(), "Chamberlain Setup - Existing");
                AnalyticsTagger.tagChamberlainSetup(hostContext, "Chamberlain Setup - Existing");
                showScreen("CHAMBERLAIN_LOCATIONS");

            // Setup Total Comfort Connect
            } else if (DeviceType.TCC == partnerDeviceType && StateHelper.isPartnerEnabled(partnerDeviceType)) {
                showScreen("TCC_LOCATIONS");

            // Setup Brilliant
            } else if (DeviceType.BRILLIANT == partnerDeviceType) {
                // BRILLIANT is the one branch not gated by isPartnerEnabled.
                String uriString = "https://web-api.brilliant.tech/web/mobile-app?type=add&integration=honeywell_tc2";
                Uri uri = Uri.parse(uriString);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // With both flags the viewer starts in a new task, and any existing task for that
                // activity is cleared first.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setData(uri);
                h_2.j("Partner", "Brilliant", hostContext, "Partner Linking Clicked");
                // startActivity throws ActivityNotFoundException if no installed app can view the
                // URI.
                startActivity(intent);

            } else {
                // Reached by LYRIC, CARRIER, DEFAULT_PARTNER and any disabled partner.
                finishDiyFlow();
            }
        }
    };

    @Override
    public void onSocketErrorDialogDismissed(@NonNull DialogInterface dialog, @Nullable String tag) {
        // The base handling runs first, whatever the tag.
        super.onSocketErrorDialogDismissed(dialog, tag);
        // Uses the deviceTypeId cached in onCreateView; BRILLIANT and any unlisted type give null.
        String packageName = deviceTypeId == DeviceType.AUGUST
                ? "com.august.luna"
                : deviceTypeId == DeviceType.CHAMBERLAIN
                        ? "com.chamberlain.android.liftmaster.myq"
                        : deviceTypeId == DeviceType.LYRIC
                                ? "com.honeywell.android.lyric"
                                : deviceTypeId == DeviceType.TCC
                                        ? "com.honeywell.mobile.android.totalComfort"
                                        : deviceTypeId == DeviceType.CARRIER
                                                ? "com.myinfinity"
                                                : null;
        // This lookup runs for every tag, before the tag is checked below.
        Intent intent = hostContext.getPackageManager().getLaunchIntentForPackage(packageName);

        // When the first lookup finds an app for the enrollment alert tag, it is launched and
        // the dialog is dismissed here.
        if (intent != null && "PrisaRaEnrollmentAlert".equals(tag)) {
            startActivity(intent);
            dialog.dismiss();
        } else if ("PrisaRaEnrollmentAlert".equals(tag)) {
            // Launch the partner app if it is installed, otherwise send the user to its store page
            Context context = hostContext;
            // The fallback looks up DeviceType.getAppPackageName instead of the name chosen above,
            // and launches through the host context rather than the fragment.
            Intent partnerAppIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(DeviceType.getAppPackageName(deviceTypeId));
            if (partnerAppIntent != null) {
                context.startActivity(partnerAppIntent);
            } else {
                UIUtils.openPlayStoreWithFallback(DeviceType.getAppPackageName(deviceTypeId), context);
            }
            // The alert is dismissed on both sub-paths; other tags leave the dialog to the base
            // handling.
            dialog.dismiss();
        }
    }

    @Override
    public void dismissDialog(DialogInterface dialog, String tag) {
        // Every tag is dismissed here; for the alert tag the call below dismisses the same dialog
        // a second time.
        dialog.dismiss();
        if ("PrisaRaEnrollmentAlert".equals(tag)) {
            dialog.dismiss();
        }
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        // Hands the back step to the host's back handling instead of finishing it with a result,
        // unlike PartnerNoLocationFragment.
        getActivity().onBackPressed();
    }
}

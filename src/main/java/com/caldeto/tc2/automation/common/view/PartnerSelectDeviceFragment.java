/*
 * Lets the user pick which partner devices in a location to add or remove, then saves all the
 * picks in one request. onCreate reads the device type and location from the enrollment
 * singletons. onResume sorts the location's devices by name and binds them to
 * PartnerDeviceListAdapter, and each check change toggles a position in changedIndices. Save calls
 * submitChanges, which turns each changed position into a request entry with the device's config
 * state inverted. The result reaches onCompleted, onApiFailure or handleError: success flips the
 * stored states, clears changedIndices and ends in a dialog that finishes the activity, while
 * failure keeps the indices so Retry resubmits the same picks.
 */
package com.caldeto.tc2.automation.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTagger;
import app.automation.ui.PartnerDeviceListAdapter;
import app.camera.util.CameraUtils;
import app.carrier.request.CarrierInfoListRequest;
import app.diy.fragments.BaseDiyFragment;
import app.automation3.AutomationRequestHandler;
import partner.DeviceType;
import app.error.ApiException;
import app.lyric.request.LyricDevicesRequest;
import session.SessionManager;
import app.session2.CommonCache;
import tccrequests.TccSaveRequest;
import garagedoor.GarageDoorListRequest;
import subscription.SubscriptionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.BasePartnerDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.Devices;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.automation.common.data.model.request.SaveWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.response.ThermostatConfiguration;
import com.caldeto.tc2.automation.prisara.augustlock.data.AugustLockInfo;
import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo;
import com.caldeto.tc2.automation.prisara.lyric.data.model.LyricDeviceInfo;
import com.caldeto.tc2.automation.prisara.tcc.data.model.TCCDeviceInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Serves as the adapter's DeviceSelectionListener and the save button's click listener. The same
 * instance is also passed as the request callback in submitChanges, so its onCompleted,
 * onApiFailure and handleError overrides receive the save result.
 */
public class PartnerSelectDeviceFragment extends BaseDiyFragment implements PartnerDeviceListAdapter.DeviceSelectionListener, View.OnClickListener {

    public static final String TAG4 = PartnerSelectDeviceFragment.class.getSimpleName();

    /**
     * Built once in onResume from devices and changedIndices and reused on later resumes; the
     * cancel path of onDeviceCheckChanged clears its selectedPositions directly.
     */
    public PartnerDeviceListAdapter adapter = null;

    /**
     * Set after the setup-duration event is tagged in onCompleted and kept in the saved instance
     * state, so the duration is reported at most once per fragment, even across recreation.
     */
    public boolean localyticsTagged;
    /**
     * Copied from PrisaRaEnrollmentState in onCreate, or restored from saved state, and used to
     * pick the request type, the row handling and the login screen; onCreateView and
     * navigateBackToRoot read the enrollment state directly instead.
     */
    public int deviceType;
    /**
     * Singleton enrollment data that supplies the selected location ID, the setup start time and
     * the added total that onCompleted compares with devicesToRemove and then resets.
     */
    public PrisaRaEnrollmentDataState enrollmentDataState;
    /**
     * The location whose devices are listed; onCompleted writes the flipped device list back into
     * it.
     */
    public DeviceLocationInfo deviceLocation;
    /**
     * Null until the first onResume, then the location's device list sorted by name; every value
     * in changedIndices is a position in this sorted list.
     */
    public ArrayList<Devices> devices;
    /**
     * Positions in devices that the user has toggled since the last save; each position appears at
     * most once because a second toggle removes it. It is cleared in place after a save, never
     * replaced.
     */
    public ArrayList<Integer> changedIndices;
    public Button saveButton;
    /**
     * Stored in onAttach and used for analytics, the layout manager and string lookups in the
     * request callbacks.
     */
    public Context attachedContext;
    public TCRecyclerView recyclerView;
    /**
     * Running count built while submitChanges runs: each removal entry adds 1 and each addition
     * entry sets it to -1. onCompleted compares it with the enrollment state's added total to set
     * a per-user flag in CommonCache, e.g. three removals starting from 0 give 3, and an added
     * total of 3 turns the flag off.
     */
    public int devicesToRemove = 0;

    /**
     * Used only for the August save confirmation in onClick: Yes submits the changes and No only
     * dismisses. describeContents and writeToParcel are declared by OkCancelListener or its
     * supertype; here writeToParcel only logs.
     */
    public final ConfirmationDialogFragment.OkCancelListener saveConfirmListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            submitChanges();
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(TAG4, "writeToParcel");
        }
    };

    /**
     * Positive action of the failure dialogs: resubmits with the unchanged changedIndices, because
     * no failure path clears them.
     */
    public final ConfirmationDialogFragment.OkCancelListener retryListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            submitChanges();
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(TAG4, "writeToParcel");
        }
    };

    /**
     * Attached to the success dialog. OK sets RESULT_OK with an intent built from the launching
     * intent's requestCode extra, or -1 when that extra is absent, and finishes the host activity.
     */
    public final ConfirmationDialogFragment.OkCancelListener finishListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            dialog.dismiss();

            requireActivity().setResult(
                    Activity.RESULT_OK,
                    AppHelper.createRequestIntent(requireActivity().getIntent().getIntExtra(
                            "requestCode", -1)));

            getActivity().finish();
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(TAG4, "writeToParcel");
        }
    };

    /**
     * Attached to the dialog from showGarageIdError; OK opens the CHAMBERLAIN_LOGIN screen through
     * showScreen, whatever deviceType is.
     */
    public final ConfirmationDialogFragment.OkCancelListener loginListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public void onPositive(DialogInterface dialog) {
            dialog.dismiss();

            showScreen("CHAMBERLAIN_LOGIN");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(TAG4, "writeToParcel");

        }
    };

    /**
     * Attached to the login prompt from showLoginDialog. Yes opens the TCC or Carrier login screen
     * that matches deviceType; for any other type it only dismisses.
     */
    public final ConfirmationDialogFragment.OkCancelListener loginTypeListener = new ConfirmationDialogFragment.OkCancelListener() {
        @Override
        public void onPositive(DialogInterface dialog) {
            dialog.dismiss();

            if (deviceType == DeviceType.TCC) {
                showScreen("TCC_LOGIN");
            }

            if (deviceType == DeviceType.CARRIER) {
                showScreen("CARRIER_LOGIN");
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(TAG4, "writeToParcel");

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout is inflated for every partner type; only the toolbar title differs.
        View view = inflater.inflate(R.layout.fragment_lyric_select_device, container, false);

        // The title follows the enrollment state's type, not the deviceType field. The host must
        // be PrisaRaEnrollmentActivity or the cast fails.
        if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CHAMBERLAIN) {
            // Only the Chamberlain path tags a screen view in this method.
            AnalyticsTagger.tagScreen(attachedContext, "Chamberlain Setup - Select garage doors");
            ((PrisaRaEnrollmentActivity) Objects.requireNonNull(getActivity())).setToolbarTitle(getString(R.string.select_garage_doors));
        } else if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.AUGUST) {
            ((PrisaRaEnrollmentActivity) Objects.requireNonNull(getActivity())).setToolbarTitle(getString(R.string.select_locks));
        } else {
            ((PrisaRaEnrollmentActivity) Objects.requireNonNull(getActivity())).setToolbarTitle(getString(R.string.select_thermostats));
        }

        // Both views are bound here and later used by onResume, updateSaveButton and onCompleted,
        // so those must run after onCreateView.
        recyclerView = view.findViewById(R.id.lyric_devices_recyclerview);
        saveButton = view.findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        return view;
    }

    /**
     * Turns a failed request into a dialog, but only while the fragment is visible. title and
     * message start as the generic warning and save-failure text. Each case may override them and
     * then reaches showFailDialog, whose Retry resubmits. Cases that show their own dialog return
     * early, and keys without a case return without showing anything.
     */
    @Override
    public void onApiFailure(int apiKey, ApiException exception) {
        if (getIsVisible()) {
            dismissProgress();

            String title = getString(R.string.warning);
            String message = getString(R.string.msg_we_failed_to_save);
            switch (apiKey) {
                // Error -999 sends the user to the Chamberlain login through showGarageIdError;
                // any other code shows the server's message under an error title, or the
                // connection text when that message is empty.
                case 104:
                    if (exception.errorCode == -999) {
                        showGarageIdError(getString(R.string.msg_unable_to_connect));
                        return;
                    } else {
                        if (!TextUtils.isEmpty(exception.message)) {
                            title = getString(R.string.error);
                            message = exception.message;
                        } else {
                            title = getString(R.string.error);
                            message = getString(R.string.msg_unable_to_connect);
                        }
                    }
                    break;

                // Tags the failure first and then picks a message by error code. -18003 goes to
                // the login dialog like -999 under key 104, and any other code keeps the generic
                // message under a warning title.
                case 105:
                    logLocalyticsEvent(apiKey, "Fail");
                    if (exception.errorCode == -18002) {
                        title = getString(R.string.error);
                        message = getString(R.string.msg_this_device_was_already);
                    } else if (exception.errorCode == -121115) {
                        title = getString(R.string.error);
                        message = getString(R.string.msg_this_device_was);
                    } else if (exception.errorCode == -18003) {
                        showGarageIdError(getString(R.string.msg_unable_to_connect));
                        return;
                    } else {
                        title = getString(R.string.warning);
                    }
                    break;
                // These keys get code-specific dialogs from showResultDialog, which offers login,
                // retry or only OK as the code requires.
                case 99:
                case 131:
                    logLocalyticsEvent(apiKey, "Fail");
                    showResultDialog(apiKey, exception.errorCode);
                    return;

                // Failure means the success flip never ran, so config state 0 still marks the
                // devices that were being added. Each such device is tagged as a failed enrollment
                // by its deviceType value; values other than 0, 1, 3 and 5 are not tagged. The
                // cast assumes the list holds LyricDeviceInfo entries, and the generic warning
                // dialog follows.
                case 94:
                    ArrayList<Devices> lyricDevices = devices;
                    for (Integer index : changedIndices) {
                        Devices device = lyricDevices.get(index);
                        LyricDeviceInfo lyricDevice = (LyricDeviceInfo) device.getBaseDeviceInfo();
                        if (lyricDevice.getDeviceConfiguration().getConfigState() == 0) {
                            switch (lyricDevice.deviceType) {
                                case 0:
                                    AnalyticsTagger.tagHoneybadgerEnrollment(attachedContext, "Fail");
                                    break;
                                case 1:
                                    AnalyticsTagger.tagZwaveEnrollment(attachedContext, "Fail");
                                    break;
                                case 3:
                                    AnalyticsTagger.tagFlyCatcherEnrollment(attachedContext, "Fail");
                                    break;
                                case 5:
                                    AnalyticsTagger.tagJasperEnrollment(attachedContext, "Fail");
                                    break;
                            }
                        }
                    }
                    break;
                // Only tags the failure, then shows the generic warning with Retry.
                case 1032:
                    logLocalyticsEvent(apiKey, "Fail");
                    break;
                default:
                    return;
            }
            showFailDialog(title, message);
        }
    }

    /**
     * Only the empty-list dialog from onResume uses this tag, so only that dialog navigates back;
     * dialogs with any other tag are just dismissed.
     */
    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String tag) {
        dialog.dismiss();
        if ("PrisaRaSelect".equals(tag)) {
            navigateBackToRoot();
        }
    }

    /**
     * Loads and sorts devices on the first resume only, so later resumes keep the current order
     * and any state flips made by onCompleted.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null == devices) {
            devices = deviceLocation.getDevices();
            // Sorts by String.compareTo, which is case-sensitive: "Zeta" sorts before "attic"
            // because uppercase letters have lower char values. A null device name throws
            // NullPointerException here. changedIndices restored after recreation assume this same
            // order, so the sort key must stay the same.
            Collections.sort(devices, new Comparator() {
                public int compare(Object o1, Object o2) {
                    return ((Devices) o1).getBaseDeviceInfo().getDeviceName().compareTo(((Devices) o2).getBaseDeviceInfo().getDeviceName());
                }
            });
        }

        // An empty list shows a dialog tagged "PrisaRaSelect", which
        // onSocketErrorDialogDismissed uses to navigate back.
        if (!devices.isEmpty()) {
            // Only these five types get a bound list; for any other type the recycler view is left
            // without an adapter.
            if (deviceType == DeviceType.TCC
                    || deviceType == DeviceType.LYRIC
                    || deviceType == DeviceType.CHAMBERLAIN
                    || deviceType == DeviceType.AUGUST
                    || deviceType == DeviceType.CARRIER) {
                recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
                // Created only once, so later resumes keep the same adapter instance and only the
                // layout manager is renewed.
                if (null == adapter) {
                    adapter = new PartnerDeviceListAdapter(
                            attachedContext,
                            devices,
                            this,
                            changedIndices, deviceType);
                }
                recyclerView.setAdapter(adapter);
            }
        } else {
            // No devices found in this location
            showConfirmationDialog(
                    "PrisaRaSelect",
                    null,
                    getString(R.string.msg_no_thermostat_found),
                    null,
                    getString(R.string.okay_caps),
                    false);
        }

        // Save is enabled exactly when changedIndices is non-empty, e.g. after picks are restored
        // from saved state; an empty location leaves it disabled.
        updateSaveButton();
    }

    /**
     * Only the save button is handled. August saves first ask for confirmation and submit through
     * saveConfirmListener; every other type submits at once.
     */
    @Override
    public void onClick(View v) {
        CameraUtils.logDebug(TAG4, "SaveClicked");
        if (v.getId() == R.id.save) {
            if (deviceType == DeviceType.AUGUST) {
                final ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
                fragment.setDialogArguments(null, getResources().getString(
                        R.string.msg_are_you_sure_you_want_to_update_the),
                        getString(R.string.no),
                        getString(R.string.yes),
                        saveConfirmListener);
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), "success_confirmation_dialog_id");
            } else {
                submitChanges();
            }
        }
    }

    /**
     * Callback once the API completes successfully
     *
     * @param baseResponseModel the result
     */
    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(TAG4, "onCompleted");

        // Nothing runs while the fragment is not visible, including the state flip and the
        // clearing of changedIndices, so the picks stay pending.
        if (getIsVisible()) {
            dismissProgress();
            if (baseResponseModel != null) {
                // Save is disabled directly here; updateSaveButton is not called after the indices
                // are cleared.
                saveButton.setEnabled(false);

                // updating the all device config state
                ArrayList<Devices> thermostatListTemp = devices;
                // Flips each saved device's state: 0 becomes 1 and anything else becomes 0. State
                // 2 rows are never toggled in onDeviceCheckChanged, so in practice only 0 and 1
                // are swapped. The cast assumes every listed info is a BasePartnerDeviceInfo.
                for (Integer index : changedIndices) {
                    Devices configdevices = thermostatListTemp.get(index);
                    DeviceConfiguration deviceConfiguration = ((BasePartnerDeviceInfo) configdevices.getBaseDeviceInfo()).getDeviceConfiguration();
                    boolean deviceAdded = deviceConfiguration.getConfigState() == 0;
                    deviceConfiguration.setConfigState(deviceAdded ? 1 : 0);
                }

                // Writes the updated list back to the shared location, so a later read sees the
                // flipped states in sorted order.
                deviceLocation.setDevices(devices);
                // Each key then updates a per-user flag and analytics. A key not listed shows no
                // dialog, although the states are already flipped and the indices are still
                // cleared.
                switch (baseResponseModel.getApiKey()) {
                    case 105:
                        CameraUtils.logDebug(TAG4, "ChamberlainJalnoLio add/delete :" + enrollmentDataState.getTotalDeviceAdded() + "==" + devicesToRemove);

                        // Equal counts turn the CommonCache enrollment flag off for the current
                        // user and unequal counts turn it on, e.g. an added total of 2 with
                        // devicesToRemove 2 gives false, while 2 with 1 gives true. The added
                        // total is then reset to 0.
                        if (enrollmentDataState.getTotalDeviceAdded() == devicesToRemove) {
                            CameraUtils.logDebug(TAG4, "ChamberlainJalnoLio onCompleted AccessToken false:");

                            CommonCache.getInstance().setEnrollmentEnabled(SessionManager.getUserId(), false);
                        } else {
                            CameraUtils.logDebug(TAG4, "ChamberlainJalnoLio onCompleted AccessToken true");
                            CommonCache.getInstance().setEnrollmentEnabled(SessionManager.getUserId(), true);

                        }
                        enrollmentDataState.setTotalDeviceAdded(0);
                        logLocalyticsEvent(baseResponseModel.getApiKey(), "Success");
                        AnalyticsTagger.tagScreen(attachedContext, "Chamberlain Setup - Save success");
                        // The time since setup started is tagged only the first time;
                        // localyticsTagged survives recreation through saved state.
                        if (!localyticsTagged) {
                            AnalyticsTagger.tagLocalyticsEvent(attachedContext, "Chamberlain Setup", "Duration", AppHelper.getSecondsSince(enrollmentDataState.getSetupStartTime()));
                            localyticsTagged = true;
                        }
                        // A null title; OK in the success dialog finishes the activity through
                        // finishListener.
                        showSuccessDialog(null);
                        break;

                    // The flip above has already run, so state 1 now marks the devices that were
                    // just added, and only those are tagged as successful enrollments by their
                    // deviceType.
                    case 94:
                        baseResponseModel.getApiKey();
                        ArrayList<Devices> lyricTemp = devices;
                        for (Integer index : changedIndices) {
                            Devices configdevices = lyricTemp.get(index);
                            LyricDeviceInfo lyricDevice = (LyricDeviceInfo) configdevices.getBaseDeviceInfo();
                            if (lyricDevice.getDeviceConfiguration().getConfigState() == 1) {
                                switch (lyricDevice.deviceType) {
                                    case 0:
                                        AnalyticsTagger.tagHoneybadgerEnrollment(attachedContext, "Success");
                                        break;
                                    case 1:
                                        AnalyticsTagger.tagZwaveEnrollment(attachedContext, "Success");
                                        break;
                                    case 3:
                                        AnalyticsTagger.tagFlyCatcherEnrollment(attachedContext, "Success");
                                        break;
                                    case 5:
                                        AnalyticsTagger.tagJasperEnrollment(attachedContext, "Success");
                                        break;
                                }
                            }

                        }
                        showSuccessDialog(attachedContext.getString(R.string.update_successful));
                        break;

                    // Same count rule as key 105, applied to CommonCache's widget flag. Success is
                    // shown through showResultDialog with code 0, which also resets the added
                    // total and clears the indices.
                    case 131:
                        if (enrollmentDataState.getTotalDeviceAdded() == devicesToRemove) {
                            CameraUtils.logDebug(TAG4, "Carrier onCompleted AccessToken false:");
                            CommonCache.getInstance().setWidgetFlag(SessionManager.getUserId(), false);
                        } else {
                            CameraUtils.logDebug(TAG4, "Carrier onCompleted AccessToken true");
                            CommonCache.getInstance().setWidgetFlag(SessionManager.getUserId(), true);
                        }
                        logLocalyticsEvent(baseResponseModel.getApiKey(), "Success");
                        enrollmentDataState.setTotalDeviceAdded(0);
                        showResultDialog(baseResponseModel.getApiKey(), 0);
                        break;

                    // Same count rule, applied to the notification flag, with the August setup
                    // duration tagged only once.
                    case 1032:
                        CameraUtils.logDebug(TAG4, "August locks add/delete :" + enrollmentDataState.getTotalDeviceAdded() + "==" + devicesToRemove);

                        if (enrollmentDataState.getTotalDeviceAdded() == devicesToRemove) {
                            CameraUtils.logDebug(TAG4, "August lock onCompleted AccessToken false:");
                            CommonCache.getInstance().setNotificationEnabled(SessionManager.getUserId(), false);
                        } else {
                            CameraUtils.logDebug(TAG4, "August lock onCompleted AccessToken true");
                            CommonCache.getInstance().setNotificationEnabled(SessionManager.getUserId(), true);

                        }
                        enrollmentDataState.setTotalDeviceAdded(0);
                        logLocalyticsEvent(baseResponseModel.getApiKey(), "Success");

                        if (!localyticsTagged) {
                            AnalyticsTagger.tagLocalyticsEvent(attachedContext, "August Lock Setup", "Duration", AppHelper.getSecondsSince(enrollmentDataState.getSetupStartTime()));
                            localyticsTagged = true;
                        }
                        showSuccessDialog(null);
                        break;

                    // Same count rule, stored in CommonCache.skybellEnabled under the user ID; the
                    // sparse array is created on first use.
                    case 99:
                        CommonCache commonCache = CommonCache.getInstance();
                        final long userId = SessionManager.getUserId();
                        final boolean enabled = !(enrollmentDataState.getTotalDeviceAdded() == devicesToRemove);
                        if (commonCache.skybellEnabled == null) {
                            commonCache.skybellEnabled = new LongSparseArray<>();
                        }
                        commonCache.skybellEnabled.put(userId, enabled);
                        enrollmentDataState.setTotalDeviceAdded(0);
                        logLocalyticsEvent(baseResponseModel.getApiKey(), "Success");
                        showResultDialog(baseResponseModel.getApiKey(), 0);
                        break;
                }
            }
            // Cleared after any completion that arrives while visible, even with a null response,
            // so the next save starts from an empty selection.
            changedIndices.clear();
        }
    }
    /**
     * Sends one enrollment event per known API key with tagLabel as its value, e.g. key 131 with
     * "Fail" tags "Carrier Enrollment", "Enrollment", "Fail". Key 94 does nothing and unknown keys
     * only log.
     */
    public final void logLocalyticsEvent(int apiKey ,String tagLabel){
        Context context = attachedContext;
        switch (apiKey) {
            case 94:
                break;
            case 99:
                CameraUtils.logDebug("a", "tagLocalyticsTccEnrollmentEvent " + tagLabel);
                AnalyticsTagger.tagLocalyticsEvent(context, "Tcc Enrollment", "Enrollment", tagLabel);
                break;
            case 131:
                CameraUtils.logDebug("a", "tagLocalyticsTccEnrollmentEvent " + tagLabel);
                AnalyticsTagger.tagLocalyticsEvent(context, "Carrier Enrollment", "Enrollment", tagLabel);
                break;
            case 105:
                CameraUtils.logDebug("a", "tagLocalyticsDeviceRootedEvent " + tagLabel);
                AnalyticsTagger.tagLocalyticsEvent(context, "Chamberlain Enrollment", "Enrollment", tagLabel);
                break;
            case 1032:
                CameraUtils.logDebug("a", "tagLocalyticsAugustLockAction action: " + tagLabel);
                AnalyticsTagger.tagLocalyticsEvent(context, "August Lock Enrollment", "Enrollment", tagLabel);
                break;
            default:
                CameraUtils.logInfo(TAG4, "No Action Taken");
                break;

        }
    }
    /**
     * Builds one request for the current deviceType from the positions in changedIndices and sends
     * it through SubscriptionManager. Each entry inverts its device's config state: state 0 is
     * sent as state 1 with device ID 0, and any other state is sent as state 0 with the existing
     * ID. LYRIC, TCC and CARRIER parse the location ID as an integer, so a non-numeric ID throws
     * NumberFormatException.
     */
    public final void submitChanges() {
        BaseRequestModel requestModel = null;

        PrisaRaEnrollmentState enrollmentState;
        enrollmentState = PrisaRaEnrollmentState.getInstance();
        String userName = enrollmentState.getUsername();
        String password = enrollmentState.getPassword();
        String locationId = enrollmentDataState.getSelectedLocationId();

        // Copies the listed fields into a fresh object with a fresh configuration, so the request
        // carries the new state while the displayed device keeps its old state until onCompleted
        // flips it.
        if (deviceType == DeviceType.LYRIC) {
            ArrayList<LyricDeviceInfo> array = new ArrayList<>();
            for (Integer index : changedIndices) {
                LyricDeviceInfo deviceInfo = new LyricDeviceInfo();
                LyricDeviceInfo temp = (LyricDeviceInfo) devices.get(index).getBaseDeviceInfo();
                // set the LyricDeviceInfo
                deviceInfo.setDeviceName(temp.getDeviceName());
                deviceInfo.deviceClass = temp.deviceClass;
                deviceInfo.isProvisioned = temp.isProvisioned;
                deviceInfo.isAlive = temp.isAlive;
                deviceInfo.isUpgrading = temp.isUpgrading;
                deviceInfo.setDeviceID(temp.getDeviceID());
                deviceInfo.deviceType = temp.deviceType;
                deviceInfo.setDeviceConfiguration(buildDeviceConfiguration(temp));
                CameraUtils.logDebug(TAG4, "Devices:: " + devices.get(index).toString());
                CameraUtils.logDebug(TAG4, "LyricDeviceInfo:: " + deviceInfo.toString());
                array.add(deviceInfo);
            }
            // Only the Lyric request carries the username and password from the enrollment state.
            requestModel = new LyricDevicesRequest(array, userName, Integer.valueOf(locationId), password);
        } else if (deviceType == DeviceType.TCC) {
            ArrayList<TCCDeviceInfo> array = new ArrayList<>();
            for (Integer index : changedIndices) {
                TCCDeviceInfo deviceInfo = new TCCDeviceInfo();
                TCCDeviceInfo temp = (TCCDeviceInfo) devices.get(index).getBaseDeviceInfo();
                // set the TCCDeviceInfo
                deviceInfo.setDeviceName(temp.getDeviceName());
                deviceInfo.setDeviceID(temp.getDeviceID());
                deviceInfo.setDeviceConfiguration(buildDeviceConfiguration(temp));
                CameraUtils.logDebug(TAG4, "Devices:: " + devices.get(index).toString());
                CameraUtils.logDebug(TAG4, "TCCDeviceInfo:: " + deviceInfo.toString());
                array.add(deviceInfo);
            }
            // TCC entries carry only the name, the ID and the inverted configuration.
            requestModel = new TccSaveRequest(array, Integer.valueOf(locationId));
        } else if (deviceType == DeviceType.CHAMBERLAIN) {
            ArrayList<ChamberlainGarageDoorInfo> array = new ArrayList<>();
            for (Integer index : changedIndices) {
                ChamberlainGarageDoorInfo deviceInfo = new ChamberlainGarageDoorInfo();
                ChamberlainGarageDoorInfo temp = (ChamberlainGarageDoorInfo) devices.get(index).getBaseDeviceInfo();

                deviceInfo.setDeviceName(temp.getDeviceName());
                deviceInfo.setGatewayId(temp.getGatewayId());
                deviceInfo.setCanRemoteClose(temp.getCanRemoteClose());
                deviceInfo.setState(temp.getState());
                deviceInfo.setBatteryLow(temp.isBatteryLow());
                deviceInfo.setDeviceID(temp.getDeviceID());
                deviceInfo.setOnline(temp.isOnline());
                deviceInfo.setOnlineTime(temp.getOnlineTime());
                deviceInfo.setStateTime(temp.getStateTime());
                deviceInfo.setDeviceConfiguration(buildDeviceConfiguration(temp));

                CameraUtils.logDebug(TAG4, "Devices:: " + devices.get(index).toString());
                CameraUtils.logDebug(TAG4, "LyricDeviceInfo:: " + deviceInfo.toString());
                array.add(deviceInfo);

            }
            // The Chamberlain request takes only the door list, with no credentials or location.
            requestModel = new GarageDoorListRequest(array);
        } else if (deviceType == DeviceType.AUGUST) {
            ArrayList lockList = new ArrayList<>();
            // Only this branch resets the count before counting; the other branches continue from
            // its current value through buildDeviceConfiguration. Because an addition sets the
            // count to -1, order matters: remove, remove, add ends at -1, while add, remove,
            // remove ends at 1.
            devicesToRemove = 0;

            for (Integer index : changedIndices) {
                AugustLockInfo augustLockInfo = (AugustLockInfo) devices.get(index).getBaseDeviceInfo();
                // Builds the entry with AugustLockInfo's copy constructor and applies the same
                // inversion and counting as buildDeviceConfiguration to that entry's
                // configuration.
                BasePartnerDeviceInfo toUpdateBaseDevice = new AugustLockInfo(augustLockInfo);

                if (toUpdateBaseDevice.getDeviceConfiguration().getConfigState() == 0) {
                    toUpdateBaseDevice.getDeviceConfiguration().setDeviceID(0L);
                    toUpdateBaseDevice.getDeviceConfiguration().setConfigState(1);
                    devicesToRemove = -1;
                } else {
                    toUpdateBaseDevice.getDeviceConfiguration().setDeviceID((toUpdateBaseDevice.getDeviceConfiguration().getDeviceID()));
                    toUpdateBaseDevice.getDeviceConfiguration().setConfigState(0);
                    devicesToRemove = devicesToRemove + 1;
                }
                lockList.add(toUpdateBaseDevice);
            }
            // This request takes the location ID as a string, without parsing.
            requestModel = new SaveWifiLocksRequest(lockList, locationId);
        } else if (deviceType == DeviceType.CARRIER) {
            // Carrier entries carry their state in a ThermostatConfiguration; the inversion and
            // the devicesToRemove counting match buildDeviceConfiguration, with the long device ID
            // cast to int.
            ArrayList<CarrierInfo> array = new ArrayList<>();
            for (Integer index : changedIndices) {
                CarrierInfo deviceInfo = new CarrierInfo();
                CarrierInfo temp = (CarrierInfo) devices.get(index).getBaseDeviceInfo();
                // set the CarrierInfo
                deviceInfo.setDeviceName(temp.getDeviceName());
                deviceInfo.assignDeviceName(temp.readDeviceName());
                deviceInfo.setTccDeviceId(temp.getTccDeviceId());
                deviceInfo.syncDeviceIdentity();
                deviceInfo.setThermostatSerialNo(temp.getThermostatSerialNo());
                deviceInfo.setThermostatLocationName(temp.getThermostatLocationName());
                ThermostatConfiguration thermostatConfiguration = new ThermostatConfiguration();
                if (temp.getDeviceConfiguration().getConfigState() == 0) {
                    thermostatConfiguration.setThermostatID(0);
                    thermostatConfiguration.setThermostatConfigState(1);
                    devicesToRemove = -1;
                } else {
                    thermostatConfiguration.setThermostatID((int) temp.getDeviceConfiguration().getDeviceID());
                    thermostatConfiguration.setThermostatConfigState(0);
                    devicesToRemove = devicesToRemove + 1;
                }
                deviceInfo.setThermostatConfiguration(thermostatConfiguration);
                CameraUtils.logDebug(TAG4, "Devices:: " + devices.get(index).toString());
                CameraUtils.logDebug(TAG4, "TCCDeviceInfo:: " + deviceInfo.toString());

                array.add(deviceInfo);
            }
            requestModel = new CarrierInfoListRequest(array, Integer.parseInt(locationId));
        }
        // Progress is shown in onDeviceRemoved and dismissed in onCompleted, onApiFailure or
        // handleError when the result arrives.
        SubscriptionManager.INSTANCE.request(requestModel, AutomationRequestHandler.getInstance(), this);
    }

    /**
     * Callback that allows us to update the save button accordingly
     *
     * @param position the given position
     * @param checked  whether or not the item is checked
     */
    public void onDeviceCheckChanged(int position, boolean checked) {
        // Stays -1 for a type not listed below, and because -1 is not 2 such a row still goes to
        // the plain toggle path.
        int currentState = -1;
        CameraUtils.logDebug(TAG4, "Position: " + position + " IsChecked: " + checked);

        // Each branch reads the tapped row's config state; the casts assume the list holds the
        // info class that matches deviceType.
        if (deviceType == DeviceType.LYRIC) {
            Devices configInfo = devices.get(position);
            LyricDeviceInfo deviceInfo = (LyricDeviceInfo) configInfo.getBaseDeviceInfo();
            currentState = deviceInfo.getDeviceConfiguration().getConfigState();
            CameraUtils.logDebug(TAG4, "Device type =" + deviceInfo.deviceType);
        } else if (deviceType == DeviceType.TCC) {
            Devices configInfo = devices.get(position);
            TCCDeviceInfo deviceInfo = (TCCDeviceInfo) configInfo.getBaseDeviceInfo();
            currentState = deviceInfo.getDeviceConfiguration().getConfigState();
        } else if (deviceType == DeviceType.CHAMBERLAIN) {
            Devices configInfo = devices.get(position);
            ChamberlainGarageDoorInfo deviceInfo = (ChamberlainGarageDoorInfo) configInfo.getBaseDeviceInfo();
            currentState = deviceInfo.getDeviceConfiguration().getConfigState();
        } else if (deviceType == DeviceType.AUGUST) {
            Devices configInfo = devices.get(position);
            AugustLockInfo deviceInfo = (AugustLockInfo) configInfo.getBaseDeviceInfo();
            currentState = deviceInfo.getDeviceConfiguration().getConfigState();
        } else if (deviceType == DeviceType.CARRIER) {
            Devices configInfo = devices.get(position);
            CarrierInfo deviceInfo = (CarrierInfo) configInfo.getBaseDeviceInfo();
            currentState = deviceInfo.getDeviceConfiguration().getConfigState();
        }

        // State 2 rows cannot be toggled. When such a row is the only device, the save button is
        // hidden entirely; otherwise the tap changes nothing.
        if (2 == currentState && 1 == devices.size()) {
            saveButton.setVisibility(View.GONE);
        } else if (2 != currentState) {
            // For these types, checking a row toggles it at once, but unchecking asks for
            // confirmation first. Yes toggles the row and refreshes Save, while No clears the
            // adapter's selectedPositions without touching changedIndices.
            if (deviceType == DeviceType.LYRIC ||
                    deviceType == DeviceType.TCC
                    || deviceType == DeviceType.CARRIER) {
                if (checked) {
                    toggleDeviceSelection(position);
                } else {
                    ConfirmationDialogFragment alertDialog = new ConfirmationDialogFragment();
                    alertDialog.setDialogArguments(getString(R.string.add_remove_devices),
                            getString(R.string.msg_are_you_sure_you_want_to), getString(R.string.no),
                            getString(R.string.yes),
                            new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    toggleDeviceSelection(position);
                                    updateSaveButton();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    adapter.selectedPositions.clear();
                                }

                                @Override
                                public void writeToParcel(Parcel dest, int flags) {

                                }
                            });
                    alertDialog.setCancelable(false);
                    alertDialog.show(getFragmentManager(),
                            "should_enable_save_button_dialog_id");
                }
            } else {
                toggleDeviceSelection(position);
            }
        }
        // Runs right away, so while the confirmation dialog is still open, Save reflects the state
        // before the answer; onPositive refreshes it again.
        updateSaveButton();
    }

    /**
     * A non-cancelable Cancel/Retry dialog; Retry resubmits through retryListener.
     */
    public final void showFailDialog(String title, String message) {
        ConfirmationDialogFragment errorAlert = new ConfirmationDialogFragment();
        errorAlert.setDialogArguments(title, message,
                getString(R.string.cancel),
                getString(R.string.retry), retryListener);
        errorAlert.setCancelable(false);
        errorAlert.show(getFragmentManager(),
                "fail_add_remove_dialog_id");
    }

    /**
     * The message argument becomes the dialog's title and the fixed success text is its body. Only
     * an OK button is set, and it leads to finishListener.
     */
    public final void showSuccessDialog(String message) {
        ConfirmationDialogFragment successAlert = new ConfirmationDialogFragment();
        successAlert.setDialogArguments(message,
                getString(R.string.msg_we_successfully_updated),
                null, getString(R.string.ok), finishListener);

        successAlert.setCancelable(false);
        successAlert.show(getFragmentManager(),
                "success_add_remove_dialog_id");
    }

    /**
     * Shows an untitled Yes/No prompt whose Yes opens the login screen chosen by
     * loginTypeListener. The prompt appears only if the fragment is added and uses the parent
     * fragment manager.
     */
    public final void showLoginDialog(String title, String message) {
        ConfirmationDialogFragment errorAlert = new ConfirmationDialogFragment();
        errorAlert.setDialogArguments(null, message,
                getActivity().getString(R.string.no),
                getActivity().getString(R.string.yes), loginTypeListener);

        errorAlert.setCancelable(false);
        if (isAdded()) {
            errorAlert.show(getParentFragmentManager(), "fail_add_remove_wifi_stat_dialog_id");
        } else {
            CameraUtils.logError(TAG4, "showFailToAddRemoveWifiStatDialog fragment is not yet added");
        }
    }

    /**
     * With error true the dialog offers Cancel and Retry, and Retry resubmits; with error false
     * only an OK label is set, as the negative button.
     */
    public final void showFailWifiStatDialog(String title, String message, boolean error) {
        ConfirmationDialogFragment errorAlert = new ConfirmationDialogFragment();
        String negative;
        String positive = null;
        if (error) {
            negative = getString(R.string.cancel);
            positive = getString(R.string.retry);
        } else {
            negative = getString(R.string.ok);
        }
        errorAlert.setDialogArguments(title, message, negative, positive, retryListener);

        errorAlert.setCancelable(false);
        if (isAdded()) {
            errorAlert.show(getParentFragmentManager(), "fail_add_remove_wifi_stat_dialog_id");
        } else {
            CameraUtils.logError(TAG4, "showFailToAddRemoveWifiStatDialog fragment is not yet added");
        }
    }

    /**
     * An error dialog with a single OK that opens the Chamberlain login through loginListener.
     */
    public final void showGarageIdError(String message) {
        ConfirmationDialogFragment errorAlert = new ConfirmationDialogFragment();
        errorAlert.setDialogArguments(getString(R.string.error), message,
                null,
                getString(R.string.okay_caps), loginListener);

        errorAlert.setCancelable(false);
        errorAlert.show(getFragmentManager(), "fail_get_Garage_id");
    }

    /**
     * Unhandled errors for keys 99 and 131 pass code -1 to showResultDialog; -1 matches none of
     * its specific codes, so they become the generic retryable failure. Other keys go to the base
     * handler. The method returns true whether or not the fragment is visible.
     */
    @Override
    public boolean handleError(int apiKey, Exception e) {
        if (getIsVisible()) {
            dismissProgress();
            switch (apiKey) {
                case 99:
                case 131:
                    showResultDialog(apiKey, -1);
                    break;
                default:
                    super.handleError(apiKey, e);
                    break;
            }
        }
        return true;
    }

    /**
     * Maps an error code to a dialog. Code 0 is the success path from onCompleted: it resets the
     * added total, clears the indices and shows the success dialog. -7622 leads to the login
     * prompt, with Carrier-specific text for key 131.
     */
    public final void showResultDialog(int apiKey, int errorCode) {

        // -7629, -7628 and -7616 show information dialogs with only OK, while -7624 and any
        // unlisted code offer Retry.
        if (errorCode == -7629) {
            String message = getString(R.string.msg_device_already_assigned);
            showFailWifiStatDialog(null, message, false);
        } else if (errorCode == -7628) {
            // Stays empty when there is no current location or it has no name, so the message can
            // still be formatted.
            String name = "";
            if (SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().getLocationName() != null) {
                name = SessionManager.getCurrentLocation().getLocationName();
            }
            String message = getString(R.string.msg_you_have_reached_the_maximum_amount, name);
            showFailWifiStatDialog(null, message, false);
        } else if (errorCode == -7624) {
            String message = getString(R.string.msg_unable_to_contact);
            showFailWifiStatDialog(getString(R.string.warning), message, true);
        } else if (errorCode == -7622) {
            String message = getString(apiKey == 131 ? R.string.msg_session_expired_please_login_Carrier
                    : R.string.msg_session_expired_please_login);
            showLoginDialog(null, message);
        } else if (errorCode == -7616) {
            String message = getString(R.string.msg_master_user_is);
            showFailWifiStatDialog(null, message, false);
        } else if (errorCode == 0) {
            enrollmentDataState.setTotalDeviceAdded(0);
            changedIndices.clear();
            showSuccessDialog(attachedContext.getString(R.string.update_successful));
        } else {
            String message = getString(R.string.msg_we_failed_to_save);
            showFailWifiStatDialog(getString(R.string.warning), message, true);
        }
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        // For Carrier enrollment with exactly one thermostat location, finishes the activity with
        // RESULT_OK instead of using the base navigation; a null list or any other count uses the
        // base behavior.
        if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CARRIER && PrisaRaEnrollmentDataState.getInstance().getThermostatLocationInfoList() != null && PrisaRaEnrollmentDataState.getInstance().getThermostatLocationInfoList().size() == 1) {
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            super.navigateBackToRoot();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for use in callbacks that need a Context after requests complete.
        attachedContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start reads deviceType from the enrollment state and keeps devicesToRemove at
        // its initial 0. A restore takes the four values from the bundle written by
        // onSaveInstanceState, so the keys in both methods must match. deviceLocation is re-read
        // from the singleton in both cases, and devices stays null so onResume reloads it.
        if (null == savedInstanceState) {
            changedIndices = new ArrayList<>();
            deviceType = PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId();
            localyticsTagged = false;
        } else {
            changedIndices = savedInstanceState.getIntegerArrayList("device_state_cahnged_index");
            deviceType = savedInstanceState.getInt("device_type");
            localyticsTagged = savedInstanceState.getBoolean("localytics_tagged");
            devicesToRemove = savedInstanceState.getInt("devices_to_remove");
        }
        enrollmentDataState = PrisaRaEnrollmentDataState.getInstance();
        deviceLocation = enrollmentDataState.getDeviceLocation();
    }

    public final void updateSaveButton() {
        // Enabled exactly when at least one position is pending.
        saveButton.setEnabled(!changedIndices.isEmpty());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the same four values under the same keys that onCreate restores.
        outState.putIntegerArrayList("device_state_cahnged_index", changedIndices);
        outState.putInt("device_type", deviceType);
        outState.putBoolean("localytics_tagged", localyticsTagged);
        outState.putInt("devices_to_remove", devicesToRemove);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns a new configuration with the device's state inverted and updates devicesToRemove as
     * a side effect. State 0 gives state 1 with ID 0 and sets the count to -1; any other state
     * gives state 0 with the old ID and adds 1 to the count. The device's own configuration is not
     * modified.
     */
    public final DeviceConfiguration buildDeviceConfiguration(BasePartnerDeviceInfo baseDevice) {
        DeviceConfiguration configuration = new DeviceConfiguration();
        CameraUtils.logDebug(TAG4, "ThermostatID: "
                + baseDevice.getDeviceConfiguration().getDeviceID());
        if (baseDevice.getDeviceConfiguration().getConfigState() == 0) {
            configuration.setDeviceID(0L);
            configuration.setConfigState(1);
            devicesToRemove = -1;
        } else {
            configuration.setDeviceID((baseDevice.getDeviceConfiguration().getDeviceID()));
            configuration.setConfigState(0);
            devicesToRemove = devicesToRemove + 1;
        }
        return configuration;
    }

    @Override
    public void onDeviceRemoved(int apiKey) {

        // Shows the applying-changes progress for the five keys that onCompleted handles; other
        // keys only log.
        switch (apiKey) {
            case 94:
            case 99:
            case 105:
            case 131:
            case 1032:
                showProgressWithoutTitle(getString(R.string.applying_changes));
                break;
            default:
                CameraUtils.logInfo(TAG4, "No Action Taken");
                break;
        }
    }

    /**
     * Toggles position in changedIndices. Integer.valueOf makes List.remove(Object) run;
     * remove(int) would drop the entry at that index instead, e.g. position 5 in a two-item list
     * would throw IndexOutOfBoundsException.
     */
    public final void toggleDeviceSelection(int position) {
        if (changedIndices.contains(position)) {
            // User has selected the thermostat again, so remove from be from the list of changed indices.
            changedIndices.remove(Integer.valueOf(position));
        } else {
            // This is the first time the user has selected the device, so add the device to our changed indices.
            changedIndices.add(position);
        }
    }
}

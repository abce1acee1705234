/*
 * A step of partner device enrollment that lists the user's locations for the current partner type
 * in a recycler view. The list comes from the shared PrisaRaEnrollmentDataState in onCreate, from
 * saved state after recreation, or, when none is held, from a request that onResume sends through
 * SubscriptionManager for Chamberlain, TCC, August or Carrier. onCompleted handles each answer by
 * API key: it sorts or builds the list, stores it back into the shared state, adds the answer's
 * device count to a running total, and rebuilds the adapter or moves to another screen. Failures
 * show dialogs, and navigateBackToRoot finishes the enrollment activity with a result and clears
 * the shared state.
 */
package com.caldeto.tc2.automation.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.automation.ui.LocationListAdapter;
import app.analytics.AnalyticsTagger;
import carrierresponse.CarrierWifiLocationsResponse;
import wifi.WiFiLocation;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.Devices;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState;
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentState;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.response.GetWifiLocksResponse;
import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import partner.DeviceType;
import app.diy.fragments.BaseDiyFragment;
import app.error.ApiException;
import garagedoor.TimestampedRequest;
import tccrequests.TccLocationRequest;
import app.camera.util.CameraUtils;
import onboarding.StateHelper;
import app.carrier.request.CarrierSimpleRequest;
import app.response2.DeviceLocationResponse;
import sort.LocationComparators;
import sort.LocationIndexComparators;
import subscription.SubscriptionManager;
import app.automation3.AutomationRequestHandler;

import java.util.ArrayList;
import java.util.Collections;

public class PrisaRaSelectLocationsFragment extends BaseDiyFragment
        implements LocationListAdapter.LocationSelectionListener {

    public static final int DEFAULT_INDEX = 0;
    public final String logTag = PrisaRaSelectLocationsFragment.class.getSimpleName();
    public PrisaRaEnrollmentDataState enrollmentDataState;

    public Context attachedContext;
    public TCRecyclerView locationsRecyclerView;

    /**
     * The current locations, or null or empty until loaded; they are saved under
     * "device_location_info" so recreation can skip the fetch.
     */
    public ArrayList<DeviceLocationInfo> locationInfos;
    /**
     * Set when a child screen reports a back key; navigateBackToRoot then returns RESULT_CANCELED
     * instead of RESULT_OK.
     */
    public boolean backKeyPressed = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 456 that carries KEYCODE_BACK under "keycode" counts as
        // a back press; the flag is set before the back dispatch so the back handling can see it.
        if (requestCode == 456 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.getInt("keycode") == KeyEvent.KEYCODE_BACK) {
                if (getActivity() != null) {
                    backKeyPressed = true;
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view =
                inflater.inflate(R.layout.fragment_lyric_select_location, container, false);
        if (savedInstanceState != null) {
            // Android 13 and newer use the typed getParcelableArrayList overload, older versions
            // the untyped one; the saved list replaces the one taken in onCreate.
            locationInfos = AppHelper.isAndroid13OrNewer() ?
                    savedInstanceState.getParcelableArrayList(
                        "device_location_info", DeviceLocationInfo.class) :
                    savedInstanceState.getParcelableArrayList("device_location_info");
        }
        // Chamberlain gets the hub title and an analytics screen event.
        if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId()
                == DeviceType.CHAMBERLAIN) {
            ((PrisaRaEnrollmentActivity)requireActivity())
                    .setToolbarTitle(getString(R.string.select_location_hub));
            AnalyticsTagger
                    .trackScreen(attachedContext, "Chamberlain Setup - Select hub");
            ((PrisaRaEnrollmentActivity)getActivity())
                    .setToolbarTitle(getString(R.string.select_location_hub));
        } else {
            ((PrisaRaEnrollmentActivity)requireActivity())
                    .setToolbarTitle(getString(R.string.select_location));
        }
        locationsRecyclerView =
                (TCRecyclerView) view.findViewById(R.id.lyric_locations_recyclerview);
        // The layout manager is set before any adapter, since showLocations may attach one just
        // below.
        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
        // Chamberlain does not show the list here; onResume either fetches it or shows the held
        // list.
        if (PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId()
                != DeviceType.CHAMBERLAIN)
            showLocations();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enrollmentDataState = PrisaRaEnrollmentDataState.getInstance();
        // The shared list may be null or empty, which makes onResume send a fetch.
        locationInfos = enrollmentDataState.getThermostatLocationInfoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fetch is sent only when no locations are held, so returning to this screen reuses the
        // list. TCC, August and Carrier also need their capability enabled; Lyric, or a disabled
        // capability, sends nothing and leaves the list empty.
        if (locationInfos == null || locationInfos.isEmpty()) {
            if (PrisaRaEnrollmentState.getInstance()
                    .getmPartnerDeviceTypeId() == DeviceType.CHAMBERLAIN) {

                CameraUtils.logDebug(
                        logTag, "ChamberlainJalnoLio onResume Api Call");
                SubscriptionManager.INSTANCE.request(
                        new TimestampedRequest(),
                        AutomationRequestHandler.getInstance(), this);

            } else if (PrisaRaEnrollmentState.getInstance()
                    .getmPartnerDeviceTypeId() == DeviceType.TCC
                    && StateHelper.isCapabilityEnabled(
                    DeviceType.TCC)) {

                SubscriptionManager.INSTANCE.request(
                        new TccLocationRequest("",""),
                        AutomationRequestHandler.getInstance(), this);
            }
            else if (DeviceType.AUGUST == PrisaRaEnrollmentState.getInstance()
                    .getmPartnerDeviceTypeId() &&
                    StateHelper.isCapabilityEnabled(DeviceType.AUGUST)) {
                SubscriptionManager.INSTANCE.request(
                        new GetWifiLocksRequest(null),
                        AutomationRequestHandler.getInstance(), this);

            } else if(PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() ==
                DeviceType.CARRIER &&
                StateHelper.isCapabilityEnabled(DeviceType.CARRIER)){
              SubscriptionManager.INSTANCE.request(
                  new CarrierSimpleRequest(),
                  AutomationRequestHandler.getInstance(), this);
            }
        } else {
            showLocations();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        CameraUtils.logDebug(logTag, "onSaveInstanceState");
        // The list is saved before super so the bundle always includes it.
        outState.putParcelableArrayList(
                "device_location_info",
                locationInfos);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getTitleRes() {
        return 8;
    }

    @Override
    public void navigateBackToRoot() {
        // For these five partner types the activity finishes with a result: RESULT_CANCELED after
        // a back key, otherwise RESULT_OK with an intent built from the launching intent's
        // "requestCode" extra, or -1 when it is absent. Other types fall back to the base
        // behaviour.
        if (PrisaRaEnrollmentState.getInstance()
                .getmPartnerDeviceTypeId() == DeviceType.CHAMBERLAIN ||
                PrisaRaEnrollmentState.getInstance()
                        .getmPartnerDeviceTypeId() == DeviceType.TCC ||
                PrisaRaEnrollmentState.getInstance()
                        .getmPartnerDeviceTypeId() == DeviceType.LYRIC ||
                DeviceType.AUGUST == PrisaRaEnrollmentState.getInstance()
                .getmPartnerDeviceTypeId() ||
                PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId() == DeviceType.CARRIER) {
            if (backKeyPressed) {
                requireActivity().setResult(Activity.RESULT_CANCELED);
            } else {
                Intent intent = AppHelper.createRequestIntent(requireActivity().
                                                getIntent().getIntExtra("requestCode", -1));
                requireActivity().setResult(Activity.RESULT_OK, intent);
            }
            getActivity().finish();
        } else {
            super.navigateBackToRoot();
        }
        // The shared enrollment state is cleared on both paths.
        PrisaRaEnrollmentDataState.clearEnrollmentState();
    }

    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog,
                                             String requestTag) {
        dialog.dismiss();
        // Only the dialog tagged "PrisaRaSelectLocations" leads back to root; other tags just
        // dismiss.
        if ("PrisaRaSelectLocations".equals(requestTag))
            navigateBackToRoot();
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        CameraUtils
                .logDebug(logTag, "onCompleted subscriptionKey:" + baseResponseModel.getApiKey());
        // Answers that arrive while the fragment is hidden are dropped, and their progress dialog
        // is left as it is.
        if (!getIsVisible())
            return;

        dismissProgress();

        switch (baseResponseModel.getApiKey()) {
            // 104: the list is sorted in place by name and the same list object is stored as the
            // shared partner list.
            case 104:
                DeviceLocationResponse deviceLocationResponse = (DeviceLocationResponse)
                        baseResponseModel;
                locationInfos = deviceLocationResponse.deviceLocations;
                Collections.sort(locationInfos, LocationComparators.BY_NAME);
                PrisaRaEnrollmentDataState.getInstance()
                        .setPartnerDeviceLocationInfoList(locationInfos);
                addDeviceCount(deviceLocationResponse.configuredDeviceCount);
                showLocations();
                break;
            // 98: a null or empty list shows the load error; otherwise the list is sorted by index
            // before being stored and shown.
            case 98:
                app.location5.DeviceLocationResponse partnerLocations =
                        (app.location5.DeviceLocationResponse) baseResponseModel;
                locationInfos = partnerLocations.deviceLocations;
                if (locationInfos == null || locationInfos.isEmpty()) {
                    showLoadError();
                } else {
                    Collections.sort(locationInfos, LocationIndexComparators.BY_INDEX);
                    PrisaRaEnrollmentDataState.getInstance()
                            .setPartnerDeviceLocationInfoList(locationInfos);
                    addDeviceCount(partnerLocations.addedDeviceCount);
                    showLocations();
                }
                break;
            // 1031 is the August lock answer; its device count is added even when it has no
            // locations, and an empty list moves to the no-location flow.
            case 1031:
                GetWifiLocksResponse response = (GetWifiLocksResponse) baseResponseModel;
                addDeviceCount(response.getTotalDeviceAdded());
                ArrayList<DeviceLocationInfo> locations =
                        response.getWifiLockLocations();
                if(!locations.isEmpty()) {

                    PrisaRaEnrollmentDataState.getInstance().
                            setPartnerDeviceLocationInfoList(locations);
                    locationInfos = locations;
                    showLocations();
                } else {
                    showScreen("AUGUST_LOCK_DEVICES_NO_LOCATION_FLOW");
                }
                break;
                // 1045 is the Carrier answer: each WiFiLocation becomes a DeviceLocationInfo with
                // a string location ID and its name, and each CarrierInfo has syncDeviceIdentity
                // called before being wrapped in a Devices entry.
                case 1045:
                    ArrayList<DeviceLocationInfo> deviceLocationInfoArrayList = new ArrayList<>();
                    CarrierWifiLocationsResponse response2 = (CarrierWifiLocationsResponse) baseResponseModel;
                    addDeviceCount(response2.totalDeviceAdded);
                    for(WiFiLocation wiFiLocation : response2.locations){
                        DeviceLocationInfo deviceLocationInfo = new DeviceLocationInfo();
                        ArrayList<Devices> devices = new ArrayList<>();
                        for(CarrierInfo carrierInfo : wiFiLocation.getCarrierInfos()) {
                            Devices devices1 = new Devices();
                            carrierInfo.syncDeviceIdentity();
                            devices1.setDeviceInfo(carrierInfo);
                            devices.add(devices1);
                        }
                        deviceLocationInfo.setDevices(devices);
                        deviceLocationInfo.setLocationID(String.valueOf(wiFiLocation.getLocationId()));
                        deviceLocationInfo.setLocationName(wiFiLocation.getName());
                        deviceLocationInfoArrayList.add(deviceLocationInfo);
                    }
                    if (!deviceLocationInfoArrayList.isEmpty()) {

                        PrisaRaEnrollmentDataState.getInstance().
                                setPartnerDeviceLocationInfoList(deviceLocationInfoArrayList);
                        locationInfos = deviceLocationInfoArrayList;
                        //Navigate to the carrier locations or, for a single location, its devices
                        String NEXT_SCREEN = null;
                        // Example: two locations go to CARRIER_LOCATIONS; one location is first
                        // stored as the chosen location and selected ID, then CARRIER_DEVICES is
                        // shown.
                        if(locationInfos.size() > 1){
                            NEXT_SCREEN = "CARRIER_LOCATIONS";
                        } else {
                            PrisaRaEnrollmentDataState.getInstance().setLocation(deviceLocationInfoArrayList.get(0));
                            PrisaRaEnrollmentDataState.getInstance().setSelectedLocationId(locationInfos.get(0).getLocationID());
                            NEXT_SCREEN = "CARRIER_DEVICES";
                        }

                        showScreen(NEXT_SCREEN);
                        // The adapter is still built after showScreen, so this list stays filled
                        // if the user comes back.
                        showLocations();

                    } else {
                        showScreen("CARRIER_NO_LOCATION");
                    }

        }
    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException apiException) {
        CameraUtils.logDebug(logTag, "onCompleted"
                + "WithError subscriptionKey:" + subscriptionKey);
        if (!getIsVisible())
            return;
        dismissProgress();
        // Only these three keys show a dialog; other keys, 1031 included, only dismiss the
        // progress.
        switch (subscriptionKey) {
            case 104:
                // Error code -999 or an empty message gives the generic unable-to-connect text;
                // otherwise the server's message is shown.
                String message = apiException.errorCode == -999 || TextUtils
                        .isEmpty(apiException.message) ?
                        getString(R.string.msg_unable_to_connect) : apiException.message;
                showErrorDialog(message);
                break;
            case 98:
                CameraUtils.logDebug(logTag, "API failed: " +
                        apiException.correlationId);
                showLoadError();
                break;
            case 1045:
                CameraUtils
                        .logInfo(logTag, "API failed: " + apiException.correlationId);
                // For Carrier, the dialog body is the failure's correlation ID.
                showErrorDialog(apiException.correlationId);
                break;
        }
    }

    /**
     * Both buttons only dismiss; the Parcelable methods write nothing.
     */
    public final ConfirmationDialogFragment.OkCancelListener dismissOnlyListener = new ConfirmationDialogFragment.OkCancelListener() {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void onPositive(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void onNegative(DialogInterface dialog) {
            dialog.dismiss();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CameraUtils.logInfo(logTag, "writeToParcel");

        }
    };
    /**
     * OK dismisses the dialog and then opens the Chamberlain login screen; Cancel only dismisses.
     */
    public final ConfirmationDialogFragment.OkCancelListener chamberlainLoginListener = new ConfirmationDialogFragment.OkCancelListener() {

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
            CameraUtils.logInfo(logTag, "writeToParcel");
        }
    };

    /**
     * Not cancelable, so the user must press OK. For Chamberlain, OK goes through
     * chamberlainLoginListener, which opens the Chamberlain login screen; other partners only
     * dismiss.
     */
    public final void showErrorDialog(String errorMsg) {
        ConfirmationDialogFragment confirmationDialogFragment =
                new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(getString(R.string.error),
                errorMsg, null, getString(R.string.okay_caps),
                PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId()
                        == DeviceType.CHAMBERLAIN ? chamberlainLoginListener : dismissOnlyListener);
        confirmationDialogFragment.setCancelable(false);
        // The dialog is shown through the parent fragment manager with tag "fail_get_Garage_id".
        confirmationDialogFragment.show(getParentFragmentManager(), "fail_get_Garage_id");
    }

    public final void showLoadError() {
        // The first argument matches the tag that onSocketErrorDialogDismissed checks before going
        // back to root.
        showConfirmationDialog("PrisaRaSelectLocations",
                getString(R.string.msg_unable_to_get_tcc),
                getString(R.string.try_again_later), null,
                getString(R.string.okay_caps), false);
    }

    public final void showLocations() {
        // A null list leaves the current adapter in place; each call builds a new adapter with
        // this fragment as the selection listener.
        if (locationInfos != null) {
            LocationListAdapter locationListAdapter = new LocationListAdapter(attachedContext, locationInfos, this);
            locationsRecyclerView.setAdapter(locationListAdapter);
        }
    }

    public final void addDeviceCount(int deviceAdded) {
        // The shared state keeps a running total across answers: a total of 2 plus 3 in this
        // answer gives 5.
        int tempDeviceAdded = PrisaRaEnrollmentDataState.getInstance().getTotalDeviceAdded();
        tempDeviceAdded += deviceAdded;
        PrisaRaEnrollmentDataState.getInstance().setTotalDeviceAdded(tempDeviceAdded);
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        CameraUtils.logDebug(logTag, "onStarting subscriptionKey:" + subscriptionKey);
        // Progress is shown only for the four request keys this screen sends.
        switch (subscriptionKey) {
            case 104:
            case 98:
            case 1031:
            case 1045:
                showProgressWithTargetFragment(getString(R.string.connecting));
                break;

        }
    }

    /** Moves on to the partner's device selection step for the chosen location. */
    public final void showDeviceSelection() {
        // Each known partner type opens its own device screen; any other type stays on this
        // screen.
        int partnerType = PrisaRaEnrollmentState.getInstance().getmPartnerDeviceTypeId();
        if (partnerType == DeviceType.AUGUST) {
            showScreen("AUGUST_LOCK_DEVICES_FLOW");
        } else if (partnerType == DeviceType.CARRIER) {
            showScreen("CARRIER_DEVICES");
        } else if (partnerType == DeviceType.CHAMBERLAIN) {
            showScreen("CHAMBERLAIN_DEVICES");
        } else if (partnerType == DeviceType.TCC) {
            showScreen("TCC_DEVICES");
        } else if (partnerType == DeviceType.LYRIC) {
            showScreen("LYRIC_DEVICES");
        }
    }
}

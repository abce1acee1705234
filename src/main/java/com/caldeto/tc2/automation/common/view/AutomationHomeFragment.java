/*
 * Shows the automation device list and keeps each row's status in step with server responses.
 * onCreateView creates an AutomationDevicePresenter and points its view field back at this
 * fragment. refreshDeviceStatus asks that presenter, or AutomationManager, for devices, and the
 * replies arrive in onCompleted: a key 1002 reply fills the list through setDeviceList, and a key
 * 104 reply reconciles garage-door switch states against location reports. Failures come in
 * through onApiFailure and handleError, which give devices update status 3 and show a toast or the
 * no-device screen. The devices array, the adapter and the garage-door polling flag are the state
 * these paths share, so row updates can only find a device after setDeviceList has stored the
 * list.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArraySet;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.automation.ui.AutomationDeviceAdapter;
import app.analytics.AnalyticsTagger;
import automation.AutomationMarkerView;
import automation.ViewProvider;
import devices.AutomationDevicePresenter;
import app.paging.LoadingView;
import app.session2.CommonCache;
import contract.DeviceListListener;
import app.error.ApiException;
import app.error.DataParseException;
import garagedoor.TimestampedRequest;
import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import app.automation3.AutomationManager;
import app.automation3.AutomationRequestHandler;
import app.response2.DeviceLocationResponse;
import session.SessionManager;
import onboarding.StateHelper;
import subscription.SubscriptionManager;
import positions.DeviceType;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceMap;
import com.caldeto.tc2.automation.common.data.model.Devices;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceLiveRequest;
import com.caldeto.tc2.automation.common.data.model.response.AutomationResponseModel;
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat;
import com.caldeto.tc2.automation.prisara.chamberlain.data.model.ChamberlainGarageDoorInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.genericlist.TCItemDividerDecorationHorizontal;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Serves as the view for its presenter. getBaseView returns this fragment and getPresenter returns
 * the presenter, and other methods reach the adapter by casting the presenter's view field back to
 * this class.
 */
public class AutomationHomeFragment extends BaseTabFragment implements ViewProvider, AutomationMarkerView {

    public static final String TAG5 = AutomationHomeFragment.class.getSimpleName();

    /**
     * Declared as DeviceListListener but always created as an AutomationDevicePresenter in
     * onCreateView. Every use casts it back to that type, so any other implementation would throw
     * ClassCastException.
     */
    public DeviceListListener presenter;
    public TCRecyclerView recyclerView;
    public PopupMenu popupMenu;
    public ImageView manageDeviceMenu;
    /**
     * Stays null until setDeviceList stores the first response. Several methods walk it with
     * get(i) for i from 0 to size-1, and findDeviceMap returns i as the adapter position, so keys
     * are treated as row positions.
     */
    public LongSparseArray<AutomationDevice> devices;
    public CardView loadingLayout;
    public LinearLayout deviceListLayout;
    public AutomationDeviceAdapter deviceAdapter;
    /**
     * Rebuilt by setupThermostatCount on each device list. Thermostat rows are stored under their
     * row index, and thermostatCount holds the number found; setDeviceList uses that count to
     * decide whether the manage-devices menu is shown.
     */
    public SparseArray<AutomationDevice> thermostatList;
    public int thermostatCount;
    /**
     * Set to true the first time setDeviceList sees a type 5 device. It is saved in
     * onSaveInstanceState and restored in onCreate. While it is true, onResume schedules the
     * 10-second polling of refreshTask.
     */
    public boolean chamberlainGarageDoor;
    /**
     * Set in onAttach and used for the layout manager, toasts, the adapter, the popup menu and
     * preferences, so any of these used before attach would get null.
     */
    public Context attachedContext;
    /**
     * Read from the "ALREADY_DISPLAYED" argument. When it is true, a list containing type 255 or
     * 256 devices is shown normally instead of opening the no-device screen, and onFirstResume
     * refreshes at once.
     */
    public boolean alreadyDisplayed = false;
    /**
     * Filled by showNoDeviceFragment with type 255 and 256 devices, keyed by row index, and passed
     * to AutomationNoDeviceFragment. It is never cleared here, so entries from earlier calls
     * remain and are overwritten only when the same index is seen again.
     */
    public final SparseArray<AutomationDevice> newDeviceList = new SparseArray<>();

    /**
     * used to track screen load time
     */
    public long screenStartTime;

    /**
     * A single request object shared by the garage-door polling and the one-off status request in
     * setDeviceList, so both refer to the same task.
     */
    public final TimestampedRequest refreshTask = new TimestampedRequest();

    /**
     * handler of deviceAdapter
     */
    public final Handler deviceHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The message code selects the action. With 777, the parcelled thermostat replaces the
            // row at the given adapter position. With -1, nothing happens. Any other code is taken
            // as a row position to redraw, so a message with what 3 redraws row 3.
            switch (msg.what) {
                case -1:
                    break;
                case 777:
                    int deviceAdapterPosition = msg.getData().getInt("thermostat_adapter_list_item_position");
                    // The typed getParcelable overload is used on Android 13 and later, where the
                    // untyped form is deprecated. Older releases need the untyped call.
                    AutomationDevice thermostat = AppHelper.isAndroid13OrNewer() ?
                            msg.getData().getParcelable("thermostat_detail_fragment_intent_data", AutomationDevice.class) :
                            msg.getData().getParcelable("thermostat_detail_fragment_intent_data");
                    // setValueAt takes an index into the adapter's LongSparseArray, not a key, so
                    // the position must be within 0 to size-1.
                    deviceAdapter.devices.setValueAt(deviceAdapterPosition, thermostat);
                    deviceAdapter.notifyItemChanged(deviceAdapterPosition);
                    break;
                default:
                    deviceAdapter.notifyItemChanged(msg.what);
            }
            return true;
        }
    });
    public final Handler presenterHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Codes other than 666, 888 and 999 fall through and are ignored. 666 sends a fresh
            // status request whose subscriber is the presenter's view, which onCreateView sets to
            // this fragment.
            switch (msg.what) {
                case 666:
                    //update status of devices in list
                    AutomationDevicePresenter automationPresenter = (AutomationDevicePresenter) presenter;
                    SubscriptionManager.INSTANCE.request(new TimestampedRequest(), AutomationRequestHandler.getInstance(),
                            (AutomationHomeFragment) automationPresenter.view);
                    break;

                case 888:
                    //show loading while no devices are loaded yet
                    if(devices == null) {
                        showLoading();
                    }
                    break;

                case 999:
                    throw new NullPointerException();
            }
            return true;
        }
    });
    /**
     * registerForActivityResult has to run before the fragment reaches the created state, which is
     * why it is called in a field initializer. The callback ignores the result.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraUtils.logDebug(TAG5, "onCreate");
        Bundle arguments = getArguments();
        if(arguments != null){
            this.alreadyDisplayed = arguments.getBoolean("ALREADY_DISPLAYED", false);
        }
        // The flag is restored only from saved state, so a fresh creation starts with false and
        // garage-door polling waits until setDeviceList sees a type 5 device.
        this.chamberlainGarageDoor = savedInstanceState != null && savedInstanceState.getBoolean("ChamberlainGarageDoor");
        // This start mark is compared with the current time in onCompleted when the 1002 device
        // list arrives, and the difference is sent as the Load Time event.
        this.screenStartTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.automation_summary_layout, container, false);

        CameraUtils.logDebug(TAG5, "initView: AutomationHomeFragment");

        // A new presenter is made on every view creation. Its view field is set to this fragment
        // so that the handlers, the live requests and refreshDeviceStatus can reach the adapter
        // through it.
        AutomationDevicePresenter automationPresenter = new AutomationDevicePresenter();
        presenter = automationPresenter;
        automationPresenter.init();
        CameraUtils.logDebug(TAG5, "automationPresenter" + presenter);
        ((AutomationDevicePresenter) presenter).view = this;

        recyclerView = v.findViewById(R.id.automation_summary_list);
        loadingLayout = v.findViewById(R.id.automation_loading_layout);
        deviceListLayout = v.findViewById(R.id.device_list_layout);
        manageDeviceMenu = v.findViewById(R.id.automation_manage_device_menu);

        recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
        // The divider decoration and layout manager both use the attached context, so the view
        // must be created after onAttach.
        recyclerView.addItemDecoration(new TCItemDividerDecorationHorizontal(attachedContext, null));
        //hide manage devices for standard user
        manageDeviceMenu.setVisibility(AppHelper.isStandardUser() ? View.GONE : View.VISIBLE);
        // A new popup anchored to the icon is built on each click, and its item clicks go to
        // DeviceMenuClickListener with this fragment. setDeviceList can later clear this listener.
        manageDeviceMenu.setOnClickListener(v1 -> {
            (popupMenu = new PopupMenu(attachedContext, manageDeviceMenu)).getMenuInflater().inflate(R.menu.automation_device_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new DeviceMenuClickListener(this));
            popupMenu.show();
        });
        return v;
    }

    @Override
    public LoadingView getBaseView() {
        CameraUtils.logDebug(TAG5, "getBaseView");
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    /**
     * Routes a failed command. A key 1002 failure means the device list itself failed, so the
     * loader is hidden and the no-device screen opens with its add button hidden. Any other key
     * needs a device id found in the list. That device gets update status 3, and if the fragment
     * is visible a toast names it and its row is redrawn.
     */
    public final void handleCommandError(int subscriptionKey, Long deviceId, ApiException exception) {
        if (subscriptionKey == 1002) {
            CameraUtils.logDebug(TAG5, "GET_AUTOMATION_DEVICES Failed");
            hideLoading();
            // For example, error code -7038 shows the msg_unable_to_load_device text, and any
            // other code shows the server's message unchanged.
            showNoDeviceFragment(-7038 == exception.errorCode ? getString(R.string.msg_unable_to_load_device) : exception.message, false, true);
            return;
        }

        // deviceId is null when parseDeviceId could not read a number from the error message, and
        // then no row is touched.
        if (deviceId == null) return;
        DeviceMap deviceMap = findDeviceMap(deviceId);
        if (deviceMap != null && deviceMap.getDevice() != null) {
            // Status 3 marks a failed update. handleError sets the same value, and onCompleted
            // later sets 1 or 2 on success.
            deviceMap.getDevice().mUpdateStatus = 3;

            if (getIsVisible()) {
                hideLoading();
                String deviceName = deviceMap.getDevice().mAutomationDeviceName;
                switch (subscriptionKey){
                    case 96:
                    case 1016:
                        Toast.makeText(attachedContext,
                                String.format(getString(R.string.msg_device_not_responding_please), deviceName),
                                Toast.LENGTH_SHORT).show();

                        //reset the data in device list
                        long key = deviceId;
                        // For keys 96 and 1016, the row's entry is replaced by the presenter's
                        // cached thermostat for this device id. removeAt removes the entry at
                        // index getPosition(), and put then stores the cached object under that
                        // same number as its key.
                        devices.removeAt(deviceMap.getPosition());
                        AutomationThermostat thermo = ((AutomationDevicePresenter) presenter).thermostats.get(key);
                        devices.put(deviceMap.getPosition(), thermo);
                        break;
                    case 1014:
                        // A key 1014 failure on a garage door (type 5) restarts the 10-second
                        // polling. Error code -18005 gets its own longer toast, and every other
                        // case gets the generic not-responding text.
                        if (deviceMap.getDevice().mAutomationDeviceType == 5) {
                            addPollingRequestInstant(refreshTask, AutomationRequestHandler.getInstance(), 10000L);
                            if (exception.errorCode == -18005) {
                                Toast.makeText(attachedContext,
                                        String.format(getString(R.string.msg_device_cannot_be), deviceName),
                                        Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(attachedContext,
                                        String.format(getString(R.string.msg_device_not_responding_please), deviceName),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(attachedContext,
                                    String.format(getString(R.string.msg_device_not_responding_please), deviceName),
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        Toast.makeText(attachedContext,
                                String.format(getString(R.string.msg_device_not_responding_please), deviceName),
                                Toast.LENGTH_SHORT).show();
                       break;
                }

                // The row is redrawn only inside the visibility check, so failures that arrive
                // while hidden change the status value without redrawing the row.
                deviceAdapter.notifyItemChanged(deviceMap.getPosition());
            }
        }
    }

    @Override
    public boolean handleError(int subscriptionKey, Exception exception) {
        CameraUtils.logError(TAG5, "handleAllDevicesStateForFailure..");
        //mark all devices as update failed
        if (devices != null && devices.size() > 0) {
            for (int i = 0; i < devices.size(); i++) {
                devices.get(i).mUpdateStatus = 3;
            }
            if (deviceAdapter != null) {
                deviceAdapter.notifyDataSetChanged();
            }
        }

        //pass special JSON Parsing error case as a success
        if (subscriptionKey == 104
        && (exception instanceof DataParseException
        || (exception.getCause() != null && exception.getCause() instanceof DataParseException))) {
            return true;
        }
        return super.handleError(subscriptionKey, exception);
    }

    /**
     * the callback to handle subscription errors
     */
    @Override
    public void onApiFailure(int subscriptionKey3, ApiException exception) {
        CameraUtils.logDebug(TAG5, "onCompletedWithError subscriptionKey: " + subscriptionKey3);
        handleCommandError(subscriptionKey3, parseDeviceId(exception.message), exception);
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        CameraUtils.logDebug(TAG5, "onResume: onResumeFromBackground");

            // Runs only when this fragment sits inside an AutomationRootFragment that itself sits
            // in a MainFragment. The loader is hidden, and a refresh starts only if the main
            // pager's previous position was the automation tab.
            if (getParentFragment() instanceof AutomationRootFragment) {
                Fragment fragment = ((AutomationRootFragment) getParentFragment()).getParentFragment();
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = ((MainFragment) fragment);
                    hideLoading();
                    if (mainFragment.previousViewPagerPosition == DeviceType.AUTOMATION) {
                        refreshDeviceStatus();
                    }
                }
            }
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // On the first resume, the list is fetched at once if this screen was shown before or the
        // shared cache reports widgets as loaded. Otherwise it waits for a later trigger.
        if (this.alreadyDisplayed || CommonCache.getInstance().widgetsLoaded) {
            refreshDeviceStatus();
        }
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        // While the 1002 device-list request is still subscribed, the loader stays up. Otherwise
        // the existing adapter is reattached with drag and swipe turned off; deviceAdapter may
        // still be null here if no list has arrived.
        if(SubscriptionManager.INSTANCE.isSubscribed(1002, this)) {
            showLoading();
        } else {
            if (recyclerView != null) {
                recyclerView.setAdapter(deviceAdapter);
                recyclerView.attachItemTouchHelper(deviceAdapter, recyclerView);
                // disable long click drag
                recyclerView.wrappedAdapter.longPressDragEnabled = false;
                recyclerView.wrappedAdapter.swipeEnabled = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.initSignalR();
        // The subscription keys, request list and callback are set before super.onResume() so that it
        // sees them. Key 3 is the only SignalR subscription, and it has no request models.
        ArraySet<Integer> requests = new ArraySet<>();
        requests.add(3);
        BaseRequestModel[] requestModels = new BaseRequestModel[0];
        CameraUtils.logDebug(TAG, "addSignalRSubscriptions");
        subscriptionKeys = requests;
        pollingRequests = new ArrayList<>();
        Collections.addAll(pollingRequests, requestModels);
        pollingCallback = null;
        super.onResume();
        // Unlike onResumeFromBackground, the parent is cast without a check. This fragment must be
        // hosted in an AutomationRootFragment: any other parent throws ClassCastException, and no
        // parent throws NullPointerException.
        Fragment fragment = ((AutomationRootFragment) getParentFragment()).getParentFragment();
        if (fragment instanceof MainFragment) {
            MainFragment mainFragment = ((MainFragment) fragment);
            hideLoading();
            if (mainFragment.previousViewPagerPosition == DeviceType.AUTOMATION) {
                refreshDeviceStatus();
            }
        }

        // Restarts the 10-second polling when a garage door was already known, whether found in
        // this instance or restored from saved state.
        if(chamberlainGarageDoor) {
            addPollingRequestInstant(refreshTask, AutomationRequestHandler.getInstance(), 10000L);
        }

    }

    @Override
    public void tagLocalyticsDuration() {
        // Reports the seconds since resumeTimeMillis as a Duration event for the Automation
        // module. The mark is then reset to 0, so a second call without a new resume reports
        // nothing.
        if(resumeTimeMillis != 0L) {
            Context context = this.getContext();
            String string = AppHelper.getSecondsSince(resumeTimeMillis);
            androidx.activity.g_2.h("tagLocalyticsAutomationModule durationInSeconds: ", string, "a");
            AnalyticsTagger.tagLocalyticsEvent(context, "Automation module", "Duration", string);
        }
        resumeTimeMillis = 0L;
    }

    @Override
    public void onStopOnExit() {}

    @Override
    public void onPause() {
        super.onPause();
        // Drops the SignalR subscriptions set up in onResume.
        unsubscribeSignalR();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate so polling restarts after recreation.
        outState.putBoolean("ChamberlainGarageDoor", this.chamberlainGarageDoor);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The presenter is unsubscribed after the base class finishes destroying. The presenter is
        // created again in onCreateView.
        super.onDestroy();
        ((AutomationDevicePresenter) presenter).unsubscribe();
    }


    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(TAG5, "onCompleted subscriptionKey: " + response.getApiKey());

        DeviceMap deviceMap = null;
        if (response instanceof AutomationResponseModel) {
            deviceMap = findDeviceMap(((AutomationResponseModel) response).getAutomationDeviceID());

            if (deviceMap != null) {
                int automationDeviceType = deviceMap.getDevice().mAutomationDeviceType;

                deviceMap.getDevice().mUpdateStatus = automationDeviceType == 5 ? 1 : 2;
            }
        }

        if (getIsVisible()) {
            hideLoading();

            switch (response.getApiKey()) {
                case 1002:
                    if (response instanceof AutomationDeviceResponse) {
                        // A 1002 reply carries the full device list. Its arrival ends the
                        // load-time measurement started in onCreate.
                        setDeviceList(((AutomationDeviceResponse) response).getDeviceList());
                        Context ctx = attachedContext;
                        String seconds = AppHelper.getSecondsSince(screenStartTime);
                        AnalyticsTagger.trackEventWithAttributes(ctx, "Load Time",
                                androidx.activity.f.d("Module", "Automation", "Time", seconds));
                    }
                    break;

                case 1030:
                    CameraUtils.logDebug(TAG5, "August lock GET_WIFI_AUTH_TOKEN success");
                    // A 1030 success turns on notifications for the selected location and requests
                    // the device list again.
                    CommonCache.getInstance().setNotificationEnabled(SessionManager.getSelectedLocationId(), true);
                    ((AutomationDevicePresenter) presenter).requestDevices();
                    break;

                // Works in two passes over the location report. The first pass only decides
                // whether any garage door differs from what is shown. The second pass, run only
                // then, applies every report. A new live request is sent in either case. Each
                // break leaves only the inner loop over one location's devices.
                case 104: {
                    boolean hasChange = false;
                    DeviceLocationResponse deviceLocations = (DeviceLocationResponse) response;
                    //check for change in state
                    for (DeviceLocationInfo deviceLocationInfo : deviceLocations.deviceLocations) {
                        for (Devices devices : deviceLocationInfo.getDevices()) {
                            // Every device in a 104 reply is cast to garage-door info. Only doors
                            // whose configuration state is 1 are compared.
                            ChamberlainGarageDoorInfo garageDoorInfo = (ChamberlainGarageDoorInfo) devices.getBaseDeviceInfo();
                            //skip if there's no config state ON
                            if (garageDoorInfo.getDeviceConfiguration().getConfigState() != 1)
                                continue;

                            DeviceMap tmp = findDeviceMap(garageDoorInfo.getDeviceConfiguration().getDeviceID());
                            if (tmp != null) {
                                AutomationSwitch automationSwitch = (AutomationSwitch) tmp.getDevice();
                                int newState = StateHelper.parseStatusCode(garageDoorInfo.getState());
                                Integer pendingState = AutomationManager.pendingSwitchStates.get(automationSwitch.mSwitchID);
                                // A value of "no" means the door cannot be closed remotely, which
                                // is shown as switch state 4. Any other shown state for such a
                                // door counts as a change.
                                if (garageDoorInfo.getCanRemoteClose().equalsIgnoreCase("no")) {
                                    if (automationSwitch.mSwitchState != 4) {
                                        hasChange = true;
                                        break;
                                    }
                                } else if(automationSwitch.isChamberlainGCOnline != garageDoorInfo.isOnline()) {
                                    hasChange = true;
                                    automationSwitch.isChamberlainGCOnline = garageDoorInfo.isOnline();
                                    break;
                                } else {

                                    // While a command is pending, a differing report is not a
                                    // change. If the report equals the pending state, the pending
                                    // entry is removed. For example, with 0 shown and 1 pending, a
                                    // report of 3 is skipped and the entry is kept, while a report
                                    // of 1 removes the entry and is still skipped.
                                    if (newState != automationSwitch.mSwitchState) {
                                        if (pendingState != null) {
                                            if (pendingState == newState)
                                                AutomationManager.pendingSwitchStates.remove(automationSwitch.mSwitchID);

                                            continue;
                                        }
                                        hasChange = true;
                                        break;
                                    }
                                    // When the report matches what is shown and the pending entry
                                    // names that state, the entry is dropped so that later
                                    // reports are compared normally.
                                    if (newState == automationSwitch.mSwitchState) {
                                        if (pendingState != null && pendingState == newState) {
                                            CameraUtils.logDebug(TAG5, "FROM ELSE CONDITION removing switch id == ${automationSwitch.mSwitchID}");
                                            AutomationManager.pendingSwitchStates.remove(automationSwitch.mSwitchID);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //check for availability change
                    if (hasChange) {
                        // Applies the reports. An offline door gets device status ID 1. A door
                        // that cannot close remotely gets switch state 4. Otherwise "closed"
                        // becomes 0, "moving" becomes 3 with update status 1, and "open" becomes
                        // 1. Any other text leaves the switch as it is, but the row is still
                        // redrawn.
                        for (DeviceLocationInfo deviceLocationInfo : deviceLocations.deviceLocations) {
                            for (Devices devices : deviceLocationInfo.getDevices()) {
                                ChamberlainGarageDoorInfo garageDoorInfo = (ChamberlainGarageDoorInfo) devices.getBaseDeviceInfo();
                                //skip if there's no config state ON
                                if (garageDoorInfo.getDeviceConfiguration().getConfigState() != 1)
                                    continue;

                                DeviceMap tmp = findDeviceMap(garageDoorInfo.getDeviceConfiguration().getDeviceID());
                                if (tmp != null) {
                                    AutomationSwitch automationSwitch = (AutomationSwitch) tmp.getDevice();
                                    boolean online = garageDoorInfo.isOnline();
                                    if (!online) {
                                        automationSwitch.mAutomationDeviceStatusID = 1;
                                    } else if (garageDoorInfo.getCanRemoteClose().equalsIgnoreCase("no")) {
                                        tmp.getDevice().mUpdateStatus = 2;
                                        automationSwitch.mSwitchState = 4;
                                    } else {
                                        switch (garageDoorInfo.getState()) {
                                            case "closed":
                                                tmp.getDevice().mUpdateStatus = 2;
                                                automationSwitch.mSwitchState = 0;
                                                break;

                                            case "moving":
                                                tmp.getDevice().mUpdateStatus = 1;
                                                automationSwitch.mSwitchState = 3;
                                                break;

                                            case "open":
                                                tmp.getDevice().mUpdateStatus = 2;
                                                automationSwitch.mSwitchState = 1;
                                                break;
                                        }
                                    }

                                    deviceAdapter.notifyItemChanged(tmp.getPosition());
                                }
                            }
                        }
                    }

                    AutomationDevicePresenter automationPresenter = (AutomationDevicePresenter) presenter;
                    // Asks for live status again after each 104 reply, with this fragment (the
                    // presenter's view) as subscriber, so reports keep arriving.
                    SubscriptionManager.INSTANCE.requestMultiple(new AutomationDeviceLiveRequest(SessionManager.getDeviceId()),
                            AutomationRequestHandler.getInstance(), (AutomationHomeFragment) automationPresenter.view, true);
                    break;
                }
            }

            //updates the item view in adapter
            if (deviceMap != null) {
                // Non-owner accounts get a command-sent toast for devices other than garage doors,
                // then the row that this response matched is redrawn.
                if ((deviceMap.getDevice().mAutomationDeviceType != 5) && (!SessionManager.isOwnerAccount())) {
                    Toast.makeText(attachedContext, getString(R.string.msg_command_sent_this), Toast.LENGTH_SHORT).show();
                }
                deviceAdapter.notifyItemChanged(deviceMap.getPosition());
            }
        }
    }

    /**
     * finds a devicemap from devices containing device Id matching with the given param
     *
     * @param deviceID
     */
    public final DeviceMap findDeviceMap(long deviceID) {
        // Returns the first entry whose automation device id matches, wrapped with its loop index
        // as the position. A new DeviceMap is made on each call, and null is returned when no list
        // is stored or nothing matches.
        if (devices != null) {
            int len = devices.size();
            for (int i = 0; i < len; i++) {
                if (devices.get(i) != null && devices.get(i).mAutomationDeviceID == deviceID) {
                    return new DeviceMap(i, devices.get(i));
                }
            }
        }
        return null;
    }

    /**
     * Takes the device id from an error message of the form "<id>:<text>", e.g. "1234 : not
     * responding" gives 1234. Returns null when the message is null, has no colon, or its first
     * token is not a number. A message made only of colons makes nextToken throw
     * NoSuchElementException.
     */
    public final Long parseDeviceId(String resultData) {
        CameraUtils.logDebug(TAG5, "resultData=" + resultData);
        if (resultData != null && resultData.contains(":")) {
            StringTokenizer tokens = new StringTokenizer(resultData, ":");
            try {
                return Long.valueOf(tokens.nextToken().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public final void hideLoading() {
        // Both views stay null until onCreateView runs, so the checks let responses arrive before
        // the layout exists.
        if (loadingLayout != null) loadingLayout.setVisibility(View.GONE);
        if (deviceListLayout != null) deviceListLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loader first; it is hidden again by onCompleted or the error handlers. With no
     * device id (0 or less) the add-device message is shown and nothing is requested.
     */
    public final void refreshDeviceStatus() {
        long deviceId = SessionManager.getDeviceId();
        showLoading();
        if(deviceId > 0) {
            CameraUtils.logDebug(TAG5, "getAllAutomationDeviceStatus api call deviceId = " + deviceId);
            AutomationDevicePresenter automationPresenter = (AutomationDevicePresenter) presenter;
            // An empty or missing list goes through the presenter's full request. An existing list
            // is refreshed through AutomationManager instead, and replies still come back through
            // onCompleted.
            if (devices == null || devices.size() == 0) {
                automationPresenter.requestDevices();
            } else {
                AutomationManager.INSTANCE.fetchAutomationDevices(true, true);
            }
            // While the presenter has a request in progress, the adapter is redrawn through the
            // presenter's view, which is this fragment.
            if (automationPresenter.currentRequest != null) {
                AutomationDeviceAdapter adapter = ((AutomationHomeFragment) automationPresenter.view).deviceAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        else{
            showNoDeviceFragment(getString(R.string.msg_you_can_add_zwave), false, false);
        }
    }

    /**
     * Shows the no device fragment with the given message.
     */
    public final void showNoDeviceFragment(String msgLocal, boolean isNewDevice, boolean hideAddDeviceBtn) {
        // An existing no-device fragment is looked up under its tag in the parent's child manager.
        // If one is found, it is reused with its old arguments, so the new message and flags apply
        // only when a fragment is created here.
        FragmentManager childFrgManager = getParentFragment().getChildFragmentManager();
        Fragment frag = (AutomationNoDeviceFragment) childFrgManager.findFragmentByTag("automation_no_device_fragment");
        if (isNewDevice) {
            // With isNewDevice true, devices must already be set; setDeviceList stores the list
            // before making this call.
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).mAutomationDeviceType == 255 || devices.get(i).mAutomationDeviceType == 256) {
                    newDeviceList.put(i, devices.valueAt(i));
                }
            }
        }
        if (frag == null) {
            frag = new AutomationNoDeviceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("no_device_error", msgLocal);
            bundle.putBoolean("has_new_device", isNewDevice);
            bundle.putBoolean("hide_add_device_button", hideAddDeviceBtn);
            bundle.putSparseParcelableArray("new_device_list", newDeviceList);
            frag.setArguments(bundle);
        }

        // The replace is committed only while an activity is attached and the fragment is in the
        // foreground. Otherwise the screen is not changed.
        if ((this.getActivity() != null) && isInForeground) {
            FragmentManager frgManager = getFragmentManager();
            FragmentTransaction ft = frgManager.beginTransaction();
            ft.replace(R.id.root_frame, frag, "automation_no_device_fragment");
            ft.commit();
        }
    }

    public final void showLoading() {
        // This mirrors hideLoading: the loader and the list are never both visible.
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
        if (deviceListLayout != null) deviceListLayout.setVisibility(View.GONE);
    }

    /**
     * Stores and displays a device list. It first scans for new (255/256), garage-door (5) and
     * type 4 devices. It then decides between the list and the no-device screen, sets garage-door
     * row states, counts thermostats, and sets whether the manage-devices menu is visible.
     */
    public final void setDeviceList(LongSparseArray<AutomationDevice> devices2) {
        boolean hasNoSwitchOrThermostat = false;
        for (int index = 0, l = devices2.size(); index < l; index++) {
            AutomationDevice deviceObject = devices2.get(devices2.keyAt(index));
            // The scan stops at the first 255 or 256 device, so devices after it are not checked
            // for type 5 or type 4 in this pass.
            if (deviceObject.mAutomationDeviceType == 255 || deviceObject.mAutomationDeviceType == 256) {
                hasNoSwitchOrThermostat = true;
                break;
            }

            // The flag makes this happen once per instance: polling every 10 seconds starts, and
            // one immediate request is also sent through the subscription manager.
            if (deviceObject.mAutomationDeviceType == 5 && !chamberlainGarageDoor) {
                chamberlainGarageDoor = true;

                //fetch the status once over SignalR and once in polling
                addPollingRequestInstant(refreshTask, AutomationRequestHandler.getInstance(), 10000L);
                SubscriptionManager.INSTANCE.request(refreshTask, AutomationRequestHandler.getInstance(), this);
            }

            // A boolean preference keyed by the device id string makes the zone count for a type 4
            // device get logged only once per device.
            if (deviceObject.mAutomationDeviceType == 4 && !PreferencesUtils.getBooleanPreference(String.valueOf(deviceObject.mDeviceID), attachedContext)) {
                CarrierThermostat ct = (CarrierThermostat) deviceObject;
                CameraUtils.logInfo(TAG5, "Carrier Zones - " + ct.zones.size());
                PreferencesUtils.putBooleanPreference(String.valueOf(ct.mDeviceID + ""), true, attachedContext);
                androidx.media3.ui.h_2.j("Carrier Zones", String.valueOf(ct.zones.size()), attachedContext, "Carrier Zones");
            }
        }

        // For example, a list containing a type 255 device with alreadyDisplayed false is new.
        // Non-standard users then get the no-device screen listing new devices, while standard
        // users still see the list.
        boolean isNewDevice = hasNoSwitchOrThermostat && !alreadyDisplayed;

        // An existing adapter is given the new array and fully redrawn. The first list creates the
        // adapter and attaches it. A list that is empty and not new leads to the no-automation
        // message and an early return.
        if (devices2.size() > 0 && !isNewDevice) {
            this.devices = devices2;

            if (deviceAdapter != null) {
                deviceAdapter.devices = devices2;
                deviceAdapter.notifyDataSetChanged();
                this.devices = devices2;
            } else {
                deviceAdapter = new AutomationDeviceAdapter(attachedContext, this.devices, this);
                setupAdapter(devices2);
            }
        } else if (isNewDevice && !AppHelper.isStandardUser()) {
            this.devices = devices2;
            showNoDeviceFragment(getString(R.string.msg_you_have_one_or), true, false);
            return;

        } else if (isNewDevice && AppHelper.isStandardUser()) {
            this.devices = devices2;
            if (deviceAdapter != null) {
                deviceAdapter.devices = devices2;
                deviceAdapter.notifyDataSetChanged();
                this.devices = devices2;
            } else {
                deviceAdapter = new AutomationDeviceAdapter(attachedContext, this.devices, this);
                setupAdapter(devices2);
            }
        } else {
            showNoDeviceFragment(getString(R.string.msg_there_are_no_automation), false, false);
            return;
        }

        // Sets each garage door's status from the stored list. A remote-close state of 0 shows
        // switch state 4 with status 2, switch state 3 (moving) keeps status 1, and anything else
        // gets status 2.
        for (int i = 0; i < devices2.size(); i++) {
            AutomationDevice device = devices2.get(devices2.keyAt(i));
            if (device.mAutomationDeviceType == 5) {
                DeviceMap tmp = findDeviceMap(device.mAutomationDeviceID);
                if (tmp != null) {
                    if (tmp.getDevice().mRemoteCloseState == 0) {
                        // WHITELISTING_SOAP_ERROR
                        CameraUtils.logInfo(TAG5, "In Soap Remote error");
                        tmp.getDevice().mUpdateStatus = 2;
                        ((AutomationSwitch) tmp.getDevice()).mSwitchState = 4; // code for whitelisting error
                    } else {
                        if (((AutomationSwitch) tmp.getDevice()).mSwitchState == 3) {
                            tmp.getDevice().mUpdateStatus = 1;
                            CameraUtils.logDebug(TAG5, "Moving");

                        } else {
                            tmp.getDevice().mUpdateStatus = 2;
                            CameraUtils.logDebug(TAG5, "Complete");
                        }
                    }

                    deviceAdapter.notifyItemChanged(tmp.getPosition());
                }
            }
        }

        setupThermostatCount();

        boolean hasThermostat = thermostatCount > 0;
        boolean manageDeviceSupportedFlag =
                SessionManager.isFeatureEnabled("IsManageDevicesSupported");
        // Because && binds tighter than ||, the menu is hidden for standard users, or when the
        // feature flag is off and there are no thermostats. For example, with the flag off and one
        // thermostat, the menu is visible.
        int visibility = AppHelper.isStandardUser() || !manageDeviceSupportedFlag && !hasThermostat
                ? View.INVISIBLE : View.VISIBLE;
        manageDeviceMenu.setVisibility(visibility);

        // Once cleared, the click listener is set again only by onCreateView, so making the menu
        // visible later does not restore clicks.
        if (manageDeviceMenu.getVisibility() == View.INVISIBLE) {
            manageDeviceMenu.setOnClickListener(null);
        }
    }

    public final void setupAdapter(LongSparseArray<AutomationDevice> devices2) {
        CameraUtils.logDebug(TAG5, "updateAutomationDeviceList called");
        // The adapter is attached with drag and swipe turned off, the same as in
        // onOrientationChanged. Nothing happens when no adapter exists.
        if (deviceAdapter != null) {
            recyclerView.setAdapter(deviceAdapter);
            recyclerView.attachItemTouchHelper(deviceAdapter, recyclerView);
            // disable long click drag
            recyclerView.wrappedAdapter.longPressDragEnabled = false;
            recyclerView.wrappedAdapter.swipeEnabled = false;
            this.devices = devices2;
        }
    }

    public final SparseArray<AutomationDevice> setupThermostatCount() {
        // Counts devices whose type is 100 to 107, 200 or 201 as thermostats, keyed by row index.
        // devices must be non-null here, and an empty list gives a count of 0.
        thermostatCount = 0;
        thermostatList = new SparseArray<>();
        for (int i = 0; i < devices.size(); i++) {
            boolean thermo = false;
            switch (devices.get(i).mAutomationDeviceType) {
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 200:
                case 201:
                    thermo = true;
                    break;
                default:
                    break;
            }
            if (thermo) {
                thermostatList.put(i, devices.get(i));
                thermostatCount++;
            }
        }
        return thermostatList;
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        CameraUtils.logDebug(TAG5, "onStarting subscriptionKey: " + subscriptionKey);
        // For the device-list key 1002, the loader request is queued on presenterHandler, which
        // shows the loader only if no list has been stored yet.
        if(subscriptionKey == 1002) {
            //show the loader while the device list is requested
            presenterHandler.sendEmptyMessage(888);
        }
    }
}

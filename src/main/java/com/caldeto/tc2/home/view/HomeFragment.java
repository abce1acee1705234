/*
 * Runs the home tab: a status line with a welcome text and either the event count or an alarm or
 * error state, a security card child fragment, a widget list fed by HomeCardViewModel, dealer
 * branding and messages, awareness and lock issue cards, and a full-screen alarm verify overlay
 * (RapidVerifyCancelView). Results arrive through callbacks: onCompleted, onApiFailure and
 * handleError switch on API keys, onResult and onResponse take panel status from
 * PartitionSyncManager, and onDataReceived takes pushed camera events registered in the
 * constructor. The shared flags isAlarmPresent and isProgrammingError decide what setStatus,
 * updateWelcomeMessage and the awareness card show, so the panel status checks must run before the
 * status texts are drawn. context22 is set in onAttach and cleared in onDetach, and most string
 * lookups read it.
 */
package com.caldeto.tc2.home.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.broadcast.PushNotificationReceiver;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.DeviceFlags;
import com.caldeto.tc2.core.data.model.DialogDetail;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.DialogQueue;
import com.caldeto.tc2.core.view.FragmentRunnable;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.core.view.RootFragment;
import com.caldeto.tc2.core.view.customView.CustomNestedScrollView;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.ActionClickListener;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.home.data.model.WidgetData;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;
import com.caldeto.tc2.login.view.NewUserWalkThroughActivity;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.network.signalr.models.SignalRConnectivityResponse;
import com.caldeto.tc2.network.signalr.models.SignalRPrivacyResponse;
import com.caldeto.tc2.partition.home.view.GlobalStatusFragment;
import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;
import com.google.android.material.appbar.AppBarLayout;

import app.request.AccountRequest;
import app.analytics.AnalyticsTagger;
import requests2.LocationPairRequest;
import app.device.ApiRequestRouter;
import app.automation3.AutomationManager;
import app.session.SessionCallbacks;
import app.camera3.CameraManager;
import camera.request.CameraListRequest;
import app.events4.AppConfig;
import presenter.ScreenContract;
import app.telvevik.TelveVikPresenter;
import app.dealer.AddressResponse;
import app.dealer.DealerMessagesResponse;
import app.error.ApiException;
import app.events.CipherLogger;
import app.events.StatusResponse;
import app.geofence.GeofenceManager;
import app.home.DeviceType;
import app.home.HomeDataManager;
import data.response.EventsResponseModel;
import app.location2.LocationUtils;
import location.status.LocationStatusManager;
import doorbell.AutomationLockListResponse;
import lockstatus.LockStatusUtils;
import app.camera.util.CameraUtils;
import app.home.observer.ObserverDispatcher;
import app.paging.SectionListener;
import app.partition.model.PanelFullStatus;
import app.partition.model.PanelStatus;
import app.callback.PartitionSyncManager;
import app.callback.ResultCallback;
import home.EventsPresenter;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import app.events3.EventsDataManager;
import request.ServerTimeRequest;
import app.automation.ScreenUpdateObserver;
import app.session2.CommonCache;
import home.widget.WidgetListAdapter;
import events3.CallbackObserver;
import app.home.widgets.CameraListFetchedCallback;
import app.home.widgets.DevicesFetchedCallback;
import app.home.widgets.HomeCardViewModel;
import app.home.widgets.RefreshCallback;
import app.home.widgets.SceneListFetchedCallback;
import app.zones.ZoneDetailView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * <code>HomeFragment</code> displays the latest events along with
 * the security card, the widgets and the dealer message card.
 */

public class HomeFragment extends BaseTabFragment implements ZoneDetailView, GlobalStatusFragment.GlobalStatusHost, SectionListener, ResultCallback, RapidVerifyCancelView.ActionListener, View.OnClickListener, SecurityCardFragment.SecurityHost, SessionCallbacks {

    /**
     * Log tag used by nearly every logDebug call in the class.
     */
    public static final String TAG = HomeFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = HomeFragment.class.getCanonicalName();
    /**
     * Holds the same string as TAG.
     */
    public static final String TAG22 = TAG;

    public RelativeLayout awarenessEventLayout;
    public TCTextView awarenessMessage;
    /**
     * Count shown on the awareness card. updateAwarenessCard copies it from the response's
     * retryCount, and updatePartitionAlarmPresence resets it to 0 when an alarm appears.
     */
    public int awarenessCount;
    public CoordinatorLayout parentLayout;
    public View eventCard;
    public View progressView;
    public View dealerMessagesView;
    public TextView dealerMessage;
    public TextView eventMessage;
    public TextView noUpdatesView;
    public TextView welcomeMessage;
    public TextView dialogMessage;
    public LinearLayout noWidgetsLayout;
    public Button addWidgetsButton;
    public Button sosButton;
    /**
     * Context kept from onAttach until onDetach sets it back to null. String, preference and toast
     * calls in callbacks go through this field rather than getContext().
     */
    public Context context22;
    public CustomNestedScrollView scrollView;

    public ConstraintLayout dialogMessageLayout;
    public ConstraintLayout dialogContentLayout;
    public Dialog dialog;
    /**
     * True when the partition last examined by checkForProgrammingErrorAndAlarm reported arming
     * state 1000. When it is true and no alarm is set, setStatus and updateWelcomeMessage show the
     * error texts instead of events.
     */
    public boolean isProgrammingError;
    /**
     * Number of partitions whose arming state is one of the seven codes counted in
     * checkForProgrammingErrorAndAlarm. showAlarmCount uses it both as the plural quantity and as
     * the number printed.
     */
    public int alarmedPartitionsCount;
    /**
     * Alarm verify overlay that displayRapidView adds to parentLayout. removeRapidView sets it to
     * null, and onResponse treats null as "no overlay yet".
     */
    public RapidVerifyCancelView rapidVerifyView;
    public SensorAlarmFragment sensorAlarmFragment;
    /**
     * Localized trigger time of the first partition's alarm, taken from a full status or from
     * PartitionSyncManager. getRapidTimeDiff parses it, and null means that no overlay timing is
     * done.
     */
    public String alarmTriggerTime;
    public ImageView widgetsMenu;
    public PopupMenu widgetsPopupMenu;
    public TCRecyclerView widgetsRecyclerView;
    /**
     * Widget models that updateNoWidgetsLayout, rearrangeWidgets and refreshCameraWidget read. The
     * code here does not null-check it before reading its size.
     */
    public List<BaseWidgetModel> widgetModels;
    public WidgetListAdapter widgetsAdapter;
    /**
     * Host callback told in onStart and onStop; both calls are skipped while it is null.
     */
    public HomeListener listener;
    public HomeCardViewModel viewModel;
    public TCTextView rearrangeConfirm;
    public TCTextView rearrangeCancel;
    public LinearLayout rearrangeConfirmLayout;
    /**
     * Written to and read from the saved instance state, so a recreated fragment goes straight
     * back into rearrange mode in onCreateView.
     */
    public boolean isRearrangeInProgress;
    public ConstraintLayout doorLowBatteryLayout;
    public TextView lowBatteryMessage;
    public ImageView doorLowBatteryImage;
    public TextView changeBatteryText;
    public ImageView dealerLogo;
    public View dealerCard;
    public TextView dealerName;
    public TextView dealerDescription;
    public ConfirmationDialogFragment userCodeChangeDialog;
    /**
     * Session id under which geofencing was started. It is restored from saved state, filled with
     * the current session id on first use in checkLocationPermission, and geofencing starts only
     * while the two still match.
     */
    public String geofenceId = null;
    /**
     * Set only through updatePartitionAlarmPresence. While true, setStatus shows the alarm count
     * and the awareness card stays hidden.
     */
    public boolean isAlarmPresent = false;
    /**
     * Last sub-brand response (API key 84). While it is null and Dealer_branding is enabled,
     * onResume asks for it again.
     */
    public AddressResponse dealerInfo = null;
    /**
     * Presenter built with this fragment as its view. It keeps eventCount and the requestCallback
     * that several requests here report to.
     */
    public final EventsPresenter homePresenter = new EventsPresenter(this);
    /**
     * Presenter for dealer branding. onCreateView hands it this fragment, and the key 84 result is
     * passed back to it through onCommandResult.
     */
    public TelveVikPresenter dealerPresenter = new TelveVikPresenter(2);

    /**
     * Registers for three pushed object types, each with the argument 3, once per instance at
     * construction. These are the same type strings that onDataReceived switches on, so a type
     * added here needs a case there.
     */
    public HomeFragment() {
        EventsBroadcaster broadcaster = EventsBroadcaster.INSTANCE;
        broadcaster.startCollecting("SIMPLEOFFLINEONLINESTATUS", 3, this);
        broadcaster.startCollecting("CHANGEREQUESTSUCCESS", 3, this);
        broadcaster.startCollecting("CHANGEREQUESTFAILURE", 3, this);
    }

    /**
     * Keeps the alarm overlay in step with the panel. Nothing happens without a trigger time.
     * While the window from getRapidTimeDiff is still positive, a shown overlay gets the latest
     * zone list and redraws its sensor list. Once the window has passed, a shown overlay is
     * removed when the given alarm status differs from the overlay's state, or when the problem
     * zone count differs from the overlay's own count.
     */
    public final void updateRapidIfTimeOrRemove(int status) {
        CameraUtils.logDebug(TAG, "updateRapidIfTimeOrRemove");
        if (null != alarmTriggerTime) {
            // Milliseconds left until two minutes after the trigger time, corrected by the
            // location's timezone offset; see getRapidTimeDiff.
            long timeDiff = getRapidTimeDiff();
            CameraUtils.logDebug(TAG, "time diff updateRapidIfTimeOrRemove == " + timeDiff);
            if (homePresenter.isPositive(timeDiff)) {
                if (null != rapidVerifyView && rapidVerifyView.isShown()) {
                    if (null != PartitionSyncManager.getInstance()) {
                        ArrayList<ZoneInfo> zoneInfoList = PartitionSyncManager.getInstance().getZoneInfoList();
                        if (null != zoneInfoList) {
                            // Zones are replaced before populateProblemSensors so that the rebuilt
                            // list and the adapter refresh below both see the new data.
                            rapidVerifyView.zones = zoneInfoList;
                            rapidVerifyView.populateProblemSensors();
                            RecyclerView.Adapter zoneAdapter = rapidVerifyView.adapter;
                            if (zoneAdapter != null) {
                                zoneAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
                    }
                }
            } else {
                if (null != PartitionSyncManager.getInstance()) {

                    ArrayList<ZoneInfo> zoneInfoList = PartitionSyncManager.getInstance().getZoneInfoList();
                    if (null != zoneInfoList) {
                        if (null != rapidVerifyView && rapidVerifyView.isShown()) {
                            // zones in problem state that are not bypassed
                            int problemZonesCount = 0;
                            // Worked count: zones with statuses {256}, {256, 1} and {256} give 2,
                            // because the middle zone also carries 1 and is skipped. If the
                            // overlay reports 3 problem sensors, the counts differ and the overlay
                            // is removed.
                            if (!zoneInfoList.isEmpty()) {
                                for (ZoneInfo zoneInfo : zoneInfoList) {
                                    if (zoneInfo.zoneStatuses.contains(256) && !zoneInfo.zoneStatuses.contains(1)) {
                                        problemZonesCount++;
                                    }
                                }
                            }
                            int problemSensorCount = rapidVerifyView.getProblemSensorCount();
                            // The overlay is kept only when both its state and its sensor count
                            // still match. Removal passes null, so no sensor alarm fragment is
                            // added.
                            if (status != rapidVerifyView.getState() || problemZonesCount != problemSensorCount) {
                                CameraUtils.logDebug(TAG, "removing rapid view from update");
                                removeRapidView(null);
                            }
                        }

                    }
                } else {
                    CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
                }
            }
        }
    }

    /**
     * Chooses the greeting. An alarm or programming error shows the alert string. Otherwise
     * R.string.hi is formatted with the first whitespace-separated token of the user's full name,
     * cut to 10 characters plus the ellipsis string. For example, a first token "Abcdefghijkl" of
     * 12 characters becomes "Abcdefghij" followed by the ellipsis. A missing or empty name uses
     * R.string.hi unformatted.
     */
    public final void updateWelcomeMessage() {
        String message;
        if (isAlarmPresent || isProgrammingError) {
            message = getString(R.string.alert);
            welcomeMessage.setText(message);
        } else {
            Context context = context22;
            CommonCache session = CommonCache.getInstance();
            if (session.userInfo != null && session.userInfo.getFullname() != null && !session.userInfo.getFullname().isEmpty()) {
                String fullName = CommonCache.getInstance().userInfo.getFullname();
                // StringTokenizer splits on default whitespace, so a name with spaces yields only
                // its first word. The empty check above means at least the name itself is passed
                // in.
                String firstName = new StringTokenizer(fullName).nextToken();
                String shownName = firstName.length() > 10
                        ? firstName.substring(0, 10) + context.getString(R.string.ellipsis) : firstName;
                message = String.format(context.getString(R.string.hi), shownName);
            } else {
                message = context.getString(R.string.hi);
            }
            welcomeMessage.setText(message);
        }
    }

    /**
     * @param panelFullStatus full status of the panel
     */
    @Override
    public void onResult(PanelFullStatus panelFullStatus) {
        // Handles a full panel status. It may first launch the walkthrough, then updates the alarm
        // and error flags, takes the trigger time, and shows or removes the overlay.
        CameraUtils.logDebug(TAG, "FULL status received");
        // The walkthrough opens on every full status that meets all four conditions: a
        // partition-manager location, login type other than 2002, video on panel available, and
        // the CameraPartitionFTUE feature not enabled.
        if (SessionManager.getCurrentLocation().isPartitionManager() && AppConfig.loginType != 2002 && AppHelper.isVideoOnPanelAvailable() && !SessionManager.isFeatureEnabled("CameraPartitionFTUE")) {
            Intent intent = new Intent(getContext(), NewUserWalkThroughActivity.class);
            intent.putExtra("is_from_location_change", true);
            startActivity(intent);
        }
        // Runs first so that isAlarmPresent and isProgrammingError are current before the overlay
        // checks and the partition-count check below read them.
        checkForProgrammingErrorAndAlarm(panelFullStatus);
        List<Partitions> partitions = panelFullStatus.getStatus().getPartitions();
        if (partitions != null && partitions.size() > 0) {
            CameraUtils.logDebug(TAG, "inside partitions != null && partitions.size() > 0");
            // Only the first partition's trigger time is kept. An empty or null list leaves the
            // previous value in place.
            alarmTriggerTime = partitions.get(0).getAlarmTriggerTimeLocalized();
        }

        // The overlay is only built while the tab is visible. displayRapidView then rereads the
        // trigger time from PartitionSyncManager itself.
        if (getIsVisible() && null != alarmTriggerTime) {
            CameraUtils.logDebug(TAG, "inside getIsVisible() && null != alarmTriggerTime");
            displayRapidView();
        }
        if (!isAlarmPresent) {
            CameraUtils.logDebug(TAG, "inside if (!isAlarmPresent)");
            // With no alarm, any overlay is removed. Passing null skips the sensor alarm fragment.
            removeRapidView(null);
        }

        if (!isProgrammingError && !isAlarmPresent && partitions.size() > 1) {
            // Reloads the security card for multi-partition panels without error or alarm.
            // loadRequiredSecurityFragment adds a fragment only when none with its tag exists yet.
            loadRequiredSecurityFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up non-view state: saved flags, the security card, automation and camera fetches,
        // any location dialogs, and the widget view model wiring.
        super.onCreate(savedInstanceState);
        CameraUtils.logDebug(TAG, "onCreate: HomeFragment");
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState so the geofence id and rearrange mode
            // survive recreation.
            geofenceId = savedInstanceState.getString("geofence_id_geofence_registration");
            isRearrangeInProgress = savedInstanceState.getBoolean("RE_ARRANGE_IN_PROGRESS");
        }
        // Called before any view exists. The child transaction targets R.id.security_card, which
        // the fragment's view supplies once it is created.
        loadRequiredSecurityFragment();
        AutomationManager.INSTANCE.fetchAutomationDevices(false, false);
        Location currentLocation = SessionManager.getCurrentLocation();
        // Geofence support stays true only when a location exists and either GeofenceStatus is
        // disabled or the location's geofence status equals 3. Any other status turns it false and
        // may queue a dialog below.
        boolean geofenceStatusSupport = true;
        if (currentLocation == null) {
            geofenceStatusSupport = false;
            CameraUtils.logDebug("a", "current location is null - cannot check for geofence status");
        } else if (SessionManager.isFeatureEnabled("GeofenceStatus")) {
            int geofenceStatusForLocation = currentLocation.getLocationModuleFlags().getGeofenceStatusForLocation();
            if (geofenceStatusForLocation != 3) {
                geofenceStatusSupport = false;
            }
        }
        // Dialogs are queued only when support is missing, the current location has not yet shown
        // the explanation, and GeofenceStatus is allowed. onOpenSection later handles them by
        // their ids.
        if (!geofenceStatusSupport && SessionManager.getCurrentLocation() != null && !SessionManager.getCurrentLocation().isLocationPermissionExplanationDialogShown() && SessionManager.isFeatureAllowed("GeofenceStatus")) {
            // Missing location permissions queue "location_dialog", which requests them with code
            // 112. When permissions are granted or skipped, the turn-on-location alert is queued
            // instead if LocationUtils says it should be shown.
            if (!PermissionUtils.hasAllPermissionsOrSkipped(getContext(), LocationUtils.getLocationPermissions())) {
                DialogDetail dialogDetail = new DialogDetail(3, "location_dialog", this);
                DialogQueue.getInstance().enqueue(dialogDetail);
            } else if (LocationUtils.shouldShowGeofenceAlert(context22)) {
                DialogDetail dialogDetail = new DialogDetail(4, "shown_geofence_location_alert", this);
                DialogQueue.getInstance().enqueue(dialogDetail);
            }
        }

        // fetch camera status list
        CameraManager cameraManager = CameraManager.instance;
        // Camera statuses are requested with CameraManager as the callback, and the two status
        // maps are created if absent so later readers find them non-null.
        SubscriptionManager.INSTANCE.request(new CameraListRequest(),
                HomeDataManager.getInstance(), cameraManager);
        if (CameraManager.cameraStatuses == null)
            CameraManager.cameraStatuses = new HashMap<>();
        if (CameraManager.viewerCameraStatuses == null) {
            CameraManager.viewerCameraStatuses = new HashMap<>();
        }

        //ViewModel for HomeCard
        viewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);

        // widgets merges four LiveData sources: devices, cameras, scenes and automation devices.
        // Each change runs its paired callback on the view model, and the trailing numbers select
        // the callback path inside each wrapper.
        viewModel.widgets.addSource(viewModel.homeCardDevices, new CallbackObserver(new DevicesFetchedCallback(viewModel), 0));
        viewModel.widgets.addSource(viewModel.cameras, new ObserverDispatcher(new CameraListFetchedCallback(viewModel), 3));
        viewModel.widgets.addSource(viewModel.scenes, new ObserverDispatcher(new SceneListFetchedCallback(viewModel), 1));
        viewModel.widgets.addSource(viewModel.automationDevices, new ObserverDispatcher(new RefreshCallback(viewModel), 2));
        // Both observers use this fragment as lifecycle owner, not the view's owner, so they live
        // from onCreate to onDestroy.
        viewModel.widgets.observe(this, new ObserverDispatcher(this, 11));
        viewModel.widgetCount.observe(this, new ScreenUpdateObserver(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "onCreateView: HomeFragment");
        // The presenter's view is set again on each view creation, and again in onHomeRefresh, so
        // presenter callbacks reach this instance.
        homePresenter.view = this;
        dealerPresenter.onDataReady(this);
        final View view = inflater.inflate(R.layout.fragment_home, container, false);
        eventCard = view.findViewById(R.id.home_event_card);
        eventMessage = view.findViewById(R.id.event_message);
        dealerMessagesView = view.findViewById(R.id.home_dealer_messages);
        dealerMessage = view.findViewById(R.id.dealer_message);
        noUpdatesView = view.findViewById(R.id.no_updates_today_view);
        welcomeMessage = view.findViewById(R.id.welcome_message_view);
        noWidgetsLayout = view.findViewById(R.id.no_widgets_layout);
        addWidgetsButton = view.findViewById(R.id.add_widgets_button);
        scrollView = view.findViewById(R.id.scrollView);
        sosButton = view.findViewById(R.id.btn_sos);
        widgetsMenu = view.findViewById(R.id.widgets_menu);
        widgetsRecyclerView = view.findViewById(R.id.widgets_recycle_view);
        rearrangeConfirm = view.findViewById(R.id.rearrange_confirm);
        rearrangeCancel = view.findViewById(R.id.rearrange_cancel);
        rearrangeConfirmLayout = view.findViewById(R.id.rearrage_widgets_confirm_layout);
        changeBatteryText = view.findViewById(R.id.txt_change_battery);
        doorLowBatteryImage = view.findViewById(R.id.door_low_battery_img);
        lowBatteryMessage = view.findViewById(R.id.low_battery_msg);
        doorLowBatteryLayout = view.findViewById(R.id.door_low_batter_layout);

        dealerLogo = view.findViewById(R.id.dealer_logo);
        dealerCard = view.findViewById(R.id.dealer_card);
        dealerName = view.findViewById(R.id.dealer_name);
        dealerDescription = view.findViewById(R.id.dealer_description);

        // The low battery card routes through onClick, which matches its id and opens the lock
        // details.
        doorLowBatteryLayout.setOnClickListener(this);

        awarenessEventLayout = view.findViewById(R.id.awareness_event_layout);
        awarenessMessage = view.findViewById(R.id.awareness_message);

        // Restores rearrange mode after recreation. The old listeners are cleared, and
        // rearrangeWidgets sets new ones only if widget models are present.
        if (isRearrangeInProgress) {
            rearrangeConfirm.setOnClickListener(null);
            rearrangeCancel.setOnClickListener(null);
            rearrangeWidgets();
        }
        // The adapter outlives the view, so a recreated view reuses it instead of waiting for new
        // widget data.
        if (widgetsAdapter != null) {
            CameraUtils.logDebug(TAG, "Widget data already exists, no need to make api call");
            widgetsRecyclerView.setAdapter(widgetsAdapter);
            updateNoWidgetsLayout();
        }

        parentLayout = view.findViewById(R.id.home_fragment_parent_layout);
        // Each click listener wrapper takes this fragment and a numeric code that picks which
        // action it runs.
        view.findViewById(R.id.view_button).setOnClickListener(new androidx.media3.ui.j_2(this, 11));
        view.findViewById(R.id.messages_view_button).setOnClickListener(new HomeShortcutClickListener(this, 0));
        view.findViewById(R.id.explore_dealer).setOnClickListener(new HomeMenuClickListener(this, 0));
        awarenessEventLayout.setOnClickListener(new AwarenessClickListener(this, 0));
        // The SOS button is made visible only when panic_alarm is enabled. Otherwise it keeps the
        // visibility set in the layout and gets no listener.
        if (SessionManager.isFeatureEnabled("panic_alarm")) {
            sosButton.setVisibility(View.VISIBLE);
            sosButton.setOnClickListener(new SosDialogClickListener(this, 0));
        }
        updateWelcomeMessage();
        // Events are requested on each view creation. The result comes back through onCompleted as
        // key 9 or 2, or through the error callbacks.
        homePresenter.requestEvents(context22);

        if (SessionManager.isFeatureEnabled("Automation")) {
            long automationDeviceId = SessionManager.getAutomationDeviceId();
            if (automationDeviceId > 0L) {
                // A location pair request is sent only for a positive automation device id. Its
                // result goes to the presenter's requestCallback.
                SubscriptionManager.INSTANCE.request(new LocationPairRequest(automationDeviceId, -1L), ApiRequestRouter.getInstance(), homePresenter.requestCallback);
            }
        }

        homePresenter.requestMarketingIfEnabled();
        if (SessionManager.isFeatureEnabled("Dealer_branding")) {
            CameraUtils.logDebug(TAG, "getDealerInfo");
            // Asks for dealer branding; the answer arrives in onCompleted as key 84, or in
            // onApiFailure.
            dealerPresenter.sendInterfaceSchemaRequest();
        }

        CameraUtils.logDebug(TAG, "displayUserCodeLengthChangePopup");
        boolean handled = false;
        Location location = SessionManager.getCurrentLocation();
        // A location that has already shown the user code length dialog skips the whole check.
        if (null != location && location.isUsecodeLengthChangedDialogDisplayed()) {
            handled = true;
        }
        if (!handled) {
            boolean isUserCodeLengthChanged = false;
            location = SessionManager.getCurrentLocation();
            if (null != location) {
                // Only the device of device class 1 is read. Without that device or its flags, no
                // dialog is queued.
                final Device deviceByType = location.getDeviceFromDeviceClass(1);
                if (deviceByType != null && deviceByType.getDeviceFlags() != null) {
                    final DeviceFlags deviceFlags = deviceByType.getDeviceFlags();

                    isUserCodeLengthChanged = deviceFlags.isUserCodeLengthChanged();
                }
            }
            if (isUserCodeLengthChanged) {
                CameraUtils.logDebug(TAG, "UserCode Length Changed");
                // The queued id is the one onOpenSection matches to build the non-cancelable user
                // code dialog.
                final DialogDetail dialogDetail = new DialogDetail(0,
                        "usercode_length_change_dialog", this);
                DialogQueue.getInstance().enqueue(dialogDetail);
            }
        }

        addWidgetsButton.setOnClickListener(new HomeShortcutClickListener(this, 1));

        widgetsMenu.setOnClickListener(new HomeMenuClickListener(this, 1));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the status listener that onResume adds, so a destroyed view no longer gets
        // partition callbacks.
        if (null != PartitionSyncManager.getInstance()) {
            PartitionSyncManager.getInstance().removeListener(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the context taken in onAttach.
        context22 = null;
    }

    @Override
    public void onEventReceived() {
        // Counts one more event and redraws the status line. For example, eventCount 2 becomes 3
        // and formatEventCount text is shown, unless setStatus finds an alarm or error flag set.
        super.onEventReceived();
        CameraUtils.logDebug(TAG, "onEventReceived HomeFragment");
        Context context = context22;
        CameraUtils.logDebug("a", "handleNewEventReceived mEventCount: " + homePresenter.eventCount);
        homePresenter.eventCount++;
        homePresenter.view.setStatus(homePresenter.formatEventCount(context), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "onResume: HomeFragment");
        ((BaseActivity) getActivity()).setupFab();
        if (null != PartitionSyncManager.getInstance()) {
            // This listener is added on every resume and removed in onDestroyView. The two must stay paired
            // or status callbacks pile up.
            PartitionSyncManager.getInstance().listeners.add(this);
        } else {
            CameraUtils.logDebug(TAG, "onResume PartitionSyncManager instance is null");
        }
        // Dealer branding is fetched again on resume only while no response has been stored in
        // dealerInfo.
        if (dealerInfo == null && SessionManager.isFeatureEnabled("Dealer_branding")) {
            CameraUtils.logDebug(TAG, "getDealerInfo");
            dealerPresenter.sendInterfaceSchemaRequest();
        }

        if (SessionManager.isSessionActive()) {
            // Server time is requested only with an active session; the result goes to the
            // presenter's callback.
            SubscriptionManager.INSTANCE.request(new ServerTimeRequest(), EventsDataManager.getInstance(), homePresenter.requestCallback);
        }
    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions,
                                   int[] grantResults) {
        // 112 is the request code used in onOpenSection when location permission is requested.
        if (requestCode == 112) {
            // The geofence alert check runs whether or not permission was granted.
            if (LocationUtils.shouldShowGeofenceAlert(context22)) {
                DialogDetail dialogDetail = new DialogDetail(4, "shown_geofence_location_alert", this);
                DialogQueue.getInstance().enqueue(dialogDetail);
            }
            if (grantResults != null) {
                // Any non-null result marks the permission question as answered. Geofencing is
                // started only if at least one permission was granted.
                PreferencesUtils.putBooleanPreference("location_permission_determined", true, context22);
                if (PermissionUtils.anyGranted(grantResults)) {
                    CameraUtils.logDebug(TAG, "Permission Granted..");
                    checkLocationPermission();
                }
            }
        }
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        CameraUtils.logDebug(TAG, "onResumeFromBackground: HomeFragment");
        // reset scroll flags of the toolbar
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        // Assumes the host is DashboardActivity. Scroll flags of 0 keep the toolbar from
        // collapsing while scrolling.
        ViewGroup toolbar = dashboardActivity.toolbar;
        if (toolbar != null) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            if (params != null) {
                params.setScrollFlags(0);
            }
        }
        // showLoading sets the loading text before events are requested. The events result
        // replaces it later through setStatus.
        showLoading();
        homePresenter.requestEvents(context22);
        updateWelcomeMessage();
        // Child fragments get code 1 here and code 2 in onPause.
        updateChildFragments(1);
        dismissProgress();

        // sync location status
        if (SessionManager.isFeatureEnabled("Security")) {
            LocationStatusManager.getInstance().requestLocationSync(false);
        }
        // Recounts unread dealer messages so the message card matches the current location.
        onRefresh();

        if (SessionManager.isSessionActive()) {
            SubscriptionManager.INSTANCE.request(new ServerTimeRequest(), EventsDataManager.getInstance(), homePresenter.requestCallback);
        }
    }

    @Override
    public void onRefresh() {
        // Counts the current location's dealer messages with priority 0 and shows or hides the
        // message card. Without a location or message list the count stays 0 and the card is
        // hidden.
        ArrayList<DealerMessageInfoData> dealerMessagesList;
        if (SessionManager.getCurrentLocation() != null) {
            dealerMessagesList = SessionManager.getCurrentLocation().getDealerMessagesList();
        } else {
            dealerMessagesList = null;
        }
        int messageCount = 0;
        if (dealerMessagesList != null) {
            for (DealerMessageInfoData messageInfo : dealerMessagesList) {
                // Only messages with priority 0 (not yet read) are unread. For example, statuses 0, 1, 0 give 2
                // and show the plural message. A count of 0 hides the card.
                if (messageInfo.priority == 0) {
                    messageCount++;
                }
            }
            CameraUtils.logDebug("a", "Number of unread messages: " + messageCount);
        }
        if (messageCount > 0) {
            // The count is used both as the plural quantity and as the format argument, so 1 and 2
            // pick different plural forms.
            final String message = context22.getResources().getQuantityString(R.plurals.unread_dealer_messages, messageCount, messageCount);
            if (null != dealerMessagesView) {
                dealerMessagesView.setVisibility(View.VISIBLE);
            }
            dealerMessage.setText(message);
        } else {
            if (null != dealerMessagesView) {
                dealerMessagesView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHomeRefresh() {
        // Rebinds the presenter to this view, redraws the widgets, reruns the whole resume path,
        // then rechecks the empty-widgets layout.
        homePresenter.view = this;
        if (null != widgetsAdapter) {
            widgetsAdapter.notifyDataSetChanged();
        }
        onResumeFromBackground();
        updateNoWidgetsLayout();
    }

    /**
     * For each partition, isProgrammingError is taken from its arming state. The first error
     * partition shows the error state and ends the loop. Otherwise all partitions are counted for
     * alarm states, and the result drives updatePartitionAlarmPresence. Worked case: states
     * [10104, 0] give an alarm count of 1 on both passes, so the alarm is shown. States [0, 1000]
     * give a count of 0 on the first pass, and the second pass shows the error and stops with
     * isProgrammingError true.
     */
    public final void checkForProgrammingErrorAndAlarm(PanelFullStatus panelFullStatus) {
        ArrayList<Partitions> partitions = panelFullStatus.getStatus().getPartitions();
        CameraUtils.logDebug(TAG, "checkForProgrammingErrorAndAlarm partitions size:" + partitions.size());
        for (Partitions partition : partitions) {
            int armingState = partition.getArmingState();
            // This local shadows the field; the field changes only inside
            // updatePartitionAlarmPresence.
            boolean isAlarmPresent = false;
            isProgrammingError = armingState == 1000;
            // Without getActivity() or while isAdded() is false, no UI is updated. isProgrammingError is still
            // overwritten for every partition.
            if (getActivity() == null || !isAdded()) {
                continue;
            }
            if (isProgrammingError) {
                showErrorState();
                break;
            }
            PanelStatus panelStatus = panelFullStatus.getStatus();
            int alarmCount = 0;
            // The inner loop walks the whole partition list each time, so every outer pass that
            // gets here computes the same count.
            for (Partitions alarmPartition : panelStatus.getPartitions()) {
                CameraUtils.logDebug("e", "getAlarmedPartitionsCount partition.getArmingState():" + alarmPartition.getArmingState());
                int partitionState = alarmPartition.getArmingState();
                // Exactly these seven arming states count as an alarm; any other value does not.
                if (partitionState == 10104 || partitionState == 10207 || partitionState == 10212 || partitionState == 10215
                        || partitionState == 10123 || partitionState == 10124 || partitionState == 10125) {
                    alarmCount++;
                    CameraUtils.logDebug("e", "getAlarmedPartitionsCount alarmCount:" + alarmCount);
                }
            }
            CameraUtils.logDebug("e", "getAlarmedPartitionsCount alarmCount at last:" + alarmCount);
            alarmedPartitionsCount = alarmCount;
            CameraUtils.logDebug(TAG, "checkForProgrammingErrorAndAlarm mAlarmedPartitionsCount Count:" + alarmedPartitionsCount);
            if (alarmedPartitionsCount > 0) {
                isAlarmPresent = true;
            }
            updatePartitionAlarmPresence(isAlarmPresent);
        }
    }

    /**
     * Starts geofencing only when a context, a location and user info exist, GeofenceStatus is
     * allowed, push notification status equals 2, and location permissions are granted or skipped.
     */
    public final void checkLocationPermission() {
        final Location location = SessionManager.getCurrentLocation();
        if (context22 != null && location != null && null != CommonCache.getInstance().userInfo && SessionManager.isFeatureAllowed("GeofenceStatus") && CommonCache.getInstance().userInfo.getPushNotificationStatus() == 2 && PermissionUtils.hasAllPermissionsOrSkipped(context22, LocationUtils.getLocationPermissions())) {
            CameraUtils.logDebug(TAG, "Check permission : OKAY");
            CameraUtils.logDebug(TAG, "geofenceConfigurations == mSessionID set: " + (geofenceId != null));
            // The first call adopts the current session id. An id restored from saved state under
            // an older session no longer matches, so geofencing is not started again.
            if (geofenceId == null)
                geofenceId = CommonCache.getInstance().sessionId;
            if (geofenceId.equals(CommonCache.getInstance().sessionId) && AppConfig.loginType != 2002) {
                CameraUtils.logInfo(TAG, "Inside configure locations.");
                // The application context is passed, not the activity.
                GeofenceManager.INSTANCE.start(getActivity().getApplicationContext());
            }
        }
    }

    /**
     * Shows the events message, or the alarm or error state when present
     *
     * @param events    message to show
     * @param areEvents whether there are events
     */
    @Override
    public void setStatus(String events, boolean areEvents) {
        // Priority order is alarm, then programming error, then events. The texts passed in are
        // shown only when neither flag is set.
        if (isAlarmPresent) {
            showAlarmCount();
        } else if (isProgrammingError) {
            showErrorState();
        } else {
            // With events, the event card shows the text and the no-updates line is hidden.
            // Without events, the no-updates line shows the text and the card is hidden.
            if (areEvents) {
                if (noUpdatesView != null)
                    noUpdatesView.setVisibility(View.GONE);
                if (eventCard != null)
                    eventCard.setVisibility(View.VISIBLE);
                eventMessage.setText(events);
            } else {
                if (noUpdatesView != null)
                    noUpdatesView.setVisibility(View.VISIBLE);
                noUpdatesView.setText(events);
                if (eventCard != null)
                    eventCard.setVisibility(View.GONE);
            }
        }
        // The welcome line is made visible in every branch.
        if (welcomeMessage != null) {
            welcomeMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Displays the Message sent as param
     *
     * @param message message
     */
    public final void showMessage(String message) {
        // While the dialog is open, its content is hidden and the message area is shown in its
        // place. Otherwise the message becomes a long toast.
        if (dialog != null && dialog.isShowing()) {
            if (dialogContentLayout != null)
                dialogContentLayout.setVisibility(View.INVISIBLE);
            if (dialogMessageLayout != null)
                dialogMessageLayout.setVisibility(View.VISIBLE);
            dialogMessage.setText(message);
        } else {
            UIUtils.showToast(context22, message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Called when data is received through SignalR
     *
     * @param model is the object retrieved from SignalR connection
     */
    @Override
    public void onDataReceived(BaseResponseModel model) {
        // Handles pushed models only while visible. The object type picks the branch, and the
        // instance check guards the cast.
        CameraUtils.logDebug(logTag, "onDataReceived in BaseFragment");
        if (getIsVisible()) {
            CameraUtils.logDebug(TAG, "onDataReceived HomeFragment response : " + model);
            int deviceId;
            switch (model.getObjectType()) {
                // The change-request branch refreshes the camera widget inside the case and then
                // breaks to the common refresh below with the same device id.
                case "CHANGEREQUESTSUCCESS":
                case "CHANGEREQUESTFAILURE":
                    if (model instanceof SignalRPrivacyResponse) {
                        SignalRPrivacyResponse connectionResponse = (SignalRPrivacyResponse) model;
                        CameraUtils.logDebug(TAG, "SignalR Connectivity response: " + model);
                        refreshCameraWidget(connectionResponse.deviceId);
                        deviceId = connectionResponse.deviceId;
                        break;
                    }
                    return;
                case "SIMPLEOFFLINEONLINESTATUS":
                    if (model instanceof SignalRConnectivityResponse) {
                        SignalRConnectivityResponse connectionResponse = (SignalRConnectivityResponse) model;
                        CameraUtils.logDebug(TAG, "SignalR Connectivity response: " + model);
                        deviceId = connectionResponse.deviceId;
                        break;
                    }
                    // A model whose class does not match its object type returns without any
                    // refresh.
                    return;
                default:
                    CameraUtils.logDebug(TAG, "Do Nothing");
                    return;
            }
            refreshCameraWidget(deviceId);
        }
    }

    /**
     * Builds and adds the alarm verify overlay. It requires a location, the Security and
     * rapid_alarm_view features, and a user that is not a standard user. Without a trigger time,
     * it shows the widgets menu and asks for a fresh full status.
     */
    public void displayRapidView() {
        CameraUtils.logDebug(TAG, "display rapid view");
        Location location = SessionManager.getCurrentLocation();
        if (location != null && SessionManager.isFeatureEnabled("Security") && SessionManager.isFeatureEnabled("rapid_alarm_view") && !AppHelper.isStandardUser()) {
            if (PartitionSyncManager.getInstance() != null) {
                // Rereads the trigger time from the first partition held by PartitionSyncManager,
                // overriding any value set earlier.
                alarmTriggerTime = PartitionSyncManager.getInstance().getPartitions().get(0).getAlarmTriggerTimeLocalized();
            } else {
                CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
            }
            if (null != alarmTriggerTime) {
                CameraUtils.logDebug(TAG, "alarmTriggerTime has value == " + alarmTriggerTime);
                long timeDiff = getRapidTimeDiff();
                CameraUtils.logDebug(TAG, "time diff handleRapidViewDisplay == " + timeDiff);
                // The overlay is enabled in the session when the location's rapid view state is
                // neither -99 nor -1.
                boolean isEnabledInSession = location.getRapidViewState() != -99 && location.getRapidViewState() != -1;
                boolean shouldDisplay = false;
                if (PartitionSyncManager.getInstance() != null) {
                    if (homePresenter.isPositive(timeDiff)) {
                        PartitionSyncManager syncManager = PartitionSyncManager.getInstance();
                        PanelFullStatus currentStatus = syncManager.partitionStatusInfo;
                        // A new overlay is wanted when the window is still open and either no full
                        // status is stored yet or the stored alarm is not marked as responded.
                        shouldDisplay = currentStatus == null || currentStatus.getStatus() == null || !syncManager.partitionStatusInfo.isAlarmResponded();
                    }
                } else {
                    CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
                }
                CameraUtils.logDebug(TAG, "should display " + shouldDisplay);
                CameraUtils.logDebug(TAG, "isTimedOutInSession " + isEnabledInSession);
                // Either reason shows the overlay. Showing it for a new alarm sets the state to
                // -1, so a later call depends on shouldDisplay alone.
                if (isEnabledInSession || shouldDisplay) {
                    widgetsMenu.setVisibility(View.GONE);
                    if (shouldDisplay) {
                        location.setRapidViewState(-1);
                    }
                    if (PartitionSyncManager.getInstance() != null) {
                        ArrayList<ZoneInfo> zoneInfoList = PartitionSyncManager.getInstance().getZoneInfoList();
                        if (null != zoneInfoList) {
                            CameraUtils.logDebug(TAG, "null != rapidVerifyCancelAlarm && rapidVerifyCancelAlarm.isShown() == " + (null != rapidVerifyView && rapidVerifyView.isShown()));
                            // A shown overlay is detached and its listener cleared before a new
                            // one is built, so parentLayout holds at most one.
                            if (null != rapidVerifyView && rapidVerifyView.isShown()) {
                                rapidVerifyView.listener = null;
                                CameraUtils.logDebug(TAG, "removing already displayed rapid view");
                                parentLayout.removeView(rapidVerifyView);
                            }
                            int alarmType = 0;
                            if (null != location.getPartitionArmMap()) {
                                // The alarm type comes from partition 1's entry in the arm map;
                                // without a map it stays 0.
                                alarmType = SecurityStateUtils.alarmTypeCode(location.getPartitionArmMap().get(1));
                            }
                            rapidVerifyView = new RapidVerifyCancelView(context22, getChildFragmentManager(), getActivity(), alarmType, zoneInfoList, timeDiff, this);

                            if (getActivity() != null) {
                                PushNotificationReceiver pushReceiver = ((BaseActivity) getActivity()).pushReceiver;
                                if (pushReceiver != null) {
                                    // The push receiver is told the overlay is on; removeRapidView
                                    // turns this back off.
                                    pushReceiver.setRapidViewEnabled(true);
                                }
                            }
                        }
                    } else {
                        CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
                    }
                    // The overlay fills the parent with horizontal margins taken from
                    // detail_msg_margin.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    int horizontalMargin = (int) getResources().getDimension(R.dimen.detail_msg_margin);
                    params.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                    if (rapidVerifyView != null) {
                        parentLayout.addView(rapidVerifyView, params);
                        // Scrolling is disabled while the overlay is attached; removeRapidView
                        // turns it back on.
                        scrollView.setEnableScrolling(false);
                        AnalyticsTagger.trackEvent(context22, "Alarm Verify and Cancel - Received");
                    }
                }
            } else {
                widgetsMenu.setVisibility(View.VISIBLE);
                if (PartitionSyncManager.getInstance() != null) {
                    // Asks PartitionSyncManager for a fresh full status with true when no trigger
                    // time is known.
                    PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
                } else {
                    CameraUtils.logDebug(TAG, "PartitionSyncManager instance is null");
                }
            }
        }
    }

    /**
     * This method changes the UI based on partition alarm presence
     * in any partition
     *
     * @param isAlarmPresent whether any partition is in alarm
     */
    /** The partitions card (GlobalStatusFragment) reports whether a partition is in alarm. */
    public void updateAlarmPresence(boolean isAlarmPresent) {
        updatePartitionAlarmPresence(isAlarmPresent);
    }

    /**
     * Applies the alarm flag to the screen. True hides the awareness card, resets its count and
     * shows the alarm count. False redraws the greeting and restores the event status from the
     * presenter's eventCount.
     */
    public void updatePartitionAlarmPresence(boolean isAlarmPresent) {
        if (isAlarmPresent) {
            this.isAlarmPresent = true;
            CameraUtils.logDebug(TAG, "hideAwarenssCard");
            awarenessCount = 0;
            if (awarenessEventLayout != null) {
                awarenessEventLayout.setVisibility(View.GONE);
            }
            showAlarmCount();
        } else {
            this.isAlarmPresent = false;
            updateWelcomeMessage();
            if (welcomeMessage != null) {
                welcomeMessage.setVisibility(View.VISIBLE);
            }
            Context context = getContext();
            CameraUtils.logDebug("a", "updateEventReceived mEventCount: " + homePresenter.eventCount);
            // A positive count shows the formatted count. Zero or below resets the count to 0 and
            // shows the no-events text with areEvents false.
            if (homePresenter.eventCount > 0) {
                homePresenter.view.setStatus(homePresenter.formatEventCount(context), true);
            } else {
                homePresenter.eventCount = 0;
                homePresenter.view.setStatus(context.getString(R.string.msg_you_have_no), false);
            }
        }
    }

    public final void loadRequiredSecurityFragment() {
        CameraUtils.logDebug(TAG, "loadRequiredSecurityFragment");
        // Chooses the security card by feature. With partitions, a GlobalStatusFragment tagged
        // "universalstatusfragment" is committed allowing state loss. Without partitions, a
        // single-partition name map is set and a SecurityCardFragment tagged "SecurityCard" is
        // committed. The tag lookups make repeated calls a no-op once a card exists.
        if (SessionManager.isFeatureEnabled("Security")) {
            if (SessionManager.isFeatureEnabled("partitions")) {
                CameraUtils.logDebug(TAG, "Load GlobalStatusFragment");
                if ((GlobalStatusFragment) getChildFragmentManager().findFragmentByTag("universalstatusfragment") == null) {
                    GlobalStatusFragment securityFragment = new GlobalStatusFragment();
                    securityFragment.host = this;
                    if (getActivity() != null) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.security_card, securityFragment, "universalstatusfragment");
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            } else {
                CameraUtils.logDebug(TAG, "Load SecurityCardFragment");
                final SparseArray<String> arr = new SparseArray<>();
                // Partition 1 gets an empty name, giving the single-partition card a one-entry
                // map.
                arr.put(1, "");
                if (SessionManager.getCurrentLocation() != null) {
                    SessionManager.getCurrentLocation().setPartitionNameMap(arr);
                }
                if ((SecurityCardFragment) getChildFragmentManager().findFragmentByTag("SecurityCard") == null) {
                    SecurityCardFragment securityFragment = new SecurityCardFragment();
                    securityFragment.host = this;
                    if (getActivity() != null) {
                        ((DashboardActivity) getActivity()).securityCardFragment = securityFragment;
                        FragmentManager fragmentManager = getChildFragmentManager();
                        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.security_card, securityFragment, "SecurityCard");
                        fragmentTransaction.commit();
                    }
                }
            }
        }
    }

    /**
     * Shows the loading text in the no-updates line and hides the event card until events arrive.
     */
    public final void showLoading() {
        setViewsVisibility(View.VISIBLE, noUpdatesView, welcomeMessage);
        noUpdatesView.setText(context22.getString(R.string.msg_loading_your_home));
        if (eventCard != null) {
            eventCard.setVisibility(View.GONE);
        }
    }

    /**
     * Override method of BaseFragment
     *
     * @param baseResponseModel completed response
     */
    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        // Handles successful responses only while visible, switching on the API key. Unknown keys
        // are ignored.
        CameraUtils.logDebug(TAG, "onCompleted: Homefragment " + baseResponseModel.getApiKey());
        if (getIsVisible()) {
            switch (baseResponseModel.getApiKey()) {
                // Key 9 carries the events response itself. Key 2 carries home data with the
                // events nested, and also refreshes the activity's address and picture.
                case 9:
                    CameraUtils.logDebug(TAG, "onCompleted: GET_HOME_EVENTS " + baseResponseModel.getApiKey());
                    homePresenter.showEventsResult((EventsResponse) baseResponseModel, context22);
                    break;

                case 2:
                    CameraUtils.logDebug(TAG, "onCompleted: GET_HOME_DATA " + baseResponseModel.getApiKey());
                    EventsResponseModel responseModel = (EventsResponseModel) baseResponseModel;
                    homePresenter.showEventsResult(responseModel.eventsResponse, context22);
                    final Location location = SessionManager.getCurrentLocation();
                    if (null != location) {
                        if (getActivity() != null && getActivity() instanceof DashboardActivity) {
                            ((DashboardActivity) getActivity()).showLocationAddress(location);
                            ((DashboardActivity) getActivity()).updateLocationPicture();
                        }
                    }
                    break;

                // Key 1028 confirms the SOS request; the text goes into the open dialog or a toast
                // through showMessage.
                case 1028:
                    CameraUtils.logDebug(TAG, "onCompleted PANIC_ALARM: " + baseResponseModel.getApiKey());
                    showMessage(context22.getString(R.string.msg_your_alarm_has));
                    break;
                case 85:
                    DealerMessagesResponse response = (DealerMessagesResponse) baseResponseModel;
                    // A dealer message response is accepted only when lastUpdated equals the
                    // current location id. For example, location 42 with lastUpdated 41 triggers a
                    // new request instead.
                    if (response.lastUpdated != null && SessionManager.getCurrentLocationId() == response.lastUpdated.longValue()) {
                        CameraUtils.logDebug("a", "Recieved dealer response" + response.messages.size());
                        if (SessionManager.getCurrentLocation() != null) {
                            SessionManager.getCurrentLocation().setDealerMessagesList(response.messages);
                            homePresenter.view.onRefresh();
                        }
                    } else {
                        homePresenter.requestMarketingIfEnabled();
                    }
                    break;
                case 84:
                    CameraUtils.logDebug(TAG, "onCompleted HomeCard GET_INTERFACE_SCHEMA");
                    if (baseResponseModel instanceof AddressResponse) {
                        AddressResponse addressResponse = (AddressResponse) baseResponseModel;
                        dealerInfo = addressResponse;
                        // state, enabled and city are stored as the sub-brand company name, the
                        // use-logo flag and the logo URL before the card is updated.
                        PreferencesUtils.putStringPreference("key_sub_brand_company_name", addressResponse.state, context22);
                        PreferencesUtils.putBooleanPreference("key_sub_brand_useLogo", addressResponse.enabled, context22);
                        PreferencesUtils.putStringPreference("key_sub_brand_logourl", addressResponse.city, context22);
                        CameraUtils.logDebug(TAG, "onCompleted HomeCard checkForSubDealer");
                        dealerPresenter.onCommandResult(addressResponse);
                        // With the logo enabled and a non-empty city, the bundled branding logo is
                        // shown. With it disabled, a non-empty state shows the name and hides the
                        // logo, and an empty state hides the whole dealer card.
                        if (addressResponse.enabled) {
                            if (addressResponse.city != null && !addressResponse.city.isEmpty()) {
                                dealerLogo.setVisibility(View.VISIBLE);
                                dealerLogo.setImageResource(R.drawable.branding_logo);
                            }
                        } else {
                            if (addressResponse.state != null && !addressResponse.state.isEmpty()) {
                                dealerName.setText(addressResponse.state);
                                dealerName.setVisibility(View.VISIBLE);
                                dealerLogo.setVisibility(View.GONE);
                            } else {
                                dealerCard.setVisibility(View.GONE);
                            }
                        }
                        Set<String> list = PreferencesUtils.getStringSetPreference("key_dealers_list", context22);
                        // Each dealer's priority value is stored once in the dealer list set. A
                        // null set from preferences is left as is, and actionOnIsNotDealer writes null there.
                        if (list != null && !list.contains(String.valueOf(addressResponse.priority))) {
                            CameraUtils.logDebug(TAG, "Adding new dealer id in the list");
                            list.add(String.valueOf(addressResponse.priority));
                            PreferencesUtils.putStringSetPreference("key_dealers_list", list, context22);
                        }
                        // An empty or missing reference falls back to the msg_see_imp text.
                        if (addressResponse.reference != null && !addressResponse.reference.isEmpty()) {
                            dealerDescription.setText(addressResponse.reference);
                        } else {
                            dealerDescription.setText(getString(R.string.msg_see_imp));
                        }
                        // hasSubBrandName becomes true exactly when state is non-empty. A null
                        // state leaves the cached value unchanged.
                        if (addressResponse.state != null) {
                            CommonCache.getInstance().hasSubBrandName = !addressResponse.state.isEmpty();
                        }
                    }
                    break;
                case 1002:
                    CameraUtils.logDebug(TAG, "onCompleted HomeCard GET_AUTOMATION_DEVICES");
                    break;
                case 1064:
                    CameraUtils.logDebug(TAG, "onCompleted HomeCard AWARENESS_EVENTS");
                    StatusResponse awarenessResponse = (StatusResponse) baseResponseModel;
                    updateAwarenessCard(awarenessResponse);
                    break;
                // Key 60 sorts the automation locks and shows at most one lock issue line on the
                // low battery card.
                case 60:
                    if (baseResponseModel instanceof AutomationLockListResponse) {
                        AutomationLockListResponse lockListResponse = (AutomationLockListResponse) baseResponseModel;
                        Context context = context22;
                        StringBuilder issuesText = new StringBuilder();
                        StringBuilder actionText = new StringBuilder();
                        ArrayList<AutomationLockInfo> lowBatteryLocks = new ArrayList<>();
                        ArrayList<AutomationLockInfo> offlineLocks = new ArrayList<>();
                        ArrayList<AutomationLockInfo> issueLocks = new ArrayList<>();
                        ArrayList<AutomationLockInfo> locks = lockListResponse.automationLocks;
                        int size = locks.size();
                        // Locks of device type 3 count as supported only when the current
                        // location's entry in notificationEnabled is Boolean.TRUE.
                        boolean isLockSupported = CommonCache.getInstance().notificationEnabled != null
                                && CommonCache.getInstance().notificationEnabled.get(SessionManager.getCurrentLocationId()) == Boolean.TRUE;
                        for (int i = 0; i < size; i++) {
                            // Only device types 1 and 3 are checked. Each lock lands in at most
                            // one bucket, in this order: type 3 (August) on a location without a
                            // valid August login counts as an issue, then offline, then battery
                            // state 0 counts as low battery.
                            if (locks.get(i).getDeviceType() == 1 || locks.get(i).getDeviceType() == 3) {
                                AutomationLockInfo lockInfo = locks.get(i);
                                if (lockInfo.getDeviceType() == 3 && !isLockSupported) {
                                    issueLocks.add(lockInfo);
                                } else if (!LockStatusUtils.isOnline(lockInfo.getLockStatus())) {
                                    offlineLocks.add(lockInfo);
                                } else if (lockInfo.getBatteryState() == 0) {
                                    lowBatteryLocks.add(lockInfo);
                                }
                            }
                        }
                        int iconRes = R.drawable.ic_exclaimation;
                        String issue;
                        String lockName;
                        // Text choice, in order: low battery and offline locks together give
                        // "multiple locks - issues"; otherwise issue locks; otherwise low battery,
                        // which also adds the change-battery action and battery icon; otherwise,
                        // with no offline lock, icon -1 and no text. For example, one low battery
                        // lock and nothing else shows that lock's name with the low battery text.
                        if (lowBatteryLocks.size() > 0 && offlineLocks.size() > 0) {
                            issuesText.append(context.getString(R.string.multiple_locks));
                            issuesText.append(" - ");
                            issue = context.getString(R.string.issues);
                            issuesText.append(issue);
                        } else if (issueLocks.size() > 0) {
                            issue = context.getString(R.string.issues);
                            // A single issue lock is named only when the other two buckets are
                            // empty; otherwise the multiple-locks text is used.
                            if (issueLocks.size() != 1 || lowBatteryLocks.size() != 0 || offlineLocks.size() != 0) {
                                lockName = context.getString(R.string.multiple_locks);
                            } else {
                                lockName = issueLocks.get(0).getLockName();
                            }
                            issuesText.append(lockName);
                            issuesText.append(" - ");
                            issuesText.append(issue);
                        } else if (lowBatteryLocks.size() > 0) {
                            actionText.append(AppHelper.capitalizeFirst(context.getString(R.string.change_battery)));
                            iconRes = R.drawable.ic_battery_1;
                            issue = context.getString(R.string.low_battery);
                            if (lowBatteryLocks.size() != 1) {
                                lockName = context.getString(R.string.multiple_locks);
                            } else {
                                lockName = lowBatteryLocks.get(0).getLockName();
                            }
                            issuesText.append(lockName);
                            issuesText.append(" - ");
                            issuesText.append(issue);
                        } else if (offlineLocks.size() <= 0) {
                            iconRes = -1;
                        } else {
                            issue = AppHelper.capitalizeFirst(context.getString(R.string.offline));
                            if (offlineLocks.size() != 1) {
                                lockName = context.getString(R.string.multiple_locks);
                            } else {
                                lockName = offlineLocks.get(0).getLockName();
                            }
                            issuesText.append(lockName);
                            issuesText.append(" - ");
                            issuesText.append(issue);
                        }

                        CipherLogger obj;
                        // Empty text leaves obj null, which hides the card. Because -1 is chosen
                        // only in the branch that appends no text, every non-null obj gets an
                        // icon, which the unboxing below relies on.
                        if (!issuesText.toString().isEmpty()) {
                            obj = new CipherLogger();
                            obj.keyOrName = issuesText.toString();
                            if (!actionText.toString().isEmpty()) {
                                obj.context = actionText.toString();
                            }
                            if (iconRes != -1) {
                                obj.queue = iconRes;
                            }
                        } else {
                            obj = null;
                        }
                        if (obj != null) {
                            if (doorLowBatteryLayout != null) {
                                doorLowBatteryLayout.setVisibility(View.VISIBLE);
                            }
                            lowBatteryMessage.setText((String) obj.keyOrName);
                            doorLowBatteryImage.setImageResource((Integer) obj.queue);
                            String changeText = (String) obj.context;
                            // Only the low battery branch fills the action text, so any other
                            // issue hides the change-battery label.
                            if (changeText != null) {
                                changeBatteryText.setText(changeText);
                                changeBatteryText.setVisibility(View.VISIBLE);
                            } else if (changeBatteryText != null) {
                                changeBatteryText.setVisibility(View.GONE);
                            }
                        } else if (doorLowBatteryLayout != null) {
                            doorLowBatteryLayout.setVisibility(View.GONE);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Removes the alarm overlay, re-enables scrolling, sets the location's rapid view state to -1
     * and clears the overlay reference. view is the clicked view, or null for removals made in
     * code.
     */
    public final void removeRapidView(View view) {
        if (null != rapidVerifyView && rapidVerifyView.isShown()) {
            CameraUtils.logDebug(TAG, "remove rapid view " + view);
            parentLayout.removeView(rapidVerifyView);
        }
        scrollView.setEnableScrolling(true);
        final Location currentLocation = SessionManager.getCurrentLocation();
        if (currentLocation != null) {
            currentLocation.setRapidViewState(-1);
        }
        rapidVerifyView = null;
        // Only a real click is passed on to the sensor alarm fragment, added over the security
        // card for it unless there is one (its hideEmptyState shows the card again). Internal
        // removals pass null and skip it.
        if (view != null && PartitionSyncManager.getInstance() != null) {
            sensorAlarmFragment = (SensorAlarmFragment) getChildFragmentManager().findFragmentByTag(SensorAlarmFragment.ALARM_FRAGMENT_TAG);
            if (sensorAlarmFragment == null) {
                sensorAlarmFragment = new SensorAlarmFragment();
                Bundle args = new Bundle();
                args.putParcelableArrayList("key_sensor_list", PartitionSyncManager.getInstance().getZoneInfoList());
                sensorAlarmFragment.setArguments(args);
                // commitNow adds the fragment at once, so the onClick call below finds it
                // attached.
                getChildFragmentManager().beginTransaction().add(R.id.security_card, sensorAlarmFragment, SensorAlarmFragment.ALARM_FRAGMENT_TAG).commitNow();
            }
        }
        if (sensorAlarmFragment != null && view != null) {
            sensorAlarmFragment.onClick(view);
        }
        if (getActivity() != null) {
            PushNotificationReceiver pushReceiver = ((BaseActivity) getActivity()).pushReceiver;
            if (pushReceiver != null) {
                // Turns off the push receiver flag set in displayRapidView.
                pushReceiver.setRapidViewEnabled(false);
            }
        }
    }

    /**
     * Door low battery
     */
    public void openDoorLowBatteryDetails() {
        // Assumes the parent is a RootFragment. Action 18 is posted only when its parent is a
        // MainFragment.
        Fragment fragment = ((RootFragment) getParentFragment()).getParentFragment();
        if (fragment != null && fragment instanceof MainFragment) {
            ((MainFragment) fragment).postDelayedAction(18);
        }

    }

    public final void updateAwarenessCountText() {
        CameraUtils.logDebug(TAG, "updateAwarenessCountText");
        // The card is shown only while no alarm is present. The plural text is updated either way.
        if (awarenessEventLayout != null && !isAlarmPresent && awarenessEventLayout != null) {
            awarenessEventLayout.setVisibility(View.VISIBLE);
        }
        Resources resources = context22.getResources();
        // awarenessCount is both the plural quantity and the number in the text.
        awarenessMessage.setText(resources.getQuantityString(R.plurals.msg_awareness_events, awarenessCount, awarenessCount));
    }

    /**
     * Update the Awareness card
     *
     * @param response awareness events response
     */
    public final void updateAwarenessCard(StatusResponse response) {
        // The card is shown only for an enabled response with no alarm present. For example,
        // retryCount 3 becomes awarenessCount 3 and the three-event plural text.
        if (response.enabled && !isAlarmPresent) {
            if (awarenessEventLayout != null)
                awarenessEventLayout.setVisibility(View.VISIBLE);
            awarenessCount = response.retryCount;
            updateAwarenessCountText();
        } else {
            if (awarenessEventLayout != null)
                awarenessEventLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOpenSection(String id) {
        // Opens the dialog or screen matching an id queued through DialogQueue. Unknown ids do
        // nothing.
        CameraUtils.logDebug(TAG, "showDialogFragment with dialog id == " + id);
        if ("location_dialog".equals(id)) {
            if (getActivity() != null) {
                final MainFragment mainFragment = (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("MainFragment");
                if (mainFragment != null) {
                    // Marking the explanation as shown keeps onCreate from queueing this dialog
                    // again for the location. The request uses code 112, the value
                    // onPermissionResult checks.
                    SessionManager.getCurrentLocation().setLocationPermissionExplanationDialogShown(true);
                    PermissionUtils.requestPermissionsWithExplanation(mainFragment, LocationUtils.getLocationPermissions(), 112, true, -1L);
                }
            }
        } else if ("shown_geofence_location_alert".equals(id)) {
            // The flag is stored under the same name as the dialog id before the alert is shown.
            PreferencesUtils.putBooleanPreference("shown_geofence_location_alert", true, context22);
            ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
            confirmationDialogFragment.setDialogArguments(getString(R.string.turn_on_location), getString(R.string.msg_turn_on_location_services_to), getString(R.string.dont_allow), getString(R.string.allow),
                    new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialogInterface) {
                            // Allow opens the system location source settings; Don't allow only
                            // dismisses.
                            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(i);
                        }

                        @Override
                        public void onNegative(DialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                        }


                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int i) {

                        }
                    });
            confirmationDialogFragment.show(getChildFragmentManager(), "geofence_location_alert");
        } else if ("ftue_video_on_panel".equalsIgnoreCase(id)) {
            if (context22 != null) {
                CameraUtils.logDebug(TAG, "inside startNewUserWalkthrough");
                // The walkthrough is started only while a context is held.
                Intent intent = new Intent(context22, NewUserWalkThroughActivity.class);
                intent.putExtra("is_from_location_change", true);
                startActivity(intent);
            }
        } else if ("usercode_length_change_dialog".equalsIgnoreCase(id)) {
            userCodeChangeDialog = new ConfirmationDialogFragment();
            userCodeChangeDialog.setDialogArguments(null, getString(R.string.msg_your_user_code), null, getString(R.string.ok),
                    new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            // Clears all remaining queued dialogs, then requests account data
                            // again.
                            dialog.dismiss();
                            DialogQueue.getInstance().clearQueue();
                            SubscriptionManager.INSTANCE.requestMultiple(new AccountRequest(), HomeDataManager.getInstance(), homePresenter.requestCallback, false);
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            CameraUtils.logInfo(TAG, "onCancelButtonClick");
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(TAG, "writeToParcel");
                        }
                    });
            // setCancelable(false) is called before showing. The positive button is the only path that clears
            // the queue and reloads the account.
            userCodeChangeDialog.setCancelable(false);
            // The dialog is shown on the parent fragment manager, not the child one used for the
            // geofence alert.
            userCodeChangeDialog.show(getParentFragmentManager(), "master_user_code_change_dialog");
        }
    }

    @Override
    public void onSectionSelected(String id) {
        // Only logs the id; nothing is dismissed here.
        CameraUtils.logDebug(TAG, "dismissDialogFragment with dialog id == " + id);
    }

    /**
     * For example, with two alarmed partitions the text is "2", the plural word and the
     * generated-in text joined by spaces, and the event card is hidden.
     */
    public final void showAlarmCount() {
        welcomeMessage.setText(getString(R.string.alert));
        final Resources res = getResources();
        final String sensorText = res.getQuantityText(R.plurals.alarms, alarmedPartitionsCount).toString();
        final String message = alarmedPartitionsCount + " " + sensorText + " " + getString(R.string.msg_generated_in_your);
        noUpdatesView.setText(message);
        if (eventCard != null) {
            eventCard.setVisibility(View.GONE);
        }
        if (noUpdatesView != null) {
            noUpdatesView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the alert greeting and the error text in the no-updates line, and hides the event
     * card.
     */
    public final void showErrorState() {
        welcomeMessage.setText(getString(R.string.alert));
        if (null != noUpdatesView) {
            noUpdatesView.setVisibility(View.VISIBLE);
        }
        noUpdatesView.setText(getString(R.string.msg_error_in_your));
        if (eventCard != null) {
            eventCard.setVisibility(View.GONE);
        }
    }

    public final void updateNoWidgetsLayout() {
        CameraUtils.logDebug(TAG, "updateNoWidgetsLayout");
        // The empty-widgets layout shows only when the widget list is empty and the location is
        // video-only, has Automation but no Security or video, or has GPS but no Security, video
        // or Automation. Any other location hides it even with no widgets.
        boolean isVideoOnlyLocation = AppHelper.isVideoOnlyLocation();
        // no widgets are shown for video only, automation only or GPS only locations without widgets
        if ((isVideoOnlyLocation
                || (!SessionManager.isFeatureEnabled("Security") && !AppHelper.hasVideoSupport() && SessionManager.isFeatureEnabled("Automation"))
                || (!SessionManager.isFeatureEnabled("Security") && !AppHelper.hasVideoSupport() && !SessionManager.isFeatureEnabled("Automation") && SessionManager.isFeatureEnabled("GPS")))
                && widgetModels.isEmpty()) {
            noWidgetsLayout.setVisibility(View.VISIBLE);
        } else {
            noWidgetsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleError(int apiKey, Exception e) {
        CameraUtils.logDebug(TAG, "onError: " + apiKey);
        if (getIsVisible()) {
            switch (apiKey) {
                case 2:
                    // Passing null shows the presenter's no-events result before the base error
                    // handling.
                    homePresenter.showEventsResult(null, context22);
                    super.handleError(apiKey, e);
                    break;

                case 1028:
                    super.handleError(apiKey, e);
                    showMessage(context22.getString(R.string.msg_failed_to_send));
                    break;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7777 with RESULT_OK and data posts the chosen widgets to the view model. Android 13 and
        // later use the typed getParcelableExtra.
        if (requestCode == 7777 && resultCode == Activity.RESULT_OK && data != null) {
            WidgetData widgetData = AppHelper.isAndroid13OrNewer() ? data.getParcelableExtra("widget_data", WidgetData.class) : data.getParcelableExtra("widget_data");
            viewModel.postUserSelectedWidgets(widgetData);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context that callbacks use until onDetach.
        this.context22 = context;

    }

    @Override
    public void onCount(int count) {

    }

    @Override
    public void actionOnIsDealer() {
        CameraUtils.logDebug(TAG, "in actionOnIsDealer");
        // Needs a DashboardActivity host; it turns the drawer logo on and shows the dealer card.
        if (getActivity() != null && getActivity() instanceof DashboardActivity) {
            PreferencesUtils.putBooleanPreference("drawer_side_logo_state", true, getContext());
            dealerCard.setVisibility(View.VISIBLE);
        } else {
            CameraUtils.logDebug(TAG, "activity is null");
        }
    }

    @Override
    public void onApiFailure(int i, ApiException e) {
        CameraUtils.logDebug(TAG, "onCompletedWithError: ");
        // Failures are handled only while visible. Key 2 shows the no-events state and key 1028
        // reports the SOS failure; keys 85 and 1064 only log.
        if (getIsVisible()) {
            switch (i) {
                case 2:
                    homePresenter.showEventsResult(null, context22);
                    break;

                case 1028:
                    CameraUtils.logDebug(TAG, "onCompletedWithError: PANIC_ALARM ");
                    showMessage(context22.getString(R.string.msg_failed_to_send));
                    break;
                case 85:
                    CameraUtils.logDebug(TAG, "OnCompletedWithError Get Dealer Messages");
                    break;
                case 1064:
                    CameraUtils.logDebug(TAG, "OnCompletedWithError Get Awareness Events");
                    break;
                case 84:
                    CameraUtils.logDebug(TAG, "OnCompletedWithError Sub brand API");
                    // A failed sub-brand request turns the drawer logo off, just as actionOnIsNotDealer does.
                    PreferencesUtils.putBooleanPreference("drawer_side_logo_state", false, getContext());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onProgress(int i, int j) {

    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause: HomeFragment");
        // Events are also requested on pause, and child fragments get code 2.
        homePresenter.requestEvents(context22);
        updateChildFragments(2);
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // Geofencing is checked once, on the first resume.
        checkLocationPermission();
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        CameraUtils.logDebug(TAG, "onOrientationChanged: HomeFragment");
        homePresenter.requestEvents(context22);
        final Location location = SessionManager.getCurrentLocation();
        // The overlay is redrawn after rotation unless the location's state is -99.
        if (null != location && location.getRapidViewState() != -99) {
            displayRapidView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CameraUtils.logDebug(TAG, "onSaveInstanceState: HomeFragment");
        // The keys match the ones read back in onCreate.
        outState.putString("geofence_id_geofence_registration", geofenceId);
        outState.putBoolean("RE_ARRANGE_IN_PROGRESS", isRearrangeInProgress);
    }

    @Override
    public boolean isScrolling() {
        // Always reports that no scroll is in progress.
        return false;
    }

    @Override
    public Subscriber getSubscriber() {
        // This fragment is the subscriber that receives request results.
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        // Exposes the events presenter as this screen's presenter.
        return homePresenter;
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onFailure(int code, Exception e) {

    }

    @Override
    public void actionOnIsNotDealer() {
        CameraUtils.logDebug(TAG, "in actionOnIsNotDealer");
        if (getActivity() != null && getActivity() instanceof DashboardActivity) {
            // Clearing the dealer list set makes the key 84 handler skip its set update while the
            // stored set stays null.
            PreferencesUtils.putBooleanPreference("drawer_side_logo_state", false, getContext());
            PreferencesUtils.putStringSetPreference("key_dealers_list", null, context22);
            dealerCard.setVisibility(View.GONE);
        } else {
            CameraUtils.logDebug(TAG, "activity is null");
        }
    }

    /**
     * Returns milliseconds from a reference time to two minutes after the trigger, shifted by the
     * timezone offset, compared with the calendar parseIsoDateToCalendar returns for null. A
     * positive value means the window is still open. For example, with offset 0, a trigger at
     * 10:00:00 and a reference at 10:01:00, the result is 60000.
     */
    public final long getRapidTimeDiff() {
        CameraUtils.logDebug(TAG, "getRapidTimeDiff");
        final Calendar calendarAlarm = DateUtils2.parseIsoDateToCalendar(alarmTriggerTime);
        calendarAlarm.add(Calendar.MINUTE, 2);
        float offset = 0;
        final Location currentLocation = SessionManager.getCurrentLocation();
        if (null != currentLocation && null != currentLocation.getLocationModuleFlags()) {
            offset = currentLocation.getLocationModuleFlags().getTimezoneOffSet();
        }
        // The offset in hours becomes seconds and is subtracted. For example, 5.5 gives -19800
        // seconds and -3 gives +10800 seconds.
        calendarAlarm.add(Calendar.SECOND, -(int) (offset * 60 * 60));
        Calendar cal = DateUtils2.parseIsoDateToCalendar(null);
        long timeDiff = calendarAlarm.getTimeInMillis() - cal.getTimeInMillis();
        return timeDiff;
    }

    @Override
    public void onHomePause() {
        // A home pause takes the same path as onPause: events are requested and child fragments
        // get code 2.
        onPause();
    }

    @Override
    public void onResponse(PanelFullStatus panelFullStatus) {
        CameraUtils.logDebug(TAG, "status received");
        checkForProgrammingErrorAndAlarm(panelFullStatus);
        // only the first partition is checked
        final int arming_state = panelFullStatus.getStatus().getPartitions().get(0).getArmingState();
        final int alarmStatus = SecurityStateUtils.alarmTypeCode(arming_state);
        CameraUtils.logDebug(TAG, "arming status " + arming_state);
        // The view is rebuilt only when it exists, its state is not 1, and the new alarm type is
        // 1, or is 2 while the view is not already in state 2. A new alarm without a view builds it
        // as a full status would, from the trigger time this status brought. Every other case goes
        // through updateRapidIfTimeOrRemove.
        if (null != rapidVerifyView && rapidVerifyView.getState() != 1 && (alarmStatus == 1 || (rapidVerifyView.getState() != 2 && alarmStatus == 2))) {
            // Without a stored trigger time this branch changes nothing; with one, an open window
            // rebuilds the overlay and an expired one removes it.
            if (null != alarmTriggerTime) {
                long timeDiff = getRapidTimeDiff();
                CameraUtils.logDebug(TAG, "time diff onPartitionsStatusReceived == " + timeDiff);
                if (homePresenter.isPositive(timeDiff)) {
                    displayRapidView();
                } else {
                    removeRapidView(null);
                }
            }
        } else if (null == rapidVerifyView && getIsVisible() && null != PartitionSyncManager.getInstance()
                && PartitionSyncManager.getInstance().hasNewAlarm()) {
            displayRapidView();
        } else {
            updateRapidIfTimeOrRemove(alarmStatus);
        }
    }

    /**
     * Enters rearrange mode only with at least one widget. An edit-mode LiveData starting at false
     * is observed forever by RearrangeObserver and shared with the adapter and the cancel
     * listener, and the confirm button gets its own listener.
     */
    public final void rearrangeWidgets() {
        CameraUtils.logDebug(TAG, "Rearrange widgets initiated.");
        if (this.widgetModels != null && this.widgetModels.size() != 0) {
            isRearrangeInProgress = true;
            MutableLiveData<Boolean> editMode = new MutableLiveData<>(Boolean.FALSE);
            editMode.observeForever(new RearrangeObserver(this, 0));
            widgetsAdapter.setRearrangeMode(true, editMode);
            rearrangeConfirmLayout.setVisibility(View.VISIBLE);
            rearrangeCancel.setOnClickListener(new ActionClickListener(this, editMode, 2));
            rearrangeConfirm.setOnClickListener(new androidx.media3.ui.o_2(this, 12));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the low battery card's id is handled; other views are ignored.
        if (R.id.door_low_batter_layout == id) {
            openDoorLowBatteryDetails();
        }
    }

    public final void refreshCameraWidget(int deviceId) {
        // Only the first camera widget with a matching device id is refreshed, on the UI thread.
        // Without getActivity() nothing is refreshed.
        for (int i = 0; widgetModels.size() > i; i++) {
            BaseWidgetModel item = widgetModels.get(i);
            CameraUtils.logDebug(TAG, "base model type: " + item.getType() + " and deviceId: " + item.getDeviceId());
            // DeviceType.CAMERA is compared by reference. The matching position is passed to the
            // FragmentRunnable with code 1.
            if (item.getType() == DeviceType.CAMERA && item.getDeviceId() == deviceId) {
                CameraUtils.logDebug(TAG, "Found camera and refreshing item");
                Activity homeActivity = getActivity();
                if (homeActivity != null) {
                    homeActivity.runOnUiThread(new FragmentRunnable(this, i, 1));
                } else {
                    CameraUtils.logDebug(TAG, "activity not found");
                }
                break;
            }
        }
    }

    @Override
    public void onDeviceRemoved(int type) {
        CameraUtils.logError(TAG, "onStarting: " + type);
        // Only type 9 switches the status line to the loading text.
        if (type == 9) {
            showLoading();
        }
    }

    /**
     * Listener for home screen actions
     */
    /** Tells the hosting tab (RootFragment) that the home page started, so its children start too. */
    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onHomeStarted();
        }
    }

    @Override
    public void onStop() {
        // Counterpart of onStart: tells the listener the home page stopped, if one is set.
        super.onStop();
        if (listener != null) {
            listener.onHomeStopped();
        }
    }

    /**
     * Implemented by whoever sets the listener field; onStart and onStop call it only while it is
     * non-null.
     */
    public interface HomeListener {
        void onHomeStarted();

        void onHomeStopped();
    }

}

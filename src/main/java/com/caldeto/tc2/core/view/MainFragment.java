/*
 * Hosts the dashboard's swipeable tabs and routes live events, API results, permission answers and
 * push-notification launches to them. setupViewPagerAdapter builds one page fragment and title for
 * each key of DashboardActivity.tabNames, then onViewCreated ties the pager to the activity's
 * TabLayout and setupViewPagerAndTabLayout draws a custom view for each tab. Pushed data arrives
 * in onDataReceived, which bumps the shared SignalRAvailability.INSTANCE.eventCount through
 * updateActivityBadge. messageHandler then redraws the Activity-tab badge and notifies child
 * BaseFragments on its looper. onResume reads the launching Intent's extras and posts delayed
 * runnables on delayHandler that open whatever a notification points to.
 */
package com.caldeto.tc2.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.about.AboutActivity;
import com.caldeto.tc2.automation.common.view.AutomationRootFragment;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.DialogDetail;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.core.data.model.response.events.EventsResponse;
import com.caldeto.tc2.core.feedback.view.FeedbackActivity;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.core.webview.view.WebViewActivity;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.customviews.TCViewPager;
import com.caldeto.tc2.events.adapter.EventsTabFragment;
import com.caldeto.tc2.gps.view.GPSTabFragment;
import com.caldeto.tc2.home.view.HomeFragment;
import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;
import com.caldeto.tc2.partition.tab.view.PartitionsHomeFragment;
import com.caldeto.tc2.scenes.view.ScenesTabFragment;
import com.caldeto.tc2.scenes.view.SmartScenesTabFragment;
import com.caldeto.tc2.settings.view.SettingsActivity;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.camera.view.CameraRootFragment;
import com.caldeto.tc2.video.edimax.watchlive.view.EdimaxVideoLiveStreamActivity;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListTabFragment;
import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.callback.PartitionSyncManager;
import app.camera.util.CameraUtils;
import app.telvevik.TelveVikPresenter;
import app.camera3.CameraManager;
import app.dealer.AddressResponse;
import app.error.ApiException;
import app.paging.ScrollCallback;
import app.paging.SectionListener;
import app.paging.SelectionListener;
import app.session.SessionCallbacks;
import app.task.TaskRunnable;
import camera.CameraTabFragment2;
import data.response.BitmapResponse;
import data.response.PanelStatusResponse;
import geofence.map.GeofenceUpdateRequest;
import location.status.LocationStatusManager;
import locationsync.LocationSyncHandler;
import positions.DeviceType;
import session.SessionManager;
import app.signalr.SignalRAvailability;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import tabs.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Hosts the dashboard tabs: the view pager and the tab layout.
 */
public class MainFragment extends BaseFragment implements ViewPager.OnPageChangeListener, SessionCallbacks, SectionListener, RootFragment.RootFragmentListener {

    /**
     * Log tag for this class's CameraUtils calls, including those made from its inner listener
     * classes and dialog callbacks.
     */
    public static final String TAG = MainFragment.class.getSimpleName();


    /**
     * Null until onViewCreated finds it. setupViewPagerAndTabLayout and reloadFragments test it,
     * but the navigation methods (onDrawerItemSelected, handleNavigationRequest, getFragmentAt)
     * use it directly, so they may only run once the view exists.
     */
    public TCViewPager viewPager;
    /**
     * The last page onPageSelected acted on. It is compared with each new position to skip
     * repeated selections and to find the page to deselect. reloadFragments re-reads it from the
     * pager, and resetTabs puts it back to 0.
     */
    public int previousViewPagerPosition;
    /**
     * Replaced with a new instance by each setupViewPagerAdapter call (onCreate and setupTabs).
     * Its fragments and titles lists are filled together, so entry i of each belongs to pager page
     * i.
     */
    public TabPagerAdapter viewPagerAdapter;
    /**
     * Lives in the hosting activity's layout, not in this fragment's. It is looked up in
     * onViewCreated and is null before then, which setTabsLocked, resetTabs and showEventsBadge
     * check for.
     */
    public TabLayout tabLayout;
    /**
     * Kept so that a repeated onViewCreated can first remove the earlier listener from the
     * activity-owned TabLayout; otherwise each tab selection would reach several listeners.
     */
    private TabSelectionListener tabSelectionListener;
    /**
     * Set by updateActivityBadge when an event arrives while the fragment is not in the
     * foreground. Message 0 in messageHandler clears it, and onOrientationChanged and
     * onResumeFromBackground send that message only while the flag is set.
     */
    public boolean refreshPending;
    /**
     * Once true, onResume no longer queues the geofence reminder for this fragment instance. It
     * becomes true when onOpenSection builds the dialog, or when AppHelper reports the home card
     * timestamp unset on a first login.
     */
    public boolean geofenceReminderShown;
    /**
     * Null when the session has the Dealer_branding feature, because onCreate then skips creating
     * it.
     */
    public TelveVikPresenter geofenceController;
    /**
     * Captured in onAttach; null before the fragment is first attached. Toasts, inflation, colours
     * and activity launches in this class read it.
     */
    public Context context;
    public Context getFragmentContext() { return context; }
    /**
     * The reminder dialog built in onOpenSection. onSectionSelected dismisses it when it receives
     * the geofence section name.
     */
    public ConfirmationDialogFragment geofenceDialog;
    /**
     * While true, setTabsLocked makes the partitions tab view unclickable, and
     * TabSelectionListener moves the pager off that tab when it gets selected anyway. onResume
     * re-applies the current value.
     */
    public boolean tabsLocked;
    public boolean permissionPending;

    /**
     * Notified one by one in TabSelectionListener.onTabReselected. setupViewPagerAdapter clears it
     * whenever the pages are rebuilt, so every listener registered before a rebuild is dropped.
     */
    public final ArrayList<OnTabReselectListener> tabReselectListeners = new ArrayList<>();
    public boolean initialized = false;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment.
     * onResume posts the notification runnables here with a 500 ms delay.
     */
    public Handler delayHandler = new Handler();


    /**
     * Moves event handling onto this handler's looper. what 0 redraws the Activity-tab badge from
     * the shared event count and calls onEventReceived on each child BaseFragment. what 1 zeroes
     * the home awareness count and hides its card, and what 2 adds one to that count and redraws
     * its text.
     */
    public final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            CameraUtils.logDebug(TAG, "Mesage what value == " + message.what);
            if (message.what == 0) {
                refreshPending = false;

                // A count of zero leaves the badge as setupViewPagerAndTabLayout drew it, which is
                // hidden.
                if (SignalRAvailability.INSTANCE.eventCount > 0 && viewPagerAdapter != null) {
                    viewPagerAdapter.setTabCount(SignalRAvailability.INSTANCE.eventCount, tabLayout.getTabAt(DeviceType.EVENTS));
                }
                // Only fragments held by this fragment's own child manager, the pager pages, are
                // visited. Fragments nested inside a page are reached only through that page.
                List<Fragment> fragmentList = getChildFragmentManager().getFragments();
                if (!fragmentList.isEmpty()) {
                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).onEventReceived();
                        }
                    }
                } else {
                    CameraUtils.logDebug(TAG, "fragmentList is null");
                }
            } else if (1 == message.what) {
                //Hide Awareness Event Card and reset No. of events to View
                HomeFragment homeFragment = getHomeFragment(MainFragment.this);
                // Null while the home page or its HomeFragment is not added yet, in which case the
                // message is dropped.
                if (homeFragment != null) {
                    CameraUtils.logDebug(HomeFragment.TAG, "hideAwarenssCard");
                    homeFragment.awarenessCount = 0;
                    View awarenessCard = homeFragment.awarenessEventLayout;
                    if (awarenessCard != null) {
                        awarenessCard.setVisibility(View.GONE);
                    }
                }
            } else if (2 == message.what) {
                //Increment the No. of events to View
                HomeFragment homeFragment = getHomeFragment(MainFragment.this);
                if (homeFragment != null) {
                    homeFragment.awarenessCount++;
                    homeFragment.updateAwarenessCountText();
                }
            }
            // Returning false passes the message on to the Handler's own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    public MainFragment() {
        // SignalR setup in the base class runs before any registration below.
        super.initSignalR();
        final int timesOut = 3;
        // Twelve object types are registered, each with the same value 3. The switch in
        // onDataReceived returns early for all but six of them: the five with no body, plus
        // EventStatus, so only those six reach updateActivityBadge.
        EventsBroadcaster.INSTANCE.startCollecting("PartitionStatus", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("LockStatus", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("ThermostatStatus", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("SwitchStatus", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("EntityInfo", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("BLEEnableStatus", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("EventStatus", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("SIMPLEOFFLINEONLINESTATUS", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("CLIPREADY", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("REGISTRATIONSUCCESS", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("REGISTRATIONFAILURE", timesOut, this);
        EventsBroadcaster.INSTANCE.startCollecting("SNAPSHOTREADY", timesOut, this);
    }

    /**
     * Looks up page 0 with the adapter's getFragment, which does not create it. When that page is
     * added, it searches its child manager by HomeFragment.CANONICAL_NAME and returns null
     * otherwise. The cast to RootFragment holds only when page 0 came from tabNames key 0, as
     * setupViewPagerAdapter builds it.
     */
    public static HomeFragment getHomeFragment(MainFragment mainFragment) {
        Fragment fragment = mainFragment.viewPagerAdapter.getFragment(0);
        if (fragment != null && fragment.isAdded()) {
            Fragment rootFragment = (RootFragment) fragment;
            if (rootFragment.isAdded())
                return (HomeFragment) rootFragment.getChildFragmentManager().findFragmentByTag(HomeFragment.CANONICAL_NAME);
        }
        return null;
    }

    @Override
    public void onSectionSelected(String section) {
        // Only the geofence section name leads to an action; any other name is just logged.
        if ("geofence_dialog".equals(section)) {
            if (geofenceDialog != null) {
                geofenceDialog.dismiss();
            }
        } else {
            CameraUtils.logInfo(TAG, "No Action Taken");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The adapter is built here, before onCreateView, so it exists when onViewCreated attaches
        // it to the pager.
        super.onCreate(savedInstanceState);

        // The partition sync singleton is initialised only for sessions with the Security feature.
        if (SessionManager.hasFeature("Security")) {
            PartitionSyncManager.initInstance();
        }

        setHasOptionsMenu(true);

        setupViewPagerAdapter();

        if (!SessionManager.hasFeature("Dealer_branding")) {
            geofenceController = new TelveVikPresenter(2);
            // The controller reports to this fragment and is asked for its interface schema right
            // after it is created.
            geofenceController.onDataReady(this);
            geofenceController.sendInterfaceSchemaRequest();
        }
    }

    @Override
    public void onPause() {
        // Polling stops while paused: clearPollingRequests runs, and queued messages 1 and 2 are
        // removed from LocationStatusManager's polling handler. onResume asks for a location sync
        // and panel status again.
        super.onPause();
        clearPollingRequests();
        LocationStatusManager locationStatusManager = LocationStatusManager.getInstance();
        locationStatusManager.pollingHandler.removeMessages(1);
        locationStatusManager.pollingHandler.removeMessages(2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraUtils.logDebug(TAG, "Request code is " + requestCode);
        // Codes 111 and 113 go to the current page, which must be a BaseFragment for the cast.
        // Code 112 warns with a toast when nothing was granted and forwards to the current
        // RootFragment's home fragment, if there is one. A null grantResults for 112 skips both
        // steps.
        switch (requestCode) {
            case 111:
            case 113:
                ((BaseFragment) viewPagerAdapter.getFragment(viewPager.getCurrentItem()))
                        .onPermissionResult(requestCode, permissions, grantResults);
                break;
            case 112:
                if (grantResults != null) {
                    if (!PermissionUtils.anyGranted(grantResults)) {
                        Toast.makeText(context, getString(R.string.msg_please_enable_the), Toast.LENGTH_SHORT).show();
                    }
                    if (viewPagerAdapter.getFragment(viewPager.getCurrentItem()) instanceof RootFragment) {
                        RootFragment rootFragment = (RootFragment) viewPagerAdapter.getFragment(viewPager.getCurrentItem());
                        CameraUtils.logInfo(rootFragment.logTag, "onPermissionResult");
                        if (rootFragment.homeFragment != null)
                            rootFragment.homeFragment.onPermissionResult(requestCode, permissions, grantResults);
                    }
                }
                break;
            default:
                CameraUtils.logInfo(TAG, "No Action Taken");
        }
        // Runs for every code, known or not, so the dialog queue moves on after any permission
        // answer.
        DialogQueue.getInstance().showNext();
        // onActivityResult also calls this method, replaying codes that came back from another
        // screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onPageSelected(final int position) {
        CameraUtils.logDebug(TAG, "onPageSelected position: " + position + " mPreviousViewPagerPosition: " + previousViewPagerPosition);
        // Acts only when the position really changed and the fragment is attached. Example:
        // swiping from page 0 to page 2 calls onTabDeselected on page 0, then onTabReselected on
        // page 2. Reselecting the same page does nothing. A detached fragment with an activity
        // locks navigation with mode 1 instead.
        if (previousViewPagerPosition != position && isAdded()) {
            // Holds the old position before the field is overwritten with the new one.
            final int previousFragmentPosition = previousViewPagerPosition;
            previousViewPagerPosition = position;
            // Only looked up: instantiateItem would add again a page the pager has dropped, out of its reach.
            BaseTabFragment previous = (BaseTabFragment) viewPagerAdapter.getFragment(previousFragmentPosition);
            if (previous != null && previous.isAdded()) {
                previous.onTabDeselected();
            }
            // Unlike the previous page, the new page goes through instantiateItem, so it is
            // created if the pager does not hold it yet.
            ScrollCallback current = getFragmentAt(position);
            if (current != null) {
                if (current instanceof PartitionsHomeFragment) {
                    PartitionsHomeFragment partitionsHomeFragment = (PartitionsHomeFragment) current;
                    // A saved scroll position of -1 means there is nothing to restore.
                    if (partitionsHomeFragment.scrollPosition != -1) {
                        partitionsHomeFragment.scrollToPosition(partitionsHomeFragment.scrollPosition);
                    }
                }
                current.onTabReselected();
            }
        } else if (!isAdded() && getActivity() != null) {
            ((DashboardActivity) requireActivity()).lockNavigation(1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        CameraUtils.logDebug(TAG, "onPageScrollStateChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isGeofencePermissionNeeded;
        CameraUtils.logDebug(TAG, "onResume");
        // Redraws the badge first, because events may have been counted while the fragment was
        // paused.
        setEventsTabCountVisible();
        Location selectedLocation = SessionManager.getSelectedLocation();
        if (selectedLocation != null) {
            LocationModuleFlags locationModuleFlags = selectedLocation.getLocationModuleFlags();
            // The reminder is needed only when the session has both the Security and
            // GeofenceStatus features, the location's geofence status flag is 0, and the reminder
            // hasn't been shown in this instance. Example: a flag of 1, or a missing feature,
            // leaves it false.
            isGeofencePermissionNeeded =
                    SessionManager.hasFeature("Security")
                            && SessionManager.hasFeature("GeofenceStatus")
                            && locationModuleFlags.getGeofenceStatusForLocation() == 0;
            isGeofencePermissionNeeded = isGeofencePermissionNeeded && !geofenceReminderShown;
        } else {
            isGeofencePermissionNeeded = false;
        }
        if (isGeofencePermissionNeeded) {
            // The explanation is marked shown on the location before the branch below, so it is
            // set even when a first login skips the reminder.
            SessionManager.getSelectedLocation().setLocationPermissionExplanationDialogShown(true);
            if (AppHelper.isHomeCardTimestampUnset()) {
                //No more geofence reminders for this session
                CameraUtils.logDebug(TAG, "not showing geofence reminder in this session for new user - first login");
                geofenceReminderShown = true;
            } else {
                // Queued rather than shown at once. The DialogDetail carries this fragment and the
                // section name that onOpenSection and onSectionSelected check for.
                DialogQueue.getInstance().enqueue(new DialogDetail(4, "geofence_dialog", this));
            }
        }

        /*
         * Handle a launch from a push notification
         */
        Intent mainFragmentIntent = requireActivity().getIntent();
        CameraUtils.logDebug(TAG, "updateFromIntent called with intent value == " + mainFragmentIntent);

        if (mainFragmentIntent != null) {
            // Each extra has a default that marks it absent (-111, -1, 999, false). Later code
            // compares against these, for example deviceId != -1 and eventRecordID != -111.
            long eventRecordID = mainFragmentIntent.getLongExtra("deid", -111L);
            int eventClassID = mainFragmentIntent.getIntExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ECID", -111);
            int SkyBellBatteryLevel = mainFragmentIntent.getIntExtra("SkyBell_signal_strength", -1);
            int eventTypeID = mainFragmentIntent.getIntExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ETID", -111);
            int eventCID = mainFragmentIntent.getIntExtra("Notification", 999);
            boolean fromNotification = mainFragmentIntent.getBooleanExtra("from_notifications", false);
            long deviceId = mainFragmentIntent.getLongExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", -1L);

            CameraUtils.logDebug(TAG, "[PushNotification] device Id value == " + deviceId);

            // Only a launch flagged from_notifications is routed. The event class picks the
            // action, which is usually a runnable posted 500 ms later on delayHandler so that the
            // tabs are in place when it runs.
            if (fromNotification)
                switch (eventClassID) {
                    case 80000:
                        delayHandler.postDelayed(new Analytics(this, mainFragmentIntent, SkyBellBatteryLevel, deviceId), 500);
                        break;
                    case 81000:
                        // Removing the flag stops a later onResume with the same Intent from
                        // running this branch again.
                        mainFragmentIntent.removeExtra("from_notifications");
                        long lastTimeStamp = mainFragmentIntent.getLongExtra("NOTIFICATION_RECIEVING_TIMESTAMP", 0L);

                        CameraUtils.logDebug(TAG, "[PushNotification] timestamp at main fragment: " + lastTimeStamp + " " + "with eventRecordID: " + eventRecordID);

                        long currentTime = Calendar.getInstance().getTimeInMillis();

                        CameraUtils.logDebug(TAG, "start: " + lastTimeStamp + " | end: " + currentTime);
                        // Age in whole minutes, truncated. Example: received 299 s ago gives 299 /
                        // 60 = 4, which opens live view. Received 300 s ago gives 5, which goes to
                        // the delayed task. A missing timestamp defaults to 0, so the age becomes
                        // very large.
                        long notificationAge = (currentTime - lastTimeStamp) / 1000 / 60;

                        CameraUtils.logDebug(TAG, "notificationAge: " + notificationAge);
                        if (notificationAge < 5) {
                            CameraUtils.logDebug(TAG, "[PushNotification] startUnicornWatchLive - " + deviceId);
                            // A deviceId of -1 means the extra was missing, and then nothing is
                            // opened.
                            if (deviceId != -1) {
                                final CameraManager cameraManager = CameraManager.INSTANCE;
                                ICamera camera = cameraManager.getCameraByDeviceId(deviceId);
                                CameraUtils.logDebug(TAG, "[PushNotification] startUnicornWatchLive - camera data available: " + (camera != null));
                                // When the camera isn't known yet, progress is shown and
                                // CameraListObserver is attached before fetchCameraList, so the
                                // observer is already in place when the list arrives.
                                if (camera == null) {
                                    CameraUtils.logDebug(TAG, "[PushNotification] startUnicornWatchLive - Fetching Cameras List..!");
                                    showLoadingProgress();
                                    cameraManager.getObservableCameraList().observe(this, new CameraListObserver(this, deviceId));
                                    cameraManager.fetchCameraList();
                                } else {
                                    // ICamera is available, proceed with live stream
                                    startUnicornWatchLiveStream(camera);
                                }
                            }
                        } else {
                            // Notifications five minutes old or more get TaskRunnable with action
                            // 9 instead of live view.
                            delayHandler.postDelayed(new TaskRunnable(this, 9), 500);
                        }
                        break;
                    case 20000:
                    case 40000:
                    case 60000:
                        delayHandler.postDelayed(new ConnectPowerScreen(this, mainFragmentIntent, eventCID, eventClassID, eventRecordID, eventTypeID), 500);
                        break;
                    case 10000:
                        // Within class 10000, only event types 11001 to 11003 open an event; other
                        // types in that class do nothing.
                        if (11003 == eventTypeID || 11002 == eventTypeID || 11001 == eventTypeID) {
                            delayHandler.postDelayed(new DelayedIntentRunnable(this, eventClassID, eventRecordID, eventTypeID, mainFragmentIntent), 500);
                        }
                        break;
                    default:
                        break;
                }
        }
        // Re-applies the stored lock because the tab views may have been rebuilt since it was last
        // set.
        setTabsLocked(tabsLocked);
        // Restarts the syncing that onPause stopped. Panel connection status is asked for only
        // while the session is valid.
        LocationStatusManager.getInstance().requestLocationSync(true);
        if (SessionManager.isSessionValid()) {
            LocationStatusManager.getInstance().requestPanelConnectionStatus(true);
        }
    }

    @Override
    public void actionOnIsNotDealer() {
        // The drawer logo flag is cleared only when the host is a DashboardActivity;
        // actionOnIsDealer sets it to true under the same check.
        if (getActivity() != null && getActivity() instanceof DashboardActivity) {
            PreferencesUtils.putBooleanPreference("drawer_side_logo_state", false, getContext());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        CameraUtils.logDebug(TAG, "onPageScrolled");
    }

    /**
     * Handles a pushed SignalR message.
     *
     * @param response the pushed data
     */
    @Override
    public void onDataReceived(BaseResponseModel response) {
        CameraUtils.logDebug(TAG, "onDataReceived MainFragment: ");

        // The five object types with no body fall through to updateActivityBadge. EventStatus
        // first looks at the type of the first event record, and every other type returns before
        // the badge is touched.
        switch (response.getObjectType()) {
            case "REGISTRATIONSUCCESS":
            case "REGISTRATIONFAILURE":
            case "SNAPSHOTREADY":
            case "SIMPLEOFFLINEONLINESTATUS":
            case "CLIPREADY":
                break;

            case "EventStatus":
                if (response instanceof EventsResponse) {
                    CameraUtils.logDebug(TAG, "response instanceof EventsResponse is true");
                    EventsResponse eventsResponse = (EventsResponse) response;
                    //awareness event
                    if ((eventsResponse.getEventRecords() != null) && (!eventsResponse.getEventRecords().isEmpty())
                            && (11001L == eventsResponse.getEventRecords().get(0).getEventType()
                            || 11003L == eventsResponse.getEventRecords().get(0).getEventType()
                            || 11002L == eventsResponse.getEventRecords().get(0).getEventType()
                            || 11004L == eventsResponse.getEventRecords().get(0).getEventType())
                            && viewPagerAdapter.getFragment(0) != null) {

                        // Example: a first record of type 11004 sends message 1, which hides the
                        // awareness card and resets its count. Types 11001 to 11003 send message
                        // 2, which adds one. Sending messages keeps the view work on
                        // messageHandler's looper.
                        if (11004L == eventsResponse.getEventRecords().get(0).getEventType()) {

                            messageHandler.sendEmptyMessage(1);
                        } else {
                            messageHandler.sendEmptyMessage(2);
                        }
                    }
                }
                break;
            default:
                CameraUtils.logDebug(TAG, "Do nothing");
                return;
        }

        // Reached for every type that did not return above, including EventStatus whose first
        // record is not an awareness type.
        updateActivityBadge(response);

    }

    @Override
    public void onCompleted(final BaseResponseModel response) {
        CameraUtils.logDebug(TAG, "onCompleted subscriptionKey: " + response.getApiKey());
        // Progress is dismissed for every result, even one that arrives while the fragment is
        // hidden and is otherwise ignored.
        dismissProgress();
        if (getIsVisible()) {
            switch (response.getApiKey()) {
                case 19:
                    CameraUtils.logDebug(TAG, "onCompleted: GET_COUNTRY_LIST " + response.getApiKey());
                    break;

                case 11:
                    CameraUtils.logDebug(TAG, "onCompleted GET_LOCATION_INFO");
                    Location mSelectedLocation = SessionManager.getSelectedLocation();
                    // The address and picture are refreshed only when a location is selected and
                    // the host is a DashboardActivity.
                    if ((mSelectedLocation != null) && (getActivity() != null) && (getActivity() instanceof DashboardActivity)) {
                        ((DashboardActivity) getActivity()).showLocationAddress(mSelectedLocation);
                        ((DashboardActivity) getActivity()).updateLocationPicture();
                    }
                    break;

                case 8:
                    CameraUtils.logDebug(TAG, "Sync All Successful");
                    break;

                case 84:
                    if (response instanceof AddressResponse) {
                        AddressResponse addressResponse = (AddressResponse) response;
                        // The address goes to geofenceController first. Its city value is then
                        // handed to a background image fetch that reports through a Database bound
                        // to this fragment.
                        geofenceController.onCommandResult(addressResponse);
                        String cityNamePath = addressResponse.city;
                        Database database = new Database(MainFragment.this);
                        ImageDownloadCoroutine downloadCoroutine = new ImageDownloadCoroutine(database);
                        downloadCoroutine.fetchImageInBackground(cityNamePath);
                    }
                    break;
                case 28:
                    CameraUtils.logDebug(TAG, "Get Image Successful ");
                    Bitmap bm = null;
                    BitmapResponse mBitmapResponse = (BitmapResponse) response;
                    if (mBitmapResponse.bitmap != null) {
                        // The response's timestamp works as the photo id. It keys the bitmap cache
                        // and is compared with the selected location's getPhotoId below.
                        CommonCache.getInstance().getBitmapCache().put(mBitmapResponse.timestamp, mBitmapResponse.bitmap);
                        bm = mBitmapResponse.bitmap;
                        Location selectedLocation = SessionManager.getSelectedLocation();
                        if (getActivity() != null && getIsVisible() && selectedLocation != null && selectedLocation.getPhotoId() == mBitmapResponse.timestamp) {
                            ((DashboardActivity)getActivity()).setLocationPicture(bm);
                        }
                    }
                    // A response with no bitmap clears the location picture. A bitmap for a
                    // different photo leaves the current picture unchanged.
                    if (getActivity() != null && getIsVisible() && bm == null) {
                        ((DashboardActivity)getActivity()).setLocationPicture(null);
                    }
                    break;
                case 42:
                    CameraUtils.logDebug(TAG, "onCompleted: Received SAVE_GEOFENCE_INFO");
                    // A sync status of 3 is recorded for a geofence save result before progress is
                    // dismissed.
                    SessionManager.setSyncStatus(3);
                    dismissProgress();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onDisconnected() {
        CameraUtils.logInfo(TAG, "onDisconnected");
    }

    @Override
    public void onApiFailure(int apiKey, ApiException apiException) {
        CameraUtils.logDebug(TAG, "onCompletedWithError subscriptionKey: " + apiKey);
        //Don't show the error message if the mainfragment is not visible

        if (getIsVisible()) {
            dismissProgress();
            switch (apiKey) {
                case 11:
                    CameraUtils.logDebug(TAG, "Get Location Simple Failed");
                    break;

                case 8:
                    CameraUtils.logDebug(TAG, "Sync All Failed");
                    break;

                case 19:
                    CameraUtils.logErrorWithThrowable(TAG, "onCompletedWithError: GET_COUNTRY_LIST " + apiKey, apiException);
                    break;

                case 28:
                    CameraUtils.logErrorWithThrowable(TAG, "Get Image Failed UnSuccessful " + apiException.getMessage(), apiException);
                    ((DashboardActivity) requireActivity()).setLocationPicture(null);
                    break;

                case 84:
                    CameraUtils.logDebug(TAG, "OnCompletedWithError Sub brand API");
                    // On this failure the drawer logo flag is cleared, the same value actionOnIsNotDealer
                    // writes.
                    PreferencesUtils.putBooleanPreference("drawer_side_logo_state", false, getContext());
                    break;

                case 42:
                    CameraUtils.logDebug(TAG, "oncompleted error: Received SAVE_GEOFENCE_INFO");
                    dismissProgress();
                    break;
                case 57:
                    Toast.makeText(context, getString(R.string.msg_there_was_an), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // The first resume syncs the current page and the activity menu with the pager, as a
        // resume from background does.
        reloadFragments();
    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        // Applies a badge refresh that was deferred while the fragment was in the background.
        if (refreshPending) {
            messageHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        CameraUtils.logDebug(TAG, "onResumeFromBackground");
        // Refreshes the current page before flushing any deferred event refresh through message 0.
        reloadFragments();
        if (refreshPending) {
            messageHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the later calls that need a Context without going through getContext.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "Enter onCreateView savedInstanceState: " + savedInstanceState);
        // Only the pager layout is inflated here; the TabLayout comes from the activity in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "Enter onViewCreated: " + savedInstanceState);
        Location selectedLocation = SessionManager.getSelectedLocation();
        if (selectedLocation != null) {
            CameraUtils.logDebug(TAG, "selectedLocation: " + selectedLocation.getLocationName());
            long locationID = selectedLocation.getLocationID();
            // Asks for fresh data on the selected location with this fragment as the subscriber,
            // so the answer comes back through onCompleted or onApiFailure. The cached address is
            // shown in the meantime.
            GetLocationRequest request = new GetLocationRequest(locationID);
            SubscriptionManager.INSTANCE.request(request, LocationSyncHandler.getInstance(), this);
            ((DashboardActivity) getActivity()).showLocationAddress(selectedLocation);
        }
        // This fragment is both the pager's page listener (onPageSelected) and, through
        // TabSelectionListener, the tab listener.
        viewPager = view.findViewById(R.id.main_viewpager);
        viewPager.addOnPageChangeListener(this);
        tabLayout = requireActivity().findViewById(R.id.tablayout);
        // Removes the listener from an earlier view, since the TabLayout outlives this fragment's
        // view.
        if (tabSelectionListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectionListener);
        }
        tabSelectionListener = new TabSelectionListener();
        tabLayout.addOnTabSelectedListener(tabSelectionListener);
        setupViewPagerAndTabLayout();
    }

    /**
     * Attaches the adapter to the view pager and builds the custom tab views.
     */
    public void setupViewPagerAndTabLayout() {
        CameraUtils.logDebug(TAG, "setupViewPagerAndTabLayout");
        if (viewPager != null) {
            CameraUtils.logDebug(TAG, "mViewPager != null");
            // One offscreen page is kept alive on each side of the current page.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(viewPagerAdapter);
            // setupWithViewPager creates the tabs from the adapter's page titles, so custom tab
            // views can only be set after this call.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
                if (tabLayout != null) {
                    final TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        View tabView = LayoutInflater.from(context).inflate(R.layout.tablayout_row, null, false);
                        ((TCTextView) tabView.findViewById(R.id.tab_name)).setValidText(viewPagerAdapter.titles.get(i));
                        TextView tabCount = (TCTextView) tabView.findViewById(R.id.tab_count);
                        // The Activity tab's count view starts hidden when there are no unseen
                        // events. setTabCount later fills it in through showEventsBadge,
                        // setEventsTabCountVisible or message 0.
                        if (SignalRAvailability.INSTANCE.eventCount <= 0 && i == DeviceType.EVENTS && tabCount != null) {
                            tabCount.setVisibility(View.GONE);
                        }
                        tab.setCustomView(tabView);
                    }
                }
            }
            // TabLayout's first child is its tab strip. Giving each tab view a weight of 1 splits
            // the width equally. The cast assumes LinearLayout params.
            final ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                final View tab = slidingTabStrip.getChildAt(i);
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                layoutParams.weight = 1;
                tab.setLayoutParams(layoutParams);
            }
        }
    }

    public final void startUnicornWatchLiveStream(final ICamera camera) {
        CameraUtils.logDebug(TAG, "[PushNotification] startUnicornWatchLiveStreamActivity");
        // Only UnicornCamera instances continue; any other camera is ignored.
        if (camera instanceof UnicornCamera) {
            final CameraManager cameraManager = CameraManager.INSTANCE;
            // DeviceConfigObserver is attached before fetchDeviceConfiguration is called, so it is
            // in place when the configuration result is published.
            CameraManager.configResult.observe(this, new DeviceConfigObserver(this, camera));
            cameraManager.fetchDeviceConfiguration(camera.getDeviceId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CameraUtils.logDebug(TAG, "on activity result " + requestCode);
        // Request 1009 is the live-stream launch from openEventFromNotification. An OK result with
        // the go-to-events extra asks the activity to select page 3.
        if (resultCode == Activity.RESULT_OK && requestCode == 1009) {
            if (data != null && data.getBooleanExtra("edimax_go_to_events", false)) {
                ((SelectionListener) requireActivity()).onPageSelected(3);
            }
        } else if (requestCode == 201) {
            // With no data, the replay below gets empty arrays and code -1, which the default
            // branch of onRequestPermissionsResult only logs.
            String[] permissions = new String[0];
            int[] grantResults = new int[0];
            int permissionRequestCode;
            if (data != null) {
                permissionRequestCode = data.getIntExtra("extra_result_code", -1);
                permissions = data.getStringArrayExtra("extra_permission_list");
                grantResults = data.getIntArrayExtra("extra_grant_result");
            } else {
                permissionRequestCode = -1;
            }
            // Only RESULT_OK and RESULT_CANCELED are replayed; any other result code returns
            // without calling onRequestPermissionsResult.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    CameraUtils.logDebug(TAG, "EXPLAIN_PERMISSION_REQUEST_CODE : PERMISSION_DENIED");
                    break;
                case Activity.RESULT_CANCELED:
                    CameraUtils.logDebug(TAG, "EXPLAIN_PERMISSION_REQUEST_CODE : PERMISSION_GRANTED");
                    break;
                default:
                    return;
            }
            onRequestPermissionsResult(permissionRequestCode, permissions, grantResults);
        } else {
            CameraUtils.logInfo(TAG, "No Action Taken");
        }
    }

    @Override
    public void actionOnIsDealer() {
        if (getActivity() != null && getActivity() instanceof DashboardActivity) {
            PreferencesUtils.putBooleanPreference("drawer_side_logo_state", true, getContext());
        }
    }

    /**
     * Open an event from notification.
     */
    public final void openEventFromNotification(int eventClassID, long eventRecordID, int eventTypeID, Intent intent) {
        CameraUtils.logInfo(TAG, "eventClassID:" + eventClassID + " eventRecordID:" + eventRecordID + " eventTypeID:" + eventTypeID);
        // Only event classes 20000, 60000 and 10000 are handled; any other class does nothing.
        if ((eventClassID == 20000) || (eventClassID == 60000) || (eventClassID == 10000)) {
            long eventType = eventTypeID;
            if (VideoUtils.isPrimaryDeviceType(eventType)) {
                if (isAdded() && context != null) {
                    // -111 is the default when the notification carried no device id.
                    long deviceId = intent.getLongExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", -111L);
                    Intent edimaxVideoActivityIntent = new Intent(context, EdimaxVideoLiveStreamActivity.class);
                    edimaxVideoActivityIntent.putExtra("from_notifications", true);
                    edimaxVideoActivityIntent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", deviceId);
                    // Started for a result under 1009, which onActivityResult checks.
                    startActivityForResult(edimaxVideoActivityIntent, 1009);
                }
            } else if (((eventRecordID != 0) && (eventRecordID != -111) && !VideoUtils.isSecondaryDeviceType(eventType)) || (eventType == 20600)) {
                // The events page is read from the fragments list using the DeviceType.EVENTS key
                // as its index. This matches only while the tabNames keys below it have no gaps,
                // as setupViewPagerAdapter builds the list.
                EventsTabFragment fragment = (EventsTabFragment) viewPagerAdapter.fragments.get(DeviceType.EVENTS);
                final String mediaID = intent.getStringExtra("mcid");
                // Only the pending request is stored here; nothing is opened directly, and the
                // events page acts on these fields itself.
                fragment.grantPermissionForPlay = true;
                fragment.pendingNotificationCheck = true;
                fragment.pendingEventRecordId = eventRecordID;
                fragment.pendingEventType = eventTypeID;
                fragment.pendingMediaId = mediaID;
            }
        }
    }

    /**
     * Signs the user out.
     */
    public final void signOut() {
        // Progress is shown before the logout is tagged and AppHelper.performLogoutCleanup runs.
        showProgressWithTitle(getString(R.string.sign_out), getString(R.string.signing_out));
        AnalyticsTagger.tagLocalyticsEvent(context, "Logout", "Exited", "User Signed Out");
        AppHelper.performLogoutCleanup(context);
    }

    public void onDrawerItemSelected(int position) {
        // Some drawer positions move the pager to a DeviceType tab, others start activities or
        // dialogs. Any unlisted position, for example 6, is used directly as a pager index.
        switch (position) {
            case 0:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_SETTINGS");
                viewPager.setCurrentItem(0);
                break;

            case 1:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_KEYPAD");
                UIUtils.openKeypad(context);
                break;

            case 2:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_ALERTS");
                viewPager.setCurrentItem(DeviceType.ALERTS);
                break;

            case 3:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_SETTINGS");
                startActivity(new Intent(context, SettingsActivity.class));
                break;

            case 4:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_SIGNOUT");
                showSignoutDialog();
                break;
            case 5:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_ALL_SENSORS");
                UIUtils.openSensorList(context, false, String.valueOf(-1), 0);
                break;

            case 9:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_EVENTS");
                viewPager.setCurrentItem(DeviceType.EVENTS);
                break;

            case 10:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_VIDEO");
                viewPager.setCurrentItem(DeviceType.SCENES);
                break;

            case 11:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_VIDEO");
                viewPager.setCurrentItem(DeviceType.GPS);
                break;

            case 7:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_AUTOMATION");
                viewPager.setCurrentItem(DeviceType.AUTOMATION);
                break;

            case 8:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_VIDEO");
                viewPager.setCurrentItem(DeviceType.CAMERAS);
                break;

            case 12: {
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_FEEDBACK");
                Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                feedbackIntent.putExtra("rating", 0);
                // Launched through the stored context rather than the fragment's own
                // startActivity.
                context.startActivity(feedbackIntent);
                break;
            }
            case 13: {
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_LIVECHAT");
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", AnalyticsTagger.chatUrl);
                intent.putExtra("webview_title", getString(R.string.live_chat));
                context.startActivity(intent);
                AnalyticsTagger.trackEvent(context, "Live Chat");
                break;
            }
            case 14:
                context.startActivity(new Intent(context, AboutActivity.class));
                break;
            case 15:
                CameraUtils.logDebug(TAG, "DRAWER_ITEM_CLIPS");
                viewPager.setCurrentItem(DeviceType.CLIPS);
                break;

            case 16: {
                CameraUtils.logDebug(TAG, "TWITTER TIMELINE");
                Intent twitterIntent = new Intent(context, WebViewActivity.class);
                // The page URL and its title are both built from the handle stored in
                // AnalyticsTagger.
                twitterIntent.putExtra("URL", "https://twitter.com/" + AnalyticsTagger.twitterHandle);
                twitterIntent.putExtra("partner_authentication", true);
                twitterIntent.putExtra("FRAGMENT NAME", "UIUtils");
                twitterIntent.putExtra("webview_title",
                        context.getResources().getString(R.string.at) + AnalyticsTagger.twitterHandle);
                context.startActivity(twitterIntent);
                break;
            }

            default:
                viewPager.setCurrentItem(position);
                break;
        }
    }

    public final void reloadFragments() {
        CameraUtils.logDebug(TAG, "reloadFragments");
        if (viewPager != null) {
            // Resyncs the field with the pager, so the next onPageSelected compares against the
            // page actually shown.
            previousViewPagerPosition = viewPager.getCurrentItem();
            // getFragmentAt instantiates the page if the pager doesn't hold it, so the current
            // page always gets the call.
            getFragmentAt(previousViewPagerPosition).onResumeFromBackground();

        }
        ((DashboardActivity) requireActivity()).selectMenuItemForTab(tabLayout.getSelectedTabPosition());
        if (tabLayout != null && tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
            tabLayout.getTabAt(0).getCustomView().setSelected(true);
        }
    }

    /**
     * Moves the view pager to the tab requested by the given navigation mode.
     *
     * @param mode the navigation mode
     */
    public final void handleNavigationRequest(int mode) {
        // Example: modes 3 and 20 both open the events tab. Mode 1 shows the sign-out dialog, and
        // mode 2 or any unknown mode goes to page 0.
        switch (mode) {
            case 21:
                viewPager.setCurrentItem(DeviceType.CAMERAS);
                break;
            case 19:
                viewPager.setCurrentItem(DeviceType.GPS);
                break;
            case 4:
                viewPager.setCurrentItem(DeviceType.ALERTS);
                break;
            case 3:
            case 20:
                viewPager.setCurrentItem(DeviceType.EVENTS);
                break;
            case 22:
                viewPager.setCurrentItem(DeviceType.PARTITIONS);
                break;
            case 18:
                viewPager.setCurrentItem(DeviceType.AUTOMATION);
                break;
            case 1:
                showSignoutDialog();
                break;
            case 17:
                WiFiDoorBellEnrollment wiFiDoorBellEnrollment = CommonCache.getInstance().getEnrollment(0);
                // Cameras open only when enrollment 0 exists and has setup state 4; otherwise the
                // pager stays where it is.
                if (wiFiDoorBellEnrollment != null && wiFiDoorBellEnrollment.getSetupStateID() == 4) {
                    viewPager.setCurrentItem(DeviceType.CAMERAS);
                }
                break;
            case 100:
                // The page is looked up before the pager moves, and the home fragment is scrolled
                // only when it exists and is visible.
                Fragment fragment = viewPagerAdapter.getFragment(0);
                viewPager.setCurrentItem(0);
                if (fragment != null) {
                    HomeFragment homeFragment = (HomeFragment) ((RootFragment) fragment).getChildFragmentManager().findFragmentByTag(HomeFragment.CANONICAL_NAME);
                    if (homeFragment != null && homeFragment.getIsVisible()) {
                        // Posted so that the scroll runs after the page change already queued on
                        // the main thread.
                        homeFragment.scrollView.post(new Runnable() {
                            public void run() {
                                homeFragment.scrollView.scrollTo(0, 0);
                            }
                        });
                    }
                }
                break;
            case 2:
            default:
                viewPager.setCurrentItem(0);
                break;
        }
    }

    public final void showSignoutDialog() {
        CameraUtils.logDebug(TAG, "Enter showSignoutDialog");
        UIUtils.startLoggerThread(context);
        final ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setDialogArguments(null, getString(R.string.msg_do_you_want_sign), getString(android.R.string.no), getString(android.R.string.yes), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                signOut();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                CameraUtils.logInfo(TAG, "writeToParcel");
            }
        });
        // The dialog can't be dismissed by tapping outside or pressing back, so one of its two
        // buttons must be chosen.
        fragment.setCancelable(false);
        fragment.show(requireActivity().getSupportFragmentManager(), "signout_dialog");
    }

    public void setupViewPagerAdapter() {
        CameraUtils.logDebug(TAG, "setupViewPagerAdapter");
        // Listeners from the previous set of pages are dropped together with the pages.
        tabReselectListeners.clear();
        // A fresh adapter on the child manager replaces the old one. The pager gets it only when
        // setupViewPagerAndTabLayout runs next.
        viewPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        if (DashboardActivity.tabNames != null) {
            // One page and title are added for each key of tabNames, in the map's index order.
            // Keys with no matching branch are skipped, which moves later pages down one index.
            for (int i = 0; i < DashboardActivity.tabNames.size(); i++) {
                String tabname = "";
                BaseTabFragment baseTabFragment;
                final int tabPosition = DashboardActivity.tabNames.keyAt(i);
                if (tabPosition == 0) {
                    tabname = getString(R.string.home);
                    RootFragment rootFragment = new RootFragment();
                    // The home root fragment reports back to this fragment as its
                    // RootFragmentListener.
                    rootFragment.listener = this;
                    baseTabFragment = rootFragment;
                } else if (tabPosition == DeviceType.EVENTS) {
                    baseTabFragment = new EventsTabFragment();
                    tabname = getString(R.string.activity);
                } else if (tabPosition == DeviceType.AUTOMATION) {
                    baseTabFragment = new AutomationRootFragment();
                    tabname = getString(R.string.devices);
                } else if (tabPosition == DeviceType.CAMERAS) {
                    tabname = getString(R.string.cameras);
                    baseTabFragment = new CameraRootFragment();
                } else if (tabPosition == DeviceType.ALERTS) {
                    baseTabFragment = new AlertsTabFragment();
                    tabname = getString(R.string.alerts);
                } else if (tabPosition == 0) {
                    baseTabFragment = new CameraTabFragment2();
                    tabname = getString(R.string.camir);
                } else if (tabPosition == DeviceType.GPS) {
                    baseTabFragment = new GPSTabFragment();
                    tabname = getString(R.string.gps);
                } else if (tabPosition == 0) {
                    baseTabFragment = new SmartActionsTabFragment();
                    tabname = getString(R.string.smartaction);
                } else if (tabPosition == DeviceType.SCENES) {
                    // The scenes page type depends on the has_native_scenes session feature.
                    if (SessionManager.hasFeature("has_native_scenes")) {
                        baseTabFragment = new ScenesTabFragment();
                    } else {
                        baseTabFragment = new SmartScenesTabFragment();
                    }
                    tabname = getString(R.string.scenes);
                } else if (tabPosition == 0) {
                    baseTabFragment = new CameraRootFragment();
                    tabname = getString(R.string.cameras);
                } else if (tabPosition == DeviceType.PARTITIONS) {
                    baseTabFragment = new PartitionsHomeFragment();
                    tabname = getString(R.string.partitions);
                } else if (tabPosition == DeviceType.CLIPS) {
                    baseTabFragment = new ClipListTabFragment();
                    tabname = getString(R.string.clips_tab);
                } else {
                    continue;
                }
                viewPagerAdapter.fragments.add(baseTabFragment);
                viewPagerAdapter.titles.add(tabname);
            }
        }
        // Tells the pager that the page set changed.
        viewPagerAdapter.notifyDataSetChanged();
    }

    /** Draws the count of unseen live events on the Activity tab, as message 0 does. */
    public final void showEventsBadge() {
        // Unlike message 0, this draws the count even when it is zero.
        if (viewPagerAdapter != null && tabLayout != null) {
            viewPagerAdapter.setTabCount(SignalRAvailability.INSTANCE.eventCount, tabLayout.getTabAt(DeviceType.EVENTS));
        }
    }

    /**
     * Method to update the badge in the Activity tab.
     */
    public final void updateActivityBadge(BaseResponseModel response) {
        CameraUtils.logDebug(TAG, "Update activity badge");

        // Counts one more unseen event unless the response is an EventsResponse with a null or
        // empty record list. Example: an EventsResponse holding two records still adds only 1.
        if (!(response instanceof EventsResponse) ||
                (((EventsResponse) response).getEventRecords() != null)
                        && !((EventsResponse) response).getEventRecords().isEmpty()) {
            if (response instanceof PanelStatusResponse) {

                PanelStatusResponse panelStatusResponse = (PanelStatusResponse) response;
                ArrayList<Partition> partitions = panelStatusResponse.partitions;
                boolean isEventCountUpdated;
                // Arming states -1001 and -2001 are SignalR security error codes
                if (partitions != null && !partitions.isEmpty() && partitions.get(0).getArmingState().intValue() != -1001 && panelStatusResponse.partitions.get(0).getArmingState().intValue() != -2001) {
                    CameraUtils.logDebug(TAG, "value of arming state " + panelStatusResponse.partitions.get(0).getArmingState());
                    isEventCountUpdated = true;
                } else {
                    CameraUtils.logDebug(TAG, "SignalR security error code");
                    isEventCountUpdated = false;
                }
                if (isEventCountUpdated) {
                    SignalRAvailability.INSTANCE.eventCount++;
                }
            } else {
                SignalRAvailability.INSTANCE.eventCount++;
            }

            // In the background the refresh is only flagged. onOrientationChanged and
            // onResumeFromBackground send message 0 later when refreshPending is set. In the
            // foreground the badge and children are refreshed at once.
            if (!isInForeground) {
                CameraUtils.logDebug(TAG, "onDataReceived not in foreground");
                refreshPending = true;
            } else {
                messageHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Posts the given action after a short delay.
     */
    public void postDelayedAction(int action) {
        final int delayTime = 500;

        // The action runs on messageHandler's looper after 500 ms, with FragmentRunnable deciding
        // what the action number does.
        messageHandler.postDelayed(new FragmentRunnable(this, action, 0), delayTime);
    }

    @Override
    public void onOpenSection(String sectionName) {
        if ("geofence_dialog".equals(sectionName)) {
            CameraUtils.logDebug(TAG, "Enter mShowGeoFenceNoPermissionDialog");
            // Set as soon as the dialog is built, so onResume won't queue the reminder again in
            // this instance.
            geofenceReminderShown = true;
            geofenceDialog = new ConfirmationDialogFragment();
            geofenceDialog.setDialogArguments(getString(R.string.geofence_reminder), getString(R.string.msg_your_location_is), getString(android.R.string.no), getString(android.R.string.yes), new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onPositive(DialogInterface dialog) {
                    AnalyticsTagger.tagLocalyticsEvent(context, "Geo wizard screen", "Geo wizard status", "YES");
                    // Both answers move the dialog queue on. Yes opens the geofencing screen when
                    // an activity exists.
                    DialogQueue.getInstance().showNext();
                    if ((getActivity() != null)) {
                        UIUtils.openGeoFencing(getActivity());
                    }
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    dialog.dismiss();
                    DialogQueue.getInstance().showNext();
                    AnalyticsTagger.tagLocalyticsEvent(context, "Geo wizard screen", "Geo wizard status", "NO");
                    if (getActivity() != null) {
                        showProgressWithoutTitle(getString(R.string.disabling_geofence));
                        Location mSelectedLocation = SessionManager.getSelectedLocation();
                        if (mSelectedLocation != null) {
                            // No asks the server to update the location's geofence info with index
                            // 3, showing progress until the reply reaches onCompleted or
                            // onApiFailure.
                            GeofenceUpdateRequest geofenceUpdateRequest = new GeofenceUpdateRequest(mSelectedLocation.getLocationID(), mSelectedLocation.getGeoFenceInfo());
                            geofenceUpdateRequest.index = 3;
                            SubscriptionManager.INSTANCE.request(geofenceUpdateRequest, LocationSyncHandler.getInstance(), MainFragment.this);
                        }
                    }
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    CameraUtils.logInfo(TAG, "writeToParcel");
                }
            });
            // Unlike the sign-out dialog, this one can be dismissed without answering.
            geofenceDialog.setCancelable(true);
            geofenceDialog.show(getActivity().getSupportFragmentManager(), "geofence_dialog");
        } else {
            CameraUtils.logInfo(TAG, "No Action Taken");
        }
    }

    /**
     * Sets the visibility of the events tab count text view
     */
    public void setEventsTabCountVisible() {
        CameraUtils.logDebug(TAG, "setEventsTabCountVisible");
        SignalRAvailability signalRAvailability = SignalRAvailability.INSTANCE;
        // The same redraw as showEventsBadge, but only when there are events and the Activity tab
        // exists. onResume calls it.
        if (signalRAvailability.eventCount > 0 && viewPagerAdapter != null && tabLayout.getTabAt(DeviceType.EVENTS) != null) {
            viewPagerAdapter.setTabCount(signalRAvailability.eventCount, tabLayout.getTabAt(DeviceType.EVENTS));
        }
    }

    public final BaseTabFragment getFragmentAt(final int position) {
        // instantiateItem returns the page the pager already holds, or creates and adds it. A
        // missing adapter throws NullPointerException, and every page must be a BaseTabFragment
        // for the cast.
        PagerAdapter adapter = viewPager.getAdapter();
        Objects.requireNonNull(adapter);
        return (BaseTabFragment) adapter.instantiateItem(viewPager, position);
    }

    public void setTabsLocked(boolean tabsLocked) {
        // The flag is stored even when no tabs exist yet, so a later onResume can apply it.
        this.tabsLocked = tabsLocked;
        if (tabLayout != null) {
            final LinearLayout tabs = (LinearLayout) tabLayout.getChildAt(0);
            if (tabs == null) {
                return;
            }
            // Only the tab view at index DeviceType.PARTITIONS in the strip is made unclickable.
            final View tab = tabs.getChildAt(DeviceType.PARTITIONS);
            if (tab != null) {
                tab.setClickable(!this.tabsLocked);
            }
        }
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    public interface OnTabReselectListener {
        /**
         * Called for a tap on the tab that is already selected; see tabReselectListeners.
         */
        void onReselected();
    }

    /**
     * Keeps the activity menu in step with the selected tab and recolours the Activity tab badge
     * on select and unselect. It also cancels the events page's subscription when that tab is
     * left, and steps off the partitions tab while tabs are locked.
     */
    public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

        /**
         * Written by onTabUnselected, which TabLayout calls before onTabSelected for the new tab,
         * so onTabSelected sees the tab being left.
         */
        public int previousTabPosition = 0;

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (getIsVisible()) {
                ((DashboardActivity) requireActivity()).selectMenuItemForTab(tab.getPosition());

                // A selected Activity tab shows its count on the countbge background in dark text;
                // onTabUnselected switches back to countbgd in white.
                if (tab.getPosition() == DeviceType.EVENTS) {
                    int textColor = ContextCompat.getColor(context, R.color.black_87_opacity);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TCTextView tabCount = (TCTextView) customView.findViewById(R.id.tab_count);
                        tabCount.setBackgroundResource(R.drawable.countbge);
                        tabCount.setTextColor(textColor);
                    }
                }
                // Skip the partitions tab while tabs are locked
                if (tabsLocked) {
                    // The pager keeps moving in the direction of travel: coming from a lower tab
                    // goes to PARTITIONS + 1, coming from a higher one goes back to PARTITIONS -
                    // 1.
                    if (tab.getPosition() == DeviceType.PARTITIONS && previousTabPosition < DeviceType.PARTITIONS) {
                        viewPager.setCurrentItem(DeviceType.PARTITIONS + 1);
                    } else if (tab.getPosition() == DeviceType.PARTITIONS && previousTabPosition > DeviceType.PARTITIONS) {
                        viewPager.setCurrentItem(DeviceType.PARTITIONS - 1);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            previousTabPosition = tab.getPosition();
            // Finds the Activity tab by its title, ignoring case.
            if (!(tab.getText() == null) && tab.getText().toString().equalsIgnoreCase(context.getString(R.string.activity))) {
                if (getIsVisible()) {
                    ((DashboardActivity) requireActivity()).setAppBarExpanded(true, true);

                    Fragment fragment = viewPagerAdapter.getFragment(DeviceType.EVENTS);
                    if (fragment != null && fragment instanceof EventsTabFragment) {
                        EventsTabFragment eventsTabFragment = (EventsTabFragment) fragment;
                        CameraUtils.logDebug(EventsTabFragment.TAG, "cancelSubscription");
                        // Leaving the Activity tab cancels the events page's pending requests.
                        SubscriptionManager.INSTANCE.cancel(eventsTabFragment);
                    }
                }
            }
            if (tab.getPosition() == DeviceType.EVENTS) {
                int textColor = ContextCompat.getColor(context, R.color.white);
                View customView = tab.getCustomView();
                if (customView != null) {
                    TCTextView tabCount = (TCTextView) customView.findViewById(R.id.tab_count);
                    tabCount.setBackgroundResource(R.drawable.countbgd);
                    tabCount.setTextColor(textColor);
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            CameraUtils.logDebug(TAG, "onTabReselected");
            // Each listener is notified in turn, and the app bar is expanded after each one.
            if (tabReselectListeners.size() > 0) {
                for (OnTabReselectListener listener : tabReselectListeners) {
                    listener.onReselected();
                    if (getActivity() != null) {
                        ((DashboardActivity) getActivity()).setAppBarExpanded(true, true);
                    }
                }
            }
        }
    }

    /**
     * Carries the notification details until delayHandler runs it 500 ms later. It then calls
     * openEventFromNotification on the enclosing fragment.
     */
    private class DelayedIntentRunnable implements Runnable {

        private final int eventClassID;
        private final long eventRecordID;
        private final int eventTypeID;
        private final Intent intent;

        DelayedIntentRunnable(MainFragment mainFragment, int eventClassID, long eventRecordID, int eventTypeID, Intent intent) {
            this.eventClassID = eventClassID;
            this.eventRecordID = eventRecordID;
            this.eventTypeID = eventTypeID;
            this.intent = intent;
        }

        @Override
        public void run() {
            openEventFromNotification(eventClassID, eventRecordID, eventTypeID, intent);
        }
    }


    /** The tab shown first after the tabs are laid out again (DashboardActivity resets it to Home). */
    public int selectedTab;
    /** Whether the selected location's data has been loaded since the location last changed. */
    public boolean locationLoaded;

    public void setLocationLoaded(boolean locationLoaded) {
        this.locationLoaded = locationLoaded;
    }

    /** Opens the tab a notification, voice command or drawer entry asks for (see handleNavigationRequest). */
    public final void navigateTo(int mode) {
        handleNavigationRequest(mode);
    }

    /** Drops the tabs and their pages, before they are laid out again for a changed location. */
    public void resetTabs() {
        // Removes only the tabs; the adapter and its pages stay until setupTabs builds new ones.
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
        }
        // Back at 0, the next onPageSelected ignores page 0 as a repeat, and for any other page it
        // deselects page 0.
        previousViewPagerPosition = 0;
    }

    /** Lays out the pages and tabs of DashboardActivity.tabNames and shows the selected one. */
    public void setupTabs() {
        // The adapter is rebuilt before the pager and tabs are wired to it.
        setupViewPagerAdapter();
        setupViewPagerAndTabLayout();
        // Example: selectedTab 3 with only three pages (indices 0 to 2) fails the check, and the
        // pager stays where setAdapter left it.
        if (viewPager != null && selectedTab < viewPagerAdapter.getCount()) {
            viewPager.setCurrentItem(selectedTab);
        }
    }

    /**
     * Shows a dialog with the given title and message and a single OK button.
     */
    public void showMessageDialog(String title, String message, boolean isCancelable) {
        showConfirmationDialog("MessageDialog", title, message, null, getString(R.string.ok), isCancelable);
    }

    /**
     * Opens live view of a Unicorn camera from a notification once its configuration is known,
     * or explains why it can't be opened (firmware update, offline, privacy on).
     */
    public final void validateMotionDetection(UnicornCamera data, ICamera camera) {
        // run() is called directly, so action 4 runs on the caller's thread instead of being
        // posted.
        new encoding.TaskRunnable(this, data, camera, 4).run();
    }

    /** Set when a home card opens a tab through navigateTo. */
    public boolean navigatedFromHome;
}

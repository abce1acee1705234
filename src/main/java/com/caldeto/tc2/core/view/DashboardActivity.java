/*
 * Main screen after login. It hosts the drawer, the toolbar, the location picker and a content
 * frame that shows either MainFragment with its tabs or NoDeviceFragment, and it routes drawer
 * picks, new intents, voice commands and activity results into MainFragment. onCreate reads the
 * session locations, selects the first sorted one on a fresh start and builds tab positions in
 * buildTabNames, which writes the static DeviceType tab indexes that selectMenuItemForTab and
 * updateSyncSnackBar compare against. Switching location goes through onLocationChanged, which
 * resets shared singleton caches before refreshLocation rebuilds the tabs and content. Startup
 * dialogs are queued in DialogQueue, shown by tag in onOpenSection and dismissed in
 * onSectionSelected, and per-location pick counts are written to preferences in onPause.
 */
package com.caldeto.tc2.core.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.core.broadcast.PushNotificationReceiver;
import com.caldeto.tc2.core.changepassword.ChangePasswordActivity;
import com.caldeto.tc2.core.data.model.DialogDetail;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.core.data.model.ModuleFlags;
import com.caldeto.tc2.core.location.view.ManageLocationsActivity;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.BitmapUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.CustomSnackBar;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.TmsTokenManager;
import com.caldeto.tc2.home.securitycard.view.SecurityCardFragment;
import com.caldeto.tc2.home.view.NoDeviceFragment;
import com.caldeto.tc2.keypad.view.KeyPadActivity;
import com.caldeto.tc2.login.view.NewUserWalkThroughActivity;
import com.caldeto.tc2.network.signalr.service.SignalRJobIntentService;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTagger;
import app.automation5.DeviceEventCodes;
import app.automation3.AutomationManager;
import app.session2.CommonCache;
import callbacks2.RegistrationListener;
import app.events4.AppConfig;
import devices.DeviceType;
import app.events3.EventDataManager;
import app.camera3.CameraManager;
import request.DeviceIdRequest;
import app.locationselection.LocationSelectionFragment;
import location.LocationSelectionPresenter;
import app.location2.GeofenceManager;
import location.status.LocationStatusManager;
import app.camera.util.CameraUtils;
import tabs.TabPagerAdapter;
import navmenu.KeyUtils;
import subscription.SubscriptionManager;
import app.paging.ItemStateListener;
import app.paging.ScrollCallback;
import app.paging.SectionListener;
import app.paging.SelectionListener;
import panel.status.DeviceKey;
import app.callback.PartitionSyncManager;
import app.rating.AppRatingHelper;
import app.rating2.AppRatingDialogFragment;
import app.dispatch.ServiceRequestDispatcher;
import app.scenes.ScenesManager;
import app.securitycard.SecurityCardPresenter;
import alarms.AlarmContract;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import app.home.HomeCardDataManager;
import app.voice.VoiceCommandRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.core.content.ContextCompat;

public class DashboardActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        SelectionListener,
        AppRatingDialogFragment.RatingSubmitListener,
        ItemStateListener,
        SectionListener,
        RegistrationListener,
        LocationSelectionFragment.LocationSelectionListener,
        AlarmContract.AlarmHost {

    /**
     * An360LaunchListener also reads this tag through its activity reference.
     */
    public final String logTag = "DashboardActivity";

    public DrawerLayout drawerLayout;
    public View drawerBottomLogoLayout;
    public Toolbar toolbar;
    public LinearLayout toolbarLayout;

    public FrameLayout contentFrame;
    public FrameLayout locationSelectionFrame;
    public NavigationView navigationView;
    public LinearLayout locationLayout;
    public TCTextView locationNameView;
    public TCTextView drawerLocationName;
    public ImageView drawerLocationPicture;
    public ImageView drawerDropdownArrow;
    public TabLayout tabLayout;
    public CustomSnackBar customSnackBar;

    /**
     * Non-null while the reset password dialog exists, so onOpenSection builds it only once;
     * cleared by its OK button and in onPause.
     */
    public ConfirmationDialogFragment resetPasswordDialog;
    public ConfirmationDialogFragment masterUserCodeDialog;
    /**
     * Created on the first version dialog request and kept afterwards; onResume only weighs the
     * rating dialog while this is still null.
     */
    public AppVersionDialogFragment appVersionDialog;

    /**
     * Sorted session locations; when null, onCreate returns before the action bar, the drawer
     * toggle and the fragments are set up.
     */
    public ArrayList<Location> locations;

    /**
     * Set in onPause so the next onResume reloads and resorts locations; cleared once a non-null
     * list is loaded, or by a result with request code 1.
     */
    public boolean needsRefresh;
    public boolean pushReminderShown;
    /**
     * Whether the play store dialog was visible at the last pause; it is saved across recreation
     * and shown again in onResume.
     */
    public boolean playStoreDialogShown;

    /**
     * Tab titles keyed by tab position. buildTabNames replaces the whole map, and because it is
     * static every instance sees the latest one.
     */
    public static SparseArray<String> tabNames = new SparseArray<>();

    public MainFragment mainFragment;
    public LocationSelectionFragment locationFragment;
    public SecurityCardFragment securityCardFragment;
    public Bundle savedInstanceState;

    /**
     * Orientation saved by the previous instance; comparing it with the current one tells a
     * rotation apart from other recreation.
     */
    public int currentOrientation;
    /**
     * How often each location id was picked, used by SessionManager to sort locations; bumped in
     * onLocationChanged and written to preferences in onPause.
     */
    public final LongSparseArray<Integer> locationSelectCounts = new LongSparseArray<>();
    public View drawerHeaderView;
    /**
     * -1 while navigation is open; lockNavigation stores its argument here. A saved value of 3
     * makes a rotated recreation show NoDeviceFragment.
     */
    public int fullScreenState = -1;
    /**
     * 0 until setFullScreenMode first runs; it then holds the bar height read at that moment,
     * which is later used to restore the bar.
     */
    public int appBarHeight = 0;

    /**
     * Whether the picker was open when state was saved; onResume reopens it when this is true.
     */
    public boolean selectLocationPending;
    /**
     * Set whenever locationSelectCounts may have changed; onPause then writes the counts once and
     * clears it.
     */
    public boolean locationSyncPending = false;

    public AppBarLayout appBarLayout;
    public View spaBannerContainer;
    public View punchThroughBar;
    public View spaHelpIcon;
    /**
     * Orientation this instance was created in, saved as currentOrientation so the next instance
     * can compare against it.
     */
    public int savedOrientation;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        // Every posted notification of the app is cancelled as soon as the dashboard is created.
        notificationManager.cancelAll();

        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_dashboard);
        PushNotificationReceiver.getInstance().setRapidViewEnabled(false);

        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        DashboardActivity.this.drawerBottomLogoLayout = findViewById(R.id.drawer_bottom_app_logo_layout);

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbarLayout = (LinearLayout) findViewById(R.id.toolbar_layout);
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        contentFrame = (FrameLayout) findViewById(R.id.frame_layout_content);
        customSnackBar = (CustomSnackBar) findViewById(R.id.custom_snack_bar);
        locationNameView = (TCTextView) this.findViewById(R.id.location_name);
        punchThroughBar = this.findViewById(R.id.punch_through_bar);
        spaBannerContainer = this.findViewById(R.id.spa_banner_container);
        spaHelpIcon = this.findViewById(R.id.spa_help_icon);

        locationSelectionFrame = (FrameLayout) this.findViewById(R.id.location_selection_frame_layout);

        navigationView = (NavigationView) this.findViewById(R.id.navigation_view);
        if (navigationView != null) {
            // The drawer header holds the location name, picture, dropdown arrow and address views
            // looked up below.
            drawerHeaderView = navigationView.getHeaderView(0);
        }
        locationLayout = (LinearLayout) drawerHeaderView.findViewById(R.id.location_layout);

        drawerLocationName = (TCTextView) drawerHeaderView.findViewById(R.id.drawer_location_name);
        drawerLocationPicture = (ImageView) drawerHeaderView.findViewById(R.id.drawer_location_picture);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        drawerDropdownArrow = (ImageView) drawerHeaderView.findViewById(R.id.drawer_dropdown_arrow);

        // Runs after the lookups because it needs punchThroughBar and the spa views.
        updateSpaBanner();

        // Registration on the status singleton is undone in onDestroy, so the singleton does not
        // keep this activity after it is gone.
        LocationStatusManager.getInstance().locationListeners.add(this);

        // Recorded before any saved state is read, so onSaveInstanceState always saves the
        // orientation this instance started in.
        savedOrientation = getScreenOrientation();
        if (savedInstanceState != null) {
            currentOrientation = savedInstanceState.getInt("currentOrientation");
            fullScreenState = savedInstanceState.getInt("currentFullScreen");
            playStoreDialogShown = savedInstanceState.getBoolean("play_store_dialog");
            pushReminderShown = savedInstanceState.getBoolean("PUSH_REMINDER", false);
            updateLocationPicture();
            selectLocationPending = savedInstanceState.getBoolean("selectLocationKey");
        }

        contentFrame.getForeground().setAlpha(0);

        // Stored pick counts are loaded only when the availableLocations preference exists;
        // otherwise sorting starts from an empty count table.
        if (PreferencesUtils.getStringPreference("availableLocations", this) != null) {
            GeofenceManager.loadLocationValues(SessionManager.getSessionLocations(), locationSelectCounts, DashboardActivity.this);
        }

        locations = SessionManager.getSortedLocations(DashboardActivity.this, locationSelectCounts);
        SessionManager.setLocations(locations);

        if (locations != null) {
            if (savedInstanceState == null) {
                // On a fresh start the first location in sorted order becomes the selection; on
                // recreation the existing selection is kept.
                SessionManager.setSelectedLocationId(locations.get(0).getLocationID());
            }
            // Only with more than one location do taps on the toolbar or the drawer header open
            // the picker; with one, both dropdown arrows are removed.
            if (locations.size() > 1) {
                toolbarLayout.setOnClickListener(v -> toggleLocationPicker());
                locationLayout.setOnClickListener(v -> toggleLocationPicker());
            } else {
                if (locationNameView != null) {
                    locationNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                drawerDropdownArrow.setVisibility(View.GONE);
            }
            maybeShowWalkThrough();
        }
        // Runs even when there are no locations, so a notification's location id still becomes the
        // selection.
        handleNotificationIntent(getIntent());

        // Without locations the rest of setup, including the action bar, the drawer toggle and the
        // fragments, is skipped.
        if (locations == null) {
            return;
        }

        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.setElevation(0.0f);
            actionbar.setDisplayShowTitleEnabled(false);
        }

        androidx.appcompat.app.ActionBarDrawerToggle toggle = new DashboardDrawerToggle(this, DashboardActivity.this, this.drawerLayout, this.toolbar, R.string.open_drawer, R.string.close_drawer);

        // Register the toggle as a drawer listener and sync its indicator with the drawer state
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The first menu item starts checked.
        this.navigationView.getMenu().getItem(0).setChecked(true);

        CameraUtils.logDebug(logTag, "Ori = " + (currentOrientation == getScreenOrientation()));
        CameraUtils.logDebug(logTag, "mSavedInstance = " + this.savedInstanceState);

        // A fresh start, or recreation with unchanged orientation, takes the normal path: a
        // no-device location shows NoDeviceFragment; otherwise the main fragment is shown, the
        // SignalR subscription is queued and tab names are built. After a rotation, a saved full
        // screen state of 3 keeps NoDeviceFragment and any other state refreshes the location.
        if (currentOrientation == getScreenOrientation() || this.savedInstanceState == null) {
            if (SessionManager.isNoDeviceLocation()) {
                showNoDeviceFragment();
            } else {
                showMainFragment(true);
                SignalRJobIntentService.enqueueWork(this, SignalRJobIntentService.createSubscribeIntent(this, 0L));
                // The names come from the first sorted location, which on a fresh start is the one
                // just selected.
                locationNameView.setValidText(locations.get(0).getLocationName());
                drawerLocationName.setValidText(locations.get(0).getLocationName());
                buildTabNames();
            }
        } else {
            if (fullScreenState == 3) {
                showNoDeviceFragment();
            } else {
                // The orientation differs on this path, so refreshUI is true and showMainFragment
                // keeps the existing pager fragments and titles.
                refreshLocation(currentOrientation != getScreenOrientation());
            }
        }

        KeyUtils.refreshNavigationMenu(DashboardActivity.this.navigationView);
        tagNavigationIcon();

        // Master user code handling runs only with the Security module on, and only when no
        // location is selected or the selected one has not shown its sync dialog yet.
        if (SessionManager.isModuleEnabled("Security") &&
                (SessionManager.getSelectedLocation() == null || !SessionManager.getSelectedLocation().isMasterUserSyncDialogDisplayed())) {
            // A pending change opens KeyPadActivity with a security command extra of -111 and
            // marks the location, so this branch does not open it again for that location.
            if (SessionManager.isMasterUserCodeChangePending()) {
                Location location = SessionManager.getSelectedLocation();
                if (location != null) {
                    location.setMasterUserSyncDialogDisplayed(true);
                }
                Intent intent = new Intent(this, KeyPadActivity.class);
                intent.putExtra("com.tc.universal.INTENT_EXTRA_SECURITY_COMMAND", -111);
                startActivity(intent);
            } else {
                Location location = SessionManager.getSelectedLocation();
                boolean isMasterUserCodeSyncInProgress = false;
                if (location != null) {
                    LocationModuleFlags locationModuleFlags = location.getLocationModuleFlags();
                    if (locationModuleFlags != null) {
                        // A sync counts as in progress only when the flag equals 2; the master
                        // user code dialog is then queued instead of opening the keypad.
                        isMasterUserCodeSyncInProgress = locationModuleFlags.getMasterUserCodeSyncRequired() == 2;
                    }
                }
                if (isMasterUserCodeSyncInProgress) {
                    DialogQueue.getInstance().enqueue(new DialogDetail(5, "master_user_code_change_dialog", DashboardActivity.this));
                }
            }
        }
        this.navigationView.setNavigationItemSelectedListener(this);

        // The snackbar starts hidden; updateSyncSnackBar animates it open later.
        customSnackBar.parentView.setVisibility(View.GONE);

        // Home card coach marks
        Boolean coachMarksSeen = PreferencesUtils.getBooleanPreference("home_card_coach_marks_seen", this);
        // Coach marks open at most once: not for login type 2002, not while widgetsLoaded is set,
        // and the seen flag is stored right after they are started.
        if ((AppConfig.loginType != 2002) && !coachMarksSeen && !CommonCache.getInstance().widgetsLoaded) {
            startActivity(new Intent(this, HomeCardCoachMarksActivity.class));
            PreferencesUtils.putBooleanPreference("home_card_coach_marks_seen", true, this);
        }

        // The device architecture is sent to analytics once; the preference named after the
        // property stops it being sent again.
        if (!PreferencesUtils.getBooleanPreference("os.arch", this)) {
            String arch = System.getProperty("os.arch");
            CameraUtils.logDebug(logTag, "Architecture :" + arch);
            AnalyticsTagger.tagLocalyticsEvent(this, "Device Architecture", "Architecture", arch);
            PreferencesUtils.putBooleanPreference("os.arch", true, this);
        }
    }

    public final void updateSpaBanner() {
        // When widgetsLoaded is set only the punch-through bar is shown; the spa banner views are
        // left unchanged.
        if (CommonCache.getInstance().widgetsLoaded) {
            CameraUtils.logDebug(logTag, "Only showing empty bar for dealer login");
            punchThroughBar.setVisibility(View.VISIBLE);
            return;
        }
        CommonCache commonCache = CommonCache.getInstance();
        ModuleFlags moduleFlags;
        boolean isSpaEnabled = !commonCache.widgetsLoaded && (moduleFlags = commonCache.moduleFlags) != null
                && moduleFlags.getReadState() == 1
                && commonCache.moduleFlags.isSpaEnabled();
        // The banner needs module flags whose read state is 1 and whose spa flag is on; the help
        // icon then opens the transition activity.
        if (isSpaEnabled) {
            CameraUtils.logDebug(logTag, "Showing spa banner for customer");
            punchThroughBar.setVisibility(View.VISIBLE);
            spaBannerContainer.setVisibility(View.VISIBLE);
            spaHelpIcon.setOnClickListener(v -> UIUtils.openTransitionActivity(this));
        } else {
            CameraUtils.logDebug(logTag, "Not showing spa banner for customer");
            punchThroughBar.setVisibility(View.GONE);
        }
    }

    public final void tagNavigationIcon() {
        int childLayouts = toolbar.getChildCount();
        // Each toolbar child is centred vertically. The child whose content description equals the
        // navigation description set below gets the navigation_menu id, so the button can later be
        // found by that id.
        for (int i = 0; i < childLayouts; i++) {
            if (toolbar.getChildAt(i) != null) {
                Toolbar.LayoutParams lp = (Toolbar.LayoutParams) toolbar.getChildAt(i).getLayoutParams();
                lp.gravity = Gravity.CENTER_VERTICAL;
                View imageView = toolbar.getChildAt(i);
                toolbar.setNavigationContentDescription("Navigation Icon");
                if ((imageView != null) && (imageView.getContentDescription() != null
                        && (imageView.getContentDescription().equals("Navigation Icon")))) {
                    imageView.setId(R.id.navigation_menu);
                }
            }
        }
    }

    public final void showNoDeviceFragment() {
        // Locking sets fullScreenState to 1, hides the tabs and removes the drawer icon before the
        // no-device screen is shown.
        lockNavigation(1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        NoDeviceFragment noDeviceFragment;
        // A fragment already registered under the tag is reused instead of a second one being
        // created.
        if (fragmentManager.findFragmentByTag("NoDeviceFragment") == null) {
            noDeviceFragment = new NoDeviceFragment();
        } else {
            noDeviceFragment = (NoDeviceFragment) fragmentManager.findFragmentByTag("NoDeviceFragment");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout_content, noDeviceFragment, "NoDeviceFragment");
        transaction.commit();
    }

    /**
     * With no main fragment, a new one is added. With hasTabLayoutChanged false, the adapter's
     * fragments are cleared and the tabs are rebuilt. With true, a new adapter is built from getChildFragmentManager()
     * that keeps the existing fragments and titles.
     */
    public final void showMainFragment(boolean hasTabLayoutChanged) {
        // showHamburgerMenu(true) resets fullScreenState to -1, unlocks the drawer and makes the
        // tab layout visible.
        showHamburgerMenu(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("MainFragment") == null) {
            this.mainFragment = new MainFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_layout_content, this.mainFragment, "MainFragment");
            transaction.commit();
        } else if (!hasTabLayoutChanged) {
            this.mainFragment = (MainFragment) fragmentManager.findFragmentByTag("MainFragment");
            if (this.mainFragment.viewPagerAdapter != null) {
                // The adapter's fragment list is emptied and the adapter notified before resetTabs
                // and setupTabs run, so tabs of the previous location are dropped first.
                this.mainFragment.viewPagerAdapter.fragments.clear();
                this.mainFragment.viewPagerAdapter.notifyDataSetChanged();
            }
            this.mainFragment.resetTabs();
            this.mainFragment.setupTabs();
        } else if (fragmentManager.findFragmentByTag("MainFragment") != null) {
            this.mainFragment = (MainFragment) fragmentManager.findFragmentByTag("MainFragment");
            if (this.mainFragment.viewPagerAdapter != null) {
                List<Fragment> fragments = this.mainFragment.viewPagerAdapter.fragments;
                List<String> titles = this.mainFragment.viewPagerAdapter.titles;
                // The new adapter takes over the old lists as they are, so the same fragment
                // objects and titles stay in their positions.
                this.mainFragment.viewPagerAdapter = new TabPagerAdapter(this.mainFragment.getChildFragmentManager());
                this.mainFragment.viewPagerAdapter.fragments = fragments;
                this.mainFragment.viewPagerAdapter.titles = titles;
                this.mainFragment.viewPagerAdapter.notifyDataSetChanged();
            }
        }
        // Tagged again because showHamburgerMenu has just set the navigation icon.
        tagNavigationIcon();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The AN360 action only appears while widgetsLoaded is set; its action view passes clicks
        // to DashboardClickListener with argument 0.
        if(CommonCache.getInstance().widgetsLoaded){
            getMenuInflater().inflate(R.menu.dashboard_menu, menu);
            View view = menu.findItem(R.id.btn_an360).getActionView();
            view.setOnClickListener(new DashboardClickListener(this, 0));
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        LocationStatusManager.getInstance().locationListeners.remove(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Intent routing needs a main fragment for which isAdded holds. Without one, only the
            // watch-live block below is processed.
            if (mainFragment != null && mainFragment.isAdded()) {
                // Watch-live goes through onPageSelected, which posts position 22 to the main
                // fragment after 500 ms.
                boolean isFromWatchLive = intent.getBooleanExtra("is_from_watch_live", false);
                if (isFromWatchLive) {
                    onPageSelected(22);
                } else if (intent.getIntExtra("notification", -111) == 16) {
                    handleNotificationIntent(intent);
                    this.mainFragment.navigateTo(2);
                    String action = intent.getAction();
                    if (SessionManager.isModuleEnabled("Security") && action != null) {
                        if (action.equalsIgnoreCase(getString(R.string.arm))) {
                            sendSpeechVoiceCommand(R.id.arm_away_button, 7, false);
                        }
                    }

                } else if (intent.getIntExtra("command", -111) != -111) {
                    int command;

                    command = intent.getIntExtra("command", -111);
                    CameraUtils.logDebug(logTag, ">>>> intent command = " + command);
                    if (command == -111) {
                        CameraUtils.logDebug(logTag, "Default value");
                    } else {
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 17:
                                this.mainFragment.navigateTo(command);
                                break;
                            case 5:
                                // Disarm is refused with a spoken message when armingState is one
                                // of the alert codes or equals 10308; otherwise the security
                                // position 2 is shown, the command is sent and a prompt is spoken,
                                // naming the code length when a code is required.
                                if (DeviceEventCodes.getAlertCodes().contains(CommonCache.getInstance().armingState)) {
                                    VoiceCommandRouter.getInstance().speak(getResources().getString(R.string.msg_system_is_already_disarmed), true);
                                } else {
                                    CameraUtils.logDebug(logTag, "alredy dissarming" + CommonCache.getInstance().armingState);
                                    if (CommonCache.getInstance().armingState == 10308) {
                                        VoiceCommandRouter.getInstance().speak(getResources().getString(R.string.msg_system_is_already_disarming), true);
                                    } else {
                                        mainFragment.navigateTo(2);
                                        sendSpeechVoiceCommand(R.id.disarm_button, 5, true);
                                        VoiceCommandRouter.getInstance().speak(SessionManager.isSecurityCodeRequired() ? String.format(getResources().getString(R.string.msg_please_enter_your), SessionManager.getSecurityCodeLength()) : getResources().getString(R.string.msg_system_is_disarming), true);
                                    }
                                }
                                break;
                            case 6:
                                // Arm stay and arm away share the same guards: armingState among
                                // the event codes is reported as already armed, and 10307 as
                                // already arming.
                                if (DeviceEventCodes.getEventCodes().contains(CommonCache.getInstance().armingState)) {
                                    VoiceCommandRouter.getInstance().speak(getResources().getString(R.string.msg_system_is_already_armed), true);
                                } else {
                                    if (CommonCache.getInstance().armingState == 10307) {
                                        VoiceCommandRouter.getInstance().speak(getResources().getString(R.string.msg_system_is_already_arming), true);

                                    } else {
                                        mainFragment.navigateTo(2);
                                        sendSpeechVoiceCommand(R.id.arm_stay_button, 6, true);
                                    }
                                }
                                break;
                            case 7:
                                if (DeviceEventCodes.getEventCodes().contains(CommonCache.getInstance().armingState)) {
                                    VoiceCommandRouter.getInstance().speak(getResources().getString(R.string.msg_system_is_already_armed), true);
                                } else {
                                    if (CommonCache.getInstance().armingState == 10307) {
                                        VoiceCommandRouter.getInstance().speak(getResources().getString(R.string.msg_system_is_already_arming), true);
                                    } else {
                                        mainFragment.navigateTo(2);
                                        sendSpeechVoiceCommand(R.id.arm_away_button, 7, true);
                                    }
                                }
                                break;
                        }
                    }

                } else if (intent.getBooleanExtra("show partitions", false)) {
                    this.mainFragment.navigateTo(SessionManager.isPartitionViewEnabled() ? 22 : 100);
                } else if (intent.getBooleanExtra("goto_security", false)) {
                    this.mainFragment.navigateTo(100);
                }
            }

            // Handled whether or not a main fragment exists: with all four watch-live extras the
            // location is switched, per-location caches are reset through onLocationChanged and
            // the doorbell stream is opened.
            if (intent.hasExtra("extra_is_watch_live") &&
                    intent.hasExtra("extra_location_id")
                    && intent.hasExtra("extra_device_id") &&
                    intent.hasExtra("extra_signal_strength")) {

                final long locationId = intent.getLongExtra("extra_location_id", -1L);
                if (locationId != -1L) {
                    SessionManager.setSelectedLocationId(SessionManager.getLocationById(locationId).getLocationID());
                }
                onLocationChanged();

                final DoorBell doorBell = DeviceType.getDoorBell();
                // The device id extra is narrowed to int and written into the shared doorbell
                // object from DeviceType before it is passed on.
                doorBell.camera.device.tcid = (int) intent.getLongExtra("extra_device_id", -1L);
                UIUtils.startWatchLiveActivity(this, intent.getIntExtra("extra_signal_strength", -1), "Notifications", "action_watch_live", doorBell);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        updateSpaBanner();
        // The launch intent is checked for a notification location on every resume;
        // handleNotificationIntent overwrites the id so it is applied only once.
        handleNotificationIntent(getIntent());
        Intent intent = this.getIntent();
        if (intent != null) {
            // Both extras are reset on every resume, so later reads of this intent see -1 and
            // false.
            intent.putExtra("SkyBell_signal_strength", -1);
            intent.putExtra("is_video_notification", false);
        }

        Location location = SessionManager.getSelectedLocation();
        if (location != null) {
            locationNameView.setValidText(location.getLocationName());
            drawerLocationName.setValidText(location.getLocationName());

        }

        // After a pause locations are reloaded and resorted with the counts. A null list returns
        // early, skipping the dialog checks below, and leaves needsRefresh set so the next resume
        // tries again.
        if (needsRefresh) {
            if (PreferencesUtils.getStringPreference("availableLocations", this) != null) {
                GeofenceManager.loadLocationValues(SessionManager.getSessionLocations(), locationSelectCounts, DashboardActivity.this);
            }

            locations = SessionManager.getSortedLocations(DashboardActivity.this, locationSelectCounts);
            SessionManager.setLocations(locations);

            if (locations == null) {
                return;
            }
            needsRefresh = false;
        }

        if (SessionManager.isModuleEnabled("Security")) {
            // The snackbar and the sensors and keypad items are refreshed from the selected
            // location's status hash.
            updateSyncStatus(LocationStatusManager.getInstance().getSelectedLocationStatus().hash);
        }

        // A user who has not reset the password gets the reset dialog queued on each resume;
        // onOpenSection builds it only if none exists.
        if (CommonCache.getInstance().userInfo != null && !CommonCache.getInstance().userInfo.hasResetPassword()) {
            DialogQueue.getInstance().enqueue(new DialogDetail(6, "reset_password_dialog", this));
        }

        if (CommonCache.getInstance().latestAvailableAppVersion != null) {
            Context applicationContext = getApplicationContext();
            // The update dialog is queued only when a newer version is known, the new version flag
            // is set and the user has not chosen later.
            if (PreferencesUtils.getBooleanPreference("pref_is_new_version_code_key", applicationContext) && !PreferencesUtils.getBooleanPreference("pref_is_new_version_later", applicationContext)) {
                CameraUtils.logDebug(logTag, "New version available");
                DialogQueue.getInstance().enqueue(new DialogDetail(1, "new_app_version_dialog", this));
            }
        }

        // retrieve local versionCode and last time displayed
        if (appVersionDialog == null) {
            // The rating check runs only while no version dialog has been created.
            int lastVersionRated = PreferencesUtils.getIntPreference("last_version_rated", this);
            PackageManager manager = getPackageManager();
            boolean showRatingDialog = false;
            try {

                PackageInfo info;
                // Android 13 and newer use the PackageInfoFlags overload; older versions use the
                // int flags overload.
                if (AppHelper.isAndroid13OrNewer()) {
                    info = manager
                            .getPackageInfo(getPackageName(), PackageManager.PackageInfoFlags.of(0L));
                } else {
                    info = manager.getPackageInfo(
                            getPackageName(), 0);
                }
                int versionCode = info.versionCode;

                CameraUtils.logDebug("a", "current version value " + versionCode);
                CameraUtils.logDebug("a", "last version rated value " + lastVersionRated);

                // Only an unrated version qualifies. The dialog is due after 10 or more logins, or
                // when more than 864000000 ms (ten days) have passed since the stored time. A
                // stored time of 0 is set to now, but the local value stays 0, so that resume
                // cannot qualify on time. Example: last rated 5, current 6, 3 logins, stored time
                // 11 days ago, so it is shown.
                if (lastVersionRated == 0 || lastVersionRated != versionCode) {
                    int count = PreferencesUtils.getIntPreference("times_logged_in", this);
                    long lastTimeDisplayed = PreferencesUtils.getLongPreference("app_rating_last_displayed", this);
                    long millis = System.currentTimeMillis();

                    CameraUtils.logDebug("a", "last time app rating displayed " + lastTimeDisplayed);
                    if (lastTimeDisplayed == 0) {
                        PreferencesUtils.putLongPreference("app_rating_last_displayed", millis, this);
                    }
                    showRatingDialog = count >= 10
                            || ((millis - lastTimeDisplayed > 864000000L)
                            && lastTimeDisplayed > 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                CameraUtils.logError("a", e.getMessage());
            }

            if (showRatingDialog) {
                DialogQueue.getInstance().enqueue(new DialogDetail(2, "app_rating_fragment", this));
            }
        }
        if (playStoreDialogShown) {
            // Restores the play store dialog that was visible at the last pause or before
            // recreation.
            AppRatingHelper.showPlayStoreDialog(getSupportFragmentManager());
        }
        if (selectLocationPending) {
            // Reopens the picker that was open when state was saved.
            showLocationPicker();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the next onResume reload and resort locations.
        needsRefresh = true;

        // Each count is stored as an int preference keyed by the id as text; for example, id 42
        // picked 3 times gives key "42" with value 3.
        if (locationSyncPending) {
            LongSparseArray<Integer> updatedLocation = locationSelectCounts;

            for (int i = 0; i < updatedLocation.size(); i++) {
                PreferencesUtils.putIntPreference("" + updatedLocation.keyAt(i), updatedLocation.valueAt(i), DashboardActivity.this);
            }
            locationSyncPending = false;
        }

        // Visibility is read before the dialogs are dismissed, so onResume and the saved state can
        // show the play store dialog again.
        Fragment fragment = AppRatingHelper.clearPlayStoreDialog;
        playStoreDialogShown = fragment != null && fragment.isVisible();
        AppRatingHelper.dismissRatingDialog();
        AppRatingHelper.dismissPlayStoreDialog();
        // The next queued dialog is requested and the version dialog dismissed; the instance is
        // kept and reused by onOpenSection.
        if (appVersionDialog != null) {
            DialogQueue.getInstance().showNext();
            appVersionDialog.dismissDialog();
        }
        if (resetPasswordDialog != null) {
            // The field is cleared after dismissal, so onOpenSection builds a new dialog when the
            // queue asks for it again; then the queue moves on.
            resetPasswordDialog.dismiss();
            resetPasswordDialog = null;
            DialogQueue.getInstance().showNext();
        }

        customSnackBar.parentView.setVisibility(View.GONE);
    }

    /**
     * Switching location clears every per-location cache so the previous location's events,
     * devices, cameras, scenes and partition data cannot show under the new one.
     */
    public final void onLocationChanged() {
        // Any full screen state is left.
        fullScreenState = -1;
        // The partition sync singleton is reset and reinitialised only when one exists.
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().resetPartitionSyncManager();
            PartitionSyncManager.initInstance();
        }
        TmsTokenManager.cameraTokenCache.clear();
        TmsTokenManager.eventsTokenCache.clear();
        AutomationManager.INSTANCE.reset();
        HomeCardDataManager.INSTANCE.reset();
        ScenesManager scenesManager = ScenesManager.INSTANCE;
        scenesManager.clearValue();
        EventDataManager.INSTANCE.reset();
        CameraManager.INSTANCE.reset();
        PartitionSyncManager.clearAll();
        if (mainFragment != null) {
            // The main fragment's geofence reminder and loaded flags are reset to false for the
            // new location.
            mainFragment.geofenceReminderShown = false;
            mainFragment.setLocationLoaded(false);
        }
        CameraUtils.logDebug(logTag, "onLocationChanged");
        CommonCache.getInstance().menuVisible = false;

        // A panel error screen left from the previous location is removed.
        boolean panelError = getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag("PanelErrorFragment") != null;
        if (panelError) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(getSupportFragmentManager().findFragmentByTag("PanelErrorFragment"));
            transaction.commit();
        }
        Location location = SessionManager.getSelectedLocation();
        if (location != null) {
            CameraUtils.logDebug(logTag, "onLocationChanged location: " + location);

            updateLocationPicture();
            CommonCache.getInstance().bitmapsReady = false;
            customSnackBar.hide();
            locationNameView.setValidText(location.getLocationName());
            drawerLocationName.setValidText(location.getLocationName());
            // Unless manual sorting is on, the location's pick count goes up by one or starts at
            // 1; for example, 4 becomes 5.
            if (!PreferencesUtils.getBooleanPreference("manualLocationSorting", getApplicationContext())) {
                if (locationSelectCounts.get(location.getLocationID()) != null) {
                    locationSelectCounts.put(location.getLocationID(), locationSelectCounts.get(location.getLocationID()) + 1);
                } else {
                    locationSelectCounts.put(location.getLocationID(), 1);
                }
            }
        }

        // refreshLocation(false) rebuilds the tab names and, through showMainFragment, clears the
        // pager fragments and sets up tabs again.
        refreshLocation(false);
        // Counts are marked for saving in onPause, even when manual sorting left them unchanged.
        locationSyncPending = true;
        tagNavigationIcon();

        // With several locations, toolbar taps go to DashboardClickListener with argument 1;
        // otherwise the drawer dropdown arrow is hidden.
        if (locations.size() > 1) {
            this.toolbarLayout.setOnClickListener(new DashboardClickListener(this, 1));
        } else {
            drawerDropdownArrow.setVisibility(View.GONE);
        }

        KeyUtils.refreshNavigationMenu(DashboardActivity.this.navigationView);
        LocationStatusManager statusManager = LocationStatusManager.getInstance();
        // Status is reset and pending polling message 2 is removed; a new connection status
        // request is sent only for a connected panel.
        statusManager.resetStatus();
        boolean isConnectedPanel = SessionManager.isConnectedPanel();
        CameraUtils.logDebug(statusManager.TAG, "onLocationChanged REQUEST_LOCATION_CONNECTION_STATUS, isAConnectedPanel = " + isConnectedPanel);
        statusManager.pollingHandler.removeMessages(2);
        if (isConnectedPanel) {
            LocationStatusManager.getInstance().requestPanelConnectionStatus(true);
        }
        maybeShowWalkThrough();
    }

    public final void maybeShowWalkThrough() {
        // The walkthrough opens only for login types other than 2002, when it is pending and
        // CameraPartitionFTUE is off; the extra marks it as started by a location change.
        if (AppConfig.loginType != 2002 && AppHelper.isWalkThroughPending() && !SessionManager.isModuleEnabled("CameraPartitionFTUE")) {
            Intent intent = new Intent(this, NewUserWalkThroughActivity.class);
            intent.putExtra("is_from_location_change", true);
            startActivity(intent);
        }
    }

    public final void showHamburgerMenu(boolean buildTab) {
        // Setting -1 marks navigation as open again.
        fullScreenState = -1;
        toolbar.setNavigationIcon(R.drawable.hamburgermenu);
        toolbar.setNavigationOnClickListener(drawerToggleClickListener);
        // Tabs are made visible only when buildTab is true; hideLocationPicker passes its popBack
        // here, so closing the picker with false leaves tab visibility as it was.
        if (tabLayout != null && buildTab) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        navigationView.bringToFront();
    }

    /**
     * Navigation icon click, shared by the hamburger and the picker's back arrow: it closes the
     * picker while visible, otherwise toggles the drawer at Gravity.START (8388611).
     */
    public final View.OnClickListener drawerToggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (locationSelectionFrame != null && locationSelectionFrame.getVisibility() == View.VISIBLE) {
                hideLocationPicker(false);
            } else if (drawerLayout.isDrawerOpen(8388611)) {
                drawerLayout.closeDrawer(8388611);
            } else {
                drawerLayout.openDrawer(8388611);
            }
        }
    };

    /**
     * Locks the drawer, removes the navigation icon and hides the tabs.
     *
     * @param disableNav new full screen state
     */
    public void lockNavigation(int disableNav) {
        fullScreenState = disableNav;
        // Locked closed, the drawer cannot be swiped open while the no-device or full screen view
        // is shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toolbar.setNavigationIcon(null);

        if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackHandled() {
        // Back closes the picker first, then the drawer, and only then acts on MainFragment's
        // current tab.
        if (locationSelectionFrame != null && locationSelectionFrame.getVisibility() == View.VISIBLE) {
            hideLocationPicker(false);
        } else if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawer(8388611);
        } else {
            MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("MainFragment");
            if (mainFragment != null) {
                ScrollCallback scrollCallback = mainFragment.getFragmentAt(mainFragment.viewPager.getCurrentItem());
                int currentTab = mainFragment.viewPager.getCurrentItem();

                if (scrollCallback != null) {
                    // On the first tab, two presses within 2000 ms sign out. The first press
                    // starts the logger thread, sets the fragment's initialized flag and shows a
                    // toast, and a delayed task clears the flag again.
                    if (currentTab == 0) {
                        if (mainFragment.initialized) {
                            mainFragment.signOut();
                            return;
                        }
                        UIUtils.startLoggerThread(mainFragment.context);
                        mainFragment.initialized = true;
                        Toast.makeText(mainFragment.context, mainFragment.getString(R.string.msg_tap_again_to), Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(() -> mainFragment.initialized = false, 2000L);
                    } else if (!scrollCallback.isScrolling()) {
                        mainFragment.viewPager.setCurrentItem(0);
                    }

                    scrollCallback.isScrolling();
                }
            }
        }
    }

    @Override
    public void onOpenSection(String tag) {
        switch (tag) {
            case "reset_password_dialog":
                // Built only while none exists and not cancelable; its OK clears the field, moves
                // the queue on and opens ChangePasswordActivity with SINGLE_TOP and CLEAR_TOP.
                if (resetPasswordDialog == null) {
                    final String okText = getString(R.string.ok);
                    final String title = getString(R.string.update_your_password);
                    final String description = getString(R.string.msg_for_your_continued);
                    resetPasswordDialog = new ConfirmationDialogFragment();
                    resetPasswordDialog.setDialogArguments(title, description, null, okText, new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            DialogQueue.getInstance().showNext();
                            resetPasswordDialog = null;
                            DashboardActivity.this.startActivity(new Intent(DashboardActivity.this, ChangePasswordActivity.class)
                                    .putExtra("generic_activity_key", 1111)
                                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            CameraUtils.logInfo(logTag, "onCancelButtonClick");

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(logTag, "writeToParcel");
                        }
                    });
                    resetPasswordDialog.setCancelable(false);
                    resetPasswordDialog.show(getSupportFragmentManager(), "reset_password_dialog");
                }
                break;
            case "app_rating_fragment":
                AppRatingHelper.showRatingDialog(getSupportFragmentManager(), this, false);
                break;
            case "new_app_version_dialog": {
                // The version dialog instance is created once and reused. It is shown only when
                // its instance is not already attached (per isAdded).
                if (appVersionDialog == null) {
                    appVersionDialog = new AppVersionDialogFragment();
                    appVersionDialog.setStyle(0, R.style.TCDialogWithTitle);
                }
                AppVersionDialogFragment dialog = appVersionDialog;
                FragmentManager fragmentManager = getSupportFragmentManager();
                AppVersionDialogFragment current = appVersionDialog;
                if (current != null) {
                    // The instance's dialog field is set to the instance itself, and that field is
                    // the one checked and shown under the tag new_version_app_fragment.
                    dialog.dialog = current;
                    current.setCancelable(false);
                }
                if (!dialog.dialog.isAdded()) {
                    dialog.dialog.show(fragmentManager, "new_version_app_fragment");
                }
                break;
            }
            case "master_user_code_change_dialog":
                // Marking the location stops onCreate from queuing this dialog again for it.
                final Location location = SessionManager.getSelectedLocation();
                if (location != null) {
                    location.setMasterUserSyncDialogDisplayed(true);
                }
                // A new dialog is built every time this tag is opened; its OK moves the queue on.
                masterUserCodeDialog = new ConfirmationDialogFragment();
                masterUserCodeDialog.setDialogArguments(null, getString(R.string.msg_the_master_user), null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        DialogQueue.getInstance().showNext();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        CameraUtils.logInfo(logTag, "onCancelButtonClick");
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        CameraUtils.logInfo(logTag, "writeToParcel");

                    }
                });
                masterUserCodeDialog.setCancelable(false);
                masterUserCodeDialog.show(getSupportFragmentManager(), "master_user_code_change_dialog");
                break;
            default:
                CameraUtils.logInfo(logTag, "No Action Taken");
                break;
        }
    }

    public void setFullScreenMode(boolean setFullMode) {
        if (appBarLayout != null) {
            // The bar height is read on the first call and kept, since the bar is later set to 0.
            // true restores it and forces the window out of full screen; false collapses it and
            // sets FLAG_FULLSCREEN. For a 168 px bar, false gives 0 and a later true gives 168
            // again.
            if (appBarHeight == 0) {
                appBarHeight = appBarLayout.getHeight();
            }
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            params.height = setFullMode ? appBarHeight : 0;
            appBarLayout.setLayoutParams(params);

            if (setFullMode) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location picture is refreshed for every result, before the request code is checked.
        updateLocationPicture();
        switch (requestCode) {
            case 1:
                // Request 1 stops the next onResume from reloading locations; result 3 then stores
                // the current list in the session and opens ManageLocationsActivity.
                this.needsRefresh = false;
                if (resultCode == 3) {
                    CameraUtils.logInfo(logTag, "Manage Locations");
                    SessionManager.setLocations(locations);
                    startActivity(new Intent(this, ManageLocationsActivity.class));
                }
                break;

            case 1009:
                if (data != null) {
                    if (resultCode == RESULT_OK) {
                        // Request 1009 with OK and edimax_go_to_events set moves to position 3
                        // through onPageSelected.
                        if (data.getBooleanExtra("edimax_go_to_events", false)) {
                            onPageSelected(3);
                        }
                    }
                }
                break;
            case 5:
                if (resultCode == RESULT_OK && data != null) {
                    // Request 5 with OK passes the keypad security code to the installer sync.
                    String securityCode = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
                    LocationStatusManager.getInstance().syncLocationInfoWithInstaller(securityCode);
                }
                break;
        }
    }

    public final void handleNotificationIntent(Intent intent) {
        if (intent != null) {
            // Only ids other than 0 and the -111 default select a location; the extra is then
            // overwritten with -111, so the same intent does not select it again.
            long locationID = intent.getLongExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", -111L);
            if (locationID != 0 && locationID != -111L) {
                SessionManager.setSelectedLocationId(locationID);
                intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", -111);
            }
        }
    }

    @Override
    public void onPageSelected(final int position) {
        if (mainFragment != null) {
            // Navigation is posted to the main fragment's handler after 500 ms through
            // FragmentRunnable, with 0 as its third argument; nothing happens while no main
            // fragment exists.
            mainFragment.messageHandler.postDelayed(new FragmentRunnable(mainFragment, position, 0), 500L);
        }
    }

    /**
     * A drawer item opens its tab or screen through MainFragment's drawer positions: 0 home, 1
     * keypad, 3 settings, 4 sign out, 5 sensors, 7 automation, 8 cameras, 9 events, 10 scenes,
     * 11 GPS.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Unmatched ids, home among them, give 0. The drawer closes even when there is no main
        // fragment to receive the position.
        int position = id == R.id.events ? 9 : id == R.id.automation ? 7 : id == R.id.video ? 8
                : id == R.id.smart_scenes ? 10 : id == R.id.gps ? 11 : id == R.id.sensors ? 5
                : id == R.id.keypad ? 1 : id == R.id.drawer_settings ? 3 : id == R.id.drawer_sign_out ? 4 : 0;
        drawerLayout.closeDrawers();
        if (mainFragment != null) {
            mainFragment.onDrawerItemSelected(position);
        }
        return true;
    }

    @Override
    public void onItemChecked(int itemId, boolean enabled) {
        navigationView.getMenu().findItem(itemId).setEnabled(enabled);
    }

    public void setAppBarExpanded(boolean expand, boolean forceExpand) {
        // Applied on a fresh start, with unchanged orientation, or when forced; after a rotation
        // the bar is only changed when forceExpand is true.
        if (currentOrientation == getScreenOrientation() || savedInstanceState == null || forceExpand) {
            this.appBarLayout.setExpanded(expand);
        }
    }

    public final synchronized void refreshLocation(boolean refreshUI) {

        // With no devices the no-device screen replaces the content; otherwise the names are set,
        // the tabs rebuilt, and refreshUI is passed to showMainFragment.
        if (SessionManager.isNoDeviceLocation()) {
            showNoDeviceFragment();
        } else {
            Location location = SessionManager.getSelectedLocation();
            if (location != null) {
                locationNameView.setValidText(location.getLocationName());
                drawerLocationName.setValidText(location.getLocationName());
                CameraUtils.logDebug(logTag, "FeatureManager ... selectedLoc to setTab = " + location.getLocationName());
            }
            // Build name of Tabs.
            buildTabNames();
            // Tab names and indexes are rebuilt before showMainFragment, which may reset and set
            // up the tabs.
            showMainFragment(refreshUI);
        }
    }

    public void updateLocationPicture() {
        CameraUtils.logDebug(logTag, "imageID updateLocationPicture");
        // Without a selected location, or with a photo id of 0 or below, the default picture is
        // shown.
        long imageId = 0;
        Bitmap bitmap = null;

        Location location = SessionManager.getSelectedLocation();
        if (location != null) {
            imageId = location.getPhotoId();
        }
        CameraUtils.logDebug(logTag, "updateLocationPicture imageID : " + imageId);
        if (imageId > 0) {
            // A bitmap missing from the cache is requested by photo id with the main fragment as
            // callback, and the method returns without changing the picture; with no main fragment
            // nothing is requested.
            if (CommonCache.getInstance().getBitmapCache().indexOfKey(imageId) < 0) {
                if (mainFragment != null) {
                    CameraUtils.logDebug(logTag, "Image not present in cache");
                    MainFragment fragment = mainFragment;
                    CameraUtils.logDebug(MainFragment.TAG, "imageID updateLocationImage :: " + imageId);
                    SubscriptionManager.INSTANCE.request(new DeviceIdRequest(imageId), ServiceRequestDispatcher.getInstance(), fragment);
                }
                return;
            } else {
                CameraUtils.logDebug(logTag, "Image present in cache");
                bitmap = (Bitmap) CommonCache.getInstance().getBitmapCache().get(imageId);
            }
        }
        setLocationPicture(bitmap);
    }

    public void showLocationAddress(Location location) {
        // Non-blank street and city are joined with ", ": "Oak Road" and "Riverton" give "Oak
        // Road, Riverton", and a city alone gives "Riverton". With both blank the view is hidden
        // but keeps its space.
        final TCTextView locationAddressView = (TCTextView) drawerHeaderView.findViewById(R.id.loc_address);
        if (locationAddressView != null) {

            StringBuilder addressBuilder = new StringBuilder();
            if ((location.getStreetName() != null) && (location.getStreetName().trim().length() > 0)) {
                addressBuilder.append(location.getStreetName());
            }
            if (location.getCity() != null && location.getCity().trim().length() > 0) {
                if (addressBuilder.length() > 0) {
                    addressBuilder.append(", ");
                }
                addressBuilder.append(location.getCity());
            }
            if (addressBuilder.length() > 0) {
                locationAddressView.setVisibility(View.VISIBLE);
                locationAddressView.setValidText(addressBuilder.toString());
            } else {
                locationAddressView.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onSectionSelected(String tag) {
        // Dismisses the dialog for the tag without clearing the fields or advancing DialogQueue.
        switch (tag) {
            case "app_rating_fragment":
                AppRatingHelper.dismissRatingDialog();
                break;
            case "reset_password_dialog":
                if (resetPasswordDialog != null) {
                    resetPasswordDialog.dismiss();
                }
                break;
            case "new_app_version_dialog":
                if (appVersionDialog != null) {
                    appVersionDialog.dismissDialog();
                }
                break;
            case "master_user_code_change_dialog":
                if (masterUserCodeDialog != null) {
                    masterUserCodeDialog.dismiss();
                }
                break;
            default:
                CameraUtils.logInfo(logTag, "No Action Taken");
                break;
        }
    }

    @Override
    public void onRatingSubmitted() {
        // The play store dialog follows every submitted rating.
        AppRatingHelper.showPlayStoreDialog(getSupportFragmentManager());
    }

    public void selectMenuItemForTab(int currentTabPosition) {
        // The first tab checks home and returns early; a matched tab checks its item and hides the
        // snackbar; other positions change nothing. Disabled tabs hold 999, so they never match a
        // real position.
        if (currentTabPosition == 0) {
            navigationView.getMenu().findItem(R.id.home).setChecked(true);
            return;
        } else if (currentTabPosition == DeviceType.activityTabIndex) {
            navigationView.getMenu().findItem(R.id.events).setChecked(true);
        } else if (currentTabPosition == DeviceType.automationTabIndex) {
            navigationView.getMenu().findItem(R.id.automation).setChecked(true);
        } else if (currentTabPosition == DeviceType.camerasTabIndex) {
            navigationView.getMenu().findItem(R.id.video).setChecked(true);
        } else if (currentTabPosition == DeviceType.scenesTabIndex) {
            navigationView.getMenu().findItem(R.id.smart_scenes).setChecked(true);
        } else if (currentTabPosition == DeviceType.gpsTabIndex) {
            navigationView.getMenu().findItem(R.id.gps).setChecked(true);
        } else {
            return;
        }
        customSnackBar.hide();
    }

    public final void updateSyncStatus(int snackBarState) {
        CameraUtils.logDebug(logTag, "Status is:" + snackBarState);
        // Status hash 1 shows the in-progress bar (2) and disables sensors and keypad; -1 gives
        // the failure path (4) and re-enables them; 0 gives the success message (3) and leaves the
        // menu as is; anything else hides the bar and re-enables them. The keypad stays disabled
        // while a partition is in alarm.
        if (snackBarState == 1) {
            updateSyncSnackBar(2);
            setMenuItemEnabledById(R.id.sensors, false);
            setMenuItemEnabledById(R.id.keypad, false);
        } else if (snackBarState == -1) {
            updateSyncSnackBar(4);
            setMenuItemEnabledById(R.id.sensors, true);
            setMenuItemEnabledById(R.id.keypad, !SecurityStateUtils.hasAlarmPartition());
        } else if (snackBarState == 0) {
            updateSyncSnackBar(3);
        } else {
            customSnackBar.hide();
            setMenuItemEnabledById(R.id.sensors, true);
            setMenuItemEnabledById(R.id.keypad, !SecurityStateUtils.hasAlarmPartition());
        }
    }

    @Override
    public void onItemAdded(DeviceKey deviceKey) {
        // A status update for a location goes through the same mapping as onResume.
        updateSyncStatus(deviceKey.hash);
    }

    @Override
    public void onAlarmStatus(int statusCode) {
        // As after a sync, the keypad is offered only when no partition is in alarm.
        setMenuItemEnabledById(R.id.keypad, !SecurityStateUtils.hasAlarmPartition());
    }

    public final void updateSyncSnackBar(int state) {
        // The bar only appears on the first tab or the partitions tab, and not when snackbars are
        // disabled or no main fragment exists.
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("MainFragment");
        boolean shouldShowSnackBar = false;

        if (mainFragment != null && !AppHelper.isSnackBarDisabled()) {
            int tabPosition = mainFragment.tabLayout.getSelectedTabPosition();
            CameraUtils.logDebug(logTag, "Should show snackbar, current tab = " + tabPosition);
            if (tabPosition == 0 || tabPosition == DeviceType.partitionsTabIndex) {
                shouldShowSnackBar = true;
            }
        }

        if (!shouldShowSnackBar) {
            CameraUtils.logDebug(logTag, "Dont show snackbar, return. State: " + state);
            return;
        }

        // It is also suppressed while a panel error fragment is shown.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag("PanelErrorFragment") == null) {
            CameraUtils.logDebug(logTag, "Snackbar State:" + state);

            switch (state) {
                // State 1 sets the sync required text and the sync now action. The action view
                // gets the bar's current listener, while the new SingleClickListener with 5 is
                // stored, and the bar animated open, only when the bar is hidden.
                case 1: {
                    CustomSnackBar snackBar = customSnackBar;
                    String message = getString(R.string.panel_sync_required);
                    String actionText = getString(R.string.sync_now);
                    SingleClickListener listener = new SingleClickListener(DashboardActivity.this, 5);
                    snackBar.messageView.setText(message);
                    snackBar.actionView.setVisibility(View.VISIBLE);
                    snackBar.actionView.setText(actionText);
                    snackBar.actionView.setOnClickListener(snackBar.onActionClickListener);
                    if (snackBar.parentView.getVisibility() != View.VISIBLE) {
                        snackBar.messageText = message;
                        snackBar.actionText = actionText;
                        snackBar.onActionClickListener = listener;
                        Context context = snackBar.context;
                        snackBar.animateHeight(context, snackBar.parentView, 0,
                                context.getResources().getDimensionPixelSize(R.dimen.custom_snack_height),
                                snackBar.showListener);
                    }
                    break;
                }
                // State 2 shows the in-progress text with no action, animating the bar open only
                // when it is hidden.
                case 2: {
                    CustomSnackBar snackBar = customSnackBar;
                    String message = getString(R.string.msg_panel_sync_in);
                    snackBar.messageView.setText(message);
                    snackBar.actionView.setVisibility(View.GONE);
                    if (snackBar.parentView.getVisibility() != View.VISIBLE) {
                        snackBar.messageText = message;
                        Context context = snackBar.context;
                        snackBar.animateHeight(context, snackBar.parentView, 0,
                                context.getResources().getDimensionPixelSize(R.dimen.custom_snack_height),
                                snackBar.showListener);
                    }
                    break;
                }
                case 3: {
                    // State 3 shows the success message for 1000 ms only when the bar is already
                    // visible.
                    boolean show = customSnackBar.parentView.getVisibility() == View.VISIBLE;
                    if (show)
                        customSnackBar.showMessage(getString(R.string.sync_successful), 1000);
                    break;
                }

                case 4: {
                    // State 4: if the bar is showing the in-progress text, the failure message
                    // shows for 1000 ms and after 2000 ms the bar turns to state 1; otherwise
                    // state 1 follows at once.
                    boolean show = customSnackBar.parentView.getVisibility() == View.VISIBLE;
                    if (show && (customSnackBar.getDisplayedMessage()
                            .equals(getString(R.string.msg_panel_sync_in)))) {
                        customSnackBar.showMessage(getString(R.string.sync_failed), 1000);

                        new Handler(Looper.getMainLooper()).postDelayed(() -> updateSyncSnackBar(1),
                                2000L);
                    } else {
                        updateSyncSnackBar(1);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onItemsUpdated(LongSparseArray<DeviceKey> partitionStatusHashCode) {
        CameraUtils.logInfo(logTag, "onAllLocationSyncStatus");
    }

    @Override
    public void onItemExpanded(int itemId, boolean expand) {
        navigationView.getMenu().findItem(itemId).setVisible(expand);
    }

    public final void setMenuItemEnabledById(int id, boolean enabled) {
        navigationView.getMenu().findItem(id).setEnabled(enabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("play_store_dialog", (playStoreDialogShown));
        // Picker visibility is saved so onResume can reopen it; savedOrientation is stored under
        // currentOrientation for the next instance's rotation check.
        outState.putBoolean("selectLocationKey", (locationSelectionFrame != null && locationSelectionFrame.getVisibility() == View.VISIBLE));
        outState.putInt("currentOrientation", savedOrientation);
        outState.putInt("currentFullScreen", fullScreenState);
        outState.putBoolean("PUSH_REMINDER", pushReminderShown);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSignalRDisconnect(int locationID) {
        super.onSignalRDisconnect(locationID);
    }

    public final void buildTabNames() {

        if (tabNames.size() > 0) {
            tabNames.clear();
        }

        if (mainFragment != null) {
            // The selected tab goes back to the first tab.
            mainFragment.selectedTab = 0;
        }
        int currentTab = 0;
        final boolean isPartitionEnabled = SessionManager.isModuleEnabled("partitions");

        final HashMap<String, String> attrMap = new HashMap<>();
        attrMap.put("Partitions Enabled", isPartitionEnabled ? "True" : "False");
        // Whether partitions are on is sent to analytics each time the tabs are built.
        AnalyticsTagger.trackEventWithAttributes(this, "Security - Partitions", attrMap);

        // Positions are packed in this order: home, partitions, automation, cameras, activity,
        // clips, scenes, GPS. Activity is always present and disabled tabs get 999. With only
        // Automation and GPS on: home 0, automation 1, activity 2, GPS 3, and partitions, cameras
        // and scenes 999.
        SparseArray<String> tabNameMapping = new SparseArray<>();

        tabNameMapping.put(0, getString(R.string.home));
        // Partitions take position 1 when the module is on or the app config supports them.
        if (SessionManager.isModuleEnabled("partitions") || AppConfig.supportsPartitions()) {
            tabNameMapping.put(1, getString(R.string.partitions));
            DeviceType.partitionsTabIndex = 1;
            currentTab = 1;
        } else {
            DeviceType.partitionsTabIndex = 999;
        }

        if (SessionManager.isModuleEnabled("Automation")) {
            currentTab++;
            tabNameMapping.put(currentTab, getString(R.string.automation));
            DeviceType.automationTabIndex = currentTab;
        } else {
            DeviceType.automationTabIndex = 999;
        }

        // The cameras tab appears for Video or for doorbell support.
        boolean showSkybellTab = SessionManager.isModuleEnabled("Video") || SessionManager.isModuleEnabled("DoorBellSupported");

        if (showSkybellTab) {
            currentTab++;
            tabNameMapping.put(currentTab, getString(R.string.cameras));
            DeviceType.camerasTabIndex = currentTab;
        } else {
            DeviceType.camerasTabIndex = 999;
        }

        currentTab++;
        tabNameMapping.put(currentTab, getString(R.string.activity));
        DeviceType.activityTabIndex = currentTab;

        if (SessionManager.isModuleEnabled("UnicornSupported")) {
            currentTab++;
            DeviceType.clipsTabIndex = currentTab;
            tabNameMapping.put(currentTab, getString(R.string.clips_tab));
        }

        if (SessionManager.isModuleEnabled("SmartAction")) {
            currentTab++;
            tabNameMapping.put(currentTab, getString(R.string.scenes));
            DeviceType.scenesTabIndex = currentTab;
        } else {
            DeviceType.scenesTabIndex = 999;
        }

        if (SessionManager.isModuleEnabled("GPS")) {
            currentTab++;
            tabNameMapping.put(currentTab, getString(R.string.gps));
            DeviceType.gpsTabIndex = currentTab;
        } else {
            DeviceType.gpsTabIndex = 999;
        }

        DeviceType.extraTabIndex = 999;
        positions.DeviceType.update();

        CameraUtils.logDebug("b1.a", "... tabNameMapping = " + tabNameMapping.size());

        // The static map is replaced, not merged, so entries from the previous location disappear.
        tabNames = tabNameMapping;
        tagNavigationIcon();
    }

    public void setLocationPicture(final Bitmap bitmap) {
        Bitmap imageBitmap = null;
        // Both sides are scaled to the user_picture_width_height dimension; a null bitmap shows
        // default_location instead.
        if (bitmap != null) {
            CameraUtils.logDebug(logTag, "bitmap not null");

            imageBitmap = BitmapUtils.scaleBitmap(bitmap,
                    (int) getResources().getDimension(R.dimen.user_picture_width_height),
                    (int) getResources().getDimension(R.dimen.user_picture_width_height));

            drawerLocationPicture.setImageBitmap(imageBitmap);
            drawerLocationPicture.bringToFront();
        } else {
            CameraUtils.logDebug(logTag, "bitmap is null");

            drawerLocationPicture.setImageResource(R.drawable.default_location);
        }
    }

    /** The location name in the toolbar opens the location list, or closes it when open. */
    public final void toggleLocationPicker() {
        if (locationSelectionFrame.getVisibility() == View.VISIBLE) {
            hideLocationPicker(true);
        } else {
            showLocationPicker();
        }
    }

    public final void showLocationPicker() {
        // The dropdown is removed and a back arrow is shown; its click goes to
        // drawerToggleClickListener, which closes the picker while it is visible.
        locationNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        toolbar.setNavigationIcon(R.drawable.ic_leftarrow_white);
        toolbar.setNavigationOnClickListener(drawerToggleClickListener);
        // The existing picker fragment is reused when findFragmentByTag returns one. The listener is
        // reassigned every time.
        locationFragment = (LocationSelectionFragment)
                getSupportFragmentManager().findFragmentByTag("locationFragmentTag");
        if (locationFragment == null) {
            locationFragment = new LocationSelectionFragment();
        }
        locationFragment.listener = this;
        locationSelectionFrame.setVisibility(View.VISIBLE);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.location_selection_frame_layout, locationFragment, "locationFragmentTag");
        mFragmentTransaction.commit();
        // The toolbar shows the locations label while the picker is open; hideLocationPicker puts
        // the location name back.
        locationNameView.setText(getString(R.string.locations));
    }

    /** A location chosen in the picker becomes the selected one, and the dashboard loads it. */
    @Override
    public void onLocationSelected(long locationId) {
        // The id must be set first, because onLocationChanged reads the selected location and
        // hideLocationPicker shows its name.
        SessionManager.setSelectedLocationId(locationId);
        onLocationChanged();
        hideLocationPicker(true);
    }

    public final void hideLocationPicker(boolean popBack) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // Removes the fragment held in locationFragment, then hides the frame and restores the
        // dropdown arrow.
        mFragmentTransaction.remove(locationFragment);
        mFragmentTransaction.commit();
        locationSelectionFrame.setVisibility(View.GONE);

        this.locationNameView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, R.drawable.downwhite), null);

        // A no-device location keeps navigation locked; otherwise the hamburger returns, and tabs
        // show only when popBack is true.
        if (SessionManager.isNoDeviceLocation()) {
            lockNavigation(1);
        } else {
            showHamburgerMenu(popBack);
        }
        Location location = SessionManager.getSelectedLocation();
        if (location != null) {
            locationNameView.setText(location.getLocationName());
        }
    }

    /**
     * Voice and assistant commands reach the security card only while it is attached (per isAdded).
     * Otherwise the command is dropped without feedback.
     */
    public final void sendSpeechVoiceCommand(int partitionId, int voiceCommand, boolean fromAssistant) {
        if (securityCardFragment != null && securityCardFragment.isAdded()) {
            final SecurityCardFragment fragment = securityCardFragment;
            CameraUtils.logDebug(SecurityCardFragment.TAG, "in speechVoiceCallBack recived");
            ((SecurityCardPresenter) fragment.presenter).handleVoiceCommand(partitionId, voiceCommand, fromAssistant);
        }
    }
}

/*
 * Builds the settings list from feature flags and visibility rules, then shows the screen for
 * whichever entry or sub-page is chosen, either beside the list when a details pane exists or in
 * place of the list otherwise. onCreate assigns each visible entry a list index and writes it into
 * the shared static AppConstants position fields, which every later dispatch compares against. The
 * single int mSelectedSettingPosition records which screen is showing; the show methods set it and
 * handleBackPress reads it to decide where back leads. Fragments opened here hold a reference to
 * this activity and call back through onEvent, onUpdate and onMessage to move between screens.
 */
package com.caldeto.tc2.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.camera.util.CameraUtils;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.blackbolt.WifiSetupActivity;
import com.caldeto.tc2.core.location.view.ManageLocationsFragment;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.webview.view.WebViewFragment;
import com.caldeto.tc2.geofence.view.GeofenceMapFragment;
import com.caldeto.tc2.home.panelwifisetup.view.PanelEnrollmentActivity;
import com.caldeto.tc2.mfa.view.MfaActivity;
import com.caldeto.tc2.network.partition.Partitions;
import com.caldeto.tc2.settings.data.model.response.DealerMessageInfoData;
import constants.AppConstants;
import app.dealer.AddressResponse;
import debug.DebugLog;
import app.help.ExternalActivityLauncher;
import app.devices.model.IconItem;
import app.session.SessionChangeListener;
import app.security.util.SecurityStateUtils;
import session.SessionManager;
import app.callback.PartitionSyncManager;

import java.util.ArrayList;

/**
 * Holds both kinds of navigation codes in one int. List indexes start at 0, and the sub-page codes
 * from 999 upward sit far above them. INITIAL_POSITION (-1) means that only the list is showing.
 */
public class SettingsActivity extends BaseActivity implements SessionChangeListener {
   /**
    * True when the inflated layout has a details container. This is computed in onCreate after
    * setContentView, so it must be read only after that point.
    */
   public boolean twoPane;
   /**
    * Index or sub-page code of the screen now showing. It is saved in onSaveInstanceState and
    * restored in onCreate.
    */
   public int mSelectedSettingPosition = -1;
   public boolean mFromCameraNotification;
   public boolean mFromUnreadDealerMessages;
   /**
    * Assigned in onCreate after setContentView. Every show method sets its title, so none of them
    * may run before onCreate has found the toolbar.
    */
   public Toolbar mToolbar;
   /**
    * Computed once at construction, before onCreate. Because && binds tighter than ||, this is
    * true when userInfoLoaded is true, or else when userInfo exists and its marketing default
    * value equals 1.
    */
   public final boolean mShowDealerSection = Boolean.valueOf(CommonCache.getInstance().userInfoLoaded)
         || CommonCache.getInstance().userInfo != null
         && CommonCache.getInstance().userInfo.getIsMarketingDefaultValue() == 1;
   /**
    * Location whose geofence map was last opened from onMessage. It is saved across recreation and
    * handed back to the geofence settings screen when REQUEST_CHECK_SETTINGS returns with result
    * code 0.
    */
   public long mSelectedLocationId = 0;
   /**
    * Joins the location-details base URL and the location id in replaceWebFragment.
    */
   public static final String VALUE_SEPERATOR = "/";
   /**
    * Argument key set to true in the bundle of the web page opened for TWITTER_FROM_SETTINGS.
    */
   public static final String PARTNER_AUTHENTICATION = "partner_authentication";

   /**
    * Intent extra that, when true, opens the notification list directly and makes back from it
    * finish the activity.
    */
   public static final String SKYBELL_NOTIFICATION = "from_camera_notification_settings";

   public static final String FROM_PROFILE = "from_profile";

   /**
    * Argument key that replaceWebFragment sets to true on a web page when its doBackPress
    * parameter is true.
    */
   public static final String DO_BACK_PRESS = "DoBackPress";

   /**
    * Intent extra that, when true, opens the dealer message list directly and makes back from it
    * finish the activity.
    */
   public static final String FROM_UNREAD_DEALER_MESSAGES = "from_unread_dealer_messages_view";

   public static final String FROM_DEALER_CARD_VIEW = "from_dealer_card_view";

   public static final String FROM_SETTINGS = "from_settings";

   public static final String DEALER_MESSAGE_INFO = "dealer_message_info";

   /**
    * Bundle key under which mSelectedSettingPosition survives recreation.
    */
   private static final String CURRENT_SELECTED_INDEX = "CURRENT_SELECTED_INDEX";

   public static final String SELECTED_LOCATION_ID = "selected_location_id";

   // To show the geofence items
   public static final int SHOW_GEOFENCE_FROM_SETTINGS = 1008;

   /**
    * Request code checked in onActivityResult. Its value is the same as
    * MANAGE_LOCATIONS_NEXT_PAGE_FROM_SETTINGS, but this one is matched against request codes and
    * that one against screen codes.
    */
   public static final int REQUEST_CHECK_SETTINGS = 1000;

   public static final int REQUEST_LOCATION_EDIT_MAP = 1009;

   // For detail view of notification list, group, schedule, sensor in separate fragment
   public static final int NOTIFICATION_LIST_VIEW = 1010;

   private static final int NOTIFICATION_GROUPS_VIEW = 1011;

   private static final int NOTIFICATION_SCHEDULE_VIEW = 1012;

   private static final int NOTIFICATION_SENSOR_EVENTS_VIEW = 1013;

   /**
    * Request code whose RESULT_OK reply opens the location details web page.
    */
   private static final int REQUEST_LOCATION_SETTINGS = 4;

   public static final int PROFILE_FROM_SETTINGS = 1004;

   /**
    * Screen code for the manage-locations page. Back from this page returns to the locations list.
    */
   public static final int MANAGE_LOCATIONS_NEXT_PAGE_FROM_SETTINGS = 1000;

   public static final int LOCATION_SETTINGS_FOR_MANAGE_LOCATIONS = 1001;

   public static final int LOCATION_DETAILS_FOR_ONE_LOCATION = 1002;

   // Back from this position returns to the security screen
   private static final int SECURITY_CHILD_VIEW = 1006;

   /**
    * Value meaning no entry is selected. onCreate and handleBackPress treat it as "show the list",
    * or as "finish" when back is pressed.
    */
   public static final int INITIAL_POSITION = -1;

   /**
    * Passed as the authenticators argument of BiometricManager.canAuthenticate in onCreate.
    */
   final int SECURITY_ERROR_CODE = 255;

   /**
    * Placed into every AppConstants position field before the list is built. Entries left hidden
    * keep this value, so no list index (0 or more) can match them.
    */
   private final int NO_FLAG = -100;

   private static final int TWITTER_FROM_SETTINGS = 999;

   // to show the dealer contact info from settings
   private static final int DEALER_LIST_FROM_SETTINGS = 1023;

   private static final int DEALER_MESSAGE_LIST_FROM_SETTINGS = 1024;

   private static final int DEALER_MESSAGE_FROM_SETTINGS = 1026;

   /**
    * Visible settings entries in display order. Each entry's index equals the AppConstants
    * position field assigned to it. SettingsFragment receives this same list object.
    */
   public final ArrayList<IconItem> settingItems = new ArrayList<>();

   /**
    * Fragment tags double as lookup keys: each show method first looks a fragment up by its tag,
    * then replaces the container under the same tag.
    */
   private final static String FRAGMENT_NOTIFICATION_TAG = NotificationFragment.FRAGMENT_TAG;

   private final static String FRAGMENT_LOCATION_SETTINGS_TAG = LocationSettingsFragment.CANONICAL_NAME;

   private final static String FRAGMENT_SECURITY_TAG = SecurityFragment.CANONICAL_NAME;

   private final static String FRAGMENT_PROFILE = "PROFILE_FRAGMENT";

   private final static String USER_MANAGEMENT_FRAGMENT_TAG = "USER_MANAGEMENT_FRAGMENT";

   private final static String LOCATION_DETAILS_SETTINGS_FRAGMENT = "LOCATION_DETAILS_SETTINGS_FRAGMENT";

   private static final String FRAGMENT_ON_SCREEN_SHORT_CUT_FRAGMENT_TAG = "on_screen_shortcut";

   private static final String FRAGMENT_TWITTER_TAG = WebViewFragment.TAG;

   private static final String FRAGMENT_LOCATIONS_TAG = LocationsFragment.TAG;

   private static final String FRAGMENT_GEOFENCE_TAG = GeofenceSettingFragment.CANONICAL_NAME;

   private static final String FRAGMENT_MANAGE_LOCATIONS_TAG = ManageLocationsFragment.CANONICAL_NAME;

   private static final String FRAGMENT_DIAGNOSTICS_TAG = DiagnosticsFragment.CANONICAL_NAME;

   private static final String FRAGMENT_GEOFENCE_FRAGMENT_EDIT_TAG = GeofenceMapFragment.TAG;

   /**
    * Receives the index of a list entry or a sub-page code. It records an analytics module tag
    * only for the six entries matched below, then dispatches. Other codes, such as the dealer
    * entries, are shown without a tag.
    */
   @Override public void onEvent(int position) {
      CameraUtils.logDebug("SettingsActivity", "onItemSelected: " + position + " mTwoPane: " + twoPane);
      CameraUtils.logDebug("SettingsActivity", "tagLocalyticsSettings");
      if (position == AppConstants.PROFILE_POSITION) {
         AnalyticsTagger.tagSettingsModule(this, "Profile");
      } else if (position == AppConstants.NOTIFICATIONS_POSITION) {
         AnalyticsTagger.tagSettingsModule(this, "Notifications");
      } else if (position == AppConstants.SECURITY_POSITION) {
         AnalyticsTagger.tagSettingsModule(this, "Security");
      } else if (position == AppConstants.LOCATIONS_POSITION) {
         AnalyticsTagger.tagSettingsModule(this, "Locations");
      } else if (position == AppConstants.HELP_POSITION) {
         AnalyticsTagger.tagSettingsModule(this, "Help");
      } else if (position == AppConstants.DIAGNOSTICS_POSITION) {
         AnalyticsTagger.tagSettingsModule(this, "Data Usage");
      }
      showFragmentForPosition(position);
   }

   /**
    * Central dispatcher. It stores the position first, because handleBackPress relies on it even
    * for entries that start another activity instead of showing a fragment. The list-index
    * branches are checked before the private sub-page codes.
    */
   public final void showFragmentForPosition(int position) {
      mSelectedSettingPosition = position;
      // Hides the soft keyboard so it does not remain over the newly shown screen.
      if (getWindow() != null) {
         UIUtils.hideKeyboardFromView(getWindow().getDecorView().getRootView(), this);
      }

      // Panel enrollment is checked before the container is chosen, because it starts its own
      // activity and needs no fragment.
      if (position == AppConstants.PANEL_ENROLLMENT_POSITION) {
         Intent intent = new Intent(this, PanelEnrollmentActivity.class);
         startActivity(intent);
      } else {
         // On a two-pane layout, screens go into the details container beside the list. On one
         // pane, they replace the list in the settings container.
         int resId = twoPane ? R.id.details_container : R.id.settings_container;
         if (position == AppConstants.DEALER_POSITION) {
            showDealerFragment(resId);
         } else if (position == AppConstants.PROFILE_POSITION) {
            showProfileFragment(resId);
         } else if (position == AppConstants.ON_SCREEN_SHORTCUT_POSITION) {
            CameraUtils.logDebug("SettingsActivity", "setOnScreenShortCut");
            mSelectedSettingPosition = AppConstants.ON_SCREEN_SHORTCUT_POSITION;
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Uses the same lookup-or-recreate pattern as the other show methods. An existing
            // instance is swapped for a fresh copy that carries its saved state, so the copy can
            // be added again under the same tag.
            FabActionFragment f = (FabActionFragment) fragmentManager.findFragmentByTag(FRAGMENT_ON_SCREEN_SHORT_CUT_FRAGMENT_TAG);
            if (f == null) {
               CameraUtils.logDebug("SettingsActivity", "Creating onScreenShortCutFragment Fragment");
               f = new FabActionFragment();
            } else {
               f = (FabActionFragment) recreateFragment(f);
            }

            mToolbar.setTitle(getString(R.string.onscreen_shortcut));
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, f, FRAGMENT_ON_SCREEN_SHORT_CUT_FRAGMENT_TAG);
            fragmentTransaction.commit();
         } else if (position == AppConstants.USERS_POSITION) {
            replaceWebFragment(resId, AppConstants.USERS_POSITION, USER_MANAGEMENT_FRAGMENT_TAG, AnalyticsTagger.usersUrl, false, true, getString(R.string.users));
         } else if (position == AppConstants.NOTIFICATIONS_POSITION) {
            showNotificationSettingsFragment(resId);
         } else if (position == AppConstants.GEOFENCE_POSITION) {
            // With more than one location, the user picks one first. With none, one, or a null
            // array, geofence settings open for the default location id.
            LongSparseArray locationsArray = SessionManager.getLocationsArray();
            if (locationsArray != null && locationsArray.size() > 1) {
               showGeofenceLocationSelectionFragment(resId);
            } else {
               showGeofenceSettingFragment(resId, SessionManager.getDefaultLocationId());
            }
         } else if (position == AppConstants.SECURITY_POSITION) {
            showSecurityFragment(resId);
         } else if (position == AppConstants.LOCATIONS_POSITION) { //Selected Locations in settings
            showLocationsFragment(resId);
         } else if (position == AppConstants.ALEXA_POSITION) {
            // Opens an outside integration and shows no fragment, so back from this position
            // finishes the activity.
            UIUtils.openAlexaIntegration(SettingsActivity.this);
         } else if (position == AppConstants.GOOGLE_HOME_POSITION) {
            // Hands off to an external app by package name through UIUtils, and no fragment is
            // shown here.
            UIUtils.launchAppOrStore(SettingsActivity.this, "com.google.android.apps.chromecast.app");
         } else if (position == AppConstants.HELP_POSITION) {
            // Help opens no fragment here but the help pages (TransitionActivity), which is why onCreate does
            // not restore it.
            ExternalActivityLauncher.INSTANCE
                  .launchHelp(this, "1000");
         } else if (position == AppConstants.DIAGNOSTICS_POSITION) {
            CameraUtils.logDebug("SettingsActivity", "setSecurityFragment");
            mSelectedSettingPosition = AppConstants.DIAGNOSTICS_POSITION;
            // Diagnostics uses the same find-or-recreate-then-replace steps, with the
            // improve-our-app string as the title.
            FragmentManager fragmentManager = getSupportFragmentManager();

            DiagnosticsFragment f = (DiagnosticsFragment) fragmentManager.findFragmentByTag(FRAGMENT_DIAGNOSTICS_TAG);

            if (f == null) {
               CameraUtils.logDebug("SettingsActivity", "Creating dataUsage Fragment");
               f = new DiagnosticsFragment();
            } else {
               f = (DiagnosticsFragment) recreateFragment(f);
            }


            mToolbar.setTitle(getString(R.string.msg_improve_our_app));
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, f, FRAGMENT_DIAGNOSTICS_TAG);
            fragmentTransaction.commit();

         } else if (position == AppConstants.WIFI_SETUP_POSITION) {
            // Wi-Fi setup runs as its own activity. On return, back from this position finishes
            // the settings screen.
            Intent wfsIntent = new Intent(this, WifiSetupActivity.class);
            startActivity(wfsIntent);
         } else if (position == AppConstants.MFA_POSITION) {
            Intent mfIntent = new Intent(this, MfaActivity.class);
            startActivity(mfIntent);
         } else if (position == PROFILE_FROM_SETTINGS) {
            CameraUtils.logDebug("SettingsActivity", "setLocationList");
            mSelectedSettingPosition = PROFILE_FROM_SETTINGS;
            FragmentManager fragmentManager = getSupportFragmentManager();

            LocationSettingsFragment f = (LocationSettingsFragment) fragmentManager.findFragmentByTag(FRAGMENT_LOCATION_SETTINGS_TAG);
            if (f == null) {
               CameraUtils.logDebug("SettingsActivity", "Location List Fragment");
               f = new LocationSettingsFragment();
            } else {
               f = (LocationSettingsFragment) recreateFragment(f);
            }
            // A new bundle is set each time. This works because recreateFragment always returns an
            // instance that has not been added yet.
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean(FROM_PROFILE, true);
            f.setArguments(bundle1);

            mToolbar.setTitle(getString(R.string.locations));

            // Gives the fragment a reference to this activity, through which it can report a
            // selection back here.
            f.callback = this;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, f, FRAGMENT_LOCATION_SETTINGS_TAG);
            fragmentTransaction.commit();
         } else if (position == TWITTER_FROM_SETTINGS) {
            // Fragment for Twitter
            CameraUtils.logDebug("SettingsActivity", "setTwitterFragment");
            mSelectedSettingPosition = TWITTER_FROM_SETTINGS;
            FragmentManager fragmentManager = getSupportFragmentManager();
            WebViewFragment webViewFragment = (WebViewFragment) fragmentManager.findFragmentByTag(FRAGMENT_TWITTER_TAG);
            if (webViewFragment == null) {
               webViewFragment = new WebViewFragment();
            } else {
               webViewFragment = (WebViewFragment) recreateFragment(webViewFragment);
            }
            Bundle bundle = new Bundle();
            // The address is a fixed host followed by AnalyticsTagger.brandName, and the toolbar
            // shows the R.string.at text followed by the same brand name.
            String twitterUrl = "https://twitter.com/" + AnalyticsTagger.brandName;
            bundle.putString("URL", twitterUrl);
            bundle.putBoolean(PARTNER_AUTHENTICATION, true);
            webViewFragment.setArguments(bundle);
            mToolbar.setTitle(getResources().getString(R.string.at) + AnalyticsTagger.brandName); //for title
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, webViewFragment, FRAGMENT_TWITTER_TAG);
            fragmentTransaction.commit();
         } else if (position == LOCATION_SETTINGS_FOR_MANAGE_LOCATIONS) {
            CameraUtils.logDebug("SettingsActivity", "setLocationSettings");
            mSelectedSettingPosition = LOCATION_SETTINGS_FOR_MANAGE_LOCATIONS;
            FragmentManager fragmentManager = getSupportFragmentManager();
            LocationSettingsFragment f = (LocationSettingsFragment) fragmentManager.findFragmentByTag(FRAGMENT_LOCATION_SETTINGS_TAG);
            if (f == null) {
               CameraUtils.logDebug("SettingsActivity", "Location Settings Fragment");
               f = new LocationSettingsFragment();
            } else {
               f = (LocationSettingsFragment) recreateFragment(f);
            }

            mToolbar.setTitle(getString(R.string.select_location));

            f.callback = this;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, f, FRAGMENT_LOCATION_SETTINGS_TAG);
            fragmentTransaction.commit();

         } else if (position == LOCATION_DETAILS_FOR_ONE_LOCATION) {
            CameraUtils.logDebug("SettingsActivity", "setLocationDetailsSettings");
            // Reads the static LocationSettingsFragment.locationName and, inside
            // replaceWebFragment, locationId at call time, so these must already be set for the
            // chosen location.
            replaceWebFragment(resId, LOCATION_DETAILS_FOR_ONE_LOCATION,
                  SettingsActivity.LOCATION_DETAILS_SETTINGS_FRAGMENT,
                  AnalyticsTagger.myLocationUrl, true, true,
                  LocationSettingsFragment.locationName);
         } else if (position == SHOW_GEOFENCE_FROM_SETTINGS) {
            // Fragment Geofence setting
            showGeofenceSettingFragment(resId, 0);
         } else if (position == REQUEST_LOCATION_EDIT_MAP) {
            // Fragment Geofence Map
            showGeofenceEditFragment(resId, 0);
         } else if (position == NOTIFICATION_LIST_VIEW) {
            // These four sub-pages compute the same container as resId above, only with the
            // condition written in reverse.
            showNotificationListWebpage((!twoPane) ? R.id.settings_container : R.id.details_container);
         } else if (position == NOTIFICATION_GROUPS_VIEW) {
            showNotificationGroupsWebpage((!twoPane) ? R.id.settings_container : R.id.details_container);
         } else if (position == NOTIFICATION_SCHEDULE_VIEW) {
            showNotificationSchedulesWebpage((!twoPane) ? R.id.settings_container : R.id.details_container);
         } else if (position == NOTIFICATION_SENSOR_EVENTS_VIEW) {
            showSensorEventsWebpage((!twoPane) ? R.id.settings_container : R.id.details_container);
         } else if (position == DEALER_LIST_FROM_SETTINGS) {
            // Dispatching by code alone has no dealer data to pass, so an empty AddressResponse is
            // handed on and the bundle is filled from its unset fields.
            AddressResponse dealerContactMetaData = new AddressResponse();
            showDealerInfoFragment((!twoPane) ? R.id.settings_container :
                  R.id.details_container, dealerContactMetaData);
         } else if (position == DEALER_MESSAGE_LIST_FROM_SETTINGS) {
            showDealerMessageListFragment(resId);
         } else if (position == DEALER_MESSAGE_FROM_SETTINGS) {
            // As with dealer info, an empty DealerMessageInfoData stands in when the detail page
            // is opened by code rather than through onMessage.
            DealerMessageInfoData dealerMessageInfoData = new DealerMessageInfoData();
            showDealerMessageDetailFragment((!twoPane) ? R.id.settings_container :
                  R.id.details_container, dealerMessageInfoData);
         } else if (position == MANAGE_LOCATIONS_NEXT_PAGE_FROM_SETTINGS) {
               // Marks the page as opened from settings through FROM_SETTINGS, and back from it
               // returns to the locations fragment.
               CameraUtils.logDebug("SettingsActivity", "setManageLocationsFragment");
               mSelectedSettingPosition = MANAGE_LOCATIONS_NEXT_PAGE_FROM_SETTINGS;
               FragmentManager fragmentManager = getSupportFragmentManager();
               ManageLocationsFragment f = (ManageLocationsFragment) fragmentManager.findFragmentByTag(FRAGMENT_MANAGE_LOCATIONS_TAG);
               if (f == null) {
                  CameraUtils.logDebug("SettingsActivity", "Creating Manage Locations Fragment");
                  f = new ManageLocationsFragment();
               } else {
                  f = (ManageLocationsFragment) recreateFragment(f);
               }
              mToolbar.setTitle(getString(R.string.manage_locations));
               Bundle bundle = new Bundle();
               bundle.putBoolean(FROM_SETTINGS, true);
               f.setArguments(bundle);
               FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
               fragmentTransaction.replace(resId, f, FRAGMENT_MANAGE_LOCATIONS_TAG);
               fragmentTransaction.commit();
         }
      }
   }

   /**
    * Shows the security screen. handleBackPress also calls it to return from SECURITY_CHILD_VIEW.
    */
   public final void showSecurityFragment(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setSecurityFragment");
      mSelectedSettingPosition = AppConstants.SECURITY_POSITION;
      FragmentManager fragmentManager = getSupportFragmentManager();

      SecurityFragment f = (SecurityFragment) fragmentManager.findFragmentByTag(FRAGMENT_SECURITY_TAG);

      if (f == null) {
         CameraUtils.logDebug("SettingsActivity", "Creating Security Fragment");
         f = new SecurityFragment();
      } else {
         f = (SecurityFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.security));

      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, FRAGMENT_SECURITY_TAG);
      fragmentTransaction.commit();
   }

   /**
    * Copies the dealer response into the argument keys DealerInfoFragment reads. The key names do
    * not follow the source field names: for example, address becomes the contact number and state
    * becomes the dealer name. When the response is null, no arguments are set at all.
    */
   public final void showDealerInfoFragment(int resId, AddressResponse
         dealerContactMetaData) {
      CameraUtils.logDebug("SettingsActivity", "setDealerInfoFragment");
      mSelectedSettingPosition = DEALER_LIST_FROM_SETTINGS;
      FragmentManager fragmentManager = getSupportFragmentManager();
      DealerInfoFragment f = (DealerInfoFragment) fragmentManager
            .findFragmentByTag(DealerInfoFragment.CANONICAL_NAME);
      if (f == null) {
         f = new DealerInfoFragment();
      } else {
         f = (DealerInfoFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.contact));

      if (dealerContactMetaData != null) {
         Bundle bundle = new Bundle();
         bundle.putString("dealer_contact_number", dealerContactMetaData.address);
         bundle.putString("dealer_central_station_number", dealerContactMetaData.country);
         bundle.putString("dealer_email", dealerContactMetaData.title);
         bundle.putString("meritage_warranty_portal_url", dealerContactMetaData.code);
         bundle.putString("dealer_website", dealerContactMetaData.subtitle);
         // Set default dealer name
         bundle.putString("dealer_name", (dealerContactMetaData.state == null ? "Security Dealer" : dealerContactMetaData.state));
         bundle.putString("dealer_logo", dealerContactMetaData.city);

         f.setArguments(bundle);
      }

      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, DealerInfoFragment.CANONICAL_NAME);
      fragmentTransaction.commit();
   }

   /**
    * Dealer hub screen. Back from dealer info, the social page or the message list lands here.
    */
   public final void showDealerFragment(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setDealerFragment");
      mSelectedSettingPosition = AppConstants.DEALER_POSITION;
      FragmentManager fragmentManager = getSupportFragmentManager();

      com.caldeto.tc2.settings.view.DealerFragment f = (com.caldeto.tc2.settings.view.DealerFragment) fragmentManager.findFragmentByTag(
            com.caldeto.tc2.settings.view.DealerFragment.CANONICAL_NAME);
      if (f == null) {
         f = new com.caldeto.tc2.settings.view.DealerFragment();
      } else {
         f = (com.caldeto.tc2.settings.view.DealerFragment) recreateFragment(f);
      }
      // The bundle is always empty. It only guarantees that the fragment never has null arguments.
      Bundle args = new Bundle();
      f.setArguments(args);
      mToolbar.setTitle(getString(R.string.dealer_connect));
      f.listener = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, com.caldeto.tc2.settings.view.DealerFragment.CANONICAL_NAME);
      fragmentTransaction.commit();
   }

   /**
    * The title and arguments are set only when data is present. With null data, the fragment is
    * shown with no arguments and the toolbar keeps its previous title.
    */
   public final void showDealerMessageDetailFragment(int resId, DealerMessageInfoData dealerMessageInfoData) {
      CameraUtils.logDebug("SettingsActivity", "setDealerMessageDetailFragment");
      mSelectedSettingPosition = DEALER_MESSAGE_FROM_SETTINGS;
      FragmentManager fragmentManager = getSupportFragmentManager();
      DealerMessageDetailFragment f = (DealerMessageDetailFragment) fragmentManager.findFragmentByTag(DealerMessageDetailFragment.CANONICAL_NAME);
      if (f == null) {
         f = new DealerMessageDetailFragment();
      } else {
         f = (DealerMessageDetailFragment) recreateFragment(f);
      }
      if (dealerMessageInfoData != null) {
         mToolbar.setTitle(getString(R.string.messages));
         Bundle args = new Bundle();
         args.putParcelable(DEALER_MESSAGE_INFO, dealerMessageInfoData);
         f.setArguments(args);
      }
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, DealerMessageDetailFragment.CANONICAL_NAME);
      fragmentTransaction.commit();
   }

   /**
    * Profile is a web page with no DO_BACK_PRESS flag. Its URL comes from
    * AnalyticsTagger.myProfileUrl.
    */
   public final void showProfileFragment(int resId) {
      replaceWebFragment(resId, AppConstants.PROFILE_POSITION, FRAGMENT_PROFILE, AnalyticsTagger.myProfileUrl, false, false, getString(R.string.my_profile));
   }

   /**
    * Message list screen. Back from a message detail returns here, and back from here returns to
    * the dealer hub unless the activity was opened for unread messages.
    */
   public final void showDealerMessageListFragment(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setDealerMessageListFragment");
      mSelectedSettingPosition = DEALER_MESSAGE_LIST_FROM_SETTINGS;
      FragmentManager fragmentManager = getSupportFragmentManager();
      DealerMessageListFragment f = (DealerMessageListFragment) fragmentManager.findFragmentByTag(DealerMessageListFragment.CANONICAL_NAME);
      if (f == null) {
         f = new DealerMessageListFragment();
      } else {
         f = (DealerMessageListFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.messages));

      // The list fragment gets a reference to this activity. onMessage with
      // DEALER_MESSAGE_FROM_SETTINGS is the route shown here for opening a message detail.
      f.presenter = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, DealerMessageListFragment.CANONICAL_NAME);
      fragmentTransaction.commit();
   }

   /**
    * Opens the geofence map. An id of 0 sets no arguments, while a non-zero id is passed as
    * "locationid" together with FROM_SETTINGS. Back from the map reads the fragment's locationId
    * and reopens geofence settings for it.
    */
   public final void showGeofenceEditFragment(int resId, long geofenceId) {
      CameraUtils.logDebug("SettingsActivity", "setGeofenceEditFragment");
      mSelectedSettingPosition = REQUEST_LOCATION_EDIT_MAP;
      FragmentManager fragmentManager = getSupportFragmentManager();

      GeofenceMapFragment f = (GeofenceMapFragment) fragmentManager
            .findFragmentByTag(FRAGMENT_GEOFENCE_FRAGMENT_EDIT_TAG);

      if (f == null) {
         CameraUtils.logDebug("SettingsActivity", "Creating setGeofenceEditFragment Fragment");
         f = new GeofenceMapFragment();
      } else {
         f = (GeofenceMapFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.geofence_settings));

      if (geofenceId != 0) {
         Bundle bundle = new Bundle();
         bundle.putLong("locationid", geofenceId);
         bundle.putBoolean(FROM_SETTINGS, true);
         f.setArguments(bundle);
      }

      f.navigator = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, FRAGMENT_GEOFENCE_FRAGMENT_EDIT_TAG);
      fragmentTransaction.commit();
   }

   /**
    * Same pattern as the edit screen, but only "locationid" is passed. A geofenceId of 0, as sent
    * by SHOW_GEOFENCE_FROM_SETTINGS dispatch, leaves the fragment without arguments.
    */
   public final void showGeofenceSettingFragment(int resId, long geofenceId) {
      app.automation.ui.DebugLog.logValue("setGeofenceSettingFragment locationId: ", geofenceId, "SettingsActivity");
      mSelectedSettingPosition = SHOW_GEOFENCE_FROM_SETTINGS;
      FragmentManager fragmentManager = getSupportFragmentManager();
      GeofenceSettingFragment f = (GeofenceSettingFragment) fragmentManager
            .findFragmentByTag(FRAGMENT_GEOFENCE_TAG);
      if (f == null) {
         CameraUtils.logDebug("SettingsActivity", "Creating setGeofenceSettingFragment Fragment");
         f = new GeofenceSettingFragment();
      } else {
         f = (GeofenceSettingFragment) recreateFragment(f);
      }
      mToolbar.setTitle(getString(R.string.geofence_settings));

      if (geofenceId != 0) {
         Bundle bundle = new Bundle();
         bundle.putLong("locationid", geofenceId);
         f.setArguments(bundle);
      }
      // Gives the fragment this activity so it can send REQUEST_LOCATION_EDIT_MAP through
      // onMessage with a boxed location id.
      f.controller = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, FRAGMENT_GEOFENCE_TAG);
      fragmentTransaction.commit();
   }

   /**
    * Each notification sub-page is a web page whose code routes back to the notification settings
    * fragment. Only the sensor events page also sets DO_BACK_PRESS.
    */
   public final void showNotificationSchedulesWebpage(int resId) {
      replaceWebFragment(resId, NOTIFICATION_SCHEDULE_VIEW,
            "NOTIFICATION SCHEDULES WEBPAGE", AnalyticsTagger.schedulesUrl, false, false,
            getString(R.string.schedules));
   }

   public final void showSensorEventsWebpage(int resId) {
      replaceWebFragment(resId, NOTIFICATION_SENSOR_EVENTS_VIEW,
            "NOTIFICATION SENSOR EVENTS WEBPAGE", AnalyticsTagger.sensorEventsUrl, false, true,
            getString(R.string.sensor_activity));
   }

   public final void showNotificationListWebpage(int resId) {
      replaceWebFragment(resId, NOTIFICATION_LIST_VIEW,
            "NOTIFICATION LIST WEBPAGE", AnalyticsTagger.eventsManagementUrl, false, false,
            getString(R.string.my_notifications));
   }

   public final void showNotificationGroupsWebpage(int resId) {
      replaceWebFragment(resId, NOTIFICATION_GROUPS_VIEW, "NOTIFICATION GROUPS WEBPAGE",
            AnalyticsTagger.usersGroupUrl, false, false, getString(R.string.groups));
   }

   /**
    * Same arguments as the LOCATION_DETAILS_FOR_ONE_LOCATION branch of showFragmentForPosition. It
    * is called from onActivityResult when REQUEST_LOCATION_SETTINGS returns RESULT_OK.
    */
   public final void showLocationDetailsSettings(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setLocationDetailsSettings");
      replaceWebFragment(resId, LOCATION_DETAILS_FOR_ONE_LOCATION,
            SettingsActivity.LOCATION_DETAILS_SETTINGS_FRAGMENT,
            AnalyticsTagger.myLocationUrl, true, true,
            LocationSettingsFragment.locationName);
   }

   /**
    * This method is used to replace a WebFragment instance
    *
    * @param resId         resource ID
    * @param position      position of the fragment
    * @param fragmentTag   fragment tag name
    * @param urlLocation   the url path of the web page
    * @param forLocationId true to append the selected location to the url of the location details page
    * @param doBackPress   true to handle the back key press
    * @param toolbarTitle  title to display on toolbar when this fragment is active
    */
   public final void replaceWebFragment(int resId, int position, String fragmentTag, String urlLocation,
         boolean forLocationId, boolean doBackPress, String toolbarTitle) {
      // Sets the screen code before any lookup, so back navigation follows even if a later step
      // throws.
      mSelectedSettingPosition = position;
      FragmentManager fragmentManager = getSupportFragmentManager();
      // The cast assumes that any fragment stored under this tag is a WebViewFragment. Each tag
      // passed in here belongs to web pages only.
      WebViewFragment existing = (WebViewFragment) fragmentManager.findFragmentByTag(fragmentTag);
      Fragment f;
      if (existing == null) {
         f = new WebViewFragment();
      } else {
         f = (WebViewFragment) recreateFragment(existing);
      }
      Bundle bundle = new Bundle();
      // With forLocationId, the URL is set only when the tag is the location details tag, compared
      // ignoring case. Example: base ".../location" with locationId 7 gives ".../location/7". For
      // any other tag, the bundle carries no URL.
      if (forLocationId) {
         if (fragmentTag.equalsIgnoreCase(
               SettingsActivity.LOCATION_DETAILS_SETTINGS_FRAGMENT)) {
            bundle.putString("URL", urlLocation + VALUE_SEPERATOR + LocationSettingsFragment.locationId);
         }
      } else {
         // Pages without a location id also carry the camera-notification flag, under a key
         // spelled exactly as written.
         bundle.putString("URL", urlLocation);
         bundle.putBoolean("FromSkybellNotificaiton", mFromCameraNotification);
      }
      if (doBackPress) {
         bundle.putBoolean(SettingsActivity.DO_BACK_PRESS, true);
      }
      f.setArguments(bundle);

      mToolbar.setTitle(toolbarTitle);//for title
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, fragmentTag);
      fragmentTransaction.commit();
   }

   /**
    * Shown when more than one location exists. Back from geofence settings returns here in that
    * case.
    */
   public final void showGeofenceLocationSelectionFragment(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setGeofenceLocationSelectionFragment");
      mSelectedSettingPosition = AppConstants.GEOFENCE_POSITION;
      FragmentManager fragmentManager = getSupportFragmentManager();
      GeofenceLocationSelectionFragment f = (GeofenceLocationSelectionFragment) fragmentManager
            .findFragmentByTag(GeofenceLocationSelectionFragment.CANONICAL_NAME);
      if (f == null) {
         CameraUtils.logDebug("SettingsActivity", "Creating setGeofenceLocationSelectionFragment Fragment");
         f = new GeofenceLocationSelectionFragment();
      } else {
         f = (GeofenceLocationSelectionFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.geofence_settings));//for title

      f.controller = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, GeofenceLocationSelectionFragment.CANONICAL_NAME);
      fragmentTransaction.commit();
   }

   /**
    * Locations list. It is the back target for manage-locations, the location settings list, and
    * the location details page when the number of locations is not exactly one.
    */
   public final void showLocationsFragment(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setLocationsFragment");
      mSelectedSettingPosition = AppConstants.LOCATIONS_POSITION;
      FragmentManager fragmentManager = getSupportFragmentManager();
      LocationsFragment f = (LocationsFragment) fragmentManager.findFragmentByTag(FRAGMENT_LOCATIONS_TAG);
      if (f == null) {
         CameraUtils.logDebug("SettingsActivity", "Creating locations Fragment");
         f = new LocationsFragment();
      } else {
         f = (LocationsFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.locations));//for title

      f.callback = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, FRAGMENT_LOCATIONS_TAG);
      fragmentTransaction.commit();

   }

   /**
    * Notification settings hub. Each of its four web sub-pages returns here on back.
    */
   public final void showNotificationSettingsFragment(int resId) {
      CameraUtils.logDebug("SettingsActivity", "setNotificationSettingsFragment");
      mSelectedSettingPosition = AppConstants.NOTIFICATIONS_POSITION;
      FragmentManager fragmentManager = getSupportFragmentManager();

      NotificationFragment f = (NotificationFragment) fragmentManager.findFragmentByTag(FRAGMENT_NOTIFICATION_TAG);

      if (f == null) {
         CameraUtils.logDebug("SettingsActivity", "NotificationFragment");
         f = new NotificationFragment();
      } else {
         f = (NotificationFragment) recreateFragment(f);
      }

      mToolbar.setTitle(getString(R.string.notifications));

      f.callback = this;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(resId, f, FRAGMENT_NOTIFICATION_TAG);
      fragmentTransaction.commit();
   }

   /**
    * Chooses the back destination from mSelectedSettingPosition alone. Checks run in order and the
    * first match wins, so the earlier if blocks take precedence over the else-if chain below.
    */
   public final void handleBackPress() {

      CameraUtils.logDebug("SettingsActivity", "handleBackPress mSelectedSettingPosition = " + mSelectedSettingPosition);
      // Closes the soft keyboard before switching screens, but only when some view has focus to
      // supply a window token.
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      if (imm != null && getCurrentFocus() != null) {
         imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }

      FragmentManager fragmentManager = getSupportFragmentManager();
      Fragment f;
      FragmentTransaction fragmentTransaction;
      // The same container choice as showFragmentForPosition, so the screen shown on back replaces
      // the one being left.
      int resId = twoPane ? R.id.details_container : R.id.settings_container;
      if (mSelectedSettingPosition == AppConstants.PROFILE_POSITION) {
         showSettingsList();
         return;
      }
      if (mSelectedSettingPosition == MANAGE_LOCATIONS_NEXT_PAGE_FROM_SETTINGS || mSelectedSettingPosition == LOCATION_SETTINGS_FOR_MANAGE_LOCATIONS) {
         showLocationsFragment(resId);
         return;
      }
      // With exactly one location the locations list is skipped: the check falls through to the
      // final else, which shows the settings list or, on two panes, clears the details pane. A
      // null array also falls through.
      if (mSelectedSettingPosition == LOCATION_DETAILS_FOR_ONE_LOCATION) {
         LongSparseArray locationsArray = SessionManager.getLocationsArray();
         if (locationsArray != null && locationsArray.size() != 1) {
            showLocationsFragment(resId);
            return;
         }
      }
      if (mSelectedSettingPosition == PROFILE_FROM_SETTINGS) {
         showProfileFragment(resId);
         return;
      }
      if (mSelectedSettingPosition == SECURITY_CHILD_VIEW) {
         showSecurityFragment(resId);
         return;
      }
      // With one location or fewer, back from geofence settings falls through the remaining checks
      // to the final else branch.
      if (mSelectedSettingPosition == SHOW_GEOFENCE_FROM_SETTINGS) {
         LongSparseArray locationsArray = SessionManager.getLocationsArray();
         if (locationsArray != null && locationsArray.size() > 1) {
            showGeofenceLocationSelectionFragment(resId);
            return;
         }
      }
      if (mSelectedSettingPosition == REQUEST_LOCATION_EDIT_MAP) {
         // Takes the location id from the live map fragment so geofence settings reopen for the
         // same location. If no map fragment is found, id 0 is used, which opens the screen
         // without arguments.
         GeofenceMapFragment mapFragment = (GeofenceMapFragment) getSupportFragmentManager().findFragmentByTag(GeofenceMapFragment.TAG);
         long locationId = 0;
         if (mapFragment != null) {
            locationId = mapFragment.locationId;
         }
         app.automation.ui.DebugLog.logValue("locationId: ", locationId, "SettingsActivity");
         showGeofenceSettingFragment(resId, locationId);
         return;
      }
      if (mSelectedSettingPosition == AppConstants.GEOFENCE_POSITION) {
         showSettingsList();
      } else if (mSelectedSettingPosition == SECURITY_CHILD_VIEW) {
         showSecurityFragment(resId);
      } else if (mSelectedSettingPosition == NOTIFICATION_LIST_VIEW && mFromCameraNotification) {
         finish();
      } else if (mSelectedSettingPosition == NOTIFICATION_LIST_VIEW || mSelectedSettingPosition
            == NOTIFICATION_GROUPS_VIEW || mSelectedSettingPosition == NOTIFICATION_SCHEDULE_VIEW
            || mSelectedSettingPosition == NOTIFICATION_SENSOR_EVENTS_VIEW) {
         showNotificationSettingsFragment(resId);
      } else if (mSelectedSettingPosition == DEALER_MESSAGE_LIST_FROM_SETTINGS && mFromUnreadDealerMessages) {
         finish();
      } else if (mSelectedSettingPosition == DEALER_LIST_FROM_SETTINGS || mSelectedSettingPosition == TWITTER_FROM_SETTINGS
            || mSelectedSettingPosition == DEALER_MESSAGE_LIST_FROM_SETTINGS) {
         showDealerFragment(resId);
      } else if (mSelectedSettingPosition == DEALER_MESSAGE_FROM_SETTINGS) {
         showDealerMessageListFragment(resId);
      } else if (mSelectedSettingPosition == AppConstants.HELP_POSITION) {
            finish();
      } else if (mSelectedSettingPosition == AppConstants.ALEXA_POSITION) {
         finish();
      } else if (mSelectedSettingPosition == AppConstants.GOOGLE_HOME_POSITION) {
         finish();
      } else if (mSelectedSettingPosition == AppConstants.WIFI_SETUP_POSITION) {
         finish();
      } else if ((mSelectedSettingPosition == AppConstants.MFA_POSITION)
            && SessionManager.isFeatureEnabled("IsOTPSupported")) {
         finish();
      } else {
         // Two-pane fallback: it removes whatever is in the details pane, resets the position and
         // finishes. Single pane with a selection shows the list again, and with no selection it
         // finishes.
         if (twoPane) {
            f = fragmentManager.findFragmentById(R.id.details_container);
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(f);
            fragmentTransaction.commit();
            mSelectedSettingPosition = INITIAL_POSITION;
            finish();
         }

         if (mSelectedSettingPosition != INITIAL_POSITION) {
            showSettingsList();
         } else {
            finish();
         }
      }
   }

   /**
    * Creates a new instance of the fragment from its saved state and removes the current one.
    *
    * @param prev The current fragment
    * @return The newly created fragment
    */

   public final Fragment recreateFragment(Fragment prev) {
      // Works around the fact that a fragment instance already in use cannot be added again with
      // new arguments. Its state is saved, a fresh instance of the same class is built with its
      // public no-argument constructor and seeded with that state, and the old one is removed in
      // its own committed transaction. The caller must then add the returned fragment, which the
      // show methods do with replace.
      FragmentManager fm = getSupportFragmentManager();
      try {
         // saveFragmentInstanceState requires prev to be attached to this manager. Any failure
         // here, or in reflective construction, is rethrown unchecked together with the class
         // name.
         final Fragment.SavedState savedState = fm.saveFragmentInstanceState(prev);
         final Fragment f = prev.getClass().newInstance();
         f.setInitialSavedState(savedState);
         FragmentTransaction fragmentTransaction = fm.beginTransaction();
         fragmentTransaction.remove(prev);
         fragmentTransaction.commit();
         return f;
      } catch (Exception e) {
         throw new RuntimeException("Cannot re-instantiate fragment " + prev.getClass().getName(), e);
      }
   }

   /* Handling back press to go back to the settings list */
   @Override public void onBackHandled() {
      // Back from the action bar and from this callback share one path: the visible fragment is
      // asked first.
      if (!isCurrentFragmentHandlingBack()) {
         handleBackPress();

      }
   }

   // Lets the visible fragment consume the back press first
   public final boolean isCurrentFragmentHandlingBack() {
      // Looks in the pane that holds the active screen. In single-pane mode this is the list
      // container, so the settings list itself is asked.
      int resId = twoPane ? R.id.details_container : R.id.settings_container;
      Fragment fragment = getSupportFragmentManager().findFragmentById(resId);
      if (fragment != null) {
         // The fragment must extend BaseFragment or the cast throws. While its isScrolling returns
         // true, the press is not acted on here.
         return ((BaseFragment) fragment).isScrolling();
      }
      return false;
   }

   @Override public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // These static fields are shared across the app. Resetting them all first means an entry
      // hidden this time cannot keep an index left over from an earlier build of the list.
      AppConstants.PROFILE_POSITION = NO_FLAG;
      AppConstants.ON_SCREEN_SHORTCUT_POSITION = NO_FLAG;
      AppConstants.NOTIFICATIONS_POSITION = NO_FLAG;
      AppConstants.GEOFENCE_POSITION = NO_FLAG;
      AppConstants.SECURITY_POSITION = NO_FLAG;
      AppConstants.LOCATIONS_POSITION = NO_FLAG;
      AppConstants.USERS_POSITION = NO_FLAG;
      AppConstants.HELP_POSITION = NO_FLAG;
      AppConstants.PANEL_ENROLLMENT_POSITION = NO_FLAG;
      AppConstants.ALEXA_POSITION = NO_FLAG;
      AppConstants.DIAGNOSTICS_POSITION = NO_FLAG;
      AppConstants.DEALER_POSITION = NO_FLAG;
      AppConstants.GOOGLE_HOME_POSITION = NO_FLAG;
      AppConstants.MFA_POSITION = NO_FLAG;
      AppConstants.WIFI_SETUP_POSITION = NO_FLAG;
      // Next index to hand out. Each visible entry takes the current value and then increments it,
      // so indexes follow insertion order with no gaps. For example, with only profile, shortcut
      // and help visible, they get 0, 1 and 2.
      int position = 0;

      if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.my_profile))) {
         IconItem item = new IconItem(getString(R.string.my_profile), R.drawable.profile);
         settingItems.add(item);
         AppConstants.PROFILE_POSITION = position++;
      }

      // The shortcut entry needs both the Security module and its visibility setting.
      if (SessionManager.isModuleEnabled("Security")) {
         if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.onscreen_shortcut))) {
            IconItem item = new IconItem(getString(R.string.onscreen_shortcut), R.drawable.on_screen_shortcut);
            settingItems.add(item);
            AppConstants.ON_SCREEN_SHORTCUT_POSITION = position++;
         }
      }
      if (SessionManager.isFeatureEnabled("alexa_new")) {
         IconItem item = new IconItem(getString(R.string.alexa), R.drawable.ic_alexa_settings);
         settingItems.add(item);
         AppConstants.ALEXA_POSITION = position++;
      }

      if (SessionManager.isFeatureEnabled("google_home")) {
         IconItem item = new IconItem(getString(R.string.google_home), R.drawable.ic_google_home_icon_settings);
         settingItems.add(item);
         AppConstants.GOOGLE_HOME_POSITION = position++;
      }


      if (SessionManager.isFeatureEnabled("GeofenceStatus")) {
         if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.geofence))) {
            IconItem item;
            // The entry has no subtitle only when push notification status is 2. Otherwise,
            // including when user info is not loaded, it carries the enable-push subtitle.
            if (CommonCache.getInstance().userInfo != null
                  && CommonCache.getInstance().userInfo.getPushNotificationStatus() == 2) {
               item = new IconItem(getString(R.string.geofence), R.drawable.geofence);
            } else {
               item = new IconItem(getString(R.string.geofence), R.drawable.geofence, getString(R.string.enable_push_notifications_for));
            }
            settingItems.add(item);
            AppConstants.GEOFENCE_POSITION = position++;
         }
      }

      // Only missing or unavailable hardware hides the biometric-dependent entries. Every other
      // status, such as no enrolled biometrics, still counts as supported.
      int biometricStatus = BiometricManager.from(this).canAuthenticate(SECURITY_ERROR_CODE);
      boolean biometricSupported = biometricStatus != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            && biometricStatus != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
      // Only show this item if supported
      if (biometricSupported) {
         if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.security))) {
            IconItem item = new IconItem(getString(R.string.security), R.drawable.security);
            settingItems.add(item);
            AppConstants.SECURITY_POSITION = position++;
         }
      }
      // MFA needs biometric support and both feature flags. Back from it finishes only while the
      // OTP flag stays on.
      if (biometricSupported && SessionManager.isFeatureEnabled("biometric_feature") && SessionManager.isFeatureEnabled("IsOTPSupported")) {
         IconItem item = new IconItem(getString(R.string.multi_factor_authentication), R.drawable.ic_mfa, getString(R.string.msg_enable_biometrics_to));
         settingItems.add(item);
         AppConstants.MFA_POSITION = position++;
      }

      LongSparseArray locationsArray = SessionManager.getLocationsArray();
      // Because && binds tighter than ||, non-standard users always pass this check, while
      // standard users pass only with more than one location. A null array excludes standard
      // users.
      if (!AppHelper.isStandardUser() || AppHelper.isStandardUser() && locationsArray != null && locationsArray.size() > 1) {
         if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.locations))) {
            IconItem item = new IconItem(getString(R.string.locations), R.drawable.ic_locations);
            settingItems.add(item);
            AppConstants.LOCATIONS_POSITION = position++;
         }
      }

      if (SessionManager.isFeatureEnabled("has_panel_wifi_enrollment")) {
         IconItem item = new IconItem(getString(R.string.panel_connectivity_setup), R.drawable.ic_wifi);
         settingItems.add(item);
         AppConstants.PANEL_ENROLLMENT_POSITION = position++;
      }

      // The Wi-Fi change entry is shown only to non-standard users with BLE mode. Its subtitle
      // asks the user to disarm when the system is armed.
      if (SessionManager.isFeatureEnabled("EnableBLEMode") && !AppHelper.isStandardUser()) {
         boolean isArmed = false;

         int currentArmingState = SecurityStateUtils.DEFAULT_FLAG;

         if (PartitionSyncManager.getInstance() != null) {
            ArrayList<Partitions> partitions = PartitionSyncManager.getInstance().getPartitions();
            if (partitions != null) {
               // Stops at the first partition in an arming, alarm, or alarm-or-cancel state. No
               // partitions, a null list, or a null sync manager all leave isArmed false.
               for (Partitions partition : partitions) {
                  currentArmingState = partition.getArmingState();
                  if ((SecurityStateUtils.isArmingState(currentArmingState)) || (SecurityStateUtils.isAlarmState(currentArmingState)) || (SecurityStateUtils.isAlarmOrCancel(currentArmingState))) {
                     isArmed = true;
                     break;
                  }
               }
            }
         } else {
            CameraUtils.logDebug("b", "PartitionSyncManager instance is null");
         }
         IconItem item = null;
         if (isArmed) {
            item = new IconItem(getString(R.string.msg_change_device_wifi), R.drawable.ic_signal_wifi, getString(R.string.msg_disarm_security));
         } else {
            item = new IconItem(getString(R.string.msg_change_device_wifi), R.drawable.ic_signal_wifi);
         }

         settingItems.add(item);
         AppConstants.WIFI_SETUP_POSITION = position++;
      }

      if (!AppHelper.isStandardUser() && DeviceSettingsCache.isSettingVisible(this, getString(R.string.users))) {
         IconItem item = new IconItem(getString(R.string.users), R.drawable.ic_users);
         settingItems.add(item);
         AppConstants.USERS_POSITION = position++;
      }

      if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.notifications))) {
         IconItem item = new IconItem(getString(R.string.notifications), R.drawable.ic_notification);
         settingItems.add(item);
         AppConstants.NOTIFICATIONS_POSITION = position++;
      }

        // Needs both the visibility setting and mShowDealerSection, which was computed when the
        // activity was constructed.
        if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.dealer)) && mShowDealerSection) {
            IconItem item = new IconItem(getString(R.string.dealer), R.drawable.ic_dealer);
            settingItems.add(item);
            AppConstants.DEALER_POSITION = position++;
        }

        if (SessionManager.isFeatureEnabled("data_consent") && !AppHelper.isCustomDeviceModel()) {
            IconItem item = new IconItem(getString(R.string.diagnostics), R.drawable.ic_diagnostics);
            settingItems.add(item);
            AppConstants.DIAGNOSTICS_POSITION = position++;
        }

        if (DeviceSettingsCache.isSettingVisible(this, getString(R.string.help))) {
            IconItem item = new IconItem(getString(R.string.help), R.drawable.help);
            settingItems.add(item);
            // Help is the last entry, so it takes the current index without incrementing the
            // counter.
            AppConstants.HELP_POSITION = position;
        }

        // These extras are read after the list is built, because the requested screens are
        // compared against the freshly assigned positions.
        mFromCameraNotification = getIntent().getBooleanExtra(SKYBELL_NOTIFICATION, false);
        mFromUnreadDealerMessages = getIntent().getBooleanExtra(FROM_UNREAD_DEALER_MESSAGES, false);
        boolean mFromDealerCardView = getIntent().getBooleanExtra(FROM_DEALER_CARD_VIEW, false);

      /*
         Restore the previous setting position, or pick the one requested
         by the launching screen
       */

      if (savedInstanceState != null) {
         // Saved state wins over the launch extras. The saved number is matched against the
         // positions just recomputed, so it names whichever entry now holds that index.
         mSelectedSettingPosition = savedInstanceState.getInt(CURRENT_SELECTED_INDEX);
         mSelectedLocationId = savedInstanceState.getLong(SELECTED_LOCATION_ID);

      } else if (mFromCameraNotification) {
         mSelectedSettingPosition = NOTIFICATION_LIST_VIEW;
      } else if (mFromUnreadDealerMessages) {
         mSelectedSettingPosition = DEALER_MESSAGE_LIST_FROM_SETTINGS;
      } else if (mFromDealerCardView) {
         mSelectedSettingPosition = AppConstants.DEALER_POSITION;
      }
      // The layout must be inflated before the toolbar lookup and the two-pane check below.
      setContentView(R.layout.activity_settings);
      mToolbar = (Toolbar) findViewById(R.id.toolbar);
      if (mToolbar != null) {
         getDelegate().setSupportActionBar(mToolbar);
         mToolbar.setTitle(getString(R.string.settings));
         mToolbar.setNavigationIcon(R.drawable.leftarrow);
      }

      setSupportActionBar(mToolbar);

      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
      CameraUtils.logDebug("SettingsActivity", "Enter initFragments mSelectedSettingPosition :: " + mSelectedSettingPosition);
      // Set here, before any show method runs, because every container choice depends on it.
      twoPane = findViewById(R.id.details_container) != null;


      // Show the settings list
      FragmentManager fragmentManager = getSupportFragmentManager();
      // Reuses the list fragment restored under the "settings" tag, if any, and always gives it
      // the current entry list.
      SettingsFragment settingsFragment = (SettingsFragment) fragmentManager.findFragmentByTag("settings");
      if (settingsFragment == null) {
         settingsFragment = new SettingsFragment();
      }
      settingsFragment.settingsItems = settingItems;
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.settings_container, settingsFragment, "settings");
      fragmentTransaction.commit();
      // Help is not restored after recreation, because it opens an external screen and not a
      // fragment.
      if (mSelectedSettingPosition == AppConstants.HELP_POSITION) {
         mSelectedSettingPosition = INITIAL_POSITION;
      }
      // Single-pane mode with no selection shows just the list. Two-pane mode fills the details
      // pane with the first entry, index 0, when the list has entries.
      if (mSelectedSettingPosition != INITIAL_POSITION) {
         showFragmentForPosition(mSelectedSettingPosition);
      } else if (twoPane && !settingItems.isEmpty()) {
         showFragmentForPosition(0);
      }


   }

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      CameraUtils.logDebug("SettingsActivity", "OnActivityResult Req code::: " + requestCode + "Result Code::: " + resultCode);
      switch (requestCode) {
         case REQUEST_CHECK_SETTINGS:
            // Result code 0 equals Activity.RESULT_CANCELED. The stored id is boxed here, so
            // onMessage zeroing the field afterward does not change the id it passes on. For
            // example, id 42 is boxed to 42, the field becomes 0, and geofence settings open for
            // 42.
            if (resultCode == 0) {
               onMessage(SHOW_GEOFENCE_FROM_SETTINGS, mSelectedLocationId);
            }
            break;
         case REQUEST_LOCATION_SETTINGS:
            if (resultCode == Activity.RESULT_OK) {
               // The page URL uses LocationSettingsFragment.locationId as it stands when the
               // result arrives.
               showLocationDetailsSettings(twoPane ? R.id.details_container : R.id.settings_container);
            }
            break;
      }
   }

   @Override public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         // Only the action bar's up arrow is handled. It follows the same path as onBackHandled,
         // and the superclass result is returned in every case.
         case android.R.id.home:
            if (!isCurrentFragmentHandlingBack()) {
               handleBackPress();
            }
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * Returns to the plain list. It resets the position to INITIAL_POSITION, removes whatever
    * fragment occupies the list container in a separate transaction, then puts the list fragment
    * back under the "settings" tag and restores the title.
    */
   public final void showSettingsList() {
      FragmentManager fragmentManager = getSupportFragmentManager();
      mSelectedSettingPosition = INITIAL_POSITION;
      SettingsFragment settingsFragment = (SettingsFragment) fragmentManager.findFragmentByTag("settings");
      if (settingsFragment == null) {
         settingsFragment = new SettingsFragment();
      }
      settingsFragment.settingsItems = settingItems;
      Fragment f = fragmentManager.findFragmentById(R.id.settings_container);
      if (f != null) {
         FragmentTransaction removeFragmenttransaction = fragmentManager.beginTransaction();
         removeFragmenttransaction.remove(f);
         removeFragmenttransaction.commit();
      }
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.settings_container, settingsFragment, "settings");
      fragmentTransaction.commit();
      mToolbar.setTitle(getString(R.string.settings));
   }

   @Override public void onSaveInstanceState(Bundle savedInstanceState) {
      // Stores the screen code and geofence location id that onCreate reads back when
      // savedInstanceState is not null.
      savedInstanceState.putInt(CURRENT_SELECTED_INDEX, mSelectedSettingPosition);
      savedInstanceState.putLong(SELECTED_LOCATION_ID, mSelectedLocationId);
      super.onSaveInstanceState(savedInstanceState);
   }

   @Override public void onUpdate(int position) {
      // Same handling as onEvent, including the analytics tag.
      onEvent(position);
   }

   /**
    * Carries the screens that need data from the calling fragment. For both geofence codes, data
    * must be a non-null Long, since it is cast and unboxed. For the dealer codes, the data is
    * passed on as it arrives.
    */
   @Override public void onMessage(final int status, Object data) {
      int resId = twoPane ? R.id.details_container : R.id.settings_container;
      switch (status) {
         case SHOW_GEOFENCE_FROM_SETTINGS:
            // Clears the stored id before showing settings. It is set again only when the map is
            // opened through REQUEST_LOCATION_EDIT_MAP.
            mSelectedLocationId = 0;
            showGeofenceSettingFragment(resId, (Long) data);
            break;
         case REQUEST_LOCATION_EDIT_MAP:
            Long locationId = (Long) data;
            // Remembered so that a REQUEST_CHECK_SETTINGS result with code 0 can reopen geofence
            // settings for this location.
            mSelectedLocationId = locationId;
            showGeofenceEditFragment(resId, locationId);
            break;
         case NOTIFICATION_LIST_VIEW:
            showNotificationListWebpage(resId);
            break;

         case NOTIFICATION_GROUPS_VIEW:
            showNotificationGroupsWebpage(resId);
            break;
         case NOTIFICATION_SCHEDULE_VIEW:
            showNotificationSchedulesWebpage(resId);
            break;
         case NOTIFICATION_SENSOR_EVENTS_VIEW:
            showSensorEventsWebpage(resId);
            break;
         // A null response opens dealer info without arguments.
         case DEALER_LIST_FROM_SETTINGS:
            showDealerInfoFragment(resId, (AddressResponse) data);
            break;
         // A null message opens the detail screen with no arguments and no title change.
         case DEALER_MESSAGE_FROM_SETTINGS:
            showDealerMessageDetailFragment(resId, (DealerMessageInfoData) data);
            break;

      }
   }

}

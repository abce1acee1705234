/*
 * Lets the user place and size a circular geofence on a map for one session location and saves it.
 * onCreate either restores the fields from a saved Bundle or loads the location's geofence by the
 * id in the arguments. onCreateView wires the views and starts the location-permission flow.
 * onMapReady and onMapLoaded lead to setUpMap, which adds the overlay, centers the two markers
 * through animateToUserLocation and attaches the drag listener. Dragging changes the shared
 * latitude, longitude and radius fields; the save click copies them into the location's geofence
 * and sends a request through SubscriptionManager. onCompleted compares the saved values with the
 * loaded ones, then either registers the geofence or asks the user to change it, while
 * dialogStatus and the onSaveInstanceState keys carry open dialogs and edits across recreation.
 */
package com.caldeto.tc2.geofence.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Geofence;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Objects;
import java.util.Timer;

import app.analytics.AnalyticsTagger;
import app.location.ui.GeoAutoCompleteAdapter;
import app.events4.AppConfig;
import app.error.ApiException;
import app.location2.LocationUtils;
import geo.MapUtils;
import geofence.map.GeofenceUpdateRequest;
import geofence.map.MapScaleCalculator;
import geofence.map.SavedLocation;
import app.telvevik.TelveVikPresenter;
import geofence2.GeofenceDataManager;
import geofence2.RegistrationManager;
import app.location.LocationProducer;
import app.camera.util.CameraUtils;
import app.session.SessionChangeListener;
import presenter.ScreenContract;
import app.geofence.GeofenceManager;
import session.SessionManager;
import subscription.SubscriptionManager;
import app.session2.CommonCache;
import rx.Observable;

/**
 * Is the map-ready and map-loaded callback, the LocationProducer callback and the save request's
 * subscriber, so results from all three come back into this one object and its shared fields.
 */
public class GeofenceMapFragment extends BaseFragment implements OnMapReadyCallback, LocationProducer.Callback2, GoogleMap.OnMapLoadedCallback {
    /**
     * CLASS_NAME, TAG and LOG_TAG all hold the canonical class name; TAG is the one passed to
     * every log call below.
     */
    public static final String CLASS_NAME = GeofenceMapFragment.class.getCanonicalName();
    public static final String TAG = GeofenceMapFragment.class.getCanonicalName();
    public static final String LOG_TAG = TAG;
    /**
     * default radius.
     */
    private static final float DEFAULT_RADIUS = 500f;
    /**
     * Both coordinates set to -1000 mark a geofence that has never been configured. onCreate
     * treats a geofence whose latitude and longitude both equal these values as a new
     * configuration, and no real position can match because latitude only ranges from -90 to 90.
     */
    private static final double DEFAULT_LATITUDE = -1000.0;
    private static final double DEFAULT_LONGITUDE = -1000.0;
    /**
     * Result code of the location-settings screen; onActivityResult calls onLocationEnabled when
     * it returns RESULT_OK and only logs on RESULT_CANCELED.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1000;
    /**
     * Result of the permission explanation screen; onActivityResult reads the real request code,
     * permissions and grant results from its extras and forwards them to
     * onRequestPermissionsResult.
     */
    private static final int EXPLAIN_PERMISSION_REQUEST_CODE = 201;
    /**
     * A screen shown while the map loads returns this code; when its result carries the back key
     * code, the back press is forwarded to the activity's dispatcher.
     */
    private static final int REQ_CODE_BACK_KEY_PRESSED = 456;
    /**
     * Request code for the location permissions; answered in onRequestPermissionsResult, which
     * starts location tracking or shows an explanation dialog.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 112;
    /**
     * Request code for the notification permission; a grant in onRequestPermissionsResult leads
     * straight to saveGeofence.
     */
    private static final int POST_NOTIFICATIONS_PERMISSION = 116;
    /**
     * Subscription key of the save request; onCompleted and onDeviceRemoved switch on it, and
     * onResumeFromBackground checks whether it is still subscribed so it can show the saving
     * progress again.
     */
    private static final int SAVE_GEOFENCE_INFO = 50;
    /**
     * Values of dialogStatus: onResumeFromBackground reopens the update-center dialog for this one
     * and the enter-address dialog for the next; -1 means no dialog needs reopening.
     */
    private static final int UPDATE_GEOFENCE_DIALOG_DISPLAY = 10;
    private static final int ENTER_ADDRESS_DIALOG_DISPLAY = 12;
    /**
     * Animation durations in milliseconds: the longer one is used when a radius drag changes the
     * zoom level, the shorter one when the camera moves to a new center.
     */
    private static final int ANIM_FLY_OVERLAY = 1000;
    private static final int ANIM_FLY_DEFAULT = 600;

    // views
    public FrameLayout mapLayout;
    /**
     * Created again in setUpMap on every map load and removed from mapLayout in onPause, so at
     * most one overlay sits in the layout at a time.
     */
    public GeofenceOverlayView overlayView;
    public MapView mapView;

    /**
     * Geofence of the current location, loaded in onCreate or restored from the Bundle; while it
     * is null the drag listener fixes the radius at DEFAULT_RADIUS because the min and max bounds
     * come from it.
     */
    public Geofence geofence;

    /**
     * Half the width and half the height, in pixels, of the hit box around the radius marker; a
     * touch outside this box around the marker does not start a drag. setUpMap hands the full
     * halves to the overlay for a new configuration and halves of them otherwise.
     */
    public int markerHalfWidth;
    public int markerHalfHeight;
    /**
     * Largest distance in pixels between a touch and the circle's edge that may still start a
     * radius drag.
     */
    public float touchTolerance;

    /**
     * Address shown in the search field; it is saved in onSaveInstanceState and put back into the
     * field in onCreateView.
     */
    public String mapAddress;

    public CustomAutoCompleteTextView autoCompleteText;
    public Marker centerMarker;
    public Marker radiusMarker;
    public Button saveButton;
    public TCTextView radiusText;
    public FloatingActionButton currentLocationFab;
    public LinearLayout messageLayout;
    public GeofenceScaleView scaleView;
    // View to hold help text and done button.
    public View helpLayout;
    /**
     * Bound to the looper of the thread running onCreateView; setUpMap posts the overlay creation
     * to it so that the work runs after the current map callback returns.
     */
    public Handler handler;

    /**
     * Stays -1 until onCreate reads it from the arguments or the Bundle; the save click and
     * saveGeofence look the location up by this id and do nothing when no location is found.
     */
    public long locationId = -1L;
    // Latitude and longitude values.
    public Double latitude;
    public Double longitude;
    /**
     * Radius in meters: the drag listener computes it as a pixel distance times meters per pixel,
     * and it is compared with the geofence's min and max radius.
     */
    public Float radius = DEFAULT_RADIUS;
    /**
     * Last center known to the screen; onCreate rebuilds it from the stored coordinates, and
     * animateToUserLocation falls back to it when it is called without a location.
     */
    public android.location.Location updateLocationData;
    /**
     * The most recently created confirmation dialog; onPause dismisses it and sets it to null so
     * no dialog outlives the paused screen.
     */
    public ConfirmationDialogFragment dialog;
    /**
     * True when the loaded geofence still had the -1000 sentinel coordinates; onLocationEnabled
     * asks for an address only in that case and setUpMap sizes the overlay by it.
     */
    public boolean isNewConfig;

    // Currently selected map
    public GoogleMap map;

    // Number of milliseconds before the location search progress times out.
    private static final int DISMISS_PROGRESS_MSG_DELAY = 1 * 60 * 1000;

    /**
     * Started in onResume with a MessageTimerTask that fires after DISMISS_PROGRESS_MSG_DELAY (one
     * minute); onPause cancels and purges it.
     */
    public Timer timer;
    /**
     * Used only in the settings flow, where showConfigureAnotherLocationDialog sends it message
     * 1008 with the location id instead of showing a dialog.
     */
    public SessionChangeListener navigator;

    /**
     * Created in onCreateView and returned by getPresenter, so getPresenter returns null before
     * the view exists.
     */
    public TelveVikPresenter presenter;

    /**
     * Suggestion adapter of the search field; built in setUpAddressAdapter only after the help
     * layout has been hidden.
     */
    public GeoAutoCompleteAdapter suggestionAdapter;

    /**
     * map setup complete.
     */
    public boolean mapSetupComplete;

    // State of the dialog box display when the device screen is changed.
    // Possible options are update geofence and enter address.
    public int dialogStatus;
    /**
     * A View visibility constant applied to the help layout in onCreateView; onSaveInstanceState
     * stores the layout's live visibility, so an open help layout stays open after recreation.
     */
    public int shouldDisplayHelp = View.GONE;
    /**
     * Coordinates and radius as loaded from the server; onCompleted compares the current values
     * with them to decide whether anything changed. After recreation they hold 0.0 and 0f when the
     * three values were not saved, because that is what Bundle returns for missing keys.
     */
    public Double savedLatitude;
    public Double savedLongitude;
    public Float savedRadius;
    /**
     * While true, initLocationHelper may open the screen that turns on location services; it is
     * cleared after the first opening and saved with the instance state, so the prompt appears
     * once.
     */
    public boolean turnOnDialogDisplayed = true;
    /**
     * Cleared when the location permissions are missing or denied and set again in
     * initLocationHelper; onLocationEnabled shows the address dialog only while it is true.
     */
    public boolean locationPermissionGranted = true;
    public boolean unusedFlagDefault = false;

    /**
     * Source of location fixes; created in initLocationHelper and asked for updates again in
     * onResume and showUpdateGeofenceDialog.
     */
    public LocationProducer locationHelper;

    /**
     * Context stored in onAttach; dialogs, toasts, permission checks and the location producer all
     * use it rather than the activity.
     */
    public Context attachedContext;
    /**
     * True when the screen was opened from settings; it keeps the action bar visible, shows a
     * clear icon in the search field and routes showConfigureAnotherLocationDialog to the
     * navigator.
     */
    public boolean isFromSettings;

    // Shows an error once the current location could not be found.
    public final Handler progressTimeoutHandler = new Handler(new Handler.Callback() {
        // Runs only while the fragment is visible: it pauses the map, removes the progress and
        // shows an error whose OK button goes back. It returns true in every case, so the message
        // counts as handled even when nothing was shown.
        @Override
        public boolean handleMessage(Message message) {
            if (getIsVisible()) {
                mapView.onPause();
                dismissProgress();
                String errorMessage = getString(R.string.msg_unable_to_locate);
                CameraUtils.logDebug(TAG, "Enter showErrorDialog");
                dialog = new ConfirmationDialogFragment();
                dialog.setDialogArguments(null, errorMessage, null, getString(android.R.string.ok),
                        new ConfirmationDialogFragment.OkCancelListener() {

                            @Override
                            public void onPositive(DialogInterface dialog) {
                                dialog.dismiss();
                                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                                CameraUtils.logInfo(TAG, "writeToParcel");
                            }
                        });
                dialog.show(getFragmentManager(), "geofence_map_dialog");
            }
            return true;
        }
    });


    /**
     * MapView needs each lifecycle call forwarded to it, and onCreate must come before its
     * onResume; null is passed, so the map restores no state of its own from a Bundle. mapView is
     * already set here because onCreateView runs before this callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        CameraUtils.logInfo(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        mapView.onCreate(null);
    }

    /**
     * Handles the three activity results this screen starts; any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Defaults used when the explanation screen returns no data: the forwarded call then gets
        // request code -1 and empty arrays, and -1 matches neither request code checked in
        // onRequestPermissionsResult, so nothing happens.
        int result = -1;
        String[] permissions = new String[]{};
        int[] grantResults = new int[]{};
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        CameraUtils.logDebug(TAG, "REQUEST_CHECK_SETTINGS : Activity.RESULT_OK");
                        onLocationEnabled();
                        break;
                    case Activity.RESULT_CANCELED:
                        CameraUtils.logDebug(TAG, "REQUEST_CHECK_SETTINGS : Activity.RESULT_CANCELED");
                        break;
                }
                break;
            case EXPLAIN_PERMISSION_REQUEST_CODE:
                if (data != null) {
                    result = data.getIntExtra("extra_result_code", result);
                    permissions = data.getStringArrayExtra("extra_permission_list");
                    grantResults = data.getIntArrayExtra("extra_grant_result");
                }
                // Only RESULT_OK and RESULT_CANCELED are forwarded; any other result code returns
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
                // The request code forwarded here is the one from the extras, so the explanation
                // screen decides which branch runs; for example an extra of 112 reaches the
                // location-permission branch.
                onRequestPermissionsResult(result, permissions, grantResults);
                break;
            case REQ_CODE_BACK_KEY_PRESSED:
                // data is read here without a null check, so this branch expects the returning
                // screen to always attach an Intent when it reports RESULT_OK.
                if (resultCode == Activity.RESULT_OK) {
                    int keyCode = data.getIntExtra("keycode", -1);
                    if (keyCode == KeyEvent.KEYCODE_BACK && getActivity() != null) {
                        CameraUtils.logDebug(TAG, "Back key pressed while loading maps");
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                }
                break;
        }
    }

    /**
     * Fills the fields from one of two sources: the saved Bundle on recreation, or the location
     * found by the id in the arguments on first creation. It ends by initializing the Maps SDK,
     * which must happen before map objects are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, " onCreate : savedInstanceState = " + savedInstanceState);
        super.onCreate(savedInstanceState);
        // Bundle key of the location id; the settings flow switches it to "locationid".
        // onSaveInstanceState writes the id under both keys, so the restore path can always read
        // it under "geo_loc_id".
        String key = "geo_loc_id";

        Bundle extras;
        if (savedInstanceState != null) {
            geofence = savedInstanceState.getParcelable("loc_geo_info");
            mapAddress = savedInstanceState.getString("map_address");
            locationId = savedInstanceState.getLong(key);
            isNewConfig = savedInstanceState.getBoolean("is_new_config");
            // The coordinates are restored only when they were saved; otherwise they stay null,
            // and onResume then asks the location producer for a fix.
            if (savedInstanceState.containsKey("latitude")) {
                latitude = savedInstanceState.getDouble("latitude");
                longitude = savedInstanceState.getDouble("longitude");
            }
            // getFloat returns 0f for a missing key, but onSaveInstanceState always writes the
            // radius, so a restored radius is the last one shown.
            radius = savedInstanceState.getFloat("radius");
            dialogStatus = savedInstanceState.getInt("update_geofence_dialog_status");
            isFromSettings = savedInstanceState.getBoolean("is_from_settings");
            shouldDisplayHelp = savedInstanceState.getInt("should_display_help");
            savedLatitude = savedInstanceState.getDouble("geofence_saved_latitude");
            savedLongitude = savedInstanceState.getDouble("geofence_saved_longitude");
            savedRadius = savedInstanceState.getFloat("geofence_saved_radius");
            turnOnDialogDisplayed = savedInstanceState.getBoolean("turn on dialog already displayed");

            // Rebuilds the last center from the restored coordinates so that animateToUserLocation
            // can move the map back to it; the provider name passed to Location is only a label.
            if (latitude != null && longitude != null) {
                android.location.Location locationData = new android.location.Location("Location");
                locationData.setLatitude(latitude);
                locationData.setLongitude(longitude);
                updateLocationData = locationData;
            }

            CameraUtils.logDebug(TAG, " onCreate : mUpdateLocationData = " + updateLocationData);
        } else {
            Bundle args = getArguments();
            CameraUtils.logDebug(TAG, " onCreate : args = " + args);
            if (args != null) {
                // The assignment stores the from_settings flag and picks the branch at once; in
                // the settings flow the id sits under "locationid" and hasPendingAction is set.
                if (isFromSettings = args.getBoolean("from_settings")) {
                    extras = requireArguments();
                    key = "locationid";
                    hasPendingAction = true;
                } else {
                    extras = requireArguments();
                }
                // getLong returns 0 when the key is missing, and 0 fails the locationId > 0 test
                // below, so a missing id leads to showConfigureAnotherLocationDialog.
                locationId = extras.getLong(key);

                CameraUtils.logDebug(TAG, " onCreate : mLocationID = " + locationId);

                Location location = SessionManager.getLocationById(locationId);

                if (locationId > 0 && location != null) {
                    geofence = location.getGeoFenceInfo();
                } else {
                    showConfigureAnotherLocationDialog();
                }
            }

            if (geofence != null) {
                CameraUtils.logDebug(TAG, "onCreate GeofenceInfo: Lat = " + geofence.getLatitude() + " : Lon = " + geofence.getLongitude());
                // Both coordinates equal to the sentinel start a new configuration at 0,0 with a
                // radius of 500 m. updateLocationData stays null in that case, so
                // initLocationHelper creates a location producer and waits for a real fix.
                if (geofence.getLatitude().compareTo(DEFAULT_LATITUDE) == 0 && geofence.getLongitude().compareTo(DEFAULT_LONGITUDE) == 0) {
                    isNewConfig = true;
                    latitude = 0.0;
                    longitude = 0.0;
                    radius = DEFAULT_RADIUS;
                } else {
                    isNewConfig = false;
                    latitude = geofence.getLatitude();
                    longitude = geofence.getLongitude();
                    radius = geofence.getRadius();
                    // Keep a copy for later use. If the latitude, longitude and radius match the saved values
                    // after saving, the user is asked to update the geofence.
                    savedLatitude = latitude;
                    savedLongitude = longitude;
                    savedRadius = radius;

                    android.location.Location locationData = new android.location.Location("Location");
                    locationData.setLatitude(latitude);
                    locationData.setLongitude(longitude);
                    updateLocationData = locationData;
                }
            }
        }
        CameraUtils.logDebug(TAG, " lat = " + latitude + ": long=" + longitude + " : rad = " + radius);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // MapsInitializer.initialize returns a ConnectionResult code; the result is only logged,
        // and onCreate goes on either way.
        boolean mapNotInitialized = MapsInitializer.initialize(activity) != ConnectionResult.SUCCESS;
        CameraUtils.logDebug(TAG, mapNotInitialized ? "onCreate: Map is not initialized" : "onCreate: Map is initialized");
    }

    /**
     * Inflates the layout, creates the presenter and handler, requests the map asynchronously and
     * wires every button. It then either starts location tracking or asks for the location
     * permissions; the map setup itself waits for onMapReady.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_geofence_map, container, false);
        presenter = new TelveVikPresenter(0);
        presenter.onDataReady(this);
        handler = new Handler(Looper.myLooper());
        mapLayout = rootView.findViewById(R.id.mapLayout);
        mapView = rootView.findViewById(R.id.map);
        // Get map handler as soon as it's ready
        mapView.getMapAsync(this);

        autoCompleteText = rootView.findViewById(R.id.autocomplete);

        saveButton = rootView.findViewById(R.id.save_coordinates);
        saveButton.setOnClickListener(saveClickListener);

        // The save button starts enabled; only onLocationEnabled disables it, and the drag
        // listener and the update-center dialog enable it again.
        enableSaveButton();

        currentLocationFab = rootView.findViewById(R.id.fab_current_loc);
        currentLocationFab.setOnClickListener(currentLocationClickListener);

        Button helpBtn = rootView.findViewById(R.id.map_help);
        helpBtn.setOnClickListener(helpClickListener);

        messageLayout = rootView.findViewById(R.id.msg_lay);

        ImageButton closeMsg = rootView.findViewById(R.id.btn_close_geo_msg);
        closeMsg.setOnClickListener(closeMsgClickListener);

        scaleView = rootView.findViewById(R.id.scale_view);

        radiusText = rootView.findViewById(R.id.tv_radius);
        // The radius readout is made visible only when AnalyticsTagger.environment contains "et";
        // otherwise it keeps the visibility given in the layout.
        if (AnalyticsTagger.environment != null && AnalyticsTagger.environment.contains("et")) {
            radiusText.setVisibility(View.VISIBLE);
        }

        helpLayout = rootView.findViewById(R.id.geofence_help_layout);
        if (helpLayout != null) {
            helpLayout.setVisibility(shouldDisplayHelp);
        }

        View doneHelpBtn = helpLayout.findViewById(R.id.done_button);
        doneHelpBtn.setOnClickListener(doneClickListener);

        // Suggestions are set up only when help is hidden; while help is showing, the done
        // button's listener sets them up once the help layout is closed.
        if (shouldDisplayHelp != View.VISIBLE) {
            setUpAddressAdapter();
        }

        autoCompleteText.setOnTouchListener(new ClearTextTouchListener(this));
        autoCompleteText.setOnItemClickListener(new LocationItemClickListener(this));
        autoCompleteText.setText(mapAddress);
        // Initialize the radius.
        String radiusString = "" + radius;
        radiusText.setText(radiusString);
        // When AppConfig.loginType is 2002, or all location permissions are already held, tracking
        // starts at once. Otherwise the flag is cleared and an explained request is made under
        // REQUEST_LOCATION_PERMISSION, whose answer returns through onRequestPermissionsResult,
        // either directly or by way of onActivityResult.
        if (AppConfig.loginType == 2002 || PermissionUtils.hasAllPermissionsGranted(attachedContext, MapUtils.getLocationPermissions())) {
            initLocationHelper();
        } else {
            locationPermissionGranted = false;
            PermissionUtils.requestPermissionsWithExplanation(this,
                    MapUtils.getLocationPermissions(),
                    REQUEST_LOCATION_PERMISSION, true, locationId);
        }
        return rootView;
    }

    /**
     * Forwards the destroy to the MapView so it can release its resources; the null check covers a
     * fragment destroyed before onCreateView ran.
     */
    @Override
    public void onDestroy() {
        CameraUtils.logDebug(TAG, "onDestroy()");
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Shows the action bar again that onResume hid; in the settings flow it was never hidden, so
     * nothing is done.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (!isFromSettings) {
            BaseActivity activity = (BaseActivity) requireActivity();
            if (null != activity.getSupportActionBar()) {
                activity.getSupportActionBar().show();
            }
        }
    }

    /**
     * Stops the timeout timer, pauses the map and removes the overlay, then clears
     * mapSetupComplete so the next map load runs setUpMap again. It also dismisses any
     * confirmation dialog and the progress so none of them stays attached to a paused screen.
     */
    @Override
    public void onPause() {
        CameraUtils.logDebug(TAG, "onPause(): Un-subscribe for location changes");
        super.onPause();
        CameraUtils.logDebug(TAG, "stopTimer()");
        if (null != timer) {
            timer.cancel();
            timer.purge();
        }
        mapView.onPause();
        // The overlay is removed here because setUpMap adds a fresh one on every load; without the
        // removal a resume would stack a second overlay over the first.
        if (overlayView != null) mapLayout.removeView(overlayView);
        mapSetupComplete = false;
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
        dismissProgress();
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Handles two request codes. For the location permissions, full grant starts tracking and
     * anything else shows an explanation dialog. For notifications, a grant saves the geofence,
     * and a refusal on Android 13 or newer shows a dialog picked by the permission state.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CameraUtils.logDebug(TAG, "onRequestPermissionsResult ");
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // grantResults can be null here because onActivityResult forwards the raw result of
            // getIntArrayExtra.
            if (grantResults != null) {
                if (PermissionUtils.allGranted(grantResults)) {
                    // Permission has been granted.
                    initLocationHelper();
                } else {
                    locationPermissionGranted = false;
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    AlertDialog.Builder builder = new AlertDialog.Builder(attachedContext);
                    builder.setMessage(getString(R.string.msg_application_requires_location))
                            .setPositiveButton(getString(R.string.okay_caps),
                                    new GeofenceDialogClickListener(this, 0));
                    builder.show();
                }
            }
        } else if (POST_NOTIFICATIONS_PERMISSION == requestCode) {
            // Only the first result is checked because the notification request carries just
            // POST_NOTIFICATIONS.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveGeofence();
            } else if (getActivity() != null && AppHelper.isAndroid13OrNewer()) {
                String[] permissions2 = new String[]{android.Manifest.permission.POST_NOTIFICATIONS};
                int postNotificationPermission = PermissionUtils.getNotificationPermissionState(getActivity(), permissions2);
                // In state 2 the dialog's positive button requests the permission again, and a
                // grant comes back to this method and saves; the negative button moves on to
                // showConfigureAnotherLocationDialog without saving.
                if (2 == postNotificationPermission) {
                    UIUtils.showPostNotificationDialog(getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            if (AppHelper.isAndroid13OrNewer()) {
                                String[] permissions = new String[]{android.Manifest.permission.POST_NOTIFICATIONS};
                                PermissionUtils.requestPermissionsDirectly(GeofenceMapFragment.this, permissions, POST_NOTIFICATIONS_PERMISSION);
                            }
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss();
                            showConfigureAnotherLocationDialog();
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                        }

                    });
                } else if (3 == postNotificationPermission) {
                    UIUtils.showPostNotificationDialog(getActivity(), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onPositive(DialogInterface dialog) {
                            dialog.dismiss();
                            UIUtils.openAppSettings(attachedContext);
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            dialog.dismiss();
                            showConfigureAnotherLocationDialog();
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Shows a loading progress with a one-minute timeout while permissions and location services
     * are both available. It hides the controls when Play services needs an update, resumes the
     * MapView and asks for the map again so that the map setup can run after a pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity fragmentActivity = getActivity();
        Objects.requireNonNull(fragmentActivity);
        final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(fragmentActivity,
                GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (PermissionUtils.hasAllPermissionsGranted(attachedContext, MapUtils.getLocationPermissions()) && LocationUtils.isLocationEnabled(attachedContext)) {
            showProgressWithoutTitle(getString(R.string.loading));
            CameraUtils.logDebug(TAG, "startTimer()");
            // A new Timer is created on every resume; onPause cancels the previous one, so only
            // one timeout is pending at a time.
            timer = new Timer();
            timer.schedule(new MessageTimerTask(this), DISMISS_PROGRESS_MSG_DELAY);
            setViewsVisibility(View.VISIBLE, autoCompleteText, messageLayout, currentLocationFab, saveButton);
        } else if (ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED == status) {
            setViewsVisibility(View.GONE, autoCompleteText, messageLayout, currentLocationFab, saveButton);
        }
        // The action bar is hidden only outside the settings flow; onDetach shows it again under
        // the same condition.
        if (!isFromSettings) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (null != activity.getSupportActionBar()) {
                activity.getSupportActionBar().hide();
            }
        } else {
            autoCompleteText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.clear, 0);
        }
        if (AppConfig.loginType == 2002) {
            currentLocationFab.setVisibility(View.GONE);
        }
        mapView.onResume();
        CameraUtils.logDebug(TAG, "ConfigureMapWithLocationDetails(): Location services available : mMapSetupComplete = " + mapSetupComplete);
        // Fresh location updates are needed only when the map is not set up and there are no
        // coordinates yet; a new configuration already holds 0.0, 0.0, so it relies on
        // initLocationHelper instead.
        if (!mapSetupComplete && (null == latitude || null == longitude) && null != locationHelper) {
            locationHelper.requestLocationUpdates();
        }

        // onMapReady runs again and registers the loaded callback again, and that callback leads
        // to setUpMap, which rebuilds the overlay removed in onPause.
        mapView.getMapAsync(this);
    }

    /**
     * After the app comes back to the foreground, the saving progress is shown again if the save
     * request is still subscribed, and the dialog recorded in dialogStatus is reopened.
     */
    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        if (SubscriptionManager.INSTANCE.isSubscribed(SAVE_GEOFENCE_INFO, this)) {
            showProgressWithoutTitle(getString(R.string.saving_geofence));
        }
        switch (dialogStatus) {
            case UPDATE_GEOFENCE_DIALOG_DISPLAY:
                showUpdateGeofenceDialog();
                break;
            case ENTER_ADDRESS_DIALOG_DISPLAY:
                showEnterAddressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Only SAVE_GEOFENCE_INFO is handled; it shows the saving progress, and every other key is
     * ignored.
     */
    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        CameraUtils.logDebug(TAG, "> onStarting");
        switch (subscriptionKey) {
            case SAVE_GEOFENCE_INFO:
                showProgressWithoutTitle(getString(R.string.saving_geofence));
                break;
            default:
                break;
        }
    }

    /**
     * Marks the permission as granted and, once per screen, opens the location-services prompt
     * when location is off. A new LocationProducer on the fused provider is built and started
     * whenever updateLocationData is still null, even if a producer already exists.
     */
    public final void initLocationHelper() {
        locationPermissionGranted = true;
        if (!LocationUtils.isLocationEnabled(attachedContext) && turnOnDialogDisplayed) {
            LocationUtils.turnOnLocationByScreen(getActivity());
            turnOnDialogDisplayed = false;
        }
        CameraUtils.logDebug(TAG, " GeofenceMapFragment : onAttach --- mUpdateLocationData = " + updateLocationData);
        if (updateLocationData == null || locationHelper == null) {
            Context context = attachedContext;
            locationHelper = new LocationProducer(attachedContext, this, com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context));
            locationHelper.requestLocationUpdates();
        }
        CameraUtils.logDebug(TAG, " GeofenceMapFragment : mUpdateLocationData = " + updateLocationData);

    }

    /**
     * Save Geofence.
     */
    public final void saveGeofence() {
        // Sends the location's geofence, which the save click has already updated, under key
        // SAVE_GEOFENCE_INFO; the answer arrives in onCompleted or onApiFailure. When no location
        // matches the id, no request is sent, but the analytics event is still tagged.
        CameraUtils.logDebug(TAG, "make save geofence request");
        Location location = SessionManager.getLocationById(locationId);
        if (null != location) {
            GeofenceUpdateRequest request = new GeofenceUpdateRequest(SAVE_GEOFENCE_INFO, locationId, location.getGeoFenceInfo());
            request.index = 2;
            SubscriptionManager.INSTANCE.request(request, GeofenceDataManager.getInstance(), this);
        }
        AnalyticsTagger.tagLocalyticsEvent(getContext(), "Geo Location saved", "Saved", "Saved");
    }

    /**
     * Forwards the low-memory signal to the MapView, as it requires.
     */
    @Override
    public void onLowMemory() {
        CameraUtils.logDebug(TAG, "onDestroy()");
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Callback for the zoom animation in the drag listener; both methods do nothing, so a finished
     * or cancelled animation changes no state.
     */
    public final GoogleMap.CancelableCallback animationCallback = new GoogleMap.CancelableCallback() {

        @Override
        public void onFinish() {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Lets the user drag the radius marker around the fixed center. ACTION_DOWN decides whether
     * the touch is on the circle's edge and on the marker; ACTION_MOVE then turns the distance
     * from the center into a clamped radius, moves the marker and adjusts the zoom. Returning
     * false lets the MapView handle the touch, which pans the map.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final View.OnTouchListener mapTouchListener = new View.OnTouchListener() {
        // Drag mode: set on every ACTION_DOWN and read on ACTION_MOVE; ACTION_UP does not reset
        // it, so the next ACTION_DOWN decides it again.
        public boolean pressed = false;

        // Previous limit toast; it is cancelled before a new one is shown so messages do not queue
        // up during a drag.
        public Toast toast = null;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Both markers must already exist; the listener is attached in setUpMap only after
            // animateToUserLocation has found them non-null.
            LatLng center = centerMarker.getPosition();
            LatLng end = radiusMarker.getPosition();

            Float x = event.getX();
            Float y = event.getY();

            int ix = Math.round(x);
            int iy = Math.round(y);

            new Point().set(ix, iy);

            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                Projection projection = map.getProjection();
                projection.toScreenLocation(end);
                Point centerMarkerPos = projection.toScreenLocation(center);

                // Angle between the center marker and the touch point, turned by 90 degrees.
                Double angleRad = Math.toRadians(Math.toDegrees(Math.atan2(iy - centerMarkerPos.y, ix - centerMarkerPos.x)) + 90.0);

                // Distance in pixels between the center marker and the touch point.
                double deltaSquare1 = Math.pow(ix - centerMarkerPos.x, 2.0);
                // Straight-line pixel distance from the center marker to the touch.
                float r1 = (float) Math.sqrt(Math.pow(iy - centerMarkerPos.y, 2.0) + deltaSquare1);

                // A meters-per-pixel value of 0 would make the division below invalid, so the
                // touch is left to the map instead.
                Float metersPerPixel = MapUtils.getMetersPerPixel(center, projection);

                if (metersPerPixel.compareTo(0f) == 0) {
                    return false;
                }

                // Difference between the touch distance and the radius, in pixels.
                float touchOffset = (float) ((double) r1 * metersPerPixel);
                // Example: at 2 m per pixel with a 500 m radius, a touch 260 px from the center
                // gives 520 m, then |520 - 500| = 20 m, then 20 / 2 = 10 px; the drag can start
                // only if 10 is within touchTolerance.
                touchOffset = Math.abs((float) ((double) touchOffset - radius));
                touchOffset = (float) ((double) touchOffset / metersPerPixel);

                // Compute new end marker position.
                LatLng endMarkerNewPos = MapUtils.offsetPoint(center, radius, angleRad);

                // The angle gives a clockwise turn from screen up: a touch straight right of the
                // center gives 90 degrees, straight above gives 0 and straight left gives 270. The
                // marker is then placed on the circle in that direction.
                if (null == endMarkerNewPos) {
                    return false;
                }

                boolean isPressed;
                // Near enough to the edge: the radius marker snaps onto the circle at the touch
                // angle before the hit-box test below is made against its new screen position.
                if (touchOffset <= touchTolerance) {
                    radiusMarker.setPosition(endMarkerNewPos);
                    overlayView.invalidate();

                    LatLng endPosition = radiusMarker.getPosition();
                    Point screenPosition = map.getProjection().toScreenLocation(endPosition);
                    int cx = screenPosition.x;
                    // Example: with markerHalfWidth 20 and the marker at x = 300, a touch at x =
                    // 325 is outside the box. The event is consumed and the scale refreshed, and
                    // these early returns leave pressed at its previous value.
                    if (ix > (cx + markerHalfWidth) || ix < (cx - markerHalfWidth)) {
                        updateScale(map.getCameraPosition());
                        return true;
                    }

                    int cy = screenPosition.y;
                    if (iy > (cy + markerHalfHeight) || iy < (cy - markerHalfHeight)) {
                        updateScale(map.getCameraPosition());
                        return true;
                    }

                    isPressed = true;
                } else {
                    isPressed = false;
                }
                // Returning true on ACTION_DOWN keeps the MapView from handling this touch, so the
                // map does not pan while the marker is dragged.
                pressed = isPressed;
                return isPressed;
            }

            if (event.getAction() != MotionEvent.ACTION_UP) {
                // Move the marker only when it is in move mode.
                if (event.getAction() != MotionEvent.ACTION_MOVE || !pressed) {
                    // A move made outside drag mode returns false so the map pans; other non-UP
                    // actions, such as a cancel, are consumed.
                    return event.getAction() != MotionEvent.ACTION_MOVE;
                }
                Projection projection = map.getProjection();
                Point screenPosition = projection.toScreenLocation(center);

                double deltaSquare1 = Math.pow(ix - screenPosition.x, 2.0);
                // The new radius is measured from the center marker's screen position to the
                // finger, the same way as on ACTION_DOWN.
                float radius1 = (float) Math.sqrt(Math.pow(iy - screenPosition.y, 2.0) + deltaSquare1);

                Float metersPerPixel = MapUtils.getMetersPerPixel(center, projection);

                if (metersPerPixel.compareTo(0f) == 0) {
                    return false;
                }
                float computedRadius;
                // The clamp compares rounded meters: with a minimum of 200, a computed 199.6
                // rounds to 200, is not below it and stays 199.6, while 199.4 becomes exactly 200.
                if (geofence != null) {
                    computedRadius = (float) ((double) radius1 * metersPerPixel);
                    float minRadius = geofence.getMinRadius();
                    float maxRadius = geofence.getMaxRadius();
                    if (Math.round(computedRadius) < Math.round(minRadius)) {
                        computedRadius = minRadius;
                    } else if (Math.round(computedRadius) > Math.round(maxRadius)) {
                        computedRadius = maxRadius;
                    }
                } else {
                    computedRadius = DEFAULT_RADIUS;
                }

                // Check and show toast if computed radius is below or above the min and max value.

                radius = computedRadius;

                // The clamp makes the radius equal to a bound when it goes past it, so the <= and
                // >= tests below show a toast whenever the radius sits on a limit.
                String toastText = null;

                if (geofence != null && radius <= geofence.getMinRadius()) {
                    if (AppHelper.isLocaleFrCaOrPtBr()) {
                        // For these locales the limit is shown as meters divided by 1000, for
                        // example 200 m as "0.2"; other locales get the miles value with at most
                        // two decimals, for example 200 m as "0.12".
                        toastText = String.format(getString(R.string.msg_your_geofence_radius_below), "" + geofence.getMinRadius() / 1000.0F);
                    } else {
                        toastText = String.format(getString(R.string.msg_your_geofence_radius_below), new DecimalFormat("##.##").format(geofence.getMinRadius() * 0.0006213699816726148)); // meters to miles
                    }
                } else if (geofence != null && radius >= geofence.getMaxRadius()) {
                    if (AppHelper.isLocaleFrCaOrPtBr()) {
                        toastText = String.format(getString(R.string.msg_your_geofence_radius_above), "" + geofence.getMaxRadius() / 1000.0F);
                    } else {
                        toastText = String.format(getString(R.string.msg_your_geofence_radius_above), new DecimalFormat("##.##").format(geofence.getMaxRadius() * 0.0006213699816726148)); // meters to miles
                    }
                }
                if (toast != null) {
                    toast.cancel();
                }
                // A toast is made only when the activity is attached and a limit message exists;
                // the old toast was cancelled above in either case.
                if (getActivity() != null && null != toastText) {
                    toast = Toast.makeText(getActivity(), toastText, Toast.LENGTH_SHORT);
                    toast.show();
                }
                // Set the text value for radius.
                String radiusString = "" + radius;
                // The readout is updated on every handled move, for example "350.0" after dragging
                // to 350 m.
                radiusText.setText(radiusString);

                // The same clockwise angle as on ACTION_DOWN, measured from the current touch, so
                // the marker follows the finger around the circle.
                Double rad = Math.toRadians(Math.toDegrees(Math.atan2(iy - screenPosition.y, ix - screenPosition.x)) + 90.0);

                // Compute the new endPosition.
                LatLng newEndPosition = MapUtils.offsetPoint(center, radius, rad);

                // No new position is available, so the event is left unconsumed and the marker
                // stays where it was.
                if (null == newEndPosition) {
                    return false;
                }

                radiusMarker.setPosition(newEndPosition);

                // The zoom level for the new radius is compared with the current zoom cut to an
                // integer, so 14.7 counts as 14. A difference animates the camera and overlay to
                // that level around the center for ANIM_FLY_OVERLAY ms.
                int radiusZoomLevel = MapUtils.computeZoomLevel(radius);
                if (radiusZoomLevel != (int) map.getCameraPosition().zoom) {
                    overlayView.startAnimation(ANIM_FLY_OVERLAY);
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, radiusZoomLevel), ANIM_FLY_OVERLAY, animationCallback);
                }
                // The overlay is redrawn, the save button enabled and the scale updated after
                // every handled move.
                overlayView.invalidate();
                enableSaveButton();
                updateScale(map.getCameraPosition());
            }

            // ACTION_UP and every handled move are consumed.
            return true;
        }
    };

    /**
     * Decides where to go after the flow ends or is declined. The settings flow hands off to the
     * navigator; otherwise a non-cancellable dialog appears if some location has the security flag
     * and geofence status 0, and the activity finishes if none has.
     */
    public final void showConfigureAnotherLocationDialog() {
        if (isFromSettings) {
            navigator.onMessage(1008, locationId);
        } else {
            // The loop stops at the first location whose module flags report the security flag and
            // geofence status 0; a null location list counts as none.
            boolean authorizedLocationExist = false; // Check whether other authorized locations exist.
            ArrayList<Location> locList = SessionManager.getLocationList();
            if (locList != null) {
                for (Location loc : locList) {
                    if (loc.getLocationModuleFlags().isSecurity() && loc.getLocationModuleFlags().getGeofenceStatusForLocation() == 0) {
                        authorizedLocationExist = true;
                        break;
                    }
                }
            }

            // setCancelable(false) below forces the user to pick a button: the positive one goes
            // back, the negative one finishes the activity.
            if (authorizedLocationExist) {
                dialog = new ConfirmationDialogFragment();
                dialog.setDialogArguments(getString(R.string.configure_another_location),
                        getString(R.string.msg_if_you_wish),
                        getString(R.string.later_caps),
                        getString(R.string.configure_another_location_caps), new ConfirmationDialogFragment.OkCancelListener() {

                            @Override
                            public void onPositive(DialogInterface dialog) {
                                dialog.dismiss();
                                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                dialog.dismiss();
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {

                            }
                        });
                dialog.setCancelable(false);
                dialog.show(requireActivity().getSupportFragmentManager(), "configure_another_location_dialog");
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Handles the click of the done button on help layout.
     */
    public final View.OnClickListener doneClickListener = new View.OnClickListener() {

        // Also builds the address suggestions, which onCreateView leaves unset while help is
        // showing.
        @Override
        public void onClick(View v) {
            if (helpLayout != null) {
                helpLayout.setVisibility(View.GONE);
            }

            setUpAddressAdapter();
        }
    };

    /**
     * Handles the click of the help button.
     */
    public final View.OnClickListener helpClickListener = new View.OnClickListener() {

        // Only shows the help layout; the suggestion adapter that is already set stays in place.
        @Override
        public void onClick(View v) {
            if (helpLayout != null) {
                helpLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Handles the click of close message layout button.
     */
    public final View.OnClickListener closeMsgClickListener = new View.OnClickListener() {

        // INVISIBLE keeps the message area's space in the layout, unlike GONE.
        @Override
        public void onClick(View v) {
            messageLayout.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * The current-location button does not move the map by itself; it opens the dialog whose
     * positive button moves the center.
     */
    public final View.OnClickListener currentLocationClickListener = v -> showUpdateGeofenceDialog();

    /**
     * Handles the click of save button.
     */
    public final View.OnClickListener saveClickListener = new View.OnClickListener() {
        // Writes the on-screen center and radius into the location's geofence, gives it an id if
        // it has none, then saves. On Android 13 or newer any notification state other than 0
        // returns without saving, and the save then happens in onRequestPermissionsResult after a
        // grant.
        @Override
        public void onClick(View v) {
            Location location = SessionManager.getLocationById(locationId);
            if (null == location) {
                return;
            }
            Geofence loc = location.getGeoFenceInfo();
            if (null == loc) {
                return;
            }
            loc.setRadius(radius);
            loc.setLatitude(latitude);
            loc.setLongitude(longitude);

            // The id is Base64 of "userId_locationId"; for example user "u1" and location 7 give
            // "u1_7", which encodes to "dTFfNw==". onCompleted builds the registration name from
            // the same user-and-location key shape.
            if (CommonCache.getInstance().userInfo != null && (location.getGeoFenceInfo().getGeofenceID() == null || location.getGeoFenceInfo().getGeofenceID().isEmpty())) {
                String combined = CommonCache.getInstance().userInfo.getUserID() + "_" + location.getLocationID();
                CameraUtils.logDebug(TAG, "User Id: " + CommonCache.getInstance().userInfo.getUserID() + " Location id " + location.getLocationID() + " Geofence ID: " + combined);
                String encoded = Base64.getEncoder().encodeToString(combined.getBytes(StandardCharsets.UTF_8));
                loc.setGeofenceID(encoded);
            }

            // The edited geofence object is set back on the session location, which saveGeofence
            // reads when it builds the request.
            location.setGeoFenceInfo(loc);

            if (AppHelper.isAndroid13OrNewer()) {
                String[] permissions = new String[]{android.Manifest.permission.POST_NOTIFICATIONS};
                int postNotificationPermission = PermissionUtils.getNotificationPermissionState(getActivity(), permissions);
                if (0 != postNotificationPermission) {
                    // States 1 and 2 request the permission directly, state 3 points the user to
                    // the app settings, and state 0 falls through to saveGeofence.
                    if (1 == postNotificationPermission || 2 == postNotificationPermission) {
                        PermissionUtils.requestPermissionsDirectly(GeofenceMapFragment.this, permissions, POST_NOTIFICATIONS_PERMISSION);
                    } else if (3 == postNotificationPermission) {
                        UIUtils.showPostNotificationDialog(getActivity(), new ConfirmationDialogFragment.OkCancelListener() {

                            @Override
                            public void onPositive(DialogInterface dialog) {
                                dialog.dismiss();
                                UIUtils.openAppSettings(attachedContext);
                            }

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                dialog.dismiss();
                                showConfigureAnotherLocationDialog();
                            }

                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                            }

                        });
                    }
                    // Returning here stops the save until the permission flow finishes; a negative
                    // answer in the state 3 dialog ends at showConfigureAnotherLocationDialog
                    // instead.
                    return;
                }
            }
            saveGeofence();
        }
    };

    /**
     * Builds the suggestion adapter only while the fragment is attached to an activity.
     */
    public final void setUpAddressAdapter() {
        if (getActivity() != null) {
            suggestionAdapter = new GeoAutoCompleteAdapter(attachedContext,
                    R.layout.autocomplete_list_item);
            autoCompleteText.setAdapter(suggestionAdapter);
        }
    }

    /**
     * Posts the overlay creation to the handler, marks the map as set up, and centers the markers
     * on the last known location. The drag listener is attached only when that centering succeeds,
     * so without a location, map or center marker no radius drag is possible.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setUpMap() {
        CameraUtils.logDebug(TAG, "setUpMap : mMapSetupComplete = " + mapSetupComplete + ": mLatitude = " + latitude + ": mLongitude = " + longitude);

        handler.post(() -> {
            // A new configuration gets the full half sizes for the marker hit box, an existing one
            // half of each.
            if (isNewConfig) {
                overlayView = new GeofenceOverlayView(attachedContext, map,
                        markerHalfWidth, markerHalfHeight, isNewConfig);
            } else {
                overlayView = new GeofenceOverlayView(attachedContext, map,
                        (markerHalfWidth / 2), (markerHalfHeight / 2),
                        isNewConfig);
            }
            // The overlay goes into mapLayout on top of the MapView; onPause removes it again.
            mapLayout.addView(overlayView);
            mapSetupComplete = true;
            // Animate to user location and call reverse geocode to populate address text.
            if (!animateToUserLocation(updateLocationData)) {
                return;
            }
            mapView.setOnTouchListener(mapTouchListener);
        });
    }

    /**
     * Copies the camera's zoom and target latitude into the scale model, then redraws the labels;
     * the local latitude is the camera's, not the geofence field. A model of null still gets its
     * labels refreshed.
     */
    public void updateScale(CameraPosition position) {
        GeofenceScaleView scaleView = this.scaleView;
        float zoom = position.zoom;
        double latitude = position.target.latitude;
        MapScaleCalculator calculator = scaleView.getScaleModel();
        if (calculator != null) {
            calculator.zoom = zoom;
            calculator.latitude = latitude;
        }
        scaleView.refreshLabels();
    }

    /**
     * Handles the save result: it dismisses the progress, records the new statuses, then either
     * asks the user to change an unchanged geofence or registers the changed one and shows the
     * success dialog.
     */
    @Override
    public void onCompleted(BaseResponseModel result) {
        CameraUtils.logDebug(TAG, "onCompleted : subscriptionKey: " + result.getApiKey());
        dismissProgress();
        switch (result.getApiKey()) {
            case SAVE_GEOFENCE_INFO:
                // Status 2 is written for push notifications and for the location only while user
                // info is cached.
                if (CommonCache.getInstance().userInfo != null) {
                    CommonCache.getInstance().userInfo.setPushNotificationStatus(2, this.getContext());
                }
                CameraUtils.logDebug(TAG, "onCompleted: Received SAVE_GEOFENCE_INFO");

                if (CommonCache.getInstance().userInfo != null) {
                    SessionManager.setLocationStatus(locationId, 2);
                    // Compares boxed values with Objects.equals, so two nulls count as equal.
                    // Example: loaded 12.5, 77.6, 800 and saved 12.5, 77.6, 800 means no
                    // difference and shows the update dialog; moving the radius to 850 leads to
                    // registration instead.
                    boolean diffResponseSave = !Objects.equals(latitude, savedLatitude)
                            || !Objects.equals(longitude, savedLongitude)
                            || !Objects.equals(radius, savedRadius);
                    if (!diffResponseSave) {
                        dialog = new ConfirmationDialogFragment();
                        dialog.setDialogArguments(getString(R.string.update),
                                getString(R.string.msg_please_update_geofence),
                                getString(R.string.cancel_caps),
                                getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {

                                    @Override
                                    public void onPositive(DialogInterface dialog) {
                                        dialog.dismiss();
                                        dismissProgress();
                                    }

                                    @Override
                                    public int describeContents() {
                                        return 0;
                                    }

                                    @Override
                                    public void onNegative(DialogInterface dialog) {
                                        showConfigureAnotherLocationDialog();
                                    }

                                    @Override
                                    public void writeToParcel(Parcel dest, int flags) {

                                    }
                                });
                        dialog.setCancelable(false);
                        dialog.show(requireActivity().getSupportFragmentManager(), "update_geofence_dialog");
                        // This break also skips the success dialog, which is shown only after a
                        // registration or when no user info is cached.
                        break;
                    } else {

                        //Register geofence with latitude, longitude and accuracy
                        SavedLocation saved = new SavedLocation();
                        // The registration name defaults to an empty string and is replaced by the
                        // Base64 of "userId_locationId" without line breaks.
                        String geofenceID = "";
                        String key = CommonCache.getInstance().userInfo.getUserID() + "_" + locationId;
                        int mode = android.util.Base64.NO_WRAP;
                        try {
                            geofenceID = android.util.Base64.encodeToString(key.getBytes("UTF-8"), mode);
                        } catch (UnsupportedEncodingException e) {
                            CameraUtils.logError("l9.d", "UnsupportedEncodingException");
                        }
                        saved.name = geofenceID;
                        saved.enabled = true;
                        saved.latitude = latitude;
                        saved.longitude = longitude;
                        saved.radius = radius;
                        // The registration is stored whether or not the fragment is visible; an
                        // invisible fragment then leaves the switch before GeofenceManager is
                        // started and before the success dialog.
                        RegistrationManager.instance.addRegistration(locationId, saved);
                        if (!getIsVisible()) {
                            break;
                        }

                        // The manager is started with the attached context before it registers the
                        // geofences.
                        GeofenceManager registrar = GeofenceManager.INSTANCE;
                        registrar.start(attachedContext);
                        registrar.registerGeofences();
                    }
                }
                // Also reached when no user info is cached, in which case neither the status
                // update nor the registration has happened.
                showSetupSuccessDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Every failure is handled the same way: the progress is dismissed and a short toast is shown;
     * the code and error are not used.
     */
    @Override
    public void onApiFailure(int code, ApiException error) {
        dismissProgress();
        Toast.makeText(
                        attachedContext, getString(R.string.msg_unable_to_create),
                        Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The context is stored here so the permission checks and dialogs in onCreateView and later
     * can use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Writes the id under both keys that onCreate may read, stores the help layout's live
     * visibility when the view exists, and writes the coordinates only when both are set and the
     * saved triple only when all three are set.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (geofence != null) {
            outState.putParcelable("loc_geo_info", geofence);
        }
        outState.putString("map_address", mapAddress);
        outState.putLong("geo_loc_id", locationId);
        outState.putLong("locationid", locationId);
        outState.putBoolean("is_new_config", isNewConfig);
        if (latitude != null && longitude != null) {
            outState.putDouble("latitude", latitude);
            outState.putDouble("longitude", longitude);
        }
        outState.putFloat("radius", radius);
        outState.putBoolean("is_from_settings", isFromSettings);
        outState.putInt("update_geofence_dialog_status", dialogStatus);
        outState.putInt("should_display_help", helpLayout == null ? shouldDisplayHelp : helpLayout.getVisibility());
        outState.putBoolean("turn on dialog already displayed", turnOnDialogDisplayed);
        if (savedLatitude != null && savedLongitude != null && savedRadius != null) {
            outState.putDouble("geofence_saved_latitude", savedLatitude);
            outState.putDouble("geofence_saved_longitude", savedLongitude);
            outState.putFloat("geofence_saved_radius", savedRadius);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Moves the center to the device's last known location, or else to updateLocationData, or else
     * keeps the current coordinates. dialogStatus is cleared so the dialog is not reopened on
     * resume, and the map moves only when a geofence was loaded.
     */
    public final DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
        dialogStatus = -1;
        android.location.Location lastLocation = LocationUtils.getLastKnownLocation(requireActivity());
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        } else {
            // Without any known fix and without updateLocationData, latitude and longitude keep
            // their current values, so the map is recentered where it already is.
            latitude = (updateLocationData != null) ? updateLocationData.getLatitude() : latitude;
            longitude = (updateLocationData != null) ? updateLocationData.getLongitude() : longitude;
        }
        if (null != overlayView) {
            overlayView.setVisibility(View.VISIBLE);
        }
        CameraUtils.logDebug(TAG, " updateCenterButtonListener mLatitude = " + latitude);
        CameraUtils.logDebug(TAG, " updateCenterButtonListener mLongitude = " + longitude);
        dialog.dismiss();

        android.location.Location locationData = new android.location.Location("Location");
        locationData.setLatitude(latitude);
        locationData.setLongitude(longitude);
        // map must already be set, since updateScale reads its camera position even when no
        // geofence is loaded.
        if (null != geofence) {
            animateToUserLocation(locationData);
            if (isNewConfig) {
                overlayView.startMarker = centerMarker;
                overlayView.endMarker = radiusMarker;
                overlayView.startMarker = centerMarker;
                overlayView.endMarker = radiusMarker;
            }
            enableSaveButton();
        }
        updateScale(map.getCameraPosition());
    };

    /**
     * Clears dialogStatus first so onResumeFromBackground does not reopen the dialog, then leaves
     * the dismissal to the shared listener.
     */
    public final DialogInterface.OnClickListener negativeClickListener = (dialog, which) -> {
        dialogStatus = -1;
        DismissDialogClickListener.INSTANCE.onClick(dialog, which);
    };

    /**
     * Asks for fresh updates first so a newer fix can arrive before the user confirms.
     * dialogStatus is recorded so that onResumeFromBackground reopens this dialog after the app
     * returns, and setCancelable(false) allows only the two buttons.
     */
    public final void showUpdateGeofenceDialog() {
        if (null != locationHelper) {
            locationHelper.requestLocationUpdates();
        }

        dialogStatus = UPDATE_GEOFENCE_DIALOG_DISPLAY;
        AlertDialog.Builder builder = new AlertDialog.Builder(attachedContext);

        builder.setTitle(R.string.update_geofence_center)
                .setMessage(R.string.msg_do_you_want_update)
                .setPositiveButton(R.string.update, positiveClickListener)
                .setNegativeButton(R.string.cancel, negativeClickListener).setCancelable(false);
        builder.show();

    }

    /**
     * The positive button focuses the search field, toggles the soft keyboard and clears
     * dialogStatus; the negative button goes to showConfigureAnotherLocationDialog.
     */
    public final void showEnterAddressDialog() {
        dialog = new ConfirmationDialogFragment();
        dialog.setDialogArguments(getString(R.string.enter_your_location),
                getString(R.string.msg_please_enter_your_address),
                null,
                getString(R.string.okay_caps), new ConfirmationDialogFragment.OkCancelListener() {

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        // The field is made focusable in touch mode first so that requestFocus can
                        // succeed and the keyboard opens on it.
                        autoCompleteText.setFocusableInTouchMode(true);
                        autoCompleteText.requestFocus();
                        Activity activity = getActivity();
                        if (activity != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            Objects.requireNonNull(inputMethodManager);
                            inputMethodManager.toggleSoftInput(0, 0);
                        }
                        dialogStatus = -1;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        // Show the configure another location dialog.
                        showConfigureAnotherLocationDialog();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                });
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), "enter_address_dialog");
    }

    /**
     * Animates the map camera for the current user location.
     */
    public final boolean animateToUserLocation(android.location.Location userLocation) {
        // If user location not specified then use the last known one
        if (userLocation == null) {
            // Called with null, for example from setUpMap before any fix, the method falls back to
            // the last stored center.
            userLocation = updateLocationData;
        }

        // Validate parameters
        if (userLocation == null || map == null || centerMarker == null) {
            // Returning false tells setUpMap not to attach the drag listener; the coordinates and
            // markers are left untouched.
            return false;
        }

        // Fetch the location address.
        Observable addressTask = MapUtils.lookupAddress(attachedContext,
                userLocation);
        // The address lookup runs on the observable, and its result goes to AddressTextCallback,
        // which fills the search text.
        addressTask.subscribe(new AddressTextCallback(this));
        CameraUtils.logDebug(TAG, " animateToUserLocation = " + userLocation.getLatitude() + " : " + userLocation.getLongitude()
                + " : " + addressTask);
        // The center fields follow the animated location, so a later save uses these coordinates.
        latitude = userLocation.getLatitude();
        longitude = userLocation.getLongitude();
        centerMarker.setPosition(new LatLng(latitude, longitude));

        // Compute the end position.
        LatLng endPosition = MapUtils.offsetPoint(centerMarker.getPosition(), radius, Math.toRadians(90.0));
        // Without an end position the radius marker is not moved and the camera is not animated.
        if (null == endPosition) {
            return false;
        }
        radiusMarker.setPosition(endPosition);

        // The camera keeps its current zoom and is reset to 0 tilt and 0 bearing while it moves to
        // the new center over ANIM_FLY_DEFAULT ms.
        overlayView.startAnimation(ANIM_FLY_DEFAULT);
        float currentZoomLevel = map.getCameraPosition().zoom;
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), currentZoomLevel, 0, 0)), ANIM_FLY_DEFAULT, null);
        updateScale(map.getCameraPosition());
        return true;
    }

    /**
     * Reads the device's location mode and picks the text: anything other than high accuracy adds
     * a button naming that mode and a longer message, while high accuracy gets a single OK. Both
     * buttons end at showConfigureAnotherLocationDialog, and only onNegative opens the location
     * source settings first.
     */
    public final void showSetupSuccessDialog() {
        CameraUtils.logDebug(TAG, " lat = " + latitude + " : lon = " + longitude + " : rad = " + radius);
        dialog = new ConfirmationDialogFragment();
        int mode = 0;
        try {
            // If the setting is not found, mode stays 0, which is not high accuracy, so the dialog
            // shows the extra button.
            mode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            CameraUtils.logError(TAG, "Settings not found...");
        }
        String positiveButtonText = null;
        String message;
        String negativeButtonText = null;
        if (Settings.Secure.LOCATION_MODE_HIGH_ACCURACY != mode) {
            positiveButtonText = getString(R.string.msg_turn_on_high);
            message = getString(R.string.msg_you_have_successfully_setup_geofence);
            negativeButtonText = getString(R.string.dismiss);
        } else {
            message = getString(R.string.msg_you_have_successfully_setup);
            negativeButtonText = getString(R.string.ok);
        }
        CameraUtils.logDebug(TAG, "Location mode:" + mode);
        dialog.setDialogArguments(getString(R.string.geofence_setup_successful),
                message,
                positiveButtonText,
                negativeButtonText,
                new ConfirmationDialogFragment.OkCancelListener() {

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        showConfigureAnotherLocationDialog();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        showConfigureAnotherLocationDialog();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                });
        // The dialog cannot be dismissed by tapping outside it, so one of its buttons always leads
        // on to the next step.
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), "geofence_setup_successful_dialog");
    }

    /**
     * Enables the save coordinates button.
     */
    public final void enableSaveButton() {
        // Only enables; the button is disabled only by onLocationEnabled until a drag or a
        // confirmed center update enables it again.
        saveButton.setEnabled(true);
    }


    /**
     * Called when the location-settings screen returns RESULT_OK. Only a new configuration with
     * permission asks for an address, records the dialog in dialogStatus and disables saving until
     * a center is set.
     */
    public final void onLocationEnabled() {
        if (isNewConfig && locationPermissionGranted) {
            dialogStatus = ENTER_ADDRESS_DIALOG_DISPLAY;
            showEnterAddressDialog();
            saveButton.setEnabled(false);
        }
    }

    /**
     * Handler for Map ready callback events.
     *
     * @param map the ready map
     */
    @Override
    public void onMapReady(GoogleMap map) {
        CameraUtils.logDebug(TAG, "onMapReady");
        // The map field stays null until this callback runs, so animateToUserLocation returns
        // false before it.
        this.map = map;
        // The overlay and markers are set up once the map has loaded.
        map.setOnMapLoadedCallback(this);
    }

    /**
     * Runs once the map has finished loading, which is when setUpMap adds the overlay and centers
     * the markers.
     */
    @Override
    public void onMapLoaded() {
        setUpMap();
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    /**
     * Set when the map was opened from settings: there the screen is one step of the settings
     * flow, so leaving it goes back to the previous screen instead of closing the activity.
     */
    public boolean hasPendingAction;

    /**
     * Goes back through the activity's back-press dispatcher, the same route the dialogs use to
     * leave the screen.
     */
    public final void handlePendingAction() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

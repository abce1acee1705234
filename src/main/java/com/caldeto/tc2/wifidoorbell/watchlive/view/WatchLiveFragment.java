/*
 * Runs a live doorbell video screen: it inflates the layout, wires the controls and hands the
 * presenter either a VideoView or a TextureView as the render target, depending on
 * presenter.isActive(). Other components report through the WatchLiveView callbacks, which post
 * message codes to watchHandler (error screens and a settings dialog) or Bundle messages to
 * buttonHandler (button enablement and the loading layout), so the UI work runs on the handlers'
 * looper. pendingMessageWhat stops the same error code from being posted twice in a row. The
 * surface is created only once the texture exists, and the stream is requested there only if the
 * microphone permission check in onCreate returned true. Sensor readings and configuration changes
 * switch between a portrait layout and a full-screen landscape layout. API results are routed by
 * key to update the doorbell, cache settings, attach the security and lock panels to the host
 * activity, or finish it.
 */
package com.caldeto.tc2.wifidoorbell.watchlive.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelLockActionFragment;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelSecurityActionFragment;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.customView.PinchZoomLayout;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.Partner;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import doorbell.DoorbellCameraResponse;
import doorbell.StatusResponse;
import doorbell.WiFiDoorBellSettingsResponse;

import app.error.ApiException;

import app.view.player.PlayerView2;

import app.camera.util.CameraUtils;

import app.snapshot2.MicrophonePermissionHelper;
import app.snapshot2.SnapshotHelper;

import presenter.ScreenContract;

import app.security.SecurityPresenter;

import session.SessionManager;

import subscription.Subscriber;

import util.RowTypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Acts as the view for the PlayerView2 presenter and as the callback target for the snapshot
 * helper, the microphone helper and the panel lock fragment; callers reach it only through those
 * interfaces and the fragment lifecycle.
 */
public class WatchLiveFragment extends BaseFragment implements TextureView.SurfaceTextureListener, WatchLiveView, View.OnClickListener, View.OnTouchListener, SnapshotHelper.SnapshotCallback, MicrophonePermissionHelper.MicrophoneCallback, PanelLockActionFragment.LockActionCallback {
    public static final int ZERO = 0;
    public final String TAG = WatchLiveFragment.class.getSimpleName();
    /**
     * Stored in onAttach, which the fragment lifecycle runs before onCreate, so the helpers built
     * in onCreate and onViewCreated receive a non-null context.
     */
    public Context context;
    public LinearLayout loadingLayout;
    public TextureView textureView;
    public PinchZoomLayout pinchZoomLayout;
    /**
     * Receives lifecycle, touch and API events from this fragment; it is read in onCreate and
     * onViewCreated, so it has to be assigned before those run.
     */
    public PlayerView2 presenter;
    /**
     * Created in onSurfaceTextureAvailable, handed out by getSurface and released in stopStream.
     */
    public Surface surface;
    public ImageView wifiSignalIcon;
    public TextView loadingText;
    public TextView cameraNameText;
    public TCTextView errorMessageView;
    public TCTextView errorActionView;
    public SnapshotHelper snapshotManager;
    /**
     * When non-null it is cast to WatchLiveActivity to change window flags and to attach the panel
     * fragments, so it must be that activity.
     */
    public Host host;
    /**
     * Code of the last error message posted to watchHandler, or -1 when none is pending;
     * startStream, releaseResources and showProgress skip posting when their code already matches,
     * and captureSnapshot posts -1 only when something is pending.
     */
    public int pendingMessageWhat = -1;
    public FloatingActionButton closeButton;
    /**
     * Written by buttonHandler for ButtonID 1001 and read by setPortraitLayout to restore the live
     * label after landscape has hidden it.
     */
    public boolean isPushToTalkEnabled;
    public MicrophonePermissionHelper pushToTalkController;
    public FloatingActionButton pushToTalkButton;
    public ConstraintLayout rootLayout;
    /**
     * Result of the microphone permission request in onCreate; onSurfaceTextureAvailable calls
     * presenter.onCompleted only when this is true.
     */
    public boolean shouldRequestStream;
    public LinearLayout liveLayout;
    public TextView pushToTalkText;
    public ConstraintLayout deviceOperationsLayout;
    public ConstraintLayout deviceOperationsPortLayout;
    public LinearLayout cameraNameLayout;
    public FloatingActionButton screenshotButton;
    public ImageButton fullScreenButton;
    public ImageView micPortLayout;
    public ImageView snapshotPortLayout;
    public TextView snapshotText;
    /**
     * Last value computed by the orientation listener, -1 included; it starts at 0, the landscape
     * request constant, so a first landscape reading is treated as no change.
     */
    public int previousRequestedOrientation = 0;
    public OrientationEventListener orientationListener;
    /**
     * Set true by setPortraitLayout and false by the landscape branch of onConfigurationChanged.
     */
    public boolean isPortraitLayout;
    public ConstraintLayout skybellActionLayout;
    public View flashView;
    /**
     * Read from the fragment arguments in onViewCreated and updated in place by the key-40
     * response in onCompleted; getVideoUrl and getPlaybackPosition need it to be set.
     */
    public DoorBell doorBell;
    public FrameLayout panelLockContainer;
    public TextView marqueeText;
    /**
     * Intent extra read in onCreate; when it is non-empty, onStopOnExit sends an analytics event
     * that carries it together with the viewing duration.
     */
    public String accessedFrom;
    public View rootView;
    public VideoView videoView;
    /**
     * Attached to the error action view by showErrorMessage, so it runs when the user taps the
     * retry text.
     */
    public final View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CameraUtils.logDebug(WatchLiveFragment.this.TAG, "onClick mOnRetryButtonClick");
            // 0 is View.VISIBLE, so the loading layout shows again before the presenter resumes,
            // and the 8s (View.GONE) hide both error views.
            WatchLiveFragment.this.setQuality(0);
            WatchLiveFragment.this.setErrorVisibility(8, 8);
            WatchLiveFragment.this.presenter.onResume();
            // Cleared last so that the next error code, even one equal to the previous one, can be
            // posted again.
            WatchLiveFragment.this.pendingMessageWhat = -1;
        }
    };
    // Shows or clears the error screens; -1 hides them, the other codes pick the message
    @SuppressLint("HandlerLeak")
    public final Handler watchHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            CameraUtils.logDebug(WatchLiveFragment.this.TAG, "handleMessage msg.what: " + message.what);
            super.handleMessage(message);
            // Messages that arrive while the fragment is not visible are dropped, and
            // pendingMessageWhat keeps its value.
            if (WatchLiveFragment.this.getIsVisible()) {
                switch (message.what) {
                    case -1:
                        WatchLiveFragment.this.setErrorVisibility(8, 8);
                        WatchLiveFragment.this.pendingMessageWhat = -1;
                        return;
                    // The second setErrorVisibility argument decides whether the tap-to-retry
                    // action shows: codes 100, 102 and 105 show only the message, while 101, 103,
                    // 104, 107 and 108 also show the retry action. showErrorMessage sets the retry
                    // text and listener in both cases.
                    case 100:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_poor_network_connection);
                        WatchLiveFragment.this.setErrorVisibility(0, 8);
                        return;
                    case 101:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_communication_with_your);
                        WatchLiveFragment.this.setErrorVisibility(0, 0);
                        return;
                    case 102:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_you_need_to_upgrade);
                        WatchLiveFragment.this.setErrorVisibility(0, 8);
                        return;
                    case 103:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_unable_to_play_the);
                        WatchLiveFragment.this.setErrorVisibility(0, 0);
                        return;
                    case 104:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_your_skybell_isnt);
                        WatchLiveFragment.this.setErrorVisibility(0, 0);
                        return;
                    case 105:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_your_not_authorized);
                        WatchLiveFragment.this.setErrorVisibility(0, 8);
                        return;
                    // Code 106 changes no error view and leaves pendingMessageWhat alone; it opens
                    // a non-cancelable dialog whose positive button leads to the app's settings
                    // screen.
                    case 106: {
                        WatchLiveFragment watchLiveFragment = WatchLiveFragment.this;
                        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
                        confirmationDialogFragment.setDialogArguments(watchLiveFragment.getResources().getString(R.string.microphone), watchLiveFragment.getResources().getString(R.string.msg_to_view_the), watchLiveFragment.getString(R.string.no), watchLiveFragment.getString(R.string.go_to_settings), new ConfirmationDialogFragment.DialogOptionListenerAdapter() {

                            @Override
                            public void onPositiveButtonClicked(int dialogTitleId) {
                                // Opens the app's system settings so the microphone permission can be granted
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", WatchLiveFragment.this.getActivity().getPackageName(), null));
                                WatchLiveFragment.this.getActivity().startActivity(intent);
                            }
                        });
                        confirmationDialogFragment.setCancelable(false);
                        FragmentActivity activity = watchLiveFragment.getActivity();
                        // Throws NullPointerException if the fragment has already been detached
                        // from its activity when the message arrives.
                        Objects.requireNonNull(activity);
                        confirmationDialogFragment.show(activity.getSupportFragmentManager(), "go_to_settings_dialog");
                        return;
                    }
                    case 107:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_you_are_trying);
                        WatchLiveFragment.this.setErrorVisibility(0, 0);
                        return;
                    case 108:
                        WatchLiveFragment.showErrorMessage(WatchLiveFragment.this, R.string.msg_you_have_reached_the_maximum_of);
                        WatchLiveFragment.this.setErrorVisibility(0, 0);
                        return;
                    // Codes without a case are ignored.
                    default:
                        return;
                }
            }
        }
    };
    // ButtonID 1000: snapshot buttons, 1001: push-to-talk buttons, 1002: hide the loading layout
    @SuppressLint("HandlerLeak")
    public final Handler buttonHandler = new Handler() {
        // Both handlers are created without a Looper, so they bind to the looper of the thread
        // that constructs the fragment, and the view changes made by setControlsVisible and
        // showControls run on that thread.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Bundle data = message.getData();
            // A missing isButtonEnabled entry reads as false; showControls posts 1002 without one,
            // and that branch ignores the flag anyway.
            int i = data.getInt("ButtonID");
            boolean z = data.getBoolean("isButtonEnabled");
            if (i == 1000) {
                WatchLiveFragment.this.screenshotButton.setEnabled(z);
                WatchLiveFragment.this.snapshotPortLayout.setEnabled(z);
            } else if (i == 1001) {
                WatchLiveFragment.this.pushToTalkButton.setEnabled(z);
                WatchLiveFragment.this.micPortLayout.setEnabled(z);
                WatchLiveFragment.this.micPortLayout.setClickable(z);
                WatchLiveFragment.this.isPushToTalkEnabled = z;
                WatchLiveFragment.this.liveLayout.setVisibility(z ? View.VISIBLE : View.GONE);
                if (z) {
                    TextView textView = WatchLiveFragment.this.pushToTalkText;
                    Context context = WatchLiveFragment.this.context;
                    textView.setTextColor(ContextCompat.getColor(context, R.color.black_button));
                    TextView textView2 = WatchLiveFragment.this.snapshotText;
                    Context context2 = WatchLiveFragment.this.context;
                    textView2.setTextColor(ContextCompat.getColor(context2, R.color.black_button));
                    return;
                }
                TextView textView3 = WatchLiveFragment.this.pushToTalkText;
                Context context3 = WatchLiveFragment.this.context;
                textView3.setTextColor(ContextCompat.getColor(context3, R.color.disabled_grey));
                TextView textView4 = WatchLiveFragment.this.snapshotText;
                Context context4 = WatchLiveFragment.this.context;
                textView4.setTextColor(ContextCompat.getColor(context4, R.color.disabled_grey));
            } else if (i == 1002 && WatchLiveFragment.this.loadingLayout != null) {
                WatchLiveFragment.this.loadingLayout.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Carries no methods; the code uses it only by casting it to WatchLiveActivity.
     */
    public interface Host {
    }

    @Override
    public Context getAppContext() {
        return this.context;
    }

    /**
     * Returns the partner id of the bound doorbell, so doorBell and its camera, device and partner
     * must all be set.
     */
    @Override
    public String getVideoUrl() {
        return this.doorBell.camera.device.partner.id;
    }

    /**
     * Returns the doorbell's partner device id as the playback position.
     */
    @Override
    public long getPlaybackPosition() {
        return this.doorBell.getPartnerDeviceId();
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CameraUtils.logDebug(this.TAG, "onCreateView: ");
        // The view is inflated without attaching it to the container, as the fragment framework
        // expects; the root is also kept in rootView.
        View inflate = layoutInflater.inflate(R.layout.fragment_watch_live, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        CameraUtils.logDebug(this.TAG, "onViewCreated: ");
        CameraUtils.logDebug(this.TAG, "initView: ");
        // Every view is bound before any listener or layout call below runs, because
        // setPortraitLayout and the presenter call both touch these fields.
        this.loadingLayout = (LinearLayout) view.findViewById(R.id.loading_progress_layout);
        this.textureView = (TextureView) view.findViewById(R.id.textureView_watch_live_skybell);
        this.pinchZoomLayout = (PinchZoomLayout) view.findViewById(R.id.pinch_zoom_layout);
        this.videoView = (VideoView) view.findViewById(R.id.videoView);
        this.cameraNameLayout = (LinearLayout) view.findViewById(R.id.camera_name_layout);
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.root_layout);
        this.wifiSignalIcon = (ImageView) view.findViewById(R.id.wifi_signal);
        this.loadingText = (TextView) view.findViewById(R.id.loading_text);
        this.cameraNameText = (TextView) view.findViewById(R.id.camera_name);
        this.loadingText.setText(getString(R.string.msg_starting_live_video));
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.close_image_button);
        ImageView imageView = (ImageView) view.findViewById(R.id.hangup_image);
        this.pushToTalkButton = (FloatingActionButton) view.findViewById(R.id.fab_pushtotalk_button);
        this.screenshotButton = (FloatingActionButton) view.findViewById(R.id.fab_screenshot_button);
        this.deviceOperationsLayout = (ConstraintLayout) view.findViewById(R.id.skybell_device_operations);
        this.deviceOperationsPortLayout = (ConstraintLayout) view.findViewById(R.id.skybell_device_operations_port);
        this.micPortLayout = (ImageView) view.findViewById(R.id.mic_port_layout);
        this.snapshotPortLayout = (ImageView) view.findViewById(R.id.snapshot_port_layout);
        this.fullScreenButton = (ImageButton) view.findViewById(R.id.full_screen);
        this.closeButton = (FloatingActionButton) view.findViewById(R.id.close);
        this.liveLayout = (LinearLayout) view.findViewById(R.id.live);
        this.pushToTalkText = (TextView) view.findViewById(R.id.textView_push_to_talk);
        this.snapshotText = (TextView) view.findViewById(R.id.textView_snapshot);
        this.errorMessageView = (TCTextView) view.findViewById(R.id.textView_error_message);
        this.errorActionView = (TCTextView) view.findViewById(R.id.textView_error_action);
        this.skybellActionLayout = (ConstraintLayout) view.findViewById(R.id.skybell_action);
        this.panelLockContainer = (FrameLayout) view.findViewById(R.id.panel_lock_container);
        // Leaving full screen goes back to portrait
        this.closeButton.setOnClickListener(v -> setOrientation(1));
        // Full screen switches to landscape
        this.fullScreenButton.setOnClickListener(v -> setOrientation(0));
        imageButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
        // In the VideoView mode the push-to-talk touch listeners are removed, so pressing those
        // controls does nothing; otherwise onTouch handles press and release.
        if (this.presenter.isActive()) {
            this.pushToTalkButton.setOnTouchListener((View.OnTouchListener) null);
            this.micPortLayout.setOnTouchListener((View.OnTouchListener) null);
        } else {
            this.pushToTalkButton.setOnTouchListener(this);
            this.micPortLayout.setOnTouchListener(this);
        }
        this.screenshotButton.setOnClickListener(this);
        this.snapshotPortLayout.setOnClickListener(this);
        this.flashView = view.findViewById(R.id.view_flash);
        this.marqueeText = (TextView) view.findViewById(R.id.marquee_text_skybell);
        CameraUtils.logDebug(this.TAG, "initTextureView: ");
        // The texture's availability callback is what creates the surface and may start the
        // stream.
        this.textureView.setSurfaceTextureListener(this);
        // A clickable root consumes taps that no child handles.
        this.rootLayout.setClickable(true);
        // The screen always starts in the portrait layout; onConfigurationChanged switches it once
        // the activity turns landscape.
        setPortraitLayout();
        Bundle bundle2 = getArguments();
        // Without arguments doorBell stays null and the camera name is left unset.
        if (bundle2 != null) {
            DoorBell doorBell2 = (DoorBell) bundle2.getParcelable("skybell_object");
            this.doorBell = doorBell2;
            this.cameraNameText.setText(doorBell2.getDeviceName());
        }
        this.snapshotManager = new SnapshotHelper(this.context, this);
        PlayerView2 watchLivePresenter = this.presenter;
        // The presenter renders into the VideoView when isActive() is true and into the
        // TextureView otherwise; this matches the visibility switch just below.
        watchLivePresenter.onMediaInfo(watchLivePresenter.isActive() ? this.videoView : this.textureView);
        if (this.presenter.isActive()) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the video view and the marquee replace
            // the texture and the loading layout.
            showErrorVisibilityPanels(0, this.videoView, this.marqueeText);
            showErrorVisibilityPanels(4, this.textureView, this.loadingLayout, this.loadingText);
            this.marqueeText.setAnimation(DeviceSettingsCache.createSlideAnimation());
            // A TextView marquee scrolls only while it is selected.
            this.marqueeText.setSelected(true);
        }
        OrientationEventListener orientationEventListener = new OrientationEventListener(getActivity()) {
            @Override
            public void onOrientationChanged(int i) {
                int i2;
                WatchLiveFragment watchLiveFragment = WatchLiveFragment.this;
                int i4 = UIUtils.getOrientationType(i);
                int category = i4 != 0 ? RowTypeUtil.ordinal(i4) : -1;
                if (category == 0) {
                    i2 = 1;
                } else if (category == 1) {
                    i2 = 0;
                } else {
                    i2 = category == 2 ? 9 : category == 3 ? 8 : -1;
                }
                CameraUtils.logDebug(watchLiveFragment.TAG, "requestedOrientation = " + i2);
                if (i2 != -1) {
                    CameraUtils.logDebug(watchLiveFragment.TAG, "previousReqOrientation = " + watchLiveFragment.previousRequestedOrientation);
                    // A request is made only when the value differs from the previous reading and
                    // the activity allows landscape or the device is a tablet; getActivity() is
                    // cast to WatchLiveActivity, so another host activity would throw.
                    if (watchLiveFragment.previousRequestedOrientation != i2) {
                        if ((watchLiveFragment.getActivity() != null ? ((WatchLiveActivity) watchLiveFragment.getActivity()).landscapeAllowed : false) || UIUtils.isTablet(watchLiveFragment.getContext())) {
                            watchLiveFragment.setOrientation(i2);
                            CameraUtils.logError(watchLiveFragment.TAG, "changing orientation to " + i2);
                        }
                    } else {
                        CameraUtils.logDebug(watchLiveFragment.TAG, "prev and requested orientation same, not changing orientation");
                    }
                }
                // Updated on every reading, -1 and refused readings included, so the sequence 1,
                // -1, 1 requests portrait a second time because the second 1 is compared with -1.
                watchLiveFragment.previousRequestedOrientation = i2;
            }
        };
        this.orientationListener = orientationEventListener;
        orientationEventListener.enable();
    }

    /**
     * Sets the message, the retry label and the retry listener; the caller decides which of the
     * two views is visible.
     */
    public static void showErrorMessage(WatchLiveFragment watchLiveFragment, int i) {
        watchLiveFragment.errorMessageView.setValidText(watchLiveFragment.getResources().getString(i));
        watchLiveFragment.errorActionView.setValidText(watchLiveFragment.getString(R.string.tap_to_retry));
        watchLiveFragment.errorActionView.setOnClickListener(watchLiveFragment.retryClickListener);
    }

    /**
     * The argument is an ActivityInfo screen-orientation constant; nothing happens while the
     * fragment is detached.
     */
    public final void setOrientation(int i) {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(i);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CameraUtils.logDebug(this.TAG, "onCreate: ");
        // A retained fragment survives configuration changes, so its fields, the handlers and the
        // presenter link stay in place across rotation.
        setRetainInstance(true);
        Activity activity = getActivity();
        // Throws NullPointerException when onCreate runs without an activity.
        Objects.requireNonNull(activity);
        if (activity.getIntent() != null) {
            this.accessedFrom = getActivity().getIntent().getStringExtra("watch_live_accessed_from");
        }
        MicrophonePermissionHelper microphonePermissionHelper = new MicrophonePermissionHelper(this.context, this);
        this.pushToTalkController = microphonePermissionHelper;
        // The returned flag is kept for onSurfaceTextureAvailable and also passed to the presenter
        // as its loading state.
        boolean hasPermission = microphonePermissionHelper.requestMicrophonePermission(this);
        this.shouldRequestStream = hasPermission;
        this.presenter.setLoading(hasPermission);
    }

    /**
     * Posts ButtonID 1002, which hides the loading layout on the handler's thread.
     */
    @Override
    public void showControls() {
        CameraUtils.logDebug(this.TAG, "makeLoadingInvisible");
        Bundle bundle = new Bundle();
        bundle.putInt("ButtonID", 1002);
        Message message = new Message();
        message.setData(bundle);
        this.buttonHandler.sendMessage(message);
    }

    @Override
    public void onStopOnExit() {
        CameraUtils.logDebug(this.TAG, "onStopOnExit: ");
        // The presenter is stopped before the analytics event is sent, and no event is sent when
        // accessedFrom is null or empty.
        super.onStopOnExit();
        this.presenter.onStopped();
        if (this.accessedFrom != null && !this.accessedFrom.isEmpty()) {
            Context context = getContext();
            // The duration is the time elapsed since pageViewTime, which comes from BaseFragment.
            String duration = AppHelper.getElapsedSeconds(pageViewTime);
            String str = this.accessedFrom;
            CameraUtils.logDebug("a", "tagLocalyticsLiveVideoView durationInSeconds: " + duration + " accessedFrom: " + str);
            HashMap hashMap = new HashMap();
            hashMap.put("Duration", duration);
            hashMap.put("Accessed from", str);
            AnalyticsTagger.trackEventWithAttributes(context, "Skybell watch live", hashMap);
        }
    }

    /**
     * Posts code 100 (poor network) at most once until pendingMessageWhat changes: two calls in a
     * row produce one message.
     */
    @Override
    public void startStream() {
        CameraUtils.logDebug(this.TAG, "displayPoorConnectionDialog");
        if (this.pendingMessageWhat != 100) {
            this.pendingMessageWhat = 100;
            this.watchHandler.sendEmptyMessage(100);
        }
    }

    /**
     * Posts the given code directly, with no deduplication and without updating
     * pendingMessageWhat.
     */
    @Override
    public void seekTo(int i) {
        this.watchHandler.sendEmptyMessage(i);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        CameraUtils.logDebug(this.TAG, "Inside PermisisonResult ");
        // Request code 111 goes to the snapshot helper and 113 to the microphone helper; other
        // codes are handled only by super.
        switch (i) {
            case 111:
                this.snapshotManager.onPermissionResult(strArr, iArr, getActivity());
                break;
            case 113:
                this.pushToTalkController.onPermissionResult(strArr, iArr, getActivity(), true);
                break;
        }
    }

    /**
     * Finishes the host activity; nothing happens once the fragment is detached.
     */
    @Override
    public void pauseStream() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Hides only the landscape operations layout; the portrait controls keep their state.
     */
    @Override
    public void showError() {
        ConstraintLayout constraintLayout = this.deviceOperationsLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * true shows the texture view and false makes it View.INVISIBLE; setErrorVisibility passes
     * false whenever an error is shown.
     */
    @Override
    public void setMuted(boolean z) {
        TextureView textureView2;
        int i;
        if (z) {
            textureView2 = this.textureView;
            i = 0;
        } else {
            textureView2 = this.textureView;
            i = 4;
        }
        textureView2.setVisibility(i);
    }

    /**
     * The field is not cleared here, so getSurface keeps returning the same object afterwards.
     */
    @Override
    public void stopStream() {
        Surface surface2 = this.surface;
        if (surface2 != null) {
            surface2.release();
        }
    }

    /**
     * Posts -1 to hide the error views only when some error code is pending.
     */
    @Override
    public void captureSnapshot() {
        CameraUtils.logDebug(this.TAG, "hideDialogs");
        if (this.pendingMessageWhat != -1) {
            this.watchHandler.sendEmptyMessage(-1);
        }
    }

    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        CameraUtils.logDebug(this.TAG, "onSurfaceTextureAvailable");
        // The Surface is built from the view's current SurfaceTexture; setting the listener to
        // null afterwards means no later texture callback, including a new availability callback,
        // reaches this fragment.
        this.surface = new Surface(this.textureView.getSurfaceTexture());
        this.textureView.setSurfaceTextureListener((TextureView.SurfaceTextureListener) null);
        // The stream starts here only when the microphone check in onCreate succeeded; otherwise
        // the permission callbacks start it.
        if (this.shouldRequestStream) {
            this.presenter.onCompleted();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        CameraUtils.logDebug(this.TAG, "onSurfaceTextureSizeChanged");
    }

    /**
     * The first argument is the message view visibility and the second the retry action
     * visibility. Only a message value of exactly 8 (View.GONE) restores the black background; any
     * other value hides the loading layout, applies the error background and hides the texture.
     * For example, (0, 8) shows the message without retry and blanks the video. Calls made while
     * the fragment is not visible are ignored.
     */
    public final void setErrorVisibility(int i, int i2) {
        int i3 = i;
        int i4 = i2;
        if (getIsVisible()) {
            this.errorMessageView.setVisibility(i3);
            this.errorActionView.setVisibility(i4);
            if (i3 == 8) {
                ConstraintLayout constraintLayout = this.rootLayout;
                Context context1 = this.context;
                constraintLayout.setBackgroundColor(ContextCompat.getColor(context1, R.color.black));
            } else {
                setQuality(8);
                ConstraintLayout constraintLayout2 = this.rootLayout;
                Context context2 = this.context;
                constraintLayout2.setBackgroundColor(ContextCompat.getColor(context2, R.color.skybell_error_screen_bg));
                setMuted(false);
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        CameraUtils.logDebug(this.TAG, "onSurfaceTextureDestroyed");
        // Returning false tells TextureView that it must not release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        CameraUtils.logDebug(this.TAG, "onSurfaceTextureUpdated");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated has already enabled the listener once; this re-enables it after onStop
        // disabled it.
        if (this.orientationListener != null) {
            this.orientationListener.enable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        OrientationEventListener orientationEventListener = this.orientationListener;
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is not resumed while BaseFragment.permissionDialogShowing is set.
        if (!BaseFragment.permissionDialogShowing) {
            this.presenter.onPaused();
        }
    }

    @Override
    public void onStorageGranted() {
        // The flash uses the texture's current frame as a bitmap; the toast uses duration 1, which
        // is Toast.LENGTH_LONG.
        this.snapshotManager.showFlash(this.textureView.getBitmap(), this.flashView);
        Context context = this.context;
        UIUtils.showToast(context, getResources().getString(R.string.msg_your_snapshot_was), 1);
    }

    @Override
    public void onPermissionRequested() {
        // Reached from onTouch on a press, through the microphone helper's callback.
        this.presenter.onBuffering();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the close and the hang-up controls clear the error screen before the presenter
        // hangs up, then leave the screen.
        if (id == R.id.close_image_button || id == R.id.hangup_image) {
            setErrorVisibility(8, 8);
            setErrorVisibility(8, 8);
            this.presenter.onDismiss();
            pauseStream();
        } else if (id == R.id.fab_screenshot_button || id == R.id.snapshot_port_layout) {
            // A tap on either snapshot control starts the storage permission check, and the
            // snapshot is taken only after that check.
            this.snapshotManager.requestStoragePermission(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, undefined included, gets the
        // portrait layout.
        if (configuration.orientation == 2) {
            CameraUtils.logDebug(this.TAG, "onConfigurationChanged: IN LANDSCAPE");
            this.pinchZoomLayout.setEnabled(true);
            Host host2 = this.host;
            if (host2 != null) {
                ((WatchLiveActivity) host2).getWindow().addFlags(1024);
            }
            // -1 is MATCH_PARENT for both dimensions, so the video fills the screen.
            this.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            this.isPortraitLayout = false;
            // Portrait controls, the camera name, the live label, the signal icon and the
            // full-screen button are hidden, while the landscape operations and the close button
            // are shown.
            showErrorVisibilityPanels(8, this.deviceOperationsPortLayout, this.cameraNameLayout, this.liveLayout, this.wifiSignalIcon, this.fullScreenButton, this.skybellActionLayout);
            showErrorVisibilityPanels(0, this.deviceOperationsLayout, this.closeButton);
            // The zoom is reset on every layout switch, so a zoom level never carries over into
            // the other layout.
            this.pinchZoomLayout.resetZoom();
            return;
        }
        CameraUtils.logDebug(this.TAG, "onConfigurationChanged: IN PORTRAIT");
        setPortraitLayout();
    }

    public final void setPortraitLayout() {
        // Pinch zoom works only in landscape.
        this.pinchZoomLayout.setEnabled(false);
        Host host2 = this.host;
        if (host2 != null) {
            ((WatchLiveActivity) host2).getWindow().clearFlags(1024);
        }
        // The portrait height comes from a dimension resource, while the width matches the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) getResources().getDimension(R.dimen.Skybell_video_height));
        this.rootLayout.setLayoutParams(layoutParams);
        this.isPortraitLayout = true;
        CameraUtils.logDebug(this.TAG, "mPushToTalk.isEnabled()" + this.pushToTalkButton.isEnabled());
        // The live label shows again only if push-to-talk was last enabled, because the landscape
        // layout hid it unconditionally.
        this.liveLayout.setVisibility(this.isPushToTalkEnabled ? View.VISIBLE : View.GONE);
        showErrorVisibilityPanels(0, this.deviceOperationsPortLayout, this.cameraNameLayout, this.wifiSignalIcon, this.fullScreenButton, this.skybellActionLayout);
        showErrorVisibilityPanels(8, this.deviceOperationsLayout, this.closeButton);
        this.pinchZoomLayout.resetZoom();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; holding the control keeps push-to-talk
        // active between the two, and other actions such as moves are consumed without effect.
        int action = motionEvent.getAction();
        if (action == 0) {
            view.setPressed(true);
            this.pushToTalkController.callback.onPermissionRequested();
        } else if (action == 1) {
            this.pushToTalkController.callback.onPermissionDismissed();
            view.setPressed(false);
        }
        // Returning true consumes every event, so the view's own click handling never runs.
        return true;
    }

    @Override
    public void showLock() {
        SessionManager.getLocationId();
        // The lock panel is shown only when the Automation module is enabled and a doorbell with a
        // lockId other than -1 or 0 is bound; for example, a lockId of 0 hides it.
        if (!SessionManager.isModuleEnabled("Automation") || this.doorBell == null || this.doorBell.lockId.longValue() == -1 || this.doorBell.lockId.longValue() == 0) {
            CameraUtils.logDebug(this.TAG, "shouldDisplayLock false");
            this.panelLockContainer.setVisibility(View.GONE);
            return;
        }
        CameraUtils.logDebug(this.TAG, "shouldDisplayLock true");
        this.panelLockContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLock() {
        CameraUtils.logDebug(this.TAG, "hideLock");
        // Hides the panel whatever showLock last decided.
        this.panelLockContainer.setVisibility(View.GONE);
    }

    @Override
    public void setAudioMode(int i) {
        // The argument is a drawable resource id shown in the signal icon.
        this.wifiSignalIcon.setImageResource(i);
    }

    @Override
    public void releaseResources() {
        CameraUtils.logDebug(this.TAG, "displayCommunicationErrorDialog");
        // Hides the landscape operations layout before posting code 101, the communication error
        // that offers retry.
        ConstraintLayout constraintLayout = this.deviceOperationsLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.INVISIBLE);
        }
        // Posts code 101 at most once until pendingMessageWhat changes.
        if (this.pendingMessageWhat != 101) {
            this.pendingMessageWhat = 101;
            this.watchHandler.sendEmptyMessage(101);
        }
    }

    @Override
    public boolean isStreaming() {
        // Reports whether the host activity is unavailable, as isHostFinishing does.
        return isHostFinishing();
    }

    /**
     * Only ButtonID 1000 (snapshot) and 1001 (push-to-talk) use the flag; 1002 ignores it and
     * other ids do nothing.
     */
    @Override
    public void setControlsVisible(boolean z, int i) {
        CameraUtils.logDebug(this.TAG, "enableDisableButton Is Enabled:" + z);
        Bundle bundle = new Bundle();
        bundle.putInt("ButtonID", i);
        bundle.putBoolean("isButtonEnabled", z);
        Message message = new Message();
        message.setData(bundle);
        this.buttonHandler.sendMessage(message);
    }

    /**
     * Posts code 103, the playback failure with retry, at most once until pendingMessageWhat
     * changes.
     */
    @Override
    public void showProgress() {
        CameraUtils.logDebug(this.TAG, "displayUnableToEstsblishConnectionErrorDialog");
        if (this.pendingMessageWhat != 103) {
            this.pendingMessageWhat = 103;
            this.watchHandler.sendEmptyMessage(103);
        }
    }

    @Override
    public Subscriber getLockState() {
        // The fragment itself is returned as the lock-state Subscriber.
        return this;
    }

    @Override
    public void hideControls() {
        CameraUtils.logDebug(this.TAG, "Enter showDialogWithMessageAndRetryButton");
        // Code 102 is posted on every call while the host is available, with no deduplication and
        // no update of pendingMessageWhat.
        if (!isHostFinishing()) {
            this.watchHandler.sendEmptyMessage(102);
        }
    }

    /**
     * The argument is a View visibility applied to the loading layout, for example 0 to show it
     * and 8 to remove it.
     */
    @Override
    public void setQuality(int i) {
        LinearLayout linearLayout = this.loadingLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(i);
        }
    }

    @Override
    public void onPermissionDismissed() {
        // Reached from onTouch on release, so the presenter hears the release after onBuffering
        // heard the press.
        this.presenter.onStarted();
    }

    @Override
    public void onPermissionFailed() {
        CameraUtils.logDebug(this.TAG, "on requestStream");
        // The presenter's loading state is set before onReady is called.
        this.presenter.setLoading(true);
        this.presenter.onReady();
    }

    @Override
    public void onPermissionAccepted() {
        // A host that is finishing or gone is closed instead of showing the settings dialog.
        if (isHostFinishing()) {
            pauseStream();
            return;
        }
        // Code 106 opens the microphone go-to-settings dialog.
        this.watchHandler.sendEmptyMessage(106);
    }

    @Override
    public void onStorageDenied() {
        Context context = this.context;
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Throws NullPointerException if the fragment has no activity.
        UIUtils.showGoToSettingsDialog(context, activity, R.string.storage_permission, R.string.msg_to_take_a);
    }

    @Override
    public boolean handleError(int i, Exception exc) {
        CameraUtils.logError(this.TAG, "onError:" + i + " Exception:" + exc.getMessage());
        // Errors are ignored while the fragment is not visible, but the method still returns true
        // in every case.
        if (getIsVisible()) {
            dismissProgress();
            // Key 40 forwards the exception to presenter.onError, key 54 calls
            // onVolumeChanged(103), key 56 finishes the activity, and other keys only dismiss the
            // progress.
            if (i != 40) {
                if (i != 54) {
                    if (i == 56) {
                        CameraUtils.logDebug(this.TAG, "SKYBELL_HANGUP_STREAM");
                        Activity activity = getActivity();
                        Objects.requireNonNull(activity);
                        activity.finish();
                    }
                } else {
                    CameraUtils.logDebug(this.TAG, "INVITE_SKYBELL_FOR_STREAM");
                    this.presenter.onVolumeChanged(103);
                }
            } else {
                CameraUtils.logDebug(this.TAG, "GET_WIFI_DOORBELL_DEVICE_DETAILS");
                this.presenter.onError(exc);
            }
        }
        return true;
    }

    @Override
    public void onApiFailure(int i, ApiException apiException) {
        CameraUtils.logError(this.TAG, "onCompletedWithError:" + i + " Exception:" + apiException.message);
        // Routed like handleError, except that key 54 passes the API error code to onProgress and
        // key 55 asks the presenter to retry.
        if (getIsVisible()) {
            dismissProgress();
            if (i != 40) {
                switch (i) {
                    case 54:
                        CameraUtils.logDebug(this.TAG, "INVITE_SKYBELL_FOR_STREAM");
                        this.presenter.onProgress(apiException.errorCode);
                        break;
                    case 55:
                        CameraUtils.logDebug(this.TAG, "START_SKYBELL_FOR_STREAM");
                        this.presenter.onRetry();
                        break;
                    case 56: {
                        CameraUtils.logDebug(this.TAG, "SKYBELL_HANGUP_STREAM");
                        Activity activity = getActivity();
                        Objects.requireNonNull(activity);
                        activity.finish();
                        break;
                    }
                    default:
                        break;
                }
            } else {
                CameraUtils.logDebug(this.TAG, "GET_WIFI_DOORBELL_DEVICE_DETAILS");
                this.presenter.onError(apiException);
            }
        }
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug(this.TAG, "onCompleted api key " + baseResponseModel.getApiKey());
        if (getIsVisible()) {
            int apiKey = baseResponseModel.getApiKey();
            // Routes by API key: 40 merges the device details and attaches the panels, 51 caches
            // the settings, 54 passes the status to the presenter, 56 hangs up and finishes, and
            // other keys are ignored.
            if (apiKey != 40) {
                if (apiKey != 51) {
                    if (apiKey != 54) {
                        if (apiKey == 56) {
                            CameraUtils.logDebug(this.TAG, "SKYBELL_HANGUP_STREAM");
                            dismissProgress();
                            this.presenter.onRetry();
                            Activity activity = getActivity();
                            Objects.requireNonNull(activity);
                            activity.finish();
                        }
                    } else {
                        CameraUtils.logDebug(this.TAG, "INVITE_SKYBELL_FOR_STREAM");
                        // The key-54 response must be a StatusResponse, otherwise the cast throws
                        // ClassCastException.
                        this.presenter.onStateChanged(((StatusResponse) baseResponseModel).status);
                    }
                } else {
                    CameraUtils.logDebug(this.TAG, "GET_WIFI_DOORBELL_SETTINGS");
                    WiFiDoorBellSettings wiFiDoorBellSettings = ((WiFiDoorBellSettingsResponse) baseResponseModel).settings;
                    // The settings are cached under the current location id even when they are
                    // null; only the analytics tag needs a non-null value.
                    CommonCache.getInstance().setDoorBellSettings(wiFiDoorBellSettings, SessionManager.getLocationId());
                    if (wiFiDoorBellSettings != null) {
                        AnalyticsTagger.tagDoorBellSettings(this.context, wiFiDoorBellSettings.getDeviceModel());
                    }
                }
            } else {
                CameraUtils.logDebug(this.TAG, "GET_WIFI_DOORBELL_DEVICE_DETAILS");
                // The key-40 response must be a DoorbellCameraResponse, or the cast throws
                // ClassCastException.
                DoorbellCameraResponse doorbellCameraResponse = (DoorbellCameraResponse) baseResponseModel;
                CameraUtils.logDebug(this.TAG, "updateDoorBellDetails: with partner device Id == " + doorbellCameraResponse.doorBell.getPartnerDeviceId());
                DoorBell doorBell2 = this.doorBell;
                // Selected fields are copied into the existing doorBell in place, so any object
                // already holding that instance sees the new partner id, signal strength, status,
                // firmware, name, lock id and panel id.
                if (doorBell2 != null) {
                    Camera camera = doorBell2.camera;
                    Device device = camera.device;
                    Partner partner = device.partner;
                    DoorBell updatedDoorBell = doorbellCameraResponse.doorBell;
                    Camera camera2 = updatedDoorBell.camera;
                    Device device2 = camera2.device;
                    partner.id = device2.partner.id;
                    camera.configuration.wifi.signalStrength = camera2.configuration.wifi.signalStrength;
                    device.configuration.status = device2.configuration.status;
                    device.configuration.firmware = device2.configuration.firmware;
                    device.name = updatedDoorBell.getDeviceName();
                    DoorBell doorBell3 = this.doorBell;
                    DoorBell doorBell4 = doorbellCameraResponse.doorBell;
                    doorBell3.lockId = doorBell4.lockId;
                    doorBell3.panelId = doorBell4.panelId;
                    this.cameraNameText.setText(doorbellCameraResponse.doorBell.getDeviceName());
                }
                Host host2 = this.host;
                if (host2 != null) {
                    DoorBell doorBell5 = this.doorBell;
                    WatchLiveActivity watchLiveActivity = (WatchLiveActivity) host2;
                    FragmentManager fragmentManager = watchLiveActivity.getSupportFragmentManager();
                    // The panels are attached only when the Security module is enabled; otherwise
                    // the host gets no panel fragments.
                    if (SessionManager.isModuleEnabled("Security")) {
                        // Looking the fragment up by its tag first means that repeated key-40
                        // responses reuse the existing fragment instead of creating another one.
                        watchLiveActivity.securityFragment = (PanelSecurityActionFragment) fragmentManager.findFragmentByTag("security_fragment_tag");
                        if (watchLiveActivity.securityFragment == null) {
                            PanelSecurityActionFragment newSecurityFragment = new PanelSecurityActionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("skybell_object", doorBell5);
                            newSecurityFragment.setArguments(bundle);
                            watchLiveActivity.securityFragment = newSecurityFragment;
                        }
                        androidx.fragment.app.FragmentTransaction securityTransaction = fragmentManager.beginTransaction();
                        securityTransaction.replace(R.id.panel_action_fragment, watchLiveActivity.securityFragment, "security_fragment_tag");
                        // commitAllowingStateLoss lets the transaction go ahead even after the
                        // activity has saved its state, instead of throwing IllegalStateException.
                        securityTransaction.commitAllowingStateLoss();
                        if (watchLiveActivity.securityPresenter == null) {
                            // One SecurityPresenter is created per activity and is built from the
                            // partition id of the doorbell at that time.
                            watchLiveActivity.securityPresenter = new SecurityPresenter(doorBell5.partitionId);
                        }
                        PanelSecurityActionFragment panelSecurityActionFragment = watchLiveActivity.securityFragment;
                        panelSecurityActionFragment.isFromWatchLive = true;
                        SecurityPresenter securityPresenter = watchLiveActivity.securityPresenter;
                        panelSecurityActionFragment.securityView = securityPresenter;
                        // The fragment and the presenter are linked both ways, so each can call
                        // the other.
                        securityPresenter.view = panelSecurityActionFragment;
                        watchLiveActivity.lockFragment = (PanelLockActionFragment) fragmentManager.findFragmentByTag("lock_fragment_tag");
                        if (watchLiveActivity.lockFragment == null) {
                            long longValue = doorBell5.lockId;
                            PanelLockActionFragment newLockFragment = new PanelLockActionFragment();
                            Bundle bundle = new Bundle();
                            bundle.putLong("doorbell_lock_id", longValue);
                            newLockFragment.setArguments(bundle);
                            watchLiveActivity.lockFragment = newLockFragment;
                        }
                        androidx.fragment.app.FragmentTransaction lockTransaction = fragmentManager.beginTransaction();
                        lockTransaction.replace(R.id.panel_lock_container, watchLiveActivity.lockFragment, "lock_fragment_tag");
                        lockTransaction.commitAllowingStateLoss();
                        PanelLockActionFragment panelLockActionFragment = watchLiveActivity.lockFragment;
                        SecurityPresenter securityPresenter2 = watchLiveActivity.securityPresenter;
                        panelLockActionFragment.presenter = securityPresenter2;
                        // The lock fragment shares the same security presenter, which also keeps
                        // it as its lock view.
                        watchLiveActivity.securityPresenter.lockView = watchLiveActivity.lockFragment;
                    }
                }
                dismissProgress();
                // The presenter receives the whole response only after the panels are set up and
                // the progress is dismissed.
                this.presenter.onTrackChanged(doorbellCameraResponse);
                LongSparseArray<ArrayList<WiFiDoorBellSettings>> settingsByDevice = CommonCache.getInstance().settingsByDevice;
                // With no cache an empty array is searched, so a missing cache, a missing list or
                // an empty list all leave the settings null.
                ArrayList arrayList = (ArrayList) (settingsByDevice == null ? new LongSparseArray() : settingsByDevice).get(SessionManager.getLocationId());
                WiFiDoorBellSettings wiFiDoorBellSettings2 = (arrayList == null || arrayList.isEmpty()) ? null : (WiFiDoorBellSettings) arrayList.get(0);
                // When no settings are cached for the current location, the presenter's
                // showMessage receives the doorbell's partner id, as long as that id is non-null.
                if (wiFiDoorBellSettings2 == null) {
                    DoorBell doorBell6 = this.doorBell;
                    if (doorBell6 != null) {
                        String partnerId = doorBell6.camera.device.partner.id;
                        if (partnerId != null) {
                            this.presenter.showMessage(partnerId);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDeviceRemoved(int i) {
        // For key 56 the loading layout shows again with the hanging-up text; other keys and
        // invisible states are ignored.
        if (getIsVisible() && i == 56) {
            setQuality(0);
            this.loadingText.setText(getString(R.string.hanging_up));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeping the context here gives getAppContext and the helpers a value before onCreate
        // runs.
        this.context = context;
    }

    /** True while the host activity is gone, finishing or saving its state. */
    public final boolean isHostFinishing() {
        // Delegates to isActivityUnavailable from BaseFragment.
        return isActivityUnavailable();
    }

    /** Sets the same visibility on each of the given panels; views not inflated yet are skipped. */
    public final void showErrorVisibilityPanels(int visibility, View... panels) {
        for (View panel : panels) {
            if (panel != null) {
                panel.setVisibility(visibility);
            }
        }
    }
}

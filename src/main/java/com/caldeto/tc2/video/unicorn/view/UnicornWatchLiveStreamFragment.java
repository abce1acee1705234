/*
 * Runs the live-stream screen for a single camera. It checks and binds the layout, reads the
 * camera from the fragment arguments, refreshes that camera's field of view, geometry and volumes
 * from CameraManager, and gives the texture surface to the MediaPlayerControl. Snapshot, clip,
 * talk, siren and hang-up actions become device-operation requests sent through
 * SubscriptionManager. Their outcomes return through onCompleted, onApiFailure and handleError,
 * split by API key. Two main-looper handlers apply the inline error, the microphone dialog and
 * button-enable changes. Shared fields such as isSirenActive, talkAfterSiren, errorState and
 * controlsTimedOut carry state between these callbacks, and the portrait or landscape arrangement
 * follows configuration changes, an orientation listener and the settings result.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.MediaDrmFactory;
import com.caldeto.tc2.core.panelsecurityactions.view.PanelLockActionFragment;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.customView.PinchZoomLayout;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.network.signalr.models.EntityInfo;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;
import com.caldeto.tc2.network.signalr.models.SignalRPrivacyResponse;
import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.CropDetails;
import com.caldeto.tc2.video.model.camera.GeometryDetails;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.camera.Volumes;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.unicorn.CustomBottomSheetBehaviour;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.unicorn.ui.WatchLiveDelayRunnable;
import app.unicorn.ui.WatchLiveClickListener2;
import app.unicorn.ui.WatchLiveClickListener;
import app.unicorn.ui.WatchLiveUpdateRunnable;
import app.unicorn.ui.ViewClickListener;
import app.unicorn.ui.EnableMicrophoneCoroutine;

import app.viewmodel.Analytics;

import subscription.SubscriptionManager;

import app.core.AudioFocusListener;

import app.camera.model.CameraSettings;
import app.camera.model.Position;
import app.camera.model.ImageSize;
import app.camera.model.TransactionDataResponse;
import app.camera.model.VideoSettings;
import app.camera.model.VolumeSettings;

import databinding.FragmentUnicornWatchLiveBinding;
import databinding.IncludeStreamEndedBinding;

import app.camera.request2.CameraRequestHandler;

import util.RowTypeUtil;

import app.error.ApiException;

import session.SessionManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;




import app.snapshot2.MicrophonePermissionHelper;
import app.snapshot2.SnapshotHelper;

import app.home.observer.ObserverDispatcher;

import params.ClipRequest;
import params.SirenPayload;
import params.LabelValuePair;

import portbinding.SkybellDeviceOperationsPortBinding;

import presenter.ScreenContract;

import app.camera3.CameraManager;

import app.request.models.DeviceOperationRequest;

import app.cameracontrol.MediaPlayerControl;
import app.cameracontrol.CameraHost;

import com.google.gson.JsonObject;

import app.camera.type.FieldOfView;
import kotlinx.coroutines.CoroutineScopeKt;
import app.camera.util.CameraUtils;

/**
 * Live-stream screen for one camera. It drives its MediaPlayerControl as a CameraHost, and handles
 * snapshots, clip capture, push-to-talk, the siren and stream error dialogs.
 */
public final class UnicornWatchLiveStreamFragment extends BaseFragment implements SnapshotHelper.SnapshotCallback, View.OnClickListener,
        TextureView.SurfaceTextureListener, CameraHost, PanelLockActionFragment.LockActionCallback, MicrophonePermissionHelper.MicrophoneCallback, View.OnTouchListener {
    public static final int REQUEST_CODE_CONSTANT;
    /**
     * Set to true on the Timer thread once controlsTimeoutMillis has passed after playback starts.
     * showLandscapeLayout reads it so that the landscape operations bar stays hidden after the
     * timeout. Only that timer task assigns it, and nothing here sets it back to false.
     */
    public boolean controlsTimedOut;
    public LinearLayout controlPanel;
    public View dragExpander;
    /**
     * Behaviour of controlPanel, taken in onViewCreated. It is made draggable unless the camera's
     * partitionId and lockId are both -1.
     */
    public BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Set in onCreateView only after every required view is found, and set to null in
     * onDestroyView. Code that dereferences it, such as updatePreviewSize and the bundled video
     * start, must run while the view exists.
     */
    public FragmentUnicornWatchLiveBinding binding;
    /**
     * Context handed to onAttach. onCreate reads it to build the microphone helper, which works
     * because onAttach runs before onCreate in the fragment lifecycle.
     */
    public Context attachedContext;
    public FloatingActionButton recordClipButton;
    public ImageView speakerButton;
    public FloatingActionButton pushToTalkButton;
    public ProgressBar progressBar;
    public FloatingActionButton closeButton;
    public VideoView videoView;
    public TextView marqueeText;
    public TextureView textureView;
    public LinearLayout loadingLayout;
    public LinearLayout cameraNameLayout;
    public TextView loadingText;
    public TextView cameraNameText;
    public ImageButton fullScreenButton;
    public PinchZoomLayout pinchZoomLayout;
    public ConstraintLayout deviceOperationsPort;
    public ConstraintLayout deviceOperations;
    public RelativeLayout skybellAction;
    public FrameLayout panelLockContainer;
    public FloatingActionButton screenshotButton;
    public ImageView snapshotPortButton;
    public ImageView micPortButton;
    public TextView hangUpText;
    public TextView pushToTalkText;
    public TextView snapshotText;
    public ImageView recordClipPortButton;
    public View flashView;
    public RelativeLayout streamEndedLayout;
    public ImageButton sirenButton;
    public ViewGroup videoLayout;
    public ConstraintLayout rootLayout;
    public TCTextView errorMessageText;
    public TCTextView errorActionText;
    /**
     * Last value computed by the orientation listener, including -1 for an unclear angle. A new
     * request is applied only when it differs from this value.
     */
    public int previousRequestedOrientation;
    public OrientationEventListener orientationListener;
    /**
     * Which arrangement showPortraitLayout or showLandscapeLayout last applied. updatePreviewSize
     * and the settings observer read it. It is separate from isPortrait, which only
     * onConfigurationChanged sets from the new configuration.
     */
    public boolean isPortraitLayout;
    public MicrophonePermissionHelper microphoneHelper;
    public HostListener hostListener;
    public SnapshotHelper snapshotHelper;
    public MediaPlayerControl streamManager;
    public UnicornCamera unicornCamera;
    public AnimationDrawable sirenAnimation;
    /**
     * True only while the siren is on. setSirenActive is its single writer and keeps the button's
     * content description in step.
     */
    public boolean isSirenActive;
    /**
     * Set when a talk press had to switch the siren off first. When the siren request (API 1070)
     * completes, onCompleted starts talking. toggleSiren and onPermissionDismissed both clear it.
     */
    public boolean talkAfterSiren;
    /**
     * Created anew in each onViewCreated and cancelled in onDetach. Its only task here is the
     * controls timeout scheduled in videoPlaybackStarted.
     */
    public Timer timer;
    public final String TAG = UnicornWatchLiveStreamFragment.class.getSimpleName();
    /**
     * lockId value that showLock treats as unset, along with 0.
     */
    public final long unsetConfigId;
    /**
     * Message codes for dialogHandler: -1 hides the inline error, 101 shows it, and 102 opens the
     * microphone settings dialog.
     */
    public final int msgHideError;
    public final int msgShowError;
    public final int msgMicPermission;
    /**
     * Holds msgShowError while the inline error is up and msgHideError otherwise. Repeated
     * connection failures therefore post the error message only once, until retryStream or the
     * hide message resets it. It starts at -1, the hide code.
     */
    public int errorState;
    public long controlsTimeoutMillis;
    public boolean isPortrait;
    /**
     * Delay, in milliseconds, before the layout update runnable when the host allows landscape.
     * Otherwise the update is posted with no delay.
     */
    public final long layoutDelayMillis;
    /**
     * Transaction id from the last successful stream-start response (API 1060), sent with playback
     * and connection-failure analytics. It is null when that response had none, and readers send
     * an empty string in that case.
     */
    public String correlationId;
    public Handler mainHandler;
    /**
     * Starts true. It decides the speaker icon and is passed as the second playback flag when
     * talking ends.
     */
    public boolean isSpeakerOn;
    /**
     * Main-looper handler, so dialog and error-view work can be requested from any thread.
     * Messages that arrive while the fragment is not visible are dropped.
     */
    public final Handler dialogHandler;
    /**
     * Main-looper handler that applies showOverlay's enable requests. The ButtonID in the message
     * data picks the button group.
     */
    public final Handler buttonStateHandler;

    static {
        REQUEST_CODE_CONSTANT = 0;
    }

    /**
     * Builds a home.do.volumes device operation from the camera's second volume value and launches
     * EnableMicrophoneCoroutine with it on the IO dispatcher. A missing camera, configuration or
     * volumes object, or a level of 0, maps to -1 and so to the Off label. Otherwise the level's
     * ordinal indexes sirenVolumeMap, where 1, 2 and 3 give Low, Medium and High and every other
     * index gives 0, which also ends at Off.
     */
    public static final void requestVolumeLevel(UnicornWatchLiveStreamFragment fragment) {
        String lowLabel = fragment.getString(R.string.low);
        UnicornCamera camera = fragment.unicornCamera;
        Camera cameraDetails;
        CameraConfiguration configuration;
        Volumes volumes;
        int sirenLevel;
        if (camera != null && (cameraDetails = camera.camera) != null
                && (configuration = cameraDetails.configuration) != null && (volumes = configuration.volumes) != null) {
            sirenLevel = volumes.secondVolume;
        } else {
            sirenLevel = 0;
        }
        int mappedLevel;
        if (sirenLevel == 0) {
            mappedLevel = -1;
        } else {
            // Example: a level whose ordinal is 2 reads sirenVolumeMap[2] = 2 and gets the Medium
            // label. An ordinal of 0 reads the untouched entry 0, falls to the last else and gets
            // Off.
            mappedLevel = WhenMappings.sirenVolumeMap[RowTypeUtil.ordinal(sirenLevel)];
        }
        String sirenLabel;
        if (mappedLevel != 1) {
            if (mappedLevel != 2) {
                if (mappedLevel != 3) {
                    sirenLabel = fragment.getString(R.string.off);
                } else {
                    sirenLabel = fragment.getString(R.string.high);
                }
            } else {
                sirenLabel = fragment.getString(R.string.medium);
            }
        } else {
            sirenLabel = fragment.getString(R.string.low);
        }
        // The pair carries the chosen label first and the localized Low string second, whatever
        // level was found.
        LabelValuePair volumesPayload = new LabelValuePair(sirenLabel, lowLabel);
        DeviceOperationRequest request = new DeviceOperationRequest(-1, "home.do.volumes", volumesPayload, null, 8);
        UnicornCamera currentCamera = fragment.unicornCamera;
        request.setDeviceId(String.valueOf(currentCamera != null ? Integer.valueOf(currentCamera.getDeviceId()) : null));
        // Launches into a new scope on the IO dispatcher with the default start, so the request is
        // sent off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new EnableMicrophoneCoroutine(request, fragment, null));
    }

    /**
     * Handles a request error that carries a plain exception. Progress is dismissed first for
     * every key. A stream-start failure is reported with code -1 and an empty message, which
     * matches no listed status and gets the generic unavailable dialog. A siren failure toggles an
     * active siren off, and that toggle sends a new siren request of its own.
     */
    @Override
    public boolean handleError(int apiKey, Exception exception) {
        CameraUtils.logDebug(TAG, "onError ApiKey:" + apiKey);
        dismissProgress();
        // Key 1058 is the clip-capture request, 1060 the stream-start request and 1070 the siren
        // request. Returning false leaves any further handling to the caller.
        if (apiKey != 1058) {
            if (apiKey != 1060) {
                if (apiKey != 1070) {
                    CameraUtils.logDebug(TAG, "onError unhandled api response");
                } else {
                    CameraUtils.logDebug(TAG, "CHANGE_SIREN_MODE onError handled api response");
                    if (isSirenActive) {
                        toggleSiren();
                    }
                }
            } else {
                handleStartStreamResponseFailure(-1, "");
            }
        } else {
            showClipRequestResult(false);
        }
        return false;
    }

    /**
     * Keeps the context and asks for media audio focus before any playback. In AudioAttributes,
     * usage 1 is USAGE_MEDIA and content type 3 is CONTENT_TYPE_MOVIE. Focus gain 1 is
     * AUDIOFOCUS_GAIN, and a result of 1 means AUDIOFOCUS_REQUEST_GRANTED. Delayed gain is
     * accepted, so the request can also return a delayed result, which only skips the log line.
     * AudioFocusListener.instance receives later focus changes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        CameraUtils.logDebug(TAG, "OnAttach fragment called");
        // "audio" is the value of Context.AUDIO_SERVICE.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
        AudioFocusListener focusListener = AudioFocusListener.instance;
        if (audioManager.requestAudioFocus(new AudioFocusRequest.Builder(1).setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(focusListener).build()) == 1) {
            CameraUtils.logDebug("b", "Audio focus gained start your media: ");
        }
    }

    /**
     * Inflates the layout and checks every required child in a fixed order before building
     * FragmentUnicornWatchLiveBinding. missingId is updated before each lookup, so a null result
     * falls through the labeled block to the final throw with that view's resource name. The
     * stream-ended include and the portrait operations include are searched inside their own
     * roots, and each reports its own missing child id in the same way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_unicorn_watch_live, container, false);
        int missingId = R.id.camera_name;
        TCTextView cameraName = (TCTextView) CameraUtils.findChildViewById(view, R.id.camera_name);
        // Breaking out of this label skips the binding and reaches the throw at the end, with
        // missingId still naming the first view that was not found.
        missing: {
            if (cameraName != null) {
                missingId = R.id.camera_name_layout;
                LinearLayout nameLayout = (LinearLayout) CameraUtils.findChildViewById(view, R.id.camera_name_layout);
                if (nameLayout != null) {
                    missingId = R.id.close;
                    FloatingActionButton close = (FloatingActionButton) CameraUtils.findChildViewById(view, R.id.close);
                    if (close != null) {
                        missingId = R.id.close_button;
                        TCTextView closeText = (TCTextView) CameraUtils.findChildViewById(view, R.id.close_button);
                        if (closeText != null) {
                            missingId = R.id.control_panel;
                            LinearLayout panel = (LinearLayout) CameraUtils.findChildViewById(view, R.id.control_panel);
                            if (panel != null) {
                                missingId = R.id.drag_expander;
                                LinearLayout expander = (LinearLayout) CameraUtils.findChildViewById(view, R.id.drag_expander);
                                if (expander != null) {
                                    missingId = R.id.fab_pushtotalk_button;
                                    FloatingActionButton pushToTalk = (FloatingActionButton) CameraUtils.findChildViewById(view, R.id.fab_pushtotalk_button);
                                    if (pushToTalk != null) {
                                        missingId = R.id.fab_record_clip;
                                        FloatingActionButton recordClip = (FloatingActionButton) CameraUtils.findChildViewById(view, R.id.fab_record_clip);
                                        if (recordClip != null) {
                                            missingId = R.id.fab_screenshot_button;
                                            FloatingActionButton screenshot = (FloatingActionButton) CameraUtils.findChildViewById(view, R.id.fab_screenshot_button);
                                            if (screenshot != null) {
                                                missingId = R.id.full_screen;
                                                ImageButton fullScreen = (ImageButton) CameraUtils.findChildViewById(view, R.id.full_screen);
                                                if (fullScreen != null) {
                                                    missingId = R.id.guideline3;
                                                    Guideline guideline = (Guideline) CameraUtils.findChildViewById(view, R.id.guideline3);
                                                    if (guideline != null) {
                                                        missingId = R.id.include_stream_ended;
                                                        View streamEnded = CameraUtils.findChildViewById(view, R.id.include_stream_ended);
                                                        if (streamEnded != null) {
                                                            // Children of the stream-ended include are looked up
                                                            // inside it. A miss there throws with
                                                            // streamEndedMissingId, not missingId.
                                                            Button keepWatching = (Button) CameraUtils.findChildViewById(streamEnded, R.id.btn_keep_watching);
                                                            int streamEndedMissingId;
                                                            if (keepWatching != null) {
                                                                TCTextView streamEndedText = (TCTextView) CameraUtils.findChildViewById(streamEnded, R.id.tvStreamEnded);
                                                                if (streamEndedText != null) {
                                                                    // The include's binding is built as soon as both of
                                                                    // its children exist, before the remaining top-level
                                                                    // checks.
                                                                    IncludeStreamEndedBinding streamEndedBinding = new IncludeStreamEndedBinding(
                                                                            (RelativeLayout) streamEnded, keepWatching, streamEndedText);
                                                                    missingId = R.id.loading_progress_layout;
                                                                    LinearLayout loadingProgress = (LinearLayout) CameraUtils.findChildViewById(view, R.id.loading_progress_layout);
                                                                    if (loadingProgress != null) {
                                                                        missingId = R.id.loading_text;
                                                                        TCTextView loading = (TCTextView) CameraUtils.findChildViewById(view, R.id.loading_text);
                                                                        if (loading != null) {
                                                                            missingId = R.id.marquee_text_skybell;
                                                                            TextView marquee = (TextView) CameraUtils.findChildViewById(view, R.id.marquee_text_skybell);
                                                                            if (marquee != null) {
                                                                                missingId = R.id.panel_action_fragment;
                                                                                FrameLayout panelAction = (FrameLayout) CameraUtils.findChildViewById(view, R.id.panel_action_fragment);
                                                                                if (panelAction != null) {
                                                                                    missingId = R.id.panel_lock_container;
                                                                                    FrameLayout panelLock = (FrameLayout) CameraUtils.findChildViewById(view, R.id.panel_lock_container);
                                                                                    if (panelLock != null) {
                                                                                        missingId = R.id.progressBar;
                                                                                        ProgressBar bar = (ProgressBar) CameraUtils.findChildViewById(view, R.id.progressBar);
                                                                                        if (bar != null) {
                                                                                            missingId = R.id.root_layout;
                                                                                            ConstraintLayout root = (ConstraintLayout) CameraUtils.findChildViewById(view, R.id.root_layout);
                                                                                            if (root != null) {
                                                                                                missingId = R.id.sirenButton;
                                                                                                ImageButton siren = (ImageButton) CameraUtils.findChildViewById(view, R.id.sirenButton);
                                                                                                if (siren != null) {
                                                                                                missingId = R.id.skybell_action;
                                                                                                RelativeLayout action = (RelativeLayout) CameraUtils.findChildViewById(view, R.id.skybell_action);
                                                                                                if (action != null) {
                                                                                                missingId = R.id.skybell_device_operations;
                                                                                                ConstraintLayout operations = (ConstraintLayout) CameraUtils.findChildViewById(view, R.id.skybell_device_operations);
                                                                                                if (operations != null) {
                                                                                                missingId = R.id.skybell_device_operations_port;
                                                                                                View operationsPort = CameraUtils.findChildViewById(view, R.id.skybell_device_operations_port);
                                                                                                if (operationsPort != null) {
                                                                                                // portMissingId tracks lookups inside the portrait
                                                                                                // operations include. The include's own resources
                                                                                                // give the name in the thrown message.
                                                                                                int portMissingId = R.id.mic_port_layout;
                                                                                                ImageView micPort = (ImageView) CameraUtils.findChildViewById(operationsPort, R.id.mic_port_layout);
                                                                                                if (micPort != null) {
                                                                                                portMissingId = R.id.record_clip;
                                                                                                ImageView recordClipPort = (ImageView) CameraUtils.findChildViewById(operationsPort, R.id.record_clip);
                                                                                                if (recordClipPort != null) {
                                                                                                portMissingId = R.id.snapshot_port_layout;
                                                                                                ImageView snapshotPort = (ImageView) CameraUtils.findChildViewById(operationsPort, R.id.snapshot_port_layout);
                                                                                                if (snapshotPort != null) {
                                                                                                portMissingId = R.id.textView_hangup;
                                                                                                TextView hangUp = (TextView) CameraUtils.findChildViewById(operationsPort, R.id.textView_hangup);
                                                                                                if (hangUp != null) {
                                                                                                portMissingId = R.id.textView_push_to_talk;
                                                                                                TextView pushToTalkLabel = (TextView) CameraUtils.findChildViewById(operationsPort, R.id.textView_push_to_talk);
                                                                                                if (pushToTalkLabel != null) {
                                                                                                portMissingId = R.id.textView_snapshot;
                                                                                                TextView snapshotLabel = (TextView) CameraUtils.findChildViewById(operationsPort, R.id.textView_snapshot);
                                                                                                if (snapshotLabel != null) {
                                                                                                // The port binding wraps the include root cast to
                                                                                                // ConstraintLayout together with its six children,
                                                                                                // all checked non-null just above.
                                                                                                SkybellDeviceOperationsPortBinding portBinding = new SkybellDeviceOperationsPortBinding(
                                                                                                        (ConstraintLayout) operationsPort,
                                                                                                        micPort, recordClipPort, snapshotPort, hangUp, pushToTalkLabel,
                                                                                                        snapshotLabel);
                                                                                                missingId = R.id.speakerLayout;
                                                                                                ImageView speaker = (ImageView) CameraUtils.findChildViewById(view, R.id.speakerLayout);
                                                                                                if (speaker != null) {
                                                                                                missingId = R.id.video_container_layout;
                                                                                                ConstraintLayout videoContainer = (ConstraintLayout) CameraUtils.findChildViewById(view, R.id.video_container_layout);
                                                                                                if (videoContainer != null) {
                                                                                                // The inflated root itself becomes the binding's
                                                                                                // root and is the view this method returns.
                                                                                                RelativeLayout rootView = (RelativeLayout) view;
                                                                                                missingId = R.id.videoView;
                                                                                                VideoView video = (VideoView) CameraUtils.findChildViewById(view, R.id.videoView);
                                                                                                if (video != null) {
                                                                                                missingId = R.id.view_flash;
                                                                                                View flash = CameraUtils.findChildViewById(view, R.id.view_flash);
                                                                                                if (flash != null) {
                                                                                                binding = new FragmentUnicornWatchLiveBinding(rootView, cameraName, nameLayout, close,
                                                                                                        closeText, panel, expander, pushToTalk,
                                                                                                        recordClip, screenshot, fullScreen, guideline,
                                                                                                        streamEndedBinding, loadingProgress, loading, marquee, panelAction,
                                                                                                        panelLock, bar, root, siren, action,
                                                                                                        operations, portBinding, speaker, videoContainer, rootView,
                                                                                                        video, flash);
                                                                                                return rootView;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when the speaker, video container, video
                                                                                                // or flash view is missing. missingId was set just
                                                                                                // before that lookup.
                                                                                                break missing;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                String resourceName = operationsPort.getResources()
                                                                                                        .getResourceName(portMissingId);
                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                        .concat(resourceName));
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when a top-level view after the
                                                                    // stream-ended include is missing, after that
                                                                    // include's binding was already built.
                                                                    break missing;
                                                                }
                                                                streamEndedMissingId = R.id.tvStreamEnded;
                                                            } else {
                                                                streamEndedMissingId = R.id.btn_keep_watching;
                                                            }
                                                            String resourceName = streamEnded.getResources()
                                                                    .getResourceName(streamEndedMissingId);
                                                            throw new NullPointerException("Missing required view with ID: "
                                                                    .concat(resourceName));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failure path ends here or at one of the two throws above, so this method never
        // returns a partly bound view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding along with the view tree. From here until the next onCreateView, binding
     * is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Handles a request that completed with an API error. Clip and siren failures are handled as
     * in handleError. For a stream start, it logs a failure event, typed as an auth error for HTTP
     * 401 and as a network error otherwise. The event is tagged with the device tcid (0 when
     * unknown) and the error's correlation id, or a new random UUID if there is none. It then
     * shows the dialog chosen by status code.
     */
    @Override
    public void onApiFailure(int apiKey, ApiException apiError) {
        CameraUtils.logDebug(TAG, "onCompletedWithError ApiKey:" + apiKey);
        dismissProgress();
        int deviceId = 0;
        if (apiKey != 1058) {
            if (apiKey != 1060) {
                if (apiKey != 1070) {
                    CameraUtils.logDebug(TAG, "onCompletedWithError unhandled api response");
                } else {
                    CameraUtils.logDebug(TAG, "CHANGE_SIREN_MODE onCompletedWithError handled api response");
                    if (isSirenActive) {
                        toggleSiren();
                    }
                }
            } else {
                Analytics analytics = Analytics.INSTANCE;
                // Example: an ApiException with errorCode 401 logs FAILED_AUTH_ERROR. A 503 or a
                // null error logs FAILED_NETWORK_ERROR.
                String failure = (apiError != null && apiError.errorCode == 401) ? "FAILED_AUTH_ERROR" : "FAILED_NETWORK_ERROR";
                UnicornCamera camera = this.unicornCamera;
                if (camera != null) {
                    Camera cameraDetails = camera.camera;
                    if (cameraDetails != null) {
                        Device device = cameraDetails.device;
                        if (device != null) {
                            deviceId = device.tcid;
                        }
                    }
                }
                String deviceIdText = String.valueOf(deviceId);
                boolean isHttpError = apiError != null;
                ApiException httpError;
                if (isHttpError) {
                    httpError = apiError;
                } else {
                    httpError = null;
                }
                String errorCorrelationId;
                if (httpError == null || (errorCorrelationId = httpError.correlationId) == null) {
                    errorCorrelationId = UUID.randomUUID().toString();
                }
                Analytics.logFailure(analytics, "WOWZA", deviceIdText, failure, null, errorCorrelationId, 0, 40);
                // A missing error gives -1, which matches none of the handled status codes and
                // leads to the generic unavailable dialog.
                int statusCode = apiError != null ? apiError.errorCode : -1;
                String errorMessage;
                if (httpError != null) {
                    errorMessage = httpError.getMessage();
                    if (errorMessage == null) {
                        errorMessage = "";
                    }
                } else {
                    errorMessage = "";
                }
                // Example: a 412 whose message reads Device is offline. shows the
                // camera-disconnected dialog. A 429 shows the maximum-streaming-limit dialog
                // whatever its message.
                handleStartStreamResponseFailure(statusCode, errorMessage);
            }
        } else {
            showClipRequestResult(false);
        }
    }

    /**
     * Cancels the controls-timeout timer. A cancelled Timer cannot schedule again, so
     * onViewCreated creates a fresh one for any later view.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        CameraUtils.logDebug(TAG, "onDetach fragment");
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Shows the panel lock container only when the Automation module is enabled, a camera is
     * loaded and its lockId is neither unsetConfigId (-1) nor 0. Every other case hides it. A
     * camera whose details or configuration is null still shows the lock, because both checks then
     * evaluate to false. Example: lockId 7 shows the container, and lockId 0 or -1 hides it.
     */
    @Override
    public void showLock() {
        if (SessionManager.isModuleEnabled("Automation")) {
            UnicornCamera camera = this.unicornCamera;
            if (camera != null) {
                Camera cameraDetails;
                CameraConfiguration configuration;
                boolean lockUnset = (cameraDetails = camera.camera) != null
                        && (configuration = cameraDetails.configuration) != null && configuration.lockId == unsetConfigId;
                if (!lockUnset) {
                    Camera details;
                    CameraConfiguration config;
                    boolean lockZero = (details = camera.camera) != null && (config = details.configuration) != null
                            && config.lockId == 0L;
                    if (!lockZero) {
                        CameraUtils.logDebug(TAG, "shouldDisplayLock true");
                        FrameLayout container = panelLockContainer;
                        if (container == null) {
                            return;
                        }
                        container.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
        CameraUtils.logDebug(TAG, "shouldDisplayLock false");
        FrameLayout container = panelLockContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Leaving the screen ends the stream through makeHangUpRequest. A pause that happens while
     * BaseFragment.permissionDialogShowing is set keeps the stream running. Nothing is done once
     * the fragment has no activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "onPause - isPermissionDialogVisible " + BaseFragment.permissionDialogShowing);
        if (getActivity() != null && !BaseFragment.permissionDialogShowing) {
            makeHangUpRequest();
        }
    }

    /**
     * Wires the screen once its views exist. It finds views, attaches listeners, reads the camera
     * from the arguments, patches its stream configuration from the cached CameraManager settings,
     * starts the settings fetch, picks the first playback view and enables the orientation
     * listener. The camera must be read before observeVideoConfig and showPortraitLayout use it.
     * The Timer is created here because onDetach cancels any earlier one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        closeButton = (FloatingActionButton) view.findViewById(R.id.close);
        recordClipButton = (FloatingActionButton) view.findViewById(R.id.fab_record_clip);
        recordClipPortButton = (ImageView) view.findViewById(R.id.record_clip);
        pushToTalkButton = (FloatingActionButton) view.findViewById(R.id.fab_pushtotalk_button);
        screenshotButton = (FloatingActionButton) view.findViewById(R.id.fab_screenshot_button);
        snapshotPortButton = (ImageView) view.findViewById(R.id.snapshot_port_layout);
        micPortButton = (ImageView) view.findViewById(R.id.mic_port_layout);
        hangUpText = (TextView) view.findViewById(R.id.textView_hangup);
        pushToTalkText = (TextView) view.findViewById(R.id.textView_push_to_talk);
        snapshotText = (TextView) view.findViewById(R.id.textView_snapshot);
        flashView = view.findViewById(R.id.view_flash);
        videoView = (VideoView) view.findViewById(R.id.videoView);
        marqueeText = (TextView) view.findViewById(R.id.marquee_text_skybell);
        textureView = (TextureView) view.findViewById(R.id.textureView_watch_live_unicorn);
        loadingLayout = (LinearLayout) view.findViewById(R.id.loading_progress_layout);
        cameraNameLayout = (LinearLayout) view.findViewById(R.id.camera_name_layout);
        pinchZoomLayout = (PinchZoomLayout) view.findViewById(R.id.pinch_zoom_layout);
        loadingText = (TextView) view.findViewById(R.id.loading_text);
        cameraNameText = (TextView) view.findViewById(R.id.camera_name);
        fullScreenButton = (ImageButton) view.findViewById(R.id.full_screen);
        rootLayout = (ConstraintLayout) view.findViewById(R.id.root_layout);
        errorMessageText = (TCTextView) view.findViewById(R.id.textView_error_message);
        errorActionText = (TCTextView) view.findViewById(R.id.textView_error_action);
        deviceOperationsPort = (ConstraintLayout) view.findViewById(R.id.skybell_device_operations_port);
        deviceOperations = (ConstraintLayout) view.findViewById(R.id.skybell_device_operations);
        skybellAction = (RelativeLayout) view.findViewById(R.id.skybell_action);
        sirenButton = (ImageButton) view.findViewById(R.id.sirenButton);
        videoLayout = (ViewGroup) view.findViewById(R.id.videoLayout);
        streamEndedLayout = (RelativeLayout) view.findViewById(R.id.include_stream_ended);
        speakerButton = (ImageView) view.findViewById(R.id.speakerLayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The keep-watching button sits inside the stream-ended include. Without the include, it
        // simply stays without a listener.
        RelativeLayout streamEnded = this.streamEndedLayout;
        String packageName = null;
        Button keepWatchingButton;
        if (streamEnded != null) {
            keepWatchingButton = (Button) streamEnded.findViewById(R.id.btn_keep_watching);
        } else {
            keepWatchingButton = null;
        }
        if (keepWatchingButton != null) {
            keepWatchingButton.setOnClickListener(new WatchLiveClickListener2(this, 1));
        }
        panelLockContainer = (FrameLayout) view.findViewById(R.id.panel_lock_container);
        TextView loading = loadingText;
        if (loading != null) {
            loading.setText(getString(R.string.msg_starting_live_video));
        }
        controlPanel = (LinearLayout) view.findViewById(R.id.control_panel);
        dragExpander = view.findViewById(R.id.drag_expander);
        LinearLayout panel = controlPanel;
        if (panel != null) {
            // BottomSheetBehavior.from needs controlPanel to have a bottom-sheet behaviour in its
            // layout params. When that behaviour is a CustomBottomSheetBehaviour, dragExpander
            // becomes its touchTarget.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(panel);
            bottomSheetBehavior = behavior;
            View expander = dragExpander;
            if (expander != null) {
                CustomBottomSheetBehaviour customBehaviour;
                if (behavior instanceof CustomBottomSheetBehaviour) {
                    customBehaviour = (CustomBottomSheetBehaviour) behavior;
                } else {
                    customBehaviour = null;
                }
                if (customBehaviour != null) {
                    customBehaviour.touchTarget = expander;
                }
            }
        }
        ((TCTextView) view.findViewById(R.id.close_button))
                .setOnClickListener(new WatchLiveClickListener(this, 1));
        // The fragment is the surface listener, so onSurfaceTextureAvailable can pass the stream's
        // Surface to the player.
        TextureView texture = textureView;
        if (texture != null) {
            texture.setSurfaceTextureListener(this);
        }
        ImageView snapshotPort = this.snapshotPortButton;
        if (snapshotPort != null) {
            snapshotPort.setOnClickListener(this);
        }
        ImageButton screenshot = screenshotButton;
        if (screenshot != null) {
            screenshot.setOnClickListener(this);
        }
        ImageButton recordClip = recordClipButton;
        if (recordClip != null) {
            recordClip.setOnClickListener(this);
        }
        ImageView recordClipPort = this.recordClipPortButton;
        if (recordClipPort != null) {
            recordClipPort.setOnClickListener(this);
        }
        // The talk buttons use touch listeners, not click listeners, so that press and release can
        // start and stop talking separately. See onTouch.
        ImageButton pushToTalk = pushToTalkButton;
        if (pushToTalk != null) {
            pushToTalk.setOnTouchListener(this);
        }
        ImageView micPort = this.micPortButton;
        if (micPort != null) {
            micPort.setOnTouchListener(this);
        }
        // A new Timer is made for each view, since the previous one may have been cancelled in
        // onDetach.
        timer = new Timer();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The camera arrives as a Parcelable under key_unicorn_camera. Without an argument
            // bundle, naming, control setup, the settings patch and observeVideoConfig are all
            // skipped.
            UnicornCamera camera = (UnicornCamera) arguments.getParcelable("key_unicorn_camera");
            this.unicornCamera = camera;
            String cameraName = camera != null ? camera.getDeviceName() : "";
            TextView nameText = cameraNameText;
            if (nameText != null) {
                nameText.setText(cameraName);
            }
            UnicornCamera currentCamera = this.unicornCamera;
            if (currentCamera != null) {
                Camera cameraDetails = currentCamera.camera;
                CameraConfiguration configuration;
                // The controls stay hidden only when partitionId and lockId are both -1. A null
                // configuration counts as not -1, so the expander is shown and the sheet made
                // draggable. Example: partitionId -1 with lockId 3 still enables the sheet.
                boolean sirenUnset = cameraDetails != null && (configuration = cameraDetails.configuration) != null
                        && configuration.partitionId == -1;
                noControls: {
                    if (sirenUnset) {
                        CameraConfiguration config;
                        boolean lockUnset = cameraDetails != null && (config = cameraDetails.configuration) != null
                                && (int) config.lockId == -1;
                        if (lockUnset) {
                            break noControls;
                        }
                    }
                    View expander = dragExpander;
                    if (expander != null) {
                        expander.setVisibility(View.VISIBLE);
                    }
                    BottomSheetBehavior<LinearLayout> behavior = bottomSheetBehavior;
                    if (behavior != null) {
                        behavior.setDraggable(true);
                    }
                }
                HostListener listener = this.hostListener;
                if (listener != null) {
                    // The host hears about the camera before the cached settings are patched in
                    // below.
                    listener.onCameraLoaded(this.unicornCamera);
                }
                UnicornCamera loadedCamera = this.unicornCamera;
                Camera loadedDetails;
                Device device;
                Long cameraDeviceId;
                if (loadedCamera != null && (loadedDetails = loadedCamera.camera) != null && (device = loadedDetails.device) != null) {
                    cameraDeviceId = (long) device.tcid;
                } else {
                    cameraDeviceId = null;
                }
                // The cached CameraSettings are applied only when their lastUpdateTime value
                // equals this camera's tcid as a Long. Objects.equals matches two nulls, but a
                // null settings object then stops at the next check.
                CameraSettings settings = CameraManager.configuration;
                if (Objects.equals(cameraDeviceId, settings != null ? Long.valueOf(settings.lastUpdateTime) : null)) {
                    CameraSettings latestSettings = CameraManager.configuration;
                    if (latestSettings != null) {
                        VideoSettings videoConfig = latestSettings.getVideo();
                        if (videoConfig != null) {
                            CameraUtils.logDebug(TAG, "updating latest video config on camera object");
                            UnicornCamera targetCamera = this.unicornCamera;
                            if (targetCamera != null) {
                                Camera targetDetails = targetCamera.camera;
                                if (targetDetails != null) {
                                    AVStreamConfiguration streamConfiguration = targetDetails.avStreamConfiguration;
                                    if (streamConfiguration != null) {
                                        String fieldOfView = videoConfig.getFov();
                                        // Only the exact strings large and wide select those
                                        // values. Any other text, including null, sets DEFAULT.
                                        streamConfiguration.fov = Objects.equals(fieldOfView, "large") ? FieldOfView.LARGE
                                                : Objects.equals(fieldOfView, "wide") ? FieldOfView.WIDE : FieldOfView.DEFAULT;
                                        GeometryDetails geometry = streamConfiguration.geometryDetails;
                                        if (geometry != null) {
                                            ImageSize resolution = videoConfig.getGeometryDetails();
                                            // Height and width are read from the same settings
                                            // geometry. When the settings carry no geometry, null
                                            // is written into both fields of the existing object.
                                            geometry.height = resolution != null ? resolution.getHeight() : null;
                                            ImageSize widthResolution = videoConfig.getGeometryDetails();
                                            geometry.width = widthResolution != null ? widthResolution.getWidth() : null;
                                        }
                                        CropDetails cropDetails = streamConfiguration.cropDetails;
                                        if (cropDetails != null) {
                                            Position crop = videoConfig.getCropDetails();
                                            // Only the left and top crop offsets are copied from
                                            // the settings.
                                            cropDetails.left = crop != null ? crop.getLeft() : null;
                                            Position cropY = videoConfig.getCropDetails();
                                            cropDetails.top = cropY != null ? cropY.getTop() : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Starts the server fetch. Its result overwrites fov, geometry and volumes once more
            // and chooses the final layout.
            observeVideoConfig();
        }
        // The icon is set before the server volumes arrive, so it reflects the camera's values
        // from the arguments until observeVideoConfig refreshes them.
        updateSpeakerIcon();
        ImageView speaker = speakerButton;
        if (speaker != null) {
            speaker.setOnClickListener(new ViewClickListener(this, 0));
        }
        // The player is told its host is ready before the first layout is applied. Nothing happens
        // when no player is set.
        ScreenContract presenter = this.streamManager;
        if (presenter != null) {
            presenter.onDataReady(this);
        }
        Context context = attachedContext;
        // The snapshot helper exists only when a context was attached. onClick's snapshot branch
        // uses it.
        this.snapshotHelper = context != null ? new SnapshotHelper(context, this) : null;
        // The screen always starts in the portrait arrangement. Later configuration changes or the
        // settings result can switch it to landscape.
        showPortraitLayout();
        MediaPlayerControl manager = this.streamManager;
        // When a player exists and is not playing, the live texture and the loading text are
        // shown. Otherwise, including when there is no player, the bundled clip from the app's
        // resources plays in videoView while the marquee scrolls. Visibility code 0 is VISIBLE and
        // 4 is INVISIBLE.
        if (manager != null && !manager.isPlaying()) {
            setViewsVisibility(4, videoView, marqueeText);
            setViewsVisibility(0, textureView, loadingLayout, loadingText);
        } else {
            setViewsVisibility(0, videoView, marqueeText);
            setViewsVisibility(4, textureView, loadingLayout, loadingText);
            TextView marquee = marqueeText;
            if (marquee != null) {
                marquee.setAnimation(DeviceSettingsCache.createSlideAnimation());
            }
            TextView selectedMarquee = marqueeText;
            if (selectedMarquee != null) {
                // A TextView marquee scrolls only while the view is selected.
                selectedMarquee.setSelected(true);
            }
            Context packageContext = attachedContext;
            Uri uri = Uri.parse("android.resource://" + (packageContext != null ? packageContext.getPackageName() : packageName)
                    + "/2131820567");
            FragmentUnicornWatchLiveBinding viewBinding = binding;
            viewBinding.videoView.setVideoURI(uri);
            FragmentUnicornWatchLiveBinding startBinding = binding;
            startBinding.videoView.start();
        }
        ImageButton close = closeButton;
        if (close != null) {
            close.setOnClickListener(new WatchLiveClickListener(this, 1));
        }
        ImageButton fullScreen = fullScreenButton;
        if (fullScreen != null) {
            fullScreen.setOnClickListener(new WatchLiveClickListener2(this, 0));
        }
        ImageButton siren = this.sirenButton;
        if (siren != null) {
            siren.setOnClickListener(new WatchLiveClickListener(this, 0));
            // The siren always starts inactive, so its content description matches the button from
            // the start.
            setSirenActive(false);
        }
        // Maps device angles to requested activity orientations. A change is applied only when it
        // differs from the previous request and either the host allows landscape or system
        // auto-rotate is on. onStop disables the listener.
        FragmentActivity activity = getActivity();
        (this.orientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                UnicornWatchLiveStreamFragment fragment = UnicornWatchLiveStreamFragment.this;
                int orientationType = UIUtils.getOrientationType(orientation);
                int requestedOrientation;
                // An orientation type of 0 means no clear orientation and yields -1, which
                // requests nothing. Otherwise ordinals 0, 1, 2 and 3 give the ActivityInfo values
                // 1 (portrait), 0 (landscape), 9 (reverse portrait) and 8 (reverse landscape).
                if (orientationType == 0) {
                    requestedOrientation = -1;
                } else {
                    int ordinal = RowTypeUtil.ordinal(orientationType);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any ordinal above 3 throws, so the orientation type must
                                    // stay within four values.
                                    throw new NoWhenBranchMatchedException();
                                }
                                requestedOrientation = 8;
                            } else {
                                requestedOrientation = 9;
                            }
                        } else {
                            requestedOrientation = 0;
                        }
                    } else {
                        requestedOrientation = 1;
                    }
                }
                app.automation.ui.DebugLog.logValue("requestedOrientation = ", requestedOrientation, fragment.TAG);
                if (requestedOrientation != -1) {
                    app.automation.ui.DebugLog.logValue("previousReqOrientation = ", fragment.previousRequestedOrientation, fragment.TAG);
                    // Example: a type whose ordinal is 1 gives request 0. If the previous request
                    // was 1 and the host allows landscape, the activity is asked for landscape. If
                    // the previous request was already 0, nothing changes.
                    if (fragment.previousRequestedOrientation != requestedOrientation) {
                        FragmentActivity hostActivity = fragment.getActivity();
                        UnicornWatchLiveStreamActivity liveStreamActivity;
                        if (hostActivity instanceof UnicornWatchLiveStreamActivity) {
                            liveStreamActivity = (UnicornWatchLiveStreamActivity) hostActivity;
                        } else {
                            liveStreamActivity = null;
                        }
                        if ((liveStreamActivity != null && liveStreamActivity.isLandscapeAllowed)
                                || UIUtils.isAutoRotateEnabled(fragment.getContext())) {
                            fragment.applyOrientation(requestedOrientation);
                            CameraUtils.logInfo(fragment.TAG, "changing orientation to " + requestedOrientation);
                        }
                    } else {
                        CameraUtils.logDebug(fragment.TAG, "prev and requested orientation same, not changing orientation");
                    }
                }
                // Stored even when it is -1. A return from an unclear angle to the earlier
                // orientation therefore counts as a change and is requested again.
                fragment.previousRequestedOrientation = requestedOrientation;
            }
        }).enable();
    }

    /**
     * Returns the device's serialID, or an empty string when the camera, its details, its device
     * or the serial is missing.
     */
    @Override
    public String getDeviceSerialNumber() {
        UnicornCamera camera = this.unicornCamera;
        if (camera != null) {
            Camera cameraDetails = camera.camera;
            if (cameraDetails != null) {
                Device device = cameraDetails.device;
                if (device != null) {
                    String serialNumber = device.serialID;
                    if (serialNumber != null) {
                        return serialNumber;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Posts msgMicPermission so that dialogHandler shows the microphone go-to-settings dialog on
     * the main thread. onTouch calls this when RECORD_AUDIO is not granted.
     */
    @Override
    public void onPermissionAccepted() {
        // When the host is unavailable or finishing, a refused microphone closes the whole stream activity
        // instead of showing the dialog.
        if (isActivityUnavailable()) {
            FragmentActivity activity = getActivity();
            UnicornWatchLiveStreamActivity liveStreamActivity;
            if (activity instanceof UnicornWatchLiveStreamActivity) {
                liveStreamActivity = (UnicornWatchLiveStreamActivity) activity;
            } else {
                liveStreamActivity = null;
            }
            if (liveStreamActivity != null) {
                liveStreamActivity.setDisarmResultAndClose();
                liveStreamActivity.finish();
            }
            return;
        }
        dialogHandler.sendEmptyMessage(msgMicPermission);
    }

    /**
     * Applies a View visibility code (0, 4 or 8) to the loading layout, if it exists.
     */
    public final void setLoadingVisibility(int visibility) {
        View view = loadingLayout;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Finishes a clip request. With a context, it shows either the requested dialog or the failed
     * dialog, each with OK and a no-op action, since mask 8 keeps both. In every case it
     * re-enables the two clip buttons that onClick disabled when the request was sent.
     */
    public final void showClipRequestResult(boolean requested) {
        if (attachedContext != null) {
            int titleId;
            int messageId;
            Function0 action;
            if (requested) {
                titleId = R.string.video_clip_requested;
                messageId = R.string.msg_video_clip_requested_it;
                action = DismissNoOpAction.INSTANCE;
            } else {
                titleId = R.string.msg_video_clip_request;
                messageId = R.string.msg_your_video_clip;
                action = ExitNoOpAction.INSTANCE;
            }
            showStreamErrorDialogWithDefaults(this, titleId, messageId, R.string.ok, null, action, 8);
        }
        ImageButton recordClip = recordClipButton;
        if (recordClip != null) {
            recordClip.setEnabled(true);
        }
        ImageView recordClipPort = this.recordClipPortButton;
        if (recordClipPort != null) {
            recordClipPort.setEnabled(true);
        }
    }

    /**
     * Runs once the snapshot helper has storage access. It copies the current video frame from the
     * texture view and has the helper flash it over flashView. The success toast (duration 1,
     * Toast.LENGTH_LONG) appears even when no frame was available.
     */
    @Override
    public void onStorageGranted() {
        TextureView texture = textureView;
        if (texture != null) {
            Bitmap bitmap = texture.getBitmap();
            if (bitmap != null) {
                View flash = this.flashView;
                if (flash != null) {
                    SnapshotHelper helper = this.snapshotHelper;
                    if (helper != null) {
                        helper.showFlash(bitmap, flash);
                    }
                }
            }
        }
        UIUtils.showToast(attachedContext, getResources().getString(R.string.msg_your_snapshot_was), 1);
    }

    /**
     * Tells whether the camera's first volume value maps to one of the levels 1 to 3 in
     * speakerVolumeMap. A missing chain or a level of 0 gives -1 and false. Example: a level with
     * ordinal 3 maps to 3 and returns true, while ordinal 0 reads the unset 0 and returns false.
     */
    public final boolean isSpeakerVolumeSet() {
        UnicornCamera camera = this.unicornCamera;
        Camera cameraDetails;
        CameraConfiguration configuration;
        Volumes volumes;
        int speakerLevel;
        if (camera != null && (cameraDetails = camera.camera) != null
                && (configuration = cameraDetails.configuration) != null && (volumes = configuration.volumes) != null) {
            speakerLevel = volumes.firstVolume;
        } else {
            speakerLevel = 0;
        }
        int mappedLevel;
        if (speakerLevel == 0) {
            mappedLevel = -1;
        } else {
            mappedLevel = WhenMappings.speakerVolumeMap[RowTypeUtil.ordinal(speakerLevel)];
        }
        return mappedLevel == 1 || mappedLevel == 2 || mappedLevel == 3;
    }

    /**
     * Switches to the full-screen arrangement. It enables pinch zoom, tells the host listener,
     * hides the portrait bar, camera name and action area (8 is GONE), shows the landscape
     * operations, close and full-screen buttons, and hides the bottom-sheet panel. The update
     * runnable waits layoutDelayMillis when the host allows landscape and is otherwise posted at
     * once.
     */
    public final void showLandscapeLayout() {
        FrameLayout zoomLayout = pinchZoomLayout;
        if (zoomLayout != null) {
            zoomLayout.setEnabled(true);
        }
        HostListener listener = this.hostListener;
        if (listener != null) {
            listener.onPortraitModeChanged(false);
        }
        isPortraitLayout = false;
        FragmentActivity activity = getActivity();
        UnicornWatchLiveStreamActivity liveStreamActivity;
        if (activity instanceof UnicornWatchLiveStreamActivity) {
            liveStreamActivity = (UnicornWatchLiveStreamActivity) activity;
        } else {
            liveStreamActivity = null;
        }
        if (liveStreamActivity != null && liveStreamActivity.isLandscapeAllowed) {
            ViewGroup layout = this.videoLayout;
            if (layout != null) {
                layout.postDelayed(new WatchLiveDelayRunnable(this, 0), layoutDelayMillis);
            }
        } else {
            ViewGroup layout = this.videoLayout;
            if (layout != null) {
                layout.post(new WatchLiveUpdateRunnable(this, 0));
            }
        }
        setViewsVisibility(8, deviceOperationsPort, cameraNameLayout, skybellAction);
        setViewsVisibility(0, deviceOperations, closeButton, fullScreenButton);
        // After the controls timeout, the landscape operations bar stays hidden even though it was
        // just made visible.
        if (controlsTimedOut) {
            View operations = deviceOperations;
            if (operations != null) {
                operations.setVisibility(View.GONE);
            }
        }
        PinchZoomLayout zoom = pinchZoomLayout;
        if (zoom != null) {
            // Each arrangement change resets the zoom level.
            zoom.resetZoom();
        }
        LinearLayout panel = controlPanel;
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    /**
     * Portrait counterpart of showLandscapeLayout. It shows the portrait operations bar, camera
     * name, full-screen button and action area, hides the landscape operations and the close
     * button, and shows the bottom-sheet panel. Unlike the landscape path, it does not look at
     * controlsTimedOut.
     */
    public final void showPortraitLayout() {
        FrameLayout zoomLayout = pinchZoomLayout;
        if (zoomLayout != null) {
            zoomLayout.setEnabled(true);
        }
        HostListener listener = this.hostListener;
        if (listener != null) {
            listener.onPortraitModeChanged(true);
        }
        isPortraitLayout = true;
        FragmentActivity activity = getActivity();
        Boolean pushToTalkEnabled = null;
        UnicornWatchLiveStreamActivity liveStreamActivity;
        if (activity instanceof UnicornWatchLiveStreamActivity) {
            liveStreamActivity = (UnicornWatchLiveStreamActivity) activity;
        } else {
            liveStreamActivity = null;
        }
        if (liveStreamActivity != null && liveStreamActivity.isLandscapeAllowed) {
            ViewGroup layout = this.videoLayout;
            if (layout != null) {
                layout.postDelayed(new WatchLiveDelayRunnable(this, 1), layoutDelayMillis);
            }
        } else {
            ViewGroup layout = this.videoLayout;
            if (layout != null) {
                layout.post(new WatchLiveUpdateRunnable(this, 1));
            }
        }
        ImageButton pushToTalk = pushToTalkButton;
        // pushToTalkEnabled is always null, so the log shows null when the talk button is missing.
        CameraUtils.logDebug(TAG, "mPushToTalk.isEnabled()" + (pushToTalk != null ? Boolean.valueOf(pushToTalk.isEnabled()) : pushToTalkEnabled));
        setViewsVisibility(0, deviceOperationsPort, cameraNameLayout, fullScreenButton, skybellAction);
        setViewsVisibility(8, deviceOperations, closeButton);
        PinchZoomLayout zoom = pinchZoomLayout;
        if (zoom != null) {
            zoom.resetZoom();
        }
        LinearLayout panel = controlPanel;
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reacts to pushed change-request events while the fragment is visible. Only object types
     * CHANGEREQUESTSUCCESS or CHANGEREQUESTFAILURE, compared ignoring case, go further. A
     * SignalREventResponse whose entityId equals getDeviceId launches OnDataReceivedCoroutine on
     * the main dispatcher. A privacy response that is enabled closes the stream activity, but only
     * when it also carries one of those two types.
     */
    @Override
    public void onDataReceived(BaseResponseModel model) {
        CameraUtils.logDebug(logTag, "onDataReceived in BaseFragment");
        CameraUtils.logDebug(TAG, "onDataReceived " + model);
        if (getIsVisible()) {
            UnicornWatchLiveStreamActivity liveStreamActivity = null;
            String objectType = model != null ? model.getObjectType() : null;
            if (StringsKt.equals(objectType, "CHANGEREQUESTSUCCESS", true)
                    || StringsKt.equals(model != null ? model.getObjectType() : null, "CHANGEREQUESTFAILURE", true)) {
                if (model instanceof SignalREventResponse) {
                    SignalREventResponse response = (SignalREventResponse) model;
                    EntityInfo entityInfo = response.entityInfo;
                    androidx.activity.g_2.g("SignalR Response recieved for unicorn  deviceID:",
                            entityInfo != null ? entityInfo.entityId : null, TAG);
                    EntityInfo info = response.entityInfo;
                    boolean isThisCamera;
                    if (info != null) {
                        Integer eventDeviceId = info.entityId;
                        int deviceId = getDeviceId();
                        // A null entityId never matches, and with no camera getDeviceId is -1.
                        isThisCamera = eventDeviceId != null && eventDeviceId.intValue() == deviceId;
                    } else {
                        isThisCamera = false;
                    }
                    if (isThisCamera) {
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                new OnDataReceivedCoroutine(this, null));
                    } else {
                        CameraUtils.logDebug(TAG, "ignore SignalR event");
                    }
                } else if (model instanceof SignalRPrivacyResponse && ((SignalRPrivacyResponse) model).isEnabled) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof UnicornWatchLiveStreamActivity) {
                        liveStreamActivity = (UnicornWatchLiveStreamActivity) activity;
                    }
                    if (liveStreamActivity != null) {
                        liveStreamActivity.setDisarmResultAndClose();
                        liveStreamActivity.finish();
                    }
                }
            }
        }
    }

    /**
     * Ends the call. It hides the error, shows the hanging-up text, and turns an active siren off,
     * which sends a siren-off request. Then, on the main dispatcher, it resets the player and
     * closes the activity with its disarm result. Dispatchers.Main posts the coroutine rather than
     * running it inline, so the text and siren changes happen before the reset.
     */
    public final void makeHangUpRequest() {
        CameraUtils.logDebug(TAG, "makeHangUpRequest()");
        setErrorVisibility(8, 8);
        TextView loading = loadingText;
        if (loading != null) {
            loading.setText(getString(R.string.hanging_up));
        }
        setLoadingVisibility(0);
        if (isSirenActive) {
            toggleSiren();
        }
        @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment$makeHangUpRequest$1", f = "UnicornWatchLiveStreamFragment.kt", l = {}, m = "invokeSuspend")
        final class HangUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            // Builds a fresh instance with the given continuation, runs its body at once and
            // returns Unit.
            @Override
            public Object invoke(Object scope, Object continuation) {
                HangUpCoroutine coroutine = new HangUpCoroutine((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                MediaPlayerControl manager = UnicornWatchLiveStreamFragment.this.streamManager;
                if (manager != null) {
                    // The player is reset before the activity is asked to finish.
                    manager.reset();
                }
                CameraUtils.logDebug(UnicornWatchLiveStreamFragment.this.TAG, "makeHangUpRequest() - finish activity");
                FragmentActivity activity = UnicornWatchLiveStreamFragment.this.getActivity();
                UnicornWatchLiveStreamActivity liveStreamActivity;
                if (activity instanceof UnicornWatchLiveStreamActivity) {
                    liveStreamActivity = (UnicornWatchLiveStreamActivity) activity;
                } else {
                    liveStreamActivity = null;
                }
                if (liveStreamActivity != null) {
                    liveStreamActivity.setDisarmResultAndClose();
                    liveStreamActivity.finish();
                }
                return Unit.INSTANCE;
            }

            public HangUpCoroutine(Continuation<? super HangUpCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start of the coroutine gets its own new instance, bound to the given
                // completion.
                return (Continuation<Unit>) (Continuation) new HangUpCoroutine((Continuation) completion);
            }
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HangUpCoroutine(null));
    }

    /**
     * Called when playback begins. It logs a streaming event keyed by the cached settings'
     * lastUpdateTime as text (empty when there are no settings) and logs latency as the wall-clock
     * time minus the player's getPosition value. Then it schedules the controls timeout and hides
     * the loading view on the main thread.
     */
    @Override
    public void videoPlaybackStarted() {
        Analytics analytics = Analytics.INSTANCE;
        CameraSettings settings = CameraManager.configuration;
        String settingsDeviceId;
        if (settings == null || (settingsDeviceId = Long.valueOf(settings.lastUpdateTime).toString()) == null) {
            settingsDeviceId = "";
        }
        Analytics.trackEvent(analytics, "LIVE_STREAMING", settingsDeviceId, null, null, 0, 28);
        if (!isSpeakerOn) {
            MediaPlayerControl manager = this.streamManager;
            if (manager != null) {
                manager.setLooping(false);
            }
        }
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        MediaPlayerControl manager = this.streamManager;
        // Example: a clock of 10,500 ms and a position of 10,000 gives 500. With no player, both
        // values are clock reads, so the result is near 0.
        long latency = timeInMillis - (manager != null ? manager.getPosition() : Calendar.getInstance().getTimeInMillis());
        app.automation.ui.DebugLog.logValue("Stream latency: ", latency, TAG);
        UnicornCamera camera = this.unicornCamera;
        String cameraDeviceId = String.valueOf(camera != null ? Integer.valueOf(camera.getDeviceId()) : null);
        String latencyText = String.valueOf(latency);
        String currentCorrelationId = correlationId;
        String correlation = currentCorrelationId == null ? "" : currentCorrelationId;
        // The stored correlation id ties this success to its stream-start request. A null id is
        // sent as an empty string.
        analytics.logEvent("LIVE_STREAMING", "SUCCESS_WITH_LATENCY", cameraDeviceId, latencyText, correlation, 3);
        Timer timer = this.timer;
        if (timer != null) {
            // The task runs on the Timer thread after controlsTimeoutMillis (90,000 ms). It sets
            // the flag there and moves UI work to the main dispatcher. Scheduling on a Timer
            // already cancelled by onDetach throws IllegalStateException.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    UnicornWatchLiveStreamFragment.this.controlsTimedOut = true;
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new VideoPlaybackStartedCoroutine(UnicornWatchLiveStreamFragment.this, null));
                }
            }, controlsTimeoutMillis);
        }
        @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment$videoPlaybackStarted$2", f = "UnicornWatchLiveStreamFragment.kt", l = {}, m = "invokeSuspend")
        final class PlaybackStartedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                PlaybackStartedCoroutine coroutine = new PlaybackStartedCoroutine((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            // Hides the loading layout. If the last configuration change was to landscape, it also
            // shows the landscape operations bar.
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                View loading = UnicornWatchLiveStreamFragment.this.loadingLayout;
                if (loading != null) {
                    loading.setVisibility(View.INVISIBLE);
                }
                UnicornWatchLiveStreamFragment fragment = UnicornWatchLiveStreamFragment.this;
                if (!fragment.isPortrait) {
                    View operations = fragment.deviceOperations;
                    if (operations != null) {
                        operations.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }

            public PlaybackStartedCoroutine(Continuation<? super PlaybackStartedCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PlaybackStartedCoroutine((Continuation) completion);
            }
        }
        // The immediate main dispatcher runs the body inline when the caller is already on the
        // main thread, so the loading view can hide within this call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PlaybackStartedCoroutine(null));
    }

    /**
     * Handles the snapshot and clip buttons from both arrangements by view id. A snapshot asks the
     * helper for storage permission, which continues in onStorageGranted or onStorageDenied. A
     * clip request first disables both clip buttons so a second tap cannot send another, then
     * sends home.do.clipcapture with a start payload under API key 1058. Other ids are only
     * logged.
     */
    @Override
    public void onClick(View view) {
        Integer noId = null;
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        if ((viewId != null && viewId.intValue() == R.id.fab_screenshot_button)
                || (viewId != null && viewId.intValue() == R.id.snapshot_port_layout)) {
            SnapshotHelper helper = this.snapshotHelper;
            helper.requestStoragePermission(this);
        } else if ((viewId != null && viewId.intValue() == R.id.fab_record_clip)
                || (viewId != null && viewId.intValue() == R.id.record_clip)) {
            ImageButton recordClip = recordClipButton;
            if (recordClip != null) {
                recordClip.setEnabled(false);
            }
            ImageView recordClipPort = this.recordClipPortButton;
            if (recordClipPort != null) {
                recordClipPort.setEnabled(false);
            }
            ClipRequest clipPayload = new ClipRequest("start");
            UnicornCamera camera;
            // showClipRequestResult re-enables the clip buttons whether this request succeeds or
            // fails.
            DeviceOperationRequest request = new DeviceOperationRequest(1058, "home.do.clipcapture", clipPayload,
                    String.valueOf((camera = this.unicornCamera) != null ? Integer.valueOf(camera.getDeviceId()) : noId));
            SubscriptionManager.INSTANCE.request(request, CameraRequestHandler.getInstance(), this);
        } else {
            androidx.activity.g_2.g("Unhandled click for view=", view != null ? Integer.valueOf(view.getId()) : noId,
                    TAG);
        }
    }

    /**
     * If either talk button is held when the configuration changes, talking is stopped through the
     * helper's callback and both buttons are released. Orientation 2 is
     * Configuration.ORIENTATION_LANDSCAPE. Any other value, including undefined, takes the
     * portrait path and sets isPortrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImageView micPort = this.micPortButton;
        notPressed: {
            if (!(micPort != null && micPort.isPressed())) {
                ImageButton pushToTalk = pushToTalkButton;
                if (!(pushToTalk != null && pushToTalk.isPressed())) {
                    break notPressed;
                }
            }
            MicrophonePermissionHelper helper = this.microphoneHelper;
            if (helper != null) {
                helper.callback.onPermissionDismissed();
            }
            ImageView pressedMicPort = this.micPortButton;
            if (pressedMicPort != null) {
                pressedMicPort.setPressed(false);
            }
            ImageButton pushToTalk = pushToTalkButton;
            if (pushToTalk != null) {
                pushToTalk.setPressed(false);
            }
        }
        if (newConfig.orientation == 2) {
            isPortrait = false;
            CameraUtils.logDebug(TAG, "onConfigurationChanged: IN LANDSCAPE");
            showLandscapeLayout();
        } else {
            isPortrait = true;
            CameraUtils.logDebug(TAG, "onConfigurationChanged: IN PORTRAIT");
            showPortraitLayout();
        }
    }

    /**
     * Press-to-talk for both talk buttons. On DOWN, a missing RECORD_AUDIO grant leads to
     * onPermissionAccepted, a ready player to onPermissionRequested through the helper's callback,
     * and a player that is not ready to a close-only dialog. On UP or CANCEL, talking ends through
     * onPermissionDismissed only when the permission is granted, and the button is always
     * released.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, which ends talking like an UP.
        // Moves change nothing. Returning true consumes the DOWN so that this view receives the
        // matching UP.
        if (action != 0) {
            if (action == 1 || action == 3) {
                MicrophonePermissionHelper helper = this.microphoneHelper;
                boolean hasPermission;
                if (helper != null) {
                    String[] permissions = {"android.permission.RECORD_AUDIO"};
                    hasPermission = PermissionUtils.hasAllPermissionsGranted(helper.context, permissions);
                } else {
                    hasPermission = false;
                }
                if (hasPermission) {
                    MicrophonePermissionHelper currentHelper = this.microphoneHelper;
                    if (currentHelper != null) {
                        currentHelper.callback.onPermissionDismissed();
                    }
                }
                view.setPressed(false);
            }
        } else {
            view.setPressed(true);
            MicrophonePermissionHelper helper = this.microphoneHelper;
            boolean permissionMissing;
            // With no helper, the permission counts as present on DOWN but as absent on UP, so
            // that release skips onPermissionDismissed.
            if (helper != null) {
                String[] permissions = {"android.permission.RECORD_AUDIO"};
                permissionMissing = !PermissionUtils.hasAllPermissionsGranted(helper.context, permissions);
            } else {
                permissionMissing = false;
            }
            if (permissionMissing) {
                onPermissionAccepted();
            } else {
                MediaPlayerControl manager = this.streamManager;
                if (manager != null && manager.isReady()) {
                    MicrophonePermissionHelper currentHelper = this.microphoneHelper;
                    if (currentHelper != null) {
                        currentHelper.callback.onPermissionRequested();
                    }
                } else {
                    showStreamErrorDialogWithDefaults(this, R.string.press_to_talk,
                            R.string.msg_press_to_talk,
                            R.string.close, null, RetryNoOpAction.INSTANCE, 8);
                }
            }
        }
        return true;
    }

    /**
     * Applies visibility codes to the error message and action while visible. The message code
     * alone decides the rest. GONE (8) restores the black background and shows the texture. Any
     * other code hides loading, uses the error background colour and makes the texture INVISIBLE
     * (4). Example: (0, 0) shows the error with its retry action, and (8, 8) clears it.
     */
    public final void setErrorVisibility(int messageVisibility, int actionVisibility) {
        if (getIsVisible()) {
            TextView message = this.errorMessageText;
            if (message != null) {
                message.setVisibility(messageVisibility);
            }
            TextView action = this.errorActionText;
            if (action != null) {
                action.setVisibility(actionVisibility);
            }
            View texture;
            int textureVisibility;
            if (messageVisibility == 8) {
                ViewGroup root = rootLayout;
                if (root != null) {
                    Context context = attachedContext;
                    root.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                }
                texture = textureView;
                if (texture == null) {
                    return;
                }
                textureVisibility = 0;
            } else {
                setLoadingVisibility(8);
                ViewGroup root = rootLayout;
                if (root != null) {
                    Context context = attachedContext;
                    root.setBackgroundColor(ContextCompat.getColor(context, R.color.skybell_error_screen_bg));
                }
                texture = textureView;
                if (texture == null) {
                    return;
                }
                textureVisibility = 4;
            }
            texture.setVisibility(textureVisibility);
        }
    }

    /**
     * Shows a confirmation dialog that cannot be cancelled, tagged stream_error_dialog. It returns
     * quietly without a context and skips showing without an activity. A negative button appears
     * only when negativeId is given, and StreamErrorDialogListener receives the optional action.
     */
    public final void showStreamErrorDialog(int titleId, int messageId, int positiveId, Integer negativeId, Function0<Unit> action) {
        CameraUtils.logDebug(TAG, "showStreamErrorDialog");
        if (getContext() == null) {
            CameraUtils.logDebug(TAG, "showStreamErrorDialog : context is null, return");
            return;
        }
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setDialogArguments(getResources().getString(titleId), getResources().getString(messageId),
                negativeId != null ? getString(negativeId.intValue()) : null,
                getResources().getString(positiveId), new StreamErrorDialogListener(action, this));
        dialog.setCancelable(false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            dialog.show(activity.getSupportFragmentManager(), "stream_error_dialog");
        }
    }

    /**
     * Handles successful responses by API key, dismissing progress first in every case. A clip
     * request shows the requested dialog. A stream start stores the transaction id as
     * correlationId and, only while visible, gives the response data to the player as its data
     * source and prepares it. Data that is not a JsonObject is passed as null.
     */
    @Override
    public void onCompleted(BaseResponseModel model) {
        JsonObject streamInfo = null;
        CameraUtils.logDebug(TAG, "response.getApiKey():" + String.valueOf(model != null ? Integer.valueOf(model.getApiKey()) : null));
        dismissProgress();
        Integer apiKey;
        if (model != null) {
            apiKey = model.getApiKey();
        } else {
            apiKey = null;
        }
        if (apiKey == null || apiKey.intValue() != 1058) {
            if (apiKey == null || apiKey.intValue() != 1060) {
                if (apiKey == null || apiKey.intValue() != 1070) {
                    CameraUtils.logDebug(TAG, "onCompleted unhandled api response");
                } else {
                    CameraUtils.logDebug(TAG, "CHANGE_SIREN_MODE onCompleted handled api response");
                    // Talking starts here only when talkAfterSiren was set by a press that
                    // switched the siren off. This is the same player call onPermissionRequested
                    // makes.
                    if (talkAfterSiren) {
                        MediaPlayerControl manager = this.streamManager;
                        if (manager != null) {
                            manager.setPlaybackFlags(true, false);
                        }
                    }
                }
            } else {
                TransactionDataResponse response;
                if (model instanceof TransactionDataResponse) {
                    response = (TransactionDataResponse) model;
                } else {
                    response = null;
                }
                correlationId = response != null ? response.getTransactionId() : null;
                JsonObject info;
                if (response != null) {
                    info = response.getData();
                } else {
                    info = null;
                }
                if (info instanceof JsonObject) {
                    streamInfo = (JsonObject) info;
                }
                CameraUtils.logDebug(TAG, "handleStartStreamResponseSuccess: " + streamInfo);
                if (getIsVisible()) {
                    CameraUtils.logDebug(TAG, "video Stream manager available and start stream now");
                    MediaPlayerControl manager = this.streamManager;
                    if (manager != null) {
                        // The data source must be set before prepare, which is why the two calls
                        // are in this order.
                        manager.setDataSource(streamInfo);
                    }
                    MediaPlayerControl startManager = this.streamManager;
                    if (startManager != null) {
                        startManager.prepare();
                    }
                } else {
                    CameraUtils.logDebug(TAG, "video Stream manager not available");
                }
            }
        } else {
            showClipRequestResult(true);
        }
    }

    /**
     * Observes CameraManager.configurationResult for the activity's lifecycle, then asks for this
     * device's configuration. On the first success, it copies the server field of view, geometry
     * and volumes into the camera, shows the speaker button, removes every observer the activity
     * has on that LiveData, chooses the layout and clears the notification flag. LiveData replays
     * its latest value to a new observer, so a success from an earlier fetch can be handled before
     * this fetch returns.
     */
    public final void observeVideoConfig() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            CameraManager repository = CameraManager.INSTANCE;
            LiveData settingsResult = CameraManager.configurationResult;
            final class SettingsObserver extends Lambda implements Function1 {
                @Override
                public Object invoke(Object result) {
                    // Results other than Result.Success are ignored, so the observer stays
                    // attached until a success arrives.
                    if (result instanceof Result.Success) {
                        CameraSettings settings = CameraManager.configuration;
                        FieldOfView localFieldOfView = null;
                        VideoSettings videoConfig;
                        String serverFieldOfView;
                        if (settings != null && (videoConfig = settings.getVideo()) != null) {
                            serverFieldOfView = videoConfig.getFov();
                        } else {
                            serverFieldOfView = null;
                        }
                        androidx.activity.g_2.h("fov from server: ", serverFieldOfView, UnicornWatchLiveStreamFragment.this.TAG);
                        UnicornCamera camera = UnicornWatchLiveStreamFragment.this.unicornCamera;
                        Camera cameraDetails;
                        AVStreamConfiguration streamConfiguration;
                        if (camera != null && (cameraDetails = camera.camera) != null) {
                            streamConfiguration = cameraDetails.avStreamConfiguration;
                        } else {
                            streamConfiguration = null;
                        }
                        if (streamConfiguration != null) {
                            // Same string mapping as in onViewCreated: large, wide, and DEFAULT
                            // for anything else.
                            streamConfiguration.fov = Objects.equals(serverFieldOfView, "large") ? FieldOfView.LARGE
                                    : Objects.equals(serverFieldOfView, "wide") ? FieldOfView.WIDE : FieldOfView.DEFAULT;
                        }
                        CameraSettings geometrySettings = CameraManager.configuration;
                        VideoSettings geometryConfig;
                        ImageSize resolution;
                        if (geometrySettings != null && (geometryConfig = geometrySettings.getVideo()) != null) {
                            resolution = geometryConfig.getGeometryDetails();
                        } else {
                            resolution = null;
                        }
                        UnicornCamera geometryCamera = UnicornWatchLiveStreamFragment.this.unicornCamera;
                        Camera geometryDetails;
                        AVStreamConfiguration geometryStream;
                        if (geometryCamera != null && (geometryDetails = geometryCamera.camera) != null) {
                            geometryStream = geometryDetails.avStreamConfiguration;
                        } else {
                            geometryStream = null;
                        }
                        if (geometryStream != null) {
                            // Geometry is replaced by a new object built from width then height,
                            // both null when the server sent none. onViewCreated instead edits the
                            // existing object.
                            geometryStream.geometryDetails = new GeometryDetails(resolution != null ? resolution.getWidth() : null,
                                    resolution != null ? resolution.getHeight() : null);
                        }
                        CameraSettings volumeSettings = CameraManager.configuration;
                        VolumeSettings volumeConfig;
                        if (volumeSettings != null) {
                            volumeConfig = volumeSettings.getVolumes();
                        } else {
                            volumeConfig = null;
                        }
                        UnicornCamera volumeCamera = UnicornWatchLiveStreamFragment.this.unicornCamera;
                        Camera volumeDetails;
                        CameraConfiguration configuration;
                        if (volumeCamera != null && (volumeDetails = volumeCamera.camera) != null) {
                            configuration = volumeDetails.configuration;
                        } else {
                            configuration = null;
                        }
                        boolean fromNotification = false;
                        if (configuration != null) {
                            String speaker;
                            int speakerLevel;
                            if (volumeConfig != null && (speaker = volumeConfig.getMicrophone()) != null) {
                                // The first volume comes from the microphone name and the second
                                // from the speaker name, each uppercased with Locale.ROOT so the
                                // lookup does not depend on the device language. A missing name
                                // gives 0, which the volume checks treat as unset.
                                speakerLevel = DeviceOptions.microphoneLevelFromName(speaker.toUpperCase(Locale.ROOT));
                            } else {
                                speakerLevel = 0;
                            }
                            String siren;
                            int sirenLevel;
                            if (volumeConfig != null && (siren = volumeConfig.getSpeaker()) != null) {
                                sirenLevel = MediaDrmFactory.speakerValueOf(siren.toUpperCase(Locale.ROOT));
                            } else {
                                sirenLevel = 0;
                            }
                            configuration.volumes = new Volumes(speakerLevel, sirenLevel);
                        }
                        ProgressBar bar = UnicornWatchLiveStreamFragment.this.progressBar;
                        if (bar != null) {
                            bar.setVisibility(View.GONE);
                        }
                        UnicornWatchLiveStreamFragment.this.updateSpeakerIcon();
                        ImageView speakerView = UnicornWatchLiveStreamFragment.this.speakerButton;
                        if (speakerView != null) {
                            speakerView.setVisibility(View.VISIBLE);
                        }
                        UnicornWatchLiveStreamFragment fragment = UnicornWatchLiveStreamFragment.this;
                        UnicornCamera localCamera = fragment.unicornCamera;
                        if (localCamera != null) {
                            Camera localDetails = localCamera.camera;
                            if (localDetails != null) {
                                AVStreamConfiguration localStream = localDetails.avStreamConfiguration;
                                if (localStream != null) {
                                    localFieldOfView = localStream.fov;
                                }
                            }
                        }
                        CameraUtils.logDebug(fragment.TAG, "fov from local: " + localFieldOfView);
                        // Removing the observers after the first success stops later settings
                        // results from switching the layout again.
                        CameraManager.configurationResult.removeObservers(activity);
                        UnicornWatchLiveStreamFragment currentFragment = UnicornWatchLiveStreamFragment.this;
                        // From landscape, the layout stays landscape unless the activity was
                        // opened with the notification extra set, which forces portrait. From
                        // portrait, it stays portrait.
                        if (!currentFragment.isPortraitLayout) {
                            Activity currentActivity = currentFragment.getActivity();
                            if (currentActivity != null) {
                                Intent intent = currentActivity.getIntent();
                                if (intent != null
                                        && intent.getBooleanExtra("key_is_from_unicorn_notification", false)) {
                                    fromNotification = true;
                                }
                            }
                            if (!fromNotification) {
                                UnicornWatchLiveStreamFragment.this.showLandscapeLayout();
                            } else {
                                UnicornWatchLiveStreamFragment.this.showPortraitLayout();
                            }
                        } else {
                            UnicornWatchLiveStreamFragment.this.showPortraitLayout();
                        }
                        // The notification extra is cleared on the activity intent once the
                        // layout has been chosen.
                        activity.getIntent().putExtra("key_is_from_unicorn_notification", false);
                    }
                    return Unit.INSTANCE;
                }

                public SettingsObserver() {
                    super(1);
                }
            }
            SettingsObserver observer = new SettingsObserver();
            // The observer is attached before the fetch starts, so this fetch's result reaches it.
            settingsResult.observe(activity, new ObserverDispatcher(observer, 10));
            repository.fetchDeviceConfiguration(getDeviceId());
        }
    }

    /**
     * Sizes the video container to the stream's aspect ratio. In portrait it fills the width and
     * sets the height to the video layout's width times height over width. In landscape it fills
     * the height and sets the width to the layout's height times width over height, pinned to
     * start, end and top. A missing height or width in the geometry falls back to 1456 or 1312.
     * With no geometry object, the field-of-view ordinal picks a fixed ratio. binding must not be
     * null.
     */
    public final void updatePreviewSize() {
        FieldOfView fieldOfView = FieldOfView.DEFAULT;
        boolean portraitLayout = this.isPortraitLayout;
        Number defaultHeight = 1456.0;
        Number defaultWidth = 1312.0;
        int height = 0;
        if (portraitLayout) {
            UnicornCamera camera = this.unicornCamera;
            if (camera != null) {
                ViewGroup layout = this.videoLayout;
                if (layout != null) {
                    height = layout.getWidth();
                }
                Camera cameraDetails = camera.camera;
                AVStreamConfiguration streamConfiguration;
                GeometryDetails geometry;
                double ratio;
                if (cameraDetails != null && (streamConfiguration = cameraDetails.avStreamConfiguration) != null
                        && (geometry = streamConfiguration.geometryDetails) != null) {
                    Number geometryHeight = geometry.height;
                    double heightValue = (geometryHeight != null ? geometryHeight : defaultHeight).doubleValue();
                    Number geometryWidth = geometry.width;
                    // Example: geometry 1280 wide and 720 high gives a ratio of 0.5625, so a
                    // layout 1080 px wide gets a container 607 px high.
                    ratio = heightValue / (geometryWidth != null ? geometryWidth : defaultWidth).doubleValue();
                } else {
                    if (cameraDetails != null) {
                        AVStreamConfiguration configuration = cameraDetails.avStreamConfiguration;
                        if (configuration != null) {
                            FieldOfView configured = configuration.fov;
                            if (configured != null) {
                                fieldOfView = configured;
                            }
                        }
                    }
                    // Without geometry, ordinals 0, 1 and 2 give 1.1098, 0.7719 and 0.5702, and
                    // 1.1098 equals 1456 / 1312. Example: a layout 1000 px wide with ordinal 1
                    // gets a height of 771 px.
                    int ordinal = fieldOfView.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ratio = 0.5701754385964912;
                        } else {
                            ratio = 0.7719298245614035;
                        }
                    } else {
                        ratio = 1.1097560975609757;
                    }
                }
                // A missing camera leaves the height at 0, and a missing video layout gives 0 as
                // well.
                height = (int) (height * ratio);
            }
            // -1 is MATCH_PARENT for the width.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, height);
            FragmentUnicornWatchLiveBinding viewBinding = binding;
            viewBinding.videoContainerLayout.setLayoutParams(params);
        } else {
            UnicornCamera camera = this.unicornCamera;
            int width;
            if (camera != null) {
                ViewGroup layout = this.videoLayout;
                int layoutHeight = layout != null ? layout.getHeight() : -1;
                Camera cameraDetails = camera.camera;
                AVStreamConfiguration streamConfiguration;
                GeometryDetails geometry;
                double ratio;
                if (cameraDetails != null && (streamConfiguration = cameraDetails.avStreamConfiguration) != null
                        && (geometry = streamConfiguration.geometryDetails) != null) {
                    Number geometryWidth = geometry.width;
                    double widthValue = (geometryWidth != null ? geometryWidth : defaultWidth).doubleValue();
                    Number geometryHeight = geometry.height;
                    ratio = widthValue / (geometryHeight != null ? geometryHeight : defaultHeight).doubleValue();
                } else {
                    if (cameraDetails != null) {
                        AVStreamConfiguration configuration = cameraDetails.avStreamConfiguration;
                        if (configuration != null) {
                            FieldOfView configured = configuration.fov;
                            if (configured != null) {
                                fieldOfView = configured;
                            }
                        }
                    }
                    // The landscape ratios are the inverses of the portrait ones: 0.9011, 1.2955
                    // and 1.7538, where 0.9011 equals 1312 / 1456. Example: a layout 800 px high
                    // with ordinal 2 gets a width of 1403 px.
                    int ordinal = fieldOfView.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ratio = 1.7538461538461538;
                        } else {
                            ratio = 1.2954545454545454;
                        }
                    } else {
                        ratio = 0.9010989010989011;
                    }
                }
                // Example: geometry 1280 wide and 720 high on a layout 720 px high gives a width
                // of 1280 px.
                width = (int) (layoutHeight * ratio);
            } else {
                // With no camera, the width is -1, which is MATCH_PARENT.
                width = -1;
            }
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, -1);
            params.endToEnd = 0;
            params.startToStart = 0;
            params.topToTop = 0;
            FragmentUnicornWatchLiveBinding viewBinding = binding;
            viewBinding.videoContainerLayout.setLayoutParams(params);
        }
    }

    /**
     * The on icon needs both a set speaker volume and isSpeakerOn. If either is missing, the off
     * icon is shown.
     */
    public final void updateSpeakerIcon() {
        ImageView speaker = speakerButton;
        if (speaker != null) {
            speaker.setImageResource(isSpeakerVolumeSet() && isSpeakerOn ? R.drawable.ic_volume_on
                    : R.drawable.ic_volume_off);
        }
    }

    /**
     * Sets the fixed delays, message codes and starting state, and builds the two main-looper
     * handlers. msgMicPermission is 102, one above msgShowError, so the three dialog codes stay
     * distinct.
     */
    public UnicornWatchLiveStreamFragment() {
        unsetConfigId = -1L;
        msgHideError = -1;
        msgShowError = 101;
        msgMicPermission = 101 + 1;
        errorState = -1;
        controlsTimeoutMillis = 90000L;
        isPortrait = true;
        layoutDelayMillis = 500L;
        correlationId = "";
        mainHandler = new Handler(Looper.getMainLooper());
        isSpeakerOn = true;
        Looper mainLooper = Looper.getMainLooper();
        dialogHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                app.automation.ui.DebugLog.logValue("handleMessage msg.what: ", msg.what, UnicornWatchLiveStreamFragment.this.TAG);
                super.handleMessage(msg);
                if (UnicornWatchLiveStreamFragment.this.getIsVisible()) {
                    int what = msg.what;
                    UnicornWatchLiveStreamFragment fragment = UnicornWatchLiveStreamFragment.this;
                    // msgShowError fills in the error text and a tap-to-retry action wired to
                    // retryStream, then shows both.
                    if (what == fragment.msgShowError) {
                        TCTextView message = fragment.errorMessageText;
                        if (message != null) {
                            message.setValidText(fragment.getResources()
                                    .getString(R.string.msg_unable_to_play_the));
                        }
                        TCTextView action = fragment.errorActionText;
                        if (action != null) {
                            action.setValidText(fragment.getString(R.string.tap_to_retry));
                        }
                        TextView retryAction = fragment.errorActionText;
                        if (retryAction != null) {
                            retryAction.setOnClickListener(view -> fragment.retryStream());
                        }
                        UnicornWatchLiveStreamFragment.this.setErrorVisibility(0, 0);
                    } else if (what == fragment.msgHideError) {
                        // msgHideError clears the inline error and resets errorState, so the next
                        // failure can show the error again.
                        fragment.setErrorVisibility(8, 8);
                        UnicornWatchLiveStreamFragment current = UnicornWatchLiveStreamFragment.this;
                        current.errorState = current.msgHideError;
                    } else if (what == fragment.msgMicPermission) {
                        // msgMicPermission shows a dialog that cannot be cancelled, offering No or
                        // Go to settings, with GoToSettingsDialogListener handling the choice.
                        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                        dialog.setDialogArguments(fragment.getResources().getString(R.string.microphone),
                                fragment.getResources().getString(R.string.msg_to_view_the),
                                fragment.getString(R.string.no),
                                fragment.getString(R.string.go_to_settings),
                                new GoToSettingsDialogListener(fragment));
                        dialog.setCancelable(false);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            dialog.show(activity.getSupportFragmentManager(), "go_to_settings_dialog");
                        }
                    } else {
                        app.automation.ui.DebugLog.logValue("unhandled dialog message msg.what: ", what, fragment.TAG);
                    }
                }
            }
        };
        Looper buttonLooper = Looper.getMainLooper();
        buttonStateHandler = new Handler(buttonLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Button ids: 1000 is the snapshot and clip group across both arrangements, 1001
                // the talk group with its label colours, and 1003 the speaker button. Other ids
                // are ignored. Example: showOverlay(false, 1001) disables both talk buttons, makes
                // the mic port unclickable and greys the snapshot, hang-up and talk labels.
                Bundle data = msg.getData();
                int buttonId = data.getInt("ButtonID");
                boolean enabled = data.getBoolean("isButtonEnabled");
                ImageView target;
                if (buttonId != 1000) {
                    if (buttonId == 1001) {
                        ImageButton pushToTalk = UnicornWatchLiveStreamFragment.this.pushToTalkButton;
                        if (pushToTalk != null) {
                            pushToTalk.setEnabled(enabled);
                        }
                        ImageView micPort = UnicornWatchLiveStreamFragment.this.micPortButton;
                        if (micPort != null) {
                            micPort.setEnabled(enabled);
                        }
                        ImageView clickableMicPort = UnicornWatchLiveStreamFragment.this.micPortButton;
                        if (clickableMicPort != null) {
                            clickableMicPort.setClickable(enabled);
                        }
                        UnicornWatchLiveStreamFragment fragment = UnicornWatchLiveStreamFragment.this;
                        Context context = fragment.attachedContext;
                        // Label colours need the attached context. Without it, the enable states
                        // are applied but the colours stay as they were.
                        if (context == null) {
                            CameraUtils.logDebug(fragment.TAG, "updateUnicornPTTAndSnapshotTextColor context is null");
                            return;
                        }
                        int colorId;
                        TextView pushToTalkLabel;
                        if (enabled) {
                            TextView snapshotLabel = fragment.snapshotText;
                            colorId = R.color.black_button;
                            if (snapshotLabel != null) {
                                snapshotLabel.setTextColor(ContextCompat.getColor(context, R.color.black_button));
                            }
                            TextView hangUpLabel = fragment.hangUpText;
                            if (hangUpLabel != null) {
                                Context labelContext = fragment.attachedContext;
                                hangUpLabel.setTextColor(ContextCompat.getColor(labelContext, R.color.black_button));
                            }
                            pushToTalkLabel = fragment.pushToTalkText;
                            if (pushToTalkLabel == null) {
                                return;
                            }
                        } else {
                            TextView snapshotLabel = fragment.snapshotText;
                            colorId = R.color.disabled_grey;
                            if (snapshotLabel != null) {
                                snapshotLabel.setTextColor(ContextCompat.getColor(context, R.color.disabled_grey));
                            }
                            TextView hangUpLabel = fragment.hangUpText;
                            if (hangUpLabel != null) {
                                Context labelContext = fragment.attachedContext;
                                hangUpLabel.setTextColor(ContextCompat.getColor(labelContext, R.color.disabled_grey));
                            }
                            pushToTalkLabel = fragment.pushToTalkText;
                            if (pushToTalkLabel == null) {
                                return;
                            }
                        }
                        Context labelContext = fragment.attachedContext;
                        pushToTalkLabel.setTextColor(ContextCompat.getColor(labelContext, colorId));
                        return;
                    }
                    if (buttonId != 1003) {
                        return;
                    }
                    target = UnicornWatchLiveStreamFragment.this.speakerButton;
                    if (target == null) {
                        return;
                    }
                } else {
                    ImageView snapshotPort = UnicornWatchLiveStreamFragment.this.snapshotPortButton;
                    if (snapshotPort != null) {
                        snapshotPort.setEnabled(enabled);
                    }
                    ImageButton screenshot = UnicornWatchLiveStreamFragment.this.screenshotButton;
                    if (screenshot != null) {
                        screenshot.setEnabled(enabled);
                    }
                    ImageButton recordClip = UnicornWatchLiveStreamFragment.this.recordClipButton;
                    if (recordClip != null) {
                        recordClip.setEnabled(enabled);
                    }
                    target = UnicornWatchLiveStreamFragment.this.recordClipPortButton;
                    if (target == null) {
                        return;
                    }
                }
                // Shared last step for the port clip button in the 1000 group and for the 1003
                // speaker button.
                target.setEnabled(enabled);
            }
        };
    }

    // Applies the defaults selected by mask: bit 4 uses "close" as positive text, bit 16 drops the action.
    public static void showStreamErrorDialogWithDefaults(UnicornWatchLiveStreamFragment fragment, int titleId, int messageId,
            int positiveId, Integer negativeId, Function0 action, int mask) {
        // Example: mask 28 is 16 + 8 + 4, so the positive text is close and the action is dropped.
        // Mask 24 keeps the given positive text but drops the action, and mask 8 keeps both. Bit 8
        // has no effect here, and the dialog always gets a null negative id.
        fragment.showStreamErrorDialog(titleId, messageId, (mask & 4) != 0 ? R.string.close : positiveId, null,
                (mask & 0x10) != 0 ? null : action);
    }

    /**
     * Logs a live-streaming network failure with the stored correlation id. It then posts
     * msgShowError only when errorState is not already msgShowError, so back-to-back failures show
     * the inline error once. retryStream or msgHideError allows the next one.
     */
    @Override
    public void displayUnableToEstablishConnectionErrorDialog() {
        CameraUtils.logDebug(TAG, "displayUnableToEstsblishConnectionErrorDialog");
        Analytics analytics = Analytics.INSTANCE;
        UnicornCamera camera = this.unicornCamera;
        String cameraDeviceId = String.valueOf(camera != null ? Integer.valueOf(camera.getDeviceId()) : null);
        String currentCorrelationId = correlationId;
        Analytics.logFailure(analytics, "LIVE_STREAMING", cameraDeviceId, "FAILED_NETWORK_ERROR", null,
                currentCorrelationId == null ? "" : currentCorrelationId, 0, 40);
        int state = this.errorState;
        int showError = msgShowError;
        if (state != showError) {
            this.errorState = showError;
            dialogHandler.sendEmptyMessage(showError);
        }
    }

    /**
     * Keeps the instance across configuration changes and creates the microphone helper with the
     * context saved in onAttach, asking for the microphone permission straight away. It then
     * registers for change-request success and failure events, which arrive in onDataReceived.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraUtils.logDebug(TAG, "onCreate");
        setRetainInstance(true);
        (microphoneHelper = new MicrophonePermissionHelper(attachedContext, this)).requestMicrophonePermission(this);
        EventsBroadcaster registry = EventsBroadcaster.INSTANCE;
        registry.startCollecting("CHANGEREQUESTSUCCESS", 3, this);
        registry.startCollecting("CHANGEREQUESTFAILURE", 3, this);
    }

    @Override
    public Context getHostContext() {
        return attachedContext;
    }

    /**
     * Only request code 113 is forwarded to the microphone helper, together with the activity.
     * Other codes go to the base class alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraUtils.logDebug(TAG, "Inside PermisisonResult ");
        if (113 == requestCode) {
            MicrophonePermissionHelper helper = this.microphoneHelper;
            if (helper != null) {
                helper.onPermissionResult(permissions, grantResults, getActivity(), true);
            }
        }
    }

    /**
     * Stops orientation callbacks, so no orientation requests are made while the screen is
     * stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        OrientationEventListener listener = this.orientationListener;
        if (listener != null) {
            listener.disable();
        }
    }

    /**
     * Packs the button id and the enable flag into a Message for buttonStateHandler. Callers on
     * any thread get the change applied on the main thread, in the order sent.
     */
    @Override
    public void showOverlay(boolean enabled, int buttonId) {
        CameraUtils.logDebug(TAG, "enableDisableButton Is Enabled:" + enabled);
        Bundle bundle = new Bundle();
        bundle.putInt("ButtonID", buttonId);
        bundle.putBoolean("isButtonEnabled", enabled);
        Message message = new Message();
        message.setData(bundle);
        buttonStateHandler.sendMessage(message);
    }

    /**
     * Ends talking with the speaker flag restored from isSpeakerOn. It also clears talkAfterSiren,
     * so a siren response that arrives after release does not start talking.
     */
    @Override
    public void onPermissionDismissed() {
        MediaPlayerControl manager = this.streamManager;
        if (manager != null) {
            manager.setPlaybackFlags(false, isSpeakerOn);
        }
        talkAfterSiren = false;
    }

    @Override
    public void hideLock() {
        CameraUtils.logDebug(TAG, "hideLock");
        FrameLayout container = panelLockContainer;
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * -1 when no camera is loaded. This is the id used in requests and in event matching.
     */
    @Override
    public int getDeviceId() {
        UnicornCamera camera = this.unicornCamera;
        return camera != null ? camera.getDeviceId() : -1;
    }

    /**
     * Shows the inline connection error through displayUnableToEstablishConnectionErrorDialog,
     * which also logs analytics, and then a dialog chosen by HTTP status. 404, 408, 429, 503 and
     * unlisted codes get close-only dialogs, 510 keeps an okay button, and 409 offers try again
     * with a RetryAction that calls retryStream. For 412, the error message picks the text.
     */
    public final void handleStartStreamResponseFailure(int errorCode, String errorMessage) {
        CameraUtils.logDebug(TAG, "handleStartStreamResponseFailure error code: " + errorCode);
        displayUnableToEstablishConnectionErrorDialog();
        int titleId;
        int messageId;
        int positiveId;
        final class RetryAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                UnicornWatchLiveStreamFragment.this.retryStream();
                return Unit.INSTANCE;
            }

            public RetryAction() {
                super(0);
            }
        }
        RetryAction retryAction;
        int mask;
        if (errorCode != 404) {
            if (errorCode != 412) {
                if (errorCode == 429) {
                    titleId = R.string.maximum_streaming_limit;
                    messageId = R.string.msg_you_have_reached_the_maximum_amount_of;
                    positiveId = 0;
                    retryAction = null;
                    mask = 28;
                } else if (errorCode == 503) {
                    titleId = R.string.connectivity_stream_failure;
                    messageId = R.string.msg_connectivity_stream_failure;
                    positiveId = 0;
                    retryAction = null;
                    mask = 28;
                } else if (errorCode == 510) {
                    titleId = R.string.live_stream_unavailable;
                    messageId = R.string.msg_multiple_live_stream;
                    positiveId = R.string.okay_caps;
                    retryAction = null;
                    mask = 24;
                } else if (errorCode == 408) {
                    titleId = R.string.device_live_stream_failure;
                    messageId = R.string.msg_device_live_stream_failure;
                    positiveId = 0;
                    retryAction = null;
                    mask = 28;
                } else if (errorCode == 409) {
                    titleId = R.string.device_busy;
                    messageId = R.string.msg_another_action_in;
                    positiveId = R.string.try_again;
                    // Only this branch keeps an action, because mask 8 leaves bit 16 clear.
                    retryAction = new RetryAction();
                    mask = 8;
                } else {
                    titleId = R.string.live_stream_unavailable;
                    messageId = R.string.msg_an_unexpected_error_occured;
                    positiveId = 0;
                    retryAction = null;
                    mask = 28;
                }
            } else {
                // The 412 message is compared with three fixed sentences after both sides are
                // lowercased with Locale.ROOT. Case does not matter, but extra spaces or different
                // wording do. Example: DEVICE IS OFFLINE. selects camera disconnected, while any
                // other text falls back to the generic dialog.
                Locale locale = Locale.ROOT;
                String message = errorMessage.toLowerCase(locale);
                String privacyMessage = "Device privacy mode is enabled.".toLowerCase(locale);
                if (Objects.equals(message, privacyMessage)) {
                    titleId = R.string.privacy_on;
                    messageId = R.string.msg_your_camera_is;
                } else {
                    String offlineMessage = "Device is offline.".toLowerCase(locale);
                    if (Objects.equals(message, offlineMessage)) {
                        titleId = R.string.camera_disconnected;
                        messageId = R.string.msg_your_camera_has;
                    } else {
                        String firmwareMessage = "Firmware update in progress.".toLowerCase(locale);
                        if (Objects.equals(message, firmwareMessage)) {
                            titleId = R.string.warning;
                            messageId = R.string.msg_firmware_update_is;
                        } else {
                            titleId = R.string.live_stream_unavailable;
                            messageId = R.string.msg_an_unexpected_error_occured;
                        }
                    }
                }
                positiveId = 0;
                retryAction = null;
                mask = 28;
            }
        } else {
            titleId = R.string.camera_unavailable;
            messageId = R.string.msg_this_camera_is_not;
            positiveId = 0;
            retryAction = null;
            mask = 28;
        }
        showStreamErrorDialogWithDefaults(this, titleId, messageId, positiveId, null, retryAction, mask);
    }

    /**
     * Stops the player when the microphone permission flow fails.
     */
    @Override
    public void onPermissionFailed() {
        CameraUtils.logDebug(TAG, "request for stream");
        MediaPlayerControl manager = this.streamManager;
        if (manager != null) {
            manager.stop();
        }
    }

    /**
     * Returns the screen to the loading state, clears the inline error, calls pause on the player
     * and sets errorState to msgHideError so a new failure can show the error again. It is reached
     * from the tap-to-retry action and from the 409 dialog.
     */
    public final void retryStream() {
        CameraUtils.logDebug(TAG, "onClick mOnRetryButtonClick");
        TextView loading = loadingText;
        if (loading != null) {
            loading.setText(getString(R.string.msg_starting_live_video));
        }
        setLoadingVisibility(0);
        setErrorVisibility(8, 8);
        MediaPlayerControl manager = this.streamManager;
        if (manager != null) {
            manager.pause();
        }
        errorState = msgHideError;
    }

    /**
     * Wraps the texture view's SurfaceTexture in a Surface and hands it to the player. The surface
     * is attached before stop is called on the player.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CameraUtils.logDebug(TAG, "onSurfaceTextureAvailable");
        TextureView texture;
        Surface videoSurface = new Surface((texture = textureView) != null ? texture.getSurfaceTexture() : null);
        MediaPlayerControl manager = this.streamManager;
        if (manager != null) {
            manager.setSurface(videoSurface);
        }
        MediaPlayerControl requestManager = this.streamManager;
        if (requestManager != null) {
            requestManager.stop();
        }
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself, so its release
     * is left to whoever holds it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        CameraUtils.logDebug(TAG, "onSurfaceTextureDestroyed");
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        CameraUtils.logDebug(TAG, "onSurfaceTextureSizeChanged");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        CameraUtils.logDebug(TAG, "onSurfaceTextureUpdated");
    }

    /**
     * Takes ActivityInfo screen orientation constants. Nothing happens without an activity.
     */
    public final void applyOrientation(int orientation) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * Shows a dialog that points to app settings for storage access.
     */
    @Override
    public void onStorageDenied() {
        UIUtils.showGoToSettingsDialog(attachedContext, requireActivity(), R.string.storage_permission,
                R.string.msg_to_take_a);
    }

    /**
     * Starts talking on a press. With the siren on, it first toggles the siren off and then sets
     * talkAfterSiren, in that order because toggleSiren clears the flag. Talking then starts when
     * the siren request completes in onCompleted. With the siren off, talking starts at once with
     * the speaker flag off.
     */
    @Override
    public void onPermissionRequested() {
        if (isSirenActive) {
            toggleSiren();
            talkAfterSiren = true;
        } else {
            MediaPlayerControl manager = this.streamManager;
            if (manager != null) {
                manager.setPlaybackFlags(true, false);
            }
        }
    }

    /**
     * Flips the siren and sends its new state. Turning on swaps in the animated background, starts
     * it, marks the siren active only if the animation is running, and posts
     * WatchLiveDelayRunnable after 30,000 ms. Turning off stops the animation and restores the
     * inactive background. Either way, talkAfterSiren is cleared and home.do.siren is sent under
     * API key 1070.
     */
    public final void toggleSiren() {
        boolean sirenActive = this.isSirenActive;
        Integer noDeviceId = null;
        if (sirenActive) {
            AnimationDrawable animation = this.sirenAnimation;
            if (animation != null) {
                animation.stop();
            }
            ImageButton siren = this.sirenButton;
            if (siren != null) {
                siren.setBackgroundResource(R.drawable.ic_siren_inactive);
            }
            setSirenActive(false);
        } else {
            ImageButton siren = this.sirenButton;
            if (siren != null) {
                siren.setBackgroundResource(R.drawable.ic_siren_animation);
            }
            ImageButton animatedSiren = this.sirenButton;
            Drawable background;
            if (animatedSiren != null) {
                background = animatedSiren.getBackground();
            } else {
                background = null;
            }
            AnimationDrawable drawable;
            if (background instanceof AnimationDrawable) {
                drawable = (AnimationDrawable) background;
            } else {
                drawable = null;
            }
            this.sirenAnimation = drawable;
            if (drawable != null) {
                drawable.start();
            }
            AnimationDrawable animation = this.sirenAnimation;
            if (animation != null && animation.isRunning()) {
                // If the background is not an AnimationDrawable or does not start, the siren stays
                // inactive, and the request below carries false.
                setSirenActive(true);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new WatchLiveDelayRunnable(this, 2), 30000L);
        }
        talkAfterSiren = false;
        boolean newSirenState;
        // Both payload fields carry the same value, read from isSirenActive after the toggle.
        SirenPayload sirenPayload = new SirenPayload(newSirenState = this.isSirenActive, newSirenState);
        UnicornCamera camera;
        DeviceOperationRequest request = new DeviceOperationRequest(1070, "home.do.siren", sirenPayload,
                String.valueOf((camera = this.unicornCamera) != null ? Integer.valueOf(camera.getDeviceId()) : noDeviceId));
        SubscriptionManager.INSTANCE.request(request, CameraRequestHandler.getInstance(), this);
    }

    /**
     * The only writer of isSirenActive. It also records the state in the button's content
     * description and logs it.
     */
    public final void setSirenActive(boolean isSirenActive) {
        this.isSirenActive = isSirenActive;
        ImageButton siren = this.sirenButton;
        if (siren != null) {
            siren.setContentDescription("Deterrence toggle button: isSirenActive = " + isSirenActive);
        }
        ImageButton describedSiren = this.sirenButton;
        CameraUtils.logDebug(TAG, String.valueOf(describedSiren != null ? describedSiren.getContentDescription() : null));
    }

    /**
     * Host callbacks. onCameraLoaded runs once onViewCreated has read the argument camera, and
     * onPortraitModeChanged runs on every arrangement change, with true for portrait.
     */
    public interface HostListener {
        void onCameraLoaded(UnicornCamera camera);

        void onPortraitModeChanged(boolean portrait);
    }

    /**
     * Lookup tables from enum ordinals to branch numbers for the volume checks. Each array is as
     * long as its list of values. Ordinals 1, 2 and 3 map to 1, 2 and 3, and every other ordinal
     * stays 0, which the callers treat as off or unset.
     */
    public static final class WhenMappings {
        public static final int[] speakerVolumeMap;
        public static final int[] sirenVolumeMap;

        static {
            // Sized by the microphone level values and read by isSpeakerVolumeSet.
            int[] speakerMap = new int[DeviceOptions.microphoneLevelValues().length];
            try {
                speakerMap[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                speakerMap[2] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                speakerMap[3] = 3;
            } catch (NoSuchFieldError e) {}
            speakerVolumeMap = speakerMap;
            // Sized by MediaDrmFactory.fourConstantOrdinals and read by requestVolumeLevel.
            int[] sirenMap = new int[MediaDrmFactory.fourConstantOrdinals().length];
            try {
                sirenMap[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                sirenMap[2] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                sirenMap[3] = 3;
            } catch (NoSuchFieldError e) {}
            sirenVolumeMap = sirenMap;
            int[] orientationMap = new int[androidx.activity.g_2.orientations().length];
            try {
                orientationMap[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                orientationMap[3] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                orientationMap[1] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                orientationMap[2] = 4;
            } catch (NoSuchFieldError e) {}
        }
    }
}

/*
 * Plays one camera's live stream and lays snapshot, clip-recording and push-to-talk controls over
 * it. The camera, access token, device id and stream URL come from the launching intent. When the
 * screen is opened from a notification, they come instead from a presenter lookup whose reply
 * (response id 87) fills the same fields and then calls connectToStream. The presenter drives the
 * connection and every request, and it reports back through the LiveStreamView callbacks here;
 * these toggle buttons and progress views or show dialogs, most of which finish the activity on
 * OK. onCreate has to run before onCreateView, because the view setup reads fromNotifications,
 * recordingDisabled and mCamera, which onCreate sets from the intent.
 */
package com.caldeto.tc2.video.edimax.watchlive.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.l_2;

import app.analytics.AnalyticsTagger;

import app.snapshot2.MicrophonePermissionHelper;
import app.snapshot2.SnapshotHelper;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.model.camera.CameraModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.edimax.honlivesdk.LiveManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.events4.AppConfig;

import device.DeviceType;

import app.dialog.MessageDialogFragment;

import app.error.ApiException;

import livepresenter.EdimaxVideoLivePresenter;

import liveview.LiveStreamView;

import app.camera.util.CameraUtils;

import vendor.CameraModelType;

import presenter.ScreenContract;

import app.camera.model3.EdiMaxCameraListResponse;
import app.camera.model3.PartnerCameraSettingResponse;

import app.security.util.SecurityStateUtils;

import app.session2.CommonCache;

import subscription.Subscriber;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

public class EdimaxVideoLiveStreamFragment extends BaseFragment implements LiveStreamView, View.OnClickListener, View.OnTouchListener, LiveManager.LiveCallbackListener,
        SnapshotHelper.SnapshotCallback, MicrophonePermissionHelper.MicrophoneCallback {
    /**
     * Returned by describeContents of the stream-timeout dialog listener.
     */
    public static final int DEFAULT_CODE =0;
    public final String TAG = EdimaxVideoLiveStreamFragment.class.getSimpleName();
    public TextView marqueeText;
    public FrameLayout recordingProgress;
    public FrameLayout pushTalkProgressBar;
    public FrameLayout pushTalkLayout;

    /**
     * fromNotifications picks the startup path in onCreateView. recordingDisabled comes from the
     * "disable_record" extra and hides the record button.
     */
    public boolean fromNotifications, recordingDisabled;
    /**
     * Falls back to -111 when the extra is absent, and is passed unchanged to mPresenter.seekTo on
     * the notification path.
     */
    public long notificationDeviceId;

    // Data
    public EdiMaxCamera mCamera;
    /**
     * Connection parameters given to connectDevice. They are filled either in onCreate from intent
     * extras or in onCompleted case 87 from the lookup reply. mDevId is also the key for
     * disconnect, startPtt, stopPtt and onLiveJobResult.
     */
    public String mAccessToken, mDevId, mUrl, mDeviceName;
    public EdimaxVideoLivePresenter mPresenter;
    public Context mContext;
    /**
     * Created once by connectToStream and dismissed by showLiveStream. The field is never reset to
     * null, so a later connectToStream call takes the "already visible" branch and shows no new
     * dialog.
     */
    public MessageDialogFragment mProgressDialog;
    /**
     * mCalendar and mPanelStateCategory are captured once in onCreate. The push-to-talk analytics
     * in onTouch report this creation-time hour and arming category, while the record and snapshot
     * events read fresh values on each click.
     */
    public Calendar mCalendar;
    public int mPanelStateCategory;
    /**
     * Set on ACTION_DOWN only when the microphone check passes. If the check fails, ACTION_UP
     * still computes the duration from the previous press, or from 0 if there was none.
     */
    public long mPttStartTime;

    // View
    public TextureView mVideoView;
    /**
     * Both helpers are built at the end of onCreateView with the context stored in onAttach, and
     * they call back into this fragment.
     */
    public SnapshotHelper mSnapshotHelper;
    public MicrophonePermissionHelper mMicHelper;
    public View mErrorDialogView;

    // FAB Button
    public FloatingActionButton mPushTalkButton, mRecordButton, mSnapshotButton;
    public View mFlashView;
    public FrameLayout mProgressSnapshot;
    public VideoView videoView;
    /**
     * Cleared on the first push-to-talk press, so the "hold the button" toast appears once per
     * fragment instance.
     */
    public boolean showHoldHint = true;

    /**
     * Bound to the looper of the thread that constructs the fragment. onScreenshotCaptured posts
     * message 1002 through it, so the snapshot button and its progress are restored on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1002 is handled; any other what value is ignored.
            switch (msg.what) {
                // Snapshot finished: show the button again and hide its progress
                case 1002: {
                    // Null checks cover a message that arrives while the views assigned in
                    // onCreateView are not set.
                    if (mSnapshotButton != null) {
                        mSnapshotButton.setVisibility(View.VISIBLE);
                    }
                    if (mProgressSnapshot != null) {
                        mProgressSnapshot.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Only state 101 is acted on. It swaps the snapshot button for its progress view, and message
     * 1002 from onScreenshotCaptured swaps them back.
     */
    @Override
    public void onScreenshotRequested(int state) {
        // Snapshot in progress
        if (state == 101) {
            if (mProgressSnapshot != null) {
                mProgressSnapshot.setVisibility(View.VISIBLE);
            }
            if (mSnapshotButton != null) {
                mSnapshotButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a view-video analytics event with the hour, the arming state read at stop time, and
     * the seconds elapsed since view_start_time as computed by AppHelper.getSecondsSince.
     */
    @Override
    public void onStreamStopped(long view_start_time) {
        // Localytics Analytics
        Calendar calendar = Calendar.getInstance();
        int armedMode = SecurityStateUtils.mapPanelStateCategory(CommonCache.getInstance().armingState);
        String timeOfDay = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String securityState = SecurityStateUtils.armStateLabel(armedMode);
        String duration = AppHelper.getSecondsSince(view_start_time);
        CameraUtils.logDebug("a", "tagLocalyticsVideoViewVideoEvent timeOfTheDay: " + timeOfDay + " securityState: " + securityState + " Duration: " + duration);
        HashMap<String, String> map = new HashMap<>();
        map.put("Time of day", timeOfDay);
        map.put("Security State", securityState);
        map.put("Duration", duration);
        AnalyticsTagger.tagEvent(mContext, "Video - View Video", map);
    }

    /**
     * Dismisses the progress dialog that connectToStream created. On the pausable path,
     * connectToStream calls this straight away instead of waiting for the presenter.
     */
    @Override
    public void showLiveStream() {
        CameraUtils.logDebug(TAG, "on hideEdimaxProgress");
        mProgressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Options menu participation is declared before the superclass onCreate runs.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);

         // Every extra is read from the host activity's intent, not from fragment arguments.
         fromNotifications = getActivity().getIntent().getBooleanExtra("from_notifications", false);
         notificationDeviceId = getActivity().getIntent().getLongExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", -111);

        // On the notification path, mCamera, the token, the device id and the URL stay null here
        // and are assigned only when response 87 arrives.
        if (!fromNotifications) {
            Intent intent = getActivity().getIntent();
            mCamera = DeviceType.createEdiMaxCamera();
            mCamera.camera.device.name = intent.getStringExtra("edimax_camera_name");
            // From Android 13 the typed getParcelableExtra overload is used; older releases use
            // the untyped form.
            mCamera.camera.model = AppHelper.isAndroid13OrNewer() ? intent.getParcelableExtra("edimax_camera_model", CameraModel.class) : intent.getParcelableExtra("edimax_camera_model");
            mAccessToken = getActivity().getIntent().getStringExtra("edimax_access_token");
            mDevId = getActivity().getIntent().getStringExtra("edimax_dev_id");
            mUrl = getActivity().getIntent().getStringExtra("edimax_url");
            recordingDisabled = getActivity().getIntent().getBooleanExtra("disable_record", false);
        }

        mCalendar = Calendar.getInstance();
        int armingState = CommonCache.getInstance().armingState;
        // Maps the cached arming state once, for use by the push-to-talk analytics.
        mPanelStateCategory = SecurityStateUtils.mapPanelStateCategory(armingState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edimax_live_video, container, false);
        mVideoView = (TextureView) view.findViewById(R.id.stream_view);
        videoView = (VideoView) view.findViewById(R.id.video_view_camera);
        marqueeText = view.findViewById(R.id.marquee_text_camera);
        mErrorDialogView = view.findViewById(R.id.error_dialog_without_button);
        TCTextView errorDialogFailLoadingTextView = mErrorDialogView.findViewById(R.id.dialog_text);
        mRecordButton = (FloatingActionButton) view.findViewById(R.id.fab_record_video);
        // The record button is hidden in debug builds and when the caller passed disable_record.
        // Its click listener is attached either way.
        if(AppConfig.getInstance().debugEnabled || recordingDisabled){
            mRecordButton.setVisibility(View.GONE);
        }
        mRecordButton.setOnClickListener(this);
        recordingProgress = (FrameLayout) view.findViewById(R.id.progress_recording);
        pushTalkProgressBar = (FrameLayout) view.findViewById(R.id.push_talk_progress_bar);
        mPushTalkButton = (FloatingActionButton) view.findViewById(R.id.fab_push_talk);
        pushTalkLayout = view.findViewById(R.id.push_talk);
        view.findViewById(R.id.fab_capture_screenshot).setOnClickListener(this);

        // The inline error view always shows the video-quality message; showQualityDowngraded
        // toggles its visibility.
        errorDialogFailLoadingTextView.setText(R.string.msg_the_video_quality);
        // Push-to-talk is driven by touch events rather than clicks, so press and release can
        // start and stop talking.
        mPushTalkButton.setOnTouchListener(this);
        mSnapshotButton = (FloatingActionButton) view.findViewById(R.id.fab_capture_screenshot);
        mSnapshotButton.setOnClickListener(this);
        mFlashView = view.findViewById(R.id.view_flash);
        mProgressSnapshot = (FrameLayout) view.findViewById(R.id.progress_snapshot);
        // The normal path connects immediately using the intent data. The notification path first
        // shows a wait dialog and asks the presenter to look up notificationDeviceId, and
        // onCompleted case 87 later connects.
        if (!fromNotifications) {
            mDeviceName = mCamera.getDeviceName();
            connectToStream();
        }else{
            showProgressWithoutTitle(getString(R.string.please_wait));
            mPresenter.seekTo(notificationDeviceId);
        }

        // The helpers are built after the connect call; connectToStream does not use them.
        mSnapshotHelper = new SnapshotHelper(mContext, this);
        mMicHelper = new MicrophonePermissionHelper(mContext, this);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && !BaseFragment.permissionDialogShowing) {
            mPresenter.disconnect(mDevId);
            getActivity().finish();
        }
    }

    /**
     * Shows a non-cancelable "connecting" dialog and picks the render target. It then hands the
     * token, device id, URL and target view to the presenter. It is called from onCreateView, from
     * onCompleted case 87, and from the OK button of the stream-timeout dialog.
     */
    public final void connectToStream() {
        String message = getString(R.string.connecting_without_dots) + " " + mDeviceName;
        // The concatenated message is never null, so only an existing mProgressDialog stops a
        // second dialog from being shown.
        if (message != null && mProgressDialog == null) {
            CameraUtils.logDebug(TAG, "showing progress");
            mProgressDialog = new MessageDialogFragment();
            mProgressDialog.setTitleAndMessage(null, message);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show(this.getActivity().getSupportFragmentManager(), "PROGRESS_BAR");
            // Target fragment code 456 routes the dialog's reply to onActivityResult, which can
            // finish the activity.
            mProgressDialog.setTargetFragment(this, 456);
        } else {
            CameraUtils.logDebug(TAG, "progress already visible");
        }
        // The access token is logged only as "null" or "***", never its value.
        android.support.v4.media.b_2.i(new StringBuilder("Connecting mAccessToken:").append(mAccessToken == null ? "null" : "***")
                .append("mDevId: ").append(mDevId).append("url "), mUrl, TAG);
        View v;
        // A pausable presenter renders into the VideoView. It removes the push-to-talk and record
        // touch listeners, disables the snapshot button, starts the scrolling marquee, and runs
        // showLiveStream and onStreamStarted at once. Otherwise the TextureView is the target, and
        // these steps are left to the presenter's callbacks.
        if (mPresenter.isPausable()) {
            v = videoView;
            mPushTalkButton.setOnTouchListener(null);
            mSnapshotButton.setEnabled(false);
            mRecordButton.setOnTouchListener(null);
            setViewsVisibility(View.VISIBLE, v,marqueeText);
            showLiveStream();
            marqueeText.setAnimation(DeviceSettingsCache.createSlideAnimation());
            marqueeText.setSelected(true);
            onStreamStarted();
        } else {
            v = mVideoView;
        }
        // The view chosen above is the one passed on; getVideoTarget always returns the
        // TextureView regardless.
        mPresenter.connectDevice(mAccessToken, mDevId, mUrl, v);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab_record_video) {
            // Localytics Analytics
            String securityState = SecurityStateUtils.armStateLabel(SecurityStateUtils.mapPanelStateCategory(CommonCache.getInstance().armingState));
            String timeOfDay = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            CameraUtils.logDebug("a", "tagLocalyticsEdimaxVideoRecordingEvent securityState: " + securityState + " timeOfTheDay: " + timeOfDay);
            HashMap<String, String> map = new HashMap<>();
            map.put("Time of day", timeOfDay);
            map.put("Security State", securityState);
            AnalyticsTagger.tagEvent(mContext, "Video - Record Video", map);
            // Record ends in refreshDevice. The record button and progress views are later toggled
            // by the response-80 callbacks: onDeviceRemoved, onCompleted, and showRequestError.
            mPresenter.refreshDevice();
        } else if (id == R.id.fab_capture_screenshot) {
            // Localytics Analytics
            String securityState = SecurityStateUtils.armStateLabel(SecurityStateUtils.mapPanelStateCategory(CommonCache.getInstance().armingState));
            String timeOfDay = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            CameraUtils.logDebug("a", "tagLocalyticsEdimaxSnapshotEvent securityState: " + securityState + " timeOfTheDay: " + timeOfDay);
            HashMap<String, String> map = new HashMap<>();
            map.put("Time of day", timeOfDay);
            map.put("Security State", securityState);
            AnalyticsTagger.tagEvent(mContext, "Video - Snapshot", map);
            // The snapshot starts only after the storage permission flow. The result comes through
            // onRequestPermissionsResult case 111, then onStorageGranted calls captureScreenshot
            // and onStorageDenied opens the settings dialog.
            mSnapshotHelper.requestStoragePermission(this);
        } else if (id == R.id.close_video) {
            // The close button behaves like onPause: disconnect, then finish.
            mPresenter.disconnect(mDevId);
            getActivity().finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                if (showHoldHint) {
                    showHoldHint = false;
                    String msg = getString(R.string.msg_hold_button_to);
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
                // Talking starts only when requestMicrophonePermission returns true. The start
                // time is stored first, so the ACTION_UP analytics can measure the duration.
                if (mMicHelper.requestMicrophonePermission(this)) {
                    mPttStartTime = System.currentTimeMillis();
                    // Goes through the helper's callback field instead of calling
                    // onPermissionRequested on this fragment directly.
                    mMicHelper.callback.onPermissionRequested();
                }
                break;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // Release always stops talking through onPermissionDismissed, whether or not the
                // press started it.
                mMicHelper.callback.onPermissionDismissed();
                // Localytics Analytics
                String timeOfDay = String.valueOf(mCalendar.get(Calendar.HOUR_OF_DAY));
                String securityState = SecurityStateUtils.armStateLabel(mPanelStateCategory);
                String duration = AppHelper.getSecondsSince(mPttStartTime);
                CameraUtils.logDebug("a", "tagLocalyticsPTTModuleEvents timeOfTheDay: " + timeOfDay + " securityState: " + securityState + " duration:" + duration);
                HashMap<String, String> map = new HashMap<>();
                map.put("Time of day", timeOfDay);
                map.put("Security State", securityState);
                map.put("Duration", duration);
                AnalyticsTagger.tagEvent(mContext, "Video - PTT", map);
                break;
        }
        return true;
    }

    @Override
    public void onCompleted(BaseResponseModel responseModel) {
        if (getIsVisible()) {
            switch (responseModel.getApiKey()) {
                // Video clip request
                case 80:
                    // Reverses onDeviceRemoved: the record button comes back and both progress
                    // views are hidden.
                    if (mRecordButton != null) {
                        mRecordButton.setVisibility(View.VISIBLE);
                    }
                    setViewsVisibility(View.GONE, recordingProgress, pushTalkProgressBar);
                    // Request code of the go-to-events dialog
                    int requestCode = 100;
                    ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
                    dialog.setDialogArguments(getResources().getString(R.string.video_clip_requested),
                            getResources().getString(R.string.msg_you_have_requested),
                            getResources().getString(R.string.ok), getResources().getString(R.string.go_to_activity),
                            new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public void onPositive(DialogInterface dialog) {
                                    dialog.dismiss();
                                    if (requestCode == 100) {
                                        Intent intent = new Intent();
                                        // The caller receives RESULT_OK with edimax_go_to_events
                                        // set to true.
                                        intent.putExtra("edimax_go_to_events", true);
                                        getActivity().setResult(Activity.RESULT_OK, intent);
                                        getActivity().finish();
                                    }
                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {
                                    dialog.dismiss();
                                }

                                // The dialog listener is Parcelable. describeContents returns 0,
                                // and writeToParcel only logs and writes no fields.
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void writeToParcel(Parcel dest, int flags) {
                                    CameraUtils.logInfo(TAG, "writeToParcel");
                                }
                            });
                    dialog.setCancelable(false);
                    dialog.show(getActivity().getSupportFragmentManager(), "go_to_events_dialog");
                    break;
                // Partner camera settings
                case 78:
                    // The quality stays null when the reply carries no partner setting. The
                    // presenter gets it together with the current network availability.
                    Integer iqVideoQuality = null;
                    PartnerCameraSettingResponse response = (PartnerCameraSettingResponse) responseModel;
                    PartnerCameraSetting partnerCameraSetting = response.partnerCameraSetting;
                    if (partnerCameraSetting != null) {
                        iqVideoQuality = partnerCameraSetting.getVideoQuality();
                    }
                    mPresenter.setQuality(iqVideoQuality, ConnectivityUtils.isNetworkAvailable(mContext));
                    break;
                // Stream info of the camera opened from a notification
                case 87:
                    dismissProgress();
                    // The cast assumes a response with key 87 is an EdiMaxCameraListResponse.
                    EdiMaxCameraListResponse cameraListResponse = (EdiMaxCameraListResponse) responseModel;
                    EdiMaxCamera cameraInfo = cameraListResponse.camera;
                    android.support.v4.media.b_2.i(new StringBuilder("access token "), cameraInfo.accessToken == null ? "null" : "***", TAG);
                    mAccessToken = cameraInfo.accessToken;
                    // The device serialID becomes mDevId, and the stream configuration's endpoint
                    // URI becomes mUrl.
                    mDevId = cameraInfo.camera.device.serialID;
                    mUrl = cameraInfo.camera.avStreamConfiguration.endpointUri;
                    mDeviceName = cameraInfo.getDeviceName();
                    mCamera = cameraInfo;
                    // Connects now that the fields that were null on the notification path are
                    // set.
                    connectToStream();
                    break;
            }
        }
    }

    @Override
    public void onDeviceRemoved(int responseId) {
        if (getIsVisible() && responseId == 80) {
            if (mRecordButton != null) {
                mRecordButton.setVisibility(View.GONE);
            }
            setViewsVisibility(View.VISIBLE, recordingProgress, pushTalkProgressBar);
        }
    }

    @Override
    public boolean handleError(int responseId, Exception error) {
        if (getIsVisible()) {
            switch (responseId) {
                case 80:
                    showRequestError();
                    break;
                case 78:
                    // A settings failure falls back to setQuality(null, …), so quality is still
                    // configured and the stream goes on.
                    mPresenter.setQuality(null, ConnectivityUtils.isNetworkAvailable(mContext));
                    break;
                case 87:
                    dismissProgress();
                    // The lookup for a notification camera failed, so there is nothing to connect
                    // to. OK on this dialog finishes the activity.
                    showErrorDialog(getString(R.string.loading_failure), (getString(R.string.msg_we_failed_to_load)));
                    break;
            }
        }
        return true;
    }

    @Override
    public void showNetworkIssue() {
        // Skips the toast when mContext is null, meaning onAttach has not yet run.
        CameraUtils.logDebug(TAG, "displayNetworkIssueToast mContext=" + mContext);
        if (mContext != null) {
                UIUtils.showToast(mContext, mContext.getString(R.string.msg_poor_network_connection_detected), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showStreamUnavailable() {
        String title = getString(R.string.error);
        String message = getString(R.string.camera_not_found);
        showErrorDialog(title, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        l_2.j("onActivityResult requestCode: ", requestCode, " resultCode: ", resultCode, TAG);
        if(requestCode == 456) {
            Bundle reply = Objects.requireNonNull(data.getExtras());
            if (reply.getInt("keycode") == 4 && getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onApiFailure(int responseId, ApiException failure) {
        if (getIsVisible()) {
            switch (responseId) {
                case 80:
                    showRequestError();
                    break;
                case 78:
                    mPresenter.setQuality(null, ConnectivityUtils.isNetworkAvailable(mContext));
                    break;
                case 87:
                    dismissProgress();
                    showErrorDialog(getString(R.string.loading_failure), getString(R.string.msg_we_failed_to_load));
                    break;
            }
        }
    }

    @Override
    public void onStreamStarted() {
        CameraUtils.logDebug(TAG, "on displayPTTButtonIfRequired");
        if (mCamera != null && mCamera.camera.model != null) {
            CameraModelType modelType = mCamera.camera.model.edimaxModel;
            boolean hide = modelType != null && (modelType == CameraModelType.CO || modelType == CameraModelType.CO2);
            if (this.pushTalkLayout != null && !hide) {
                this.pushTalkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public TextureView getVideoTarget() {
        return mVideoView;
    }

    @Override
    public LiveManager.LiveCallbackListener getLiveCallbackListener() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraUtils.logInfo(TAG, "Inside PermisisonResult ");
        switch (requestCode) {
            // Storage permission for the snapshot
            case 111:
                mSnapshotHelper.onPermissionResult(permissions, grantResults, getActivity());
                break;
            // Microphone permission for push-to-talk
            case 113:
                mMicHelper.onPermissionResult(permissions, grantResults, getActivity(), false);
                break;
        }
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        mSnapshotHelper.showFlash(bitmap, mFlashView);
        mHandler.sendEmptyMessage(1002);
        UIUtils.showToast(mContext, getResources().getString(R.string.msg_your_snapshot_was), Toast.LENGTH_LONG);
    }

    @Override
    public void showQualityDowngraded() {
        mErrorDialogView.setVisibility(View.VISIBLE);
        mErrorDialogView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mErrorDialogView.setVisibility(View.GONE);
            }
        }, 10000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageView = view.findViewById(R.id.close_video);
        imageView.setOnClickListener(this);
    }

    @Override
    public void showConnectionFailed() {
        if (getIsVisible()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(getString(R.string.error),
                    getString(R.string.msg_the_video_streaming), "",
                    getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            getActivity().finish();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(TAG, "writeToParcel");
                        }
                    });
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "connection_failed_dialog");
        }
    }

    @Override
    public void onPermissionAccepted() {
        UIUtils.showGoToSettingsDialog(mContext, this.getActivity(), R.string.microphone,
                R.string.msg_we_need_to_access_the);
    }

    @Override
    public Subscriber getRequestOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showMaxStreamsReached() {
        if (getIsVisible()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(getString(R.string.streaming_not_available),
                    getString(R.string.msg_this_camera_is), "",
                    getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            getActivity().finish();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(TAG, "writeToParcel");
                        }
                    });
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "more_than_five_live_stream_dialog");
        }
    }

    @Override
    public void onPermissionDismissed() {
        mPresenter.stopPtt(mDevId);
    }

    @Override
    public ScreenContract getPresenter() {
        return mPresenter;
    }

    /**
     * Shared failure path for response 80. It restores the record button, hides both progress
     * views and shows a short toast.
     */
    public final void showRequestError() {
        if (mRecordButton != null) {
            mRecordButton.setVisibility(View.VISIBLE);
        }
        setViewsVisibility(View.GONE, recordingProgress, pushTalkProgressBar);
        String msg = getString(R.string.msg_unable_to_request);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared by the failure paths for response 87 and by showStreamUnavailable. It shows nothing
     * while the fragment is hidden, and OK finishes the activity.
     */
    public final void showErrorDialog(String title, String message) {
        if (getIsVisible()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(title, message, "",
                    getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            getActivity().finish();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(TAG, "writeToParcel");
                        }
                    });
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "loading_camera_list_failed_dialg");
        }
    }

    @Override
    public void onStorageGranted() {
        mPresenter.captureScreenshot();
    }

    @Override
    public void onStorageDenied() {
        UIUtils.showGoToSettingsDialog(mContext, this.getActivity(), R.string.photo_library_permission,
                R.string.msg_we_need_to_access);
    }

    @Override
    public void onPermissionRequested() {
        mPresenter.startPtt(mDevId, 1, 10);
    }

    @Override
    public void onPermissionFailed() {

    }

    @Override
    public void showStreamFailed() {
        if (getIsVisible()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(getString(R.string.msg_unable_to_play_video),
                    getString(R.string.msg_we_cannot_stream), "",
                    getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            getActivity().finish();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {

                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(TAG, "writeToParcel");
                        }
                    });
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "live_streaming_failed_dialog");
        }
    }

    @Override
    public void onLiveViewClick() {

    }

    @Override
    public void onLiveJobCallback(String strDUID, int nJob, int nCustomID, byte[] bImage, int nLength, int nReturn) {
        Log.e(TAG, "onLifeJobCallback nJob=" + nJob + ",nReturn=" + nReturn + ",nCustomID=" + nCustomID + ",strDUID=" + strDUID);

        mPresenter.onLiveJobResult(strDUID, nJob, nCustomID, bImage, nLength, nReturn, mDevId);
    }

    @Override
    public void showStreamTimeout() {
        if (getIsVisible()) {
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            dialog.setDialogArguments(getString(R.string.streaming_ended),
                    getString(R.string.msg_your_cameras_live), getString(R.string.cancel), getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            connectToStream();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog) {
                            getActivity().finish();
                        }

                        @Override
                        public int describeContents() {
                            return DEFAULT_CODE;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            CameraUtils.logInfo(TAG, "writeToParcel");
                        }
                    });
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "reinitiate_connection_dialog");
        }
    }
}

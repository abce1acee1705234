/*
 * Displays the enrolled camera's status, signal strength and a snapshot during the enrollment
 * flow, driven by polling and by live-SDK callbacks. onCreate takes the LiveManager singleton and
 * registers this fragment as its listener, onCreateView binds the views and attaches an
 * EnrollPresenter, and onResume and onPause start and stop a CameraListRequest poll every 5000 ms.
 * Responses reach onCompleted: key 72 copies the matching status entry into the shared
 * edimaxCamera model and AppConfig, then redraws through onRefresh and subscribes an
 * EdiMaxCameraRequest; key 73 starts a device connection once URL, serial and token are all
 * present. A successful connect job in onLiveJobCallback requests a snapshot, whose bytes are kept
 * in snapshotBytes and announced to handler with message 101.
 */
package com.caldeto.tc2.video.edimax.enrollment.view;

import session.SessionManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.d_2;
import androidx.media3.ui.e_2;

import com.adssecurity.adsaniware.R;

import app.events4.AppConfig;
import device.DeviceType;
import app.diy.fragments.BaseDiyFragment;
import app.view.callbacks.Refreshable;
import app.camera.request2.CameraRequestHandler;
import app.home.HomeDataManager;
import app.alarm.labels.EnumLabels;
import app.camera.AppUtils;
import app.camera.presenters.EnrollPresenter;
import camera.request.CameraListRequest;
import camera.request.EdiMaxCameraRequest;
import app.camera.model3.CameraStatusListResponse;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import app.callback.PartitionSyncManager;
import app.automation.ui.DebugLog;
import app.camera.util.CameraUtils;

import com.caldeto.tc2.automation.thermostat.view.ViewMessageHandler;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.WiFi;
import com.edimax.honlivesdk.JsonUtils;
import com.edimax.honlivesdk.LiveManager;
import com.edimax.honlivesdk.UIDdata;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.NotImplementedError;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

/**
 * Implements LiveManager.LiveCallbackListener so it receives the SDK's job results, and
 * Refreshable so the presenter can call onRefresh and getResult on it.
 */
public final class CameraPreviewFragment extends BaseDiyFragment implements LiveManager.LiveCallbackListener, Refreshable {
    public static final String TAG = CameraPreviewFragment.class.getSimpleName();
    /**
     * Loaded from DeviceType in onCreate and changed in place by onCompleted; onRefresh reads its
     * online status, firmware state and Wi-Fi signal from it.
     */
    public EdiMaxCamera edimaxCamera;
    public EnrollPresenter enrollPresenter;
    public ImageView mCameraStatus;
    public TextView mCameraName;
    public Button manageNotification;
    public TextView mSignalStrength;
    public ImageView mSignalSyrengthImage;
    public ImageView mSnapShotImage;
    public ProgressBar progressBar;
    /**
     * Wi-Fi level taken from edimaxCamera in onRefresh; it selects both the signal icon and the
     * quality label, and it is saved and restored with the instance state.
     */
    public int signalLevel;
    /**
     * Last snapshot received from the live SDK, written before message 101 is posted so the field
     * already holds the frame when that message is dispatched.
     */
    public byte[] snapshotBytes;
    public LiveManager liveManager;

    /**
     * Built with the Handler constructor that takes no Looper, so its messages are processed on
     * the Looper of the thread that constructs the fragment; onLiveJobCallback uses it to hand
     * snapshot results over with message 101.
     */
    public final Handler handler = new Handler(new ViewMessageHandler(this, 3));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_enrolled_camera, container, false);
        UIUtils.hideKeyboardFromView(view, getActivity());
        FragmentActivity activity = getActivity();
        ((CameraEnrollmentActivity) activity).setToolbarTitle(getResources().getString(R.string.preview));
        View findViewById = view.findViewById(R.id.status_image);
        this.mCameraStatus = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.snapshot_image);
        this.mSnapShotImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.signal_strength);
        this.mSignalSyrengthImage = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.camera_name);
        this.mCameraName = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.camera_strength);
        this.mSignalStrength = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.camera_thumbnail_progress_bar);
        this.progressBar = (ProgressBar) findViewById6;

        TextView textView = this.mCameraName;
        textView.setText(AppConfig.getInstance().deviceName);
        ImageView imageView = this.mSnapShotImage;
        imageView.setOnClickListener(new e_2(this, 14));
        View findViewById7 = view.findViewById(R.id.manage_notification);
        this.manageNotification = (Button) findViewById7;

        Button button = this.manageNotification;
        button.setOnClickListener(new d_2(this, 22));
        // A new presenter is created on every view creation and attached to this fragment, so its
        // mEnrollView, which onCompleted uses for onRefresh and getResult, points back here.
        this.enrollPresenter = new EnrollPresenter();

        EnrollPresenter enrollPresenter2 = this.enrollPresenter;
        enrollPresenter2.attachView(this);
        // Restores what onSaveInstanceState wrote. Those keys are only written when the signal
        // text was non-empty, so a bundle without them yields level 0 and a null text, and the
        // icon for level 0 is shown.
        if (savedInstanceState != null) {
            this.signalLevel = savedInstanceState.getInt("signal_strength_key");
            TextView textView2 = this.mSignalStrength;
            textView2.setText(savedInstanceState.getString("signal_key"));
            ImageView imageView2 = this.mSignalSyrengthImage;
            Context context = getContext();
            Drawable drawable = null;
            // Without an attached context no drawable is loaded and the icon is cleared.
            if (context != null) {
                int iconRes = AppHelper.getSignalIconRes(signalLevel);
                drawable = ContextCompat.getDrawable(context, iconRes);
            }
            imageView2.setImageDrawable(drawable);
        }

        // Asks for a full partition status refresh when the sync manager exists; otherwise only a
        // debug line is logged.
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
        } else {
            CameraUtils.logDebug(TAG, "onCreateView PartitionSyncManager instance is null");
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polls the camera list through HomeDataManager every 5000 ms while the fragment is
        // resumed; the results arrive in onCompleted and onPause removes the poll.
        addPollingRequest(new CameraListRequest(), HomeDataManager.getInstance(), 5000L);
    }

    @Override
    public Subscriber getResult() {
        return this;
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.skip;
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        return false;
    }

    /**
     * Chains the SDK's jobs: a connect job ending in HON_ERR_SUCCESS or HON_ERR_TUNNEL_OPENED
     * triggers getSnapshot for the same uid, and a successful snapshot job with non-null data
     * stores the bytes and posts message 101. Every other outcome only logs and changes no state.
     */
    @Override
    public void onLiveJobCallback(String uid, int job, int requestId, byte[] data, int value, int result) {
        String str2 = TAG;
        CameraUtils.logDebug(str2, "onLiveJobCallback");
        LiveManager liveManager2 = this.liveManager;
        String str;
        if (liveManager2.HON_JOB_CONNECT == job) {
            if (result == liveManager2.HON_ERR_SUCCESS || result == liveManager2.HON_ERR_TUNNEL_OPENED) {
                CameraUtils.logDebug(str2, "on live job callback connection success");
                LiveManager liveManager3 = this.liveManager;
                int cameraChannel = AppUtils.zero;
                // The snapshot request is built by wrapping uid in UIDdata and serializing that
                // object to JSON.
                liveManager3.getSnapshot(JsonUtils.jsonFromObject(UIDdata.createNewUIDdata(uid)));
                return;
            }
            str = "on live job callback connection failed";
        } else {
            // Jobs other than connect and snapshot are logged and ignored.
            if (liveManager2.HON_JOB_GET_SNAPSHOT != job) {
                LogTags logTags = LogTags.INSTANCE;
                LogTags logTags2 = LogTags.INSTANCE;
                CameraUtils.logDebug(LogTags.TAG, "SonarQube issue - Neither job is connect nor snapshot");
                return;
            }
            // A success code with null data counts as a failure, so snapshotBytes keeps its
            // previous value.
            if (result == liveManager2.HON_ERR_SUCCESS && data != null) {
                this.snapshotBytes = data;
                this.handler.sendEmptyMessage(101);
                return;
            }
            str = "not able  to get the snapshot";
        }
        CameraUtils.logDebug(str2, str);
    }

    @Override
    public void navigateBackToRoot() {
    }

    /**
     * Redraws the status area from edimaxCamera in one of three modes: offline when
     * configuration.status is not 2, where a missing camera, device or configuration counts as 0;
     * updating when the firmware state is 2; online with a quality text otherwise. onCompleted
     * sets the status to 2 for a matched camera just before calling this, so after a match the
     * offline branch is reached only when that configuration is null.
     */
    @Override
    public void onRefresh() {
        EdiMaxCamera ediMaxCamera = this.edimaxCamera;
        Camera camera = ediMaxCamera.camera;
        Device device;
        DeviceConfiguration configuration;
        int deviceStatus;
        if (camera != null && (device = camera.device) != null && (configuration = device.configuration) != null) {
            deviceStatus = configuration.status;
        } else {
            deviceStatus = 0;
        }
        // 2 means the camera is online
        if (deviceStatus == 2) {
            // getWifiSignal supplies the level that picks both the icon here and the quality label
            // further down.
            this.signalLevel = ediMaxCamera.getWifiSignal();
            ImageView imageView = this.mSignalSyrengthImage;
            Context context = getContext();
            Drawable drawable = null;
            if (context != null) {
                int iconRes = AppHelper.getSignalIconRes(signalLevel);
                drawable = ContextCompat.getDrawable(context, iconRes);
            }
            imageView.setImageDrawable(drawable);
            EdiMaxCamera ediMaxCamera2 = this.edimaxCamera;
            Camera camera2 = ediMaxCamera2.camera;
            Device device2;
            DeviceConfiguration configuration2;
            Firmware firmware;
            int firmwareState;
            if (camera2 != null && (device2 = camera2.device) != null && (configuration2 = device2.configuration) != null
                    && (firmware = configuration2.firmware) != null) {
                firmwareState = firmware.state;
            } else {
                firmwareState = 0;
            }
            // 2 means a firmware update is in progress
            if (firmwareState == 2) {
                // In updating mode the snapshot is cleared, the spinner and signal icon are
                // hidden, and the status image shows the firmware update drawable in place of the
                // signal.
                ImageView imageView2 = this.mSnapShotImage;
                imageView2.setImageBitmap(null);
                ProgressBar progressBar2 = this.progressBar;
                progressBar2.setVisibility(View.GONE);
                ImageView imageView3 = this.mSignalSyrengthImage;
                imageView3.setVisibility(View.GONE);
                ImageView imageView4 = this.mCameraStatus;
                imageView4.setVisibility(View.VISIBLE);
                ImageView imageView5 = this.mCameraStatus;
                imageView5.setImageResource(R.drawable.update_firmware);
                TextView textView = this.mSignalStrength;
                textView.setText(getString(R.string.updating_firmware));
            } else {
                // The label depends on whether the provision code equals C1 ignoring case; a null
                // provision code compares as not equal.
                String str = AppConfig.getInstance().getProvisionCode();
                int signalQualityLabel = AppHelper.getSignalQualityLabel(StringsKt.equals(str, "C1", true), this.signalLevel);
                TextView textView2 = this.mSignalStrength;
                // Joins four string resources around the quality label, so with resources reading
                // Signal, a space, a hyphen and a space and a label reading Good the text becomes
                // Signal - Good.
                textView2.setText(("" + getString(R.string.signal_strength) + getString(R.string.blank_space) + getString(R.string.hyphen_minus) + getString(R.string.blank_space) + getString(signalQualityLabel)));
                ImageView imageView6 = this.mSignalSyrengthImage;
                imageView6.setVisibility(View.VISIBLE);
            }
        } else {
            // Offline mode clears the snapshot, hides the spinner and signal icon, and shows the
            // fault image with the offline text.
            ImageView imageView7 = this.mSnapShotImage;
            imageView7.setImageBitmap(null);
            ProgressBar progressBar3 = this.progressBar;
            progressBar3.setVisibility(View.GONE);
            ImageView imageView8 = this.mCameraStatus;
            imageView8.setVisibility(View.VISIBLE);
            ImageView imageView9 = this.mCameraStatus;
            imageView9.setImageResource(R.drawable.ic_video_fault);
            TextView textView3 = this.mSignalStrength;
            textView3.setText(getString(R.string.device_offline));
            ImageView imageView10 = this.mSignalSyrengthImage;
            imageView10.setVisibility(View.GONE);
        }
    }

    /**
     * Handles two API keys: 72 carries the camera status list and 73 connects with the token
     * already held on edimaxCamera. A null key or any other key does nothing beyond the superclass
     * call.
     */
    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        Integer apiKey = response.getApiKey();
        int firmwareStatus = 0;
        String streamUrl = null;
        // 72: GET_PARTNER_CAMERA_STATUS
        if (apiKey != null && apiKey.intValue() == 72) {
            CameraUtils.logDebug(TAG, "onCompleted: GET_PARTNER_CAMERA_STATUS : ");
            // The cast assumes that every key-72 response is a CameraStatusListResponse.
            ArrayList<CameraStatusInfo> arrayList = ((CameraStatusListResponse) response).lyricCameraStatusInfos;
            EnrollPresenter enrollPresenter2 = this.enrollPresenter;
            EdiMaxCamera ediMaxCamera = this.edimaxCamera;
            // Only the first entry whose serial number equals AppConfig's macAddress is applied,
            // because of the break below. With no match, nothing on the camera changes, but the
            // notification button state is still recomputed.
            for (CameraStatusInfo info : arrayList) {
                if (!Objects.equals(info.getSerialNumber(), AppConfig.getInstance().macAddress)) {
                    continue;
                }
                // Each nested field is written only if its whole chain from camera is non-null, so
                // a partial model just skips those fields without failing.
                Camera camera = ediMaxCamera.camera;
                Device device = camera != null ? camera.device : null;
                if (device != null) {
                    device.name = AppConfig.getInstance().deviceName;
                }
                Camera camera2 = ediMaxCamera.camera;
                AVStreamConfiguration streamConfiguration = camera2 != null ? camera2.avStreamConfiguration : null;
                if (streamConfiguration != null) {
                    streamConfiguration.endpointUri = info.getEndpointUri();
                }
                Camera camera3 = ediMaxCamera.camera;
                CameraConfiguration cameraConfiguration;
                WiFi wifi;
                if (camera3 != null && (cameraConfiguration = camera3.configuration) != null) {
                    wifi = cameraConfiguration.wifi;
                } else {
                    wifi = null;
                }
                if (wifi != null) {
                    wifi.signalStrength = info.getSignalStrength();
                }
                Camera camera4 = ediMaxCamera.camera;
                Device device2 = camera4 != null ? camera4.device : null;
                if (device2 != null) {
                    device2.serialID = info.getSerialNumber();
                }
                Camera camera5 = ediMaxCamera.camera;
                Device device3;
                DeviceConfiguration configuration;
                if (camera5 != null && (device3 = camera5.device) != null) {
                    configuration = device3.configuration;
                } else {
                    configuration = null;
                }
                int firmwareState = 2;
                // Marking the matched device status 2 makes the next onRefresh take its online
                // branch.
                if (configuration != null) {
                    configuration.status = 2;
                }
                Device device4;
                DeviceConfiguration configuration2;
                Firmware firmware;
                if (camera5 != null && (device4 = camera5.device) != null && (configuration2 = device4.configuration) != null) {
                    firmware = configuration2.firmware;
                } else {
                    firmware = null;
                }
                // firmwareState starts at 2 and keeps that value for a reported status of 1;
                // status 0 maps to 1, 2 maps to 3 and anything else to 0. Traced: status 1 gives
                // state 2, which the onRefresh call below shows as the updating-firmware view.
                if (firmware != null) {
                    int status = info.getFirmwareStatus();
                    int defaultValue = VideoUtils.defaultValue;
                    if (status == 0) {
                        firmwareState = 1;
                    } else if (status != 1) {
                        firmwareState = status == 2 ? 3 : 0;
                    }
                    firmware.state = firmwareState;
                }
                // onlineStatus and firmwareStatus are read back after the writes only to build the
                // debug line.
                Camera camera6 = ediMaxCamera.camera;
                Device device5;
                DeviceConfiguration configuration3;
                int onlineStatus;
                if (camera6 != null && (device5 = camera6.device) != null && (configuration3 = device5.configuration) != null) {
                    onlineStatus = configuration3.status;
                } else {
                    onlineStatus = 0;
                }
                if (camera6 != null) {
                    Device device6 = camera6.device;
                    if (device6 != null) {
                        DeviceConfiguration configuration4 = device6.configuration;
                        if (configuration4 != null) {
                            Firmware firmware2 = configuration4.firmware;
                            if (firmware2 != null) {
                                firmwareStatus = firmware2.state;
                            }
                        }
                    }
                }
                CameraUtils.logDebug("g",
                        android.support.v4.media.b_2.f("onlinestatus=  ").append(androidx.activity.g_2.deviceStateName(onlineStatus))
                        .append(" fw = ").append(EnumLabels.firmwareStateName(firmwareStatus)).toString());
                // The matched entry's status, signal, endpoint and description are also copied
                // into the AppConfig singleton, separately from the camera model.
                AppConfig.getInstance().cameraStatus = info.getStatus();
                AppConfig.getInstance().signalStrength = info.getSignalStrength();
                AppConfig.getInstance().streamUrl = info.getEndpointUri();
                AppConfig.getInstance().cameraDescription = info.getDescription();
                // mEnrollView is the view attached in onCreateView, so this redraws this fragment
                // using the values just written.
                Refreshable enrollView = enrollPresenter2.mEnrollView;
                enrollView.onRefresh();
                SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
                EdiMaxCameraRequest cameraRequest = new EdiMaxCameraRequest(ediMaxCamera);
                CameraRequestHandler requestHandler = CameraRequestHandler.getInstance();
                Refreshable enrollView2 = enrollPresenter2.mEnrollView;
                // Subscribes an EdiMaxCameraRequest for the updated camera through
                // CameraRequestHandler, with this fragment as the result receiver.
                subscriptionManager.subscribe(cameraRequest, requestHandler, enrollView2.getResult(), true);
                break;
            }
            // The loop changed the object this field already refers to, so the field keeps the
            // same instance.
            this.edimaxCamera = ediMaxCamera;
            Button button = this.manageNotification;
            EnrollPresenter enrollPresenter3 = this.enrollPresenter;
            // The button state is recomputed after every key-72 response, matched or not, from the
            // presenter's rule applied to the camera.
            button.setEnabled(!enrollPresenter3.isManageNotificationDisabled(ediMaxCamera));
            return;
        }
        // 73: GET_EDIMAX_CAMERA_ACCESS_TOKEN
        if (apiKey != null && apiKey.intValue() == 73) {
            CameraUtils.logDebug(TAG, "onCompleted: GET_EDIMAX_CAMERA_ACCESS_TOKEN : ");
            AppConfig instance = AppConfig.getInstance();
            EdiMaxCamera ediMaxCamera2 = this.edimaxCamera;
            Camera camera = ediMaxCamera2.camera;
            AVStreamConfiguration streamConfiguration;
            String endpointUri;
            if (camera != null && (streamConfiguration = camera.avStreamConfiguration) != null) {
                endpointUri = streamConfiguration.endpointUri;
            } else {
                endpointUri = null;
            }
            instance.hardwareVersion = endpointUri;
            AppConfig instance2 = AppConfig.getInstance();
            EdiMaxCamera ediMaxCamera3 = this.edimaxCamera;
            instance2.firmwareVersion = ediMaxCamera3.accessToken;
            LiveManager liveManager2 = this.liveManager;
            CameraUtils.logDebug("g", "connectToEdimax:");
            Camera camera2 = ediMaxCamera3.camera;
            AVStreamConfiguration streamConfiguration2;
            String url;
            if (camera2 != null && (streamConfiguration2 = camera2.avStreamConfiguration) != null) {
                url = streamConfiguration2.endpointUri;
            } else {
                url = null;
            }
            // Connecting needs the endpoint URL, the serial ID and the access token all to be
            // non-empty; if any is null or empty, nothing is connected and nothing is logged.
            if (!(url == null || url.length() == 0)) {
                Camera camera3 = ediMaxCamera3.camera;
                Device device;
                String serialID;
                if (camera3 != null && (device = camera3.device) != null) {
                    serialID = device.serialID;
                } else {
                    serialID = null;
                }
                if (!(serialID == null || serialID.length() == 0)) {
                    String str3 = ediMaxCamera3.accessToken;
                    if (!(str3 == null || str3.length() == 0)) {
                        Camera camera4 = ediMaxCamera3.camera;
                        Device device2;
                        String deviceId;
                        if (camera4 != null && (device2 = camera4.device) != null) {
                            deviceId = device2.serialID;
                        } else {
                            deviceId = null;
                        }
                        String accessToken = ediMaxCamera3.accessToken;
                        AVStreamConfiguration streamConfiguration3;
                        String connectUrl;
                        if (camera4 != null && (streamConfiguration3 = camera4.avStreamConfiguration) != null) {
                            connectUrl = streamConfiguration3.endpointUri;
                        } else {
                            connectUrl = null;
                        }
                        // connectDevice gets the LiveManager this fragment is registered on, so
                        // job results that manager reports reach onLiveJobCallback.
                        AppUtils.connectDevice(deviceId, accessToken, connectUrl, liveManager2);
                        Camera camera5 = ediMaxCamera3.camera;
                        Device device3;
                        String logDeviceId;
                        if (camera5 != null && (device3 = camera5.device) != null) {
                            logDeviceId = device3.serialID;
                        } else {
                            logDeviceId = null;
                        }
                        if (camera5 != null) {
                            AVStreamConfiguration streamConfiguration4 = camera5.avStreamConfiguration;
                            if (streamConfiguration4 != null) {
                                streamUrl = streamConfiguration4.endpointUri;
                            }
                        }
                        // the access token is masked so that it never reaches the log
                        android.support.v4.media.b_2.i(EnumLabels.concatFive("Deviceid:", logDeviceId, " token:", "****", " url:"), streamUrl, "g");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps liveManager, edimaxCamera and signalLevel across
        // configuration changes, and this onCreate is not repeated; onCreateView still runs again
        // and rebinds the views.
        setRetainInstance(true);

        LiveManager instance = LiveManager.getInstance();
        this.liveManager = instance;

        // Registered here and cleared in onDestroy, so the shared LiveManager stops calling back
        // into a destroyed fragment.
        liveManager.setLiveCallbackListener(this);
        this.edimaxCamera = DeviceType.getEdiMaxCamera();
    }

    @Override
    public void onDestroy() {
        liveManager.setLiveCallbackListener(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraListRequest cameraListRequest = new CameraListRequest();
        // Stops the poll started in onResume so camera-list responses no longer arrive while
        // paused.
        clearSinglePollingRequest(cameraListRequest);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only non-empty signal text, paired with signalLevel so onCreateView can restore
        // both the icon and the text.
        TextView textView = this.mSignalStrength;
        CharSequence text = textView.getText();
        if (!(text == null || text.length() == 0)) {
            String str2 = "signal_strength_key";
            String str3 = "signal_key";
            TextView textView2 = this.mSignalStrength;
            outState.putString(str3, textView2.getText().toString());
            outState.putInt(str2, this.signalLevel);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finishDiyFlow() {
        // The VavEnabled feature takes priority; otherwise a panel with video goes to partition
        // selection and every other case to the success screen.
        showScreen(SessionManager.isFeatureEnabled("VavEnabled") ? "VAV_LANDING_PAGE" : AppHelper.isVideoOnPanelAvailable() ? "SELECT_PARTITION_SCREEN" : "SETUP_SUCCESS");
    }

    @Override
    public void onLiveViewClick() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}

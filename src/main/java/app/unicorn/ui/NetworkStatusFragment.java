/*
 * Shows the camera's Wi-Fi and Ethernet status next to the snapshot setup screen, and lets the
 * user refresh that status or turn the picture half a turn. bindViews finds the views, wires the
 * click handlers and sends the first status request to the view model, keyed by AppConfig's
 * lastSyncTime; observeSnapshotResult adds QosResultObserver on the view model's responseResult,
 * which fills both rows. A rotate request flips the rotated flag and goes out on an IO coroutine;
 * onDataReceived waits for a change-request event with a matching entity id, then shows the rotate
 * button again and refreshes the snapshot.
 */
package app.unicorn.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.network.signalr.models.EntityInfo;
import com.caldeto.tc2.network.signalr.models.SignalREventResponse;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity;

import app.events4.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.camera.util.CameraUtils;
import app.camera.model.EthernetInfo;
import app.camera.model.QosDetails;
import app.camera.setup.CameraSetupUtils;
import app.enrollment.screens.SnapshotSetupFragment;
import app.automation3.AutomationManager;
import app.automation3.LambdaObserver;
import unicorn.settings.RequestViewModel;
import unicorn.settings.RotateImageCoroutine;
import app.camera.model.CameraSettings;
import app.camera.model.VideoSettings;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import params.VideoPayload;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public class NetworkStatusFragment extends SnapshotSetupFragment {
    /**
     * Log tag shared by the fragment and its inner observer; for Vx3IntroFragment it still names
     * this class.
     */
    public static final String TAG = NetworkStatusFragment.class.getSimpleName();
    public TCTextView ethernetSummaryText;
    public ImageView ethernetStatusIcon;
    public ImageView ethernetRefreshButton;
    public TCTextView wifiStatusText;
    public ImageView wifiRefreshButton;
    public TextView refreshText;
    public ImageView rotateImage;
    public TCTextView rowTitleText;
    public TCTextView rowSummaryText;
    public LinearLayout wifiLayout;
    public LinearLayout ethernetLayout;
    public TextView learnAboutText;
    /**
     * Rotation last requested: rotateVideo toggles it before each request, and onDataReceived
     * turns the rotate icon to 180 degrees when true and 0 when false.
     */
    public boolean rotated;

    public NetworkStatusFragment() {
        super(-1, R.string.front_door, R.string.msg_vx3_what_your_sees, R.string.next, R.string.msg_if_you_need_to_make);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subscribes to both change-request outcomes, which onDataReceived handles alike; the 3 is
        // passed on as given.
        EventsBroadcaster.INSTANCE.startCollecting("CHANGEREQUESTSUCCESS", 3, this);
        EventsBroadcaster.INSTANCE.startCollecting("CHANGEREQUESTFAILURE", 3, this);
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // True for this class and any subclass other than Vx3IntroFragment, which answers false.
        return !(this instanceof Vx3IntroFragment);
    }

    @Override
    public int getDescriptionVisibility() {
        // Both description views stay hidden on this screen.
        return View.GONE;
    }

    @Override
    public int getDescriptionNetworkVisibility() {
        return View.GONE;
    }

    @Override
    public void bindViews(View view) {
        // findViewById returns null for ids missing from the layout, so every field below is
        // null-checked before use.
        this.refreshText = (TextView) view.findViewById(R.id.refresh_image);
        this.learnAboutText = (TextView) view.findViewById(R.id.learn_about_view);
        this.rotateImage = (ImageView) view.findViewById(R.id.rotate_image);
        this.ethernetRefreshButton = (ImageView) view.findViewById(R.id.ethernet_refresh);
        this.wifiRefreshButton = (ImageView) view.findViewById(R.id.wifi_refresh);
        this.ethernetStatusIcon = (ImageView) view.findViewById(R.id.ethernet_status);
        this.wifiStatusText = (TCTextView) view.findViewById(R.id.wifi_status);
        this.wifiLayout = (LinearLayout) view.findViewById(R.id.wifi_layout);
        this.ethernetSummaryText = (TCTextView) view.findViewById(R.id.ethernet_row_summary_title);
        this.rowTitleText = (TCTextView) view.findViewById(R.id.row_title_text);
        this.rowSummaryText = (TCTextView) view.findViewById(R.id.row_summary_title);
        this.ethernetLayout = (LinearLayout) view.findViewById(R.id.ethernet_layout);
        // Shows the refresh text, the learn-about text and the rotate button before their click
        // handlers are attached.
        TextView textView = this.refreshText;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        TextView textView2 = this.learnAboutText;
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
        ImageView imageView2 = this.rotateImage;
        if (imageView2 != null) {
            imageView2.setVisibility(View.VISIBLE);
        }
        TextView textView3 = this.refreshText;
        if (textView3 != null) {
            // Click handlers go on the refresh text, both refresh buttons, the rotate button and
            // the learn-about text; each receives this fragment.
            textView3.setOnClickListener(new ViewClickListener(this, 1));
        }
        ImageView imageView3 = this.ethernetRefreshButton;
        if (imageView3 != null) {
            imageView3.setOnClickListener(new androidx.media3.ui.o_2(this, 25));
        }
        ImageView imageView4 = this.wifiRefreshButton;
        if (imageView4 != null) {
            imageView4.setOnClickListener(new androidx.media3.ui.j_2(this, 21));
        }
        ImageView imageView5 = this.rotateImage;
        if (imageView5 != null) {
            imageView5.setOnClickListener(new androidx.media3.ui.e_2(this, 19));
        }
        TextView textView4 = this.learnAboutText;
        if (textView4 != null) {
            textView4.setOnClickListener(new androidx.media3.ui.d_2(this, 26));
        }
        // The parent binds its own views once these fields are set. The first status request then
        // uses AppConfig's lastSyncTime narrowed to int, the same key refreshNetworkStatus sends
        // and onDataReceived compares against.
        super.bindViews(view);
        RequestViewModel requestViewModel = this.viewModel;
        if (requestViewModel != null) {
            requestViewModel.requestData((int) AppConfig.getInstance().lastSyncTime);
        }
    }

    @Override
    public void onDataReceived(BaseResponseModel baseResponseModel) {
        super.onDataReceived(baseResponseModel);
        CameraUtils.logDebug(TAG, "onDataReceived " + baseResponseModel);
        // Acts only while the screen is visible; a hidden screen drops the event without a log
        // line.
        if (getIsVisible()) {
            boolean isSameDevice = false;
            // Type names match ignoring case, so changerequestsuccess also counts; a null model
            // gives a null type, which matches neither name and ends here.
            boolean isChangeSuccess = StringsKt.equals(baseResponseModel != null ? baseResponseModel.getObjectType() : null, "CHANGEREQUESTSUCCESS", true);
            if (isChangeSuccess || StringsKt.equals(baseResponseModel != null ? baseResponseModel.getObjectType() : null, "CHANGEREQUESTFAILURE", true)) {
                // Only a SignalR event for the same entity counts: entity id 42 with lastSyncTime
                // 42 matches, while a missing entityInfo, a null id or another id leaves
                // isSameDevice false and falls to the ignore log.
                if (baseResponseModel instanceof SignalREventResponse) {
                    SignalREventResponse signalREventResponse = (SignalREventResponse) baseResponseModel;
                    EntityInfo entityInfo = signalREventResponse.entityInfo;
                    if (entityInfo != null) {
                        Integer num = entityInfo.entityId;
                        if (num != null && num.intValue() == AppConfig.getInstance().lastSyncTime) {
                            isSameDevice = true;
                        }
                    }
                    if (isSameDevice) {
                        androidx.activity.g_2.h("SignalREventResponse : ", signalREventResponse.typeId, TAG);
                        ImageView imageView = this.rotateImage;
                        if (imageView != null) {
                            // Turns the icon to match the last request, 180 degrees when rotated
                            // and 0 otherwise.
                            imageView.setRotation(this.rotated ? 180.0f : 0.0f);
                        }
                        ImageView imageView2 = this.rotateImage;
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.VISIBLE);
                        }
                        // The pending snapshot timeout is removed before the new snapshot is
                        // requested, so that timeout cannot fire for a request the event has
                        // already answered; the return skips the ignore log.
                        getSnapshotTimeoutHandler().removeCallbacks(getSnapshotTimeoutRunnable());
                        refreshSnapshot();
                        return;
                    }
                }
                // Reached for a change event that is not a SignalREventResponse or names another
                // entity.
                CameraUtils.logDebug(TAG, "ignore SignalR event");
            }
        }
    }

    @Override
    public void observeSnapshotResult() {
        // The parent's snapshot handling runs first. The extra observer is added only when
        // lifecycleOwner, the view model and its responseResult are all non-null, and it is bound
        // to the view's lifecycle rather than to lifecycleOwner, which only serves as a presence
        // check.
        super.observeSnapshotResult();
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            RequestViewModel requestViewModel = this.viewModel;
            if (requestViewModel != null) {
                LiveData liveData = requestViewModel.responseResult;
                if (liveData != null) {
                    LambdaObserver observer = new LambdaObserver(new QosResultObserver(), 3);
                    liveData.observe(getViewLifecycleOwner(), observer);
                }
            }
        }
    }

    @Override
    public void enableWiredChime() {
        // Next step order: PARTITION_SETTINGS when partition sync data exists, else LOCK_SETTINGS
        // when AutomationManager.lockInfoList has entries (isEmpty() ^ true), else MOTION_ZONE.
        showScreen(AppHelper.hasPartitionSyncData() ? "PARTITION_SETTINGS" : AutomationManager.lockInfoList.isEmpty() ^ true ? "LOCK_SETTINGS" : "MOTION_ZONE");
    }

    @Override
    public void navigateBackToRoot() {
        // Back leads to PREVIEW_HELP only inside a CameraEnrollmentActivity whose isFromFlutter is
        // set; another activity, or none, leads to FIRST_TIME_INSTALLING.
        FragmentActivity activity = getActivity();
        CameraEnrollmentActivity enrollmentActivity = null;
        if (activity instanceof CameraEnrollmentActivity) {
            enrollmentActivity = (CameraEnrollmentActivity) activity;
        }
        showScreen(((enrollmentActivity == null || !enrollmentActivity.isFromFlutter) ? 0 : 1) != 0 ? "PREVIEW_HELP" : "FIRST_TIME_INSTALLING");
    }

    public void openOptimiseFlow(View view) {
        // Opens BaseFlutterActivity at the /VX3EnrolmentOptimise route; 777 is the request code
        // returned with its result. Vx3IntroFragment replaces this with an in-app screen.
        Intent intent = new Intent(getActivity(), BaseFlutterActivity.class);
        intent.putExtra("launch_screen", "/VX3EnrolmentOptimise");
        startActivityForResult(intent, 777);
    }

    /**
     * Maps a comm state to a label by switching on the string's hash and confirming with equals:
     * link gives connected-no-internet, connected gives primary network when z is true and
     * alternate network otherwise, and null, disconnected or any other state gives not-connected.
     * The match is exact and case-sensitive; for example connected with z false reads alternate
     * network.
     */
    public final String getNetworkStatusText(String status, boolean z) {
        if (status != null) {
            int hashCode = status.hashCode();
            if (hashCode != -1381388741) {
                if (hashCode != -579210487) {
                    if (hashCode == 3321850 && status.equals("link")) {
                        String string = getString(R.string.connected_no_internet);
                        return string;
                    }
                } else if (status.equals("connected")) {
                    String string2 = z ? getString(R.string.primary_network) : getString(R.string.alternate_network);
                    return string2;
                }
            } else {
                status.equals("disconnected");
            }
        }
        String string3 = getString(R.string.not_conected);
        return string3;
    }

    /** Reads the camera's network status again; the rows update when the QoS details arrive. */
    public void refreshNetworkStatus() {
        RequestViewModel requestViewModel = this.viewModel;
        if (requestViewModel != null) {
            // Progress appears only when there is a view model to answer; the status observer
            // dismisses it when the answer, success or error, arrives.
            showLoadingProgress();
            requestViewModel.requestData((int) AppConfig.getInstance().lastSyncTime);
        }
    }

    /**
     * Turns the camera's picture by half a turn. The rotate button stays hidden until the camera's
     * change-request event arrives (onDataReceived), which also brings a new snapshot.
     */
    public void rotateVideo() {
        // Any missing link in CameraManager.configuration, its video settings or the field of view
        // counts as no field of view.
        CameraSettings cameraSettings = CameraManager.configuration;
        VideoSettings video = cameraSettings != null ? cameraSettings.getVideo() : null;
        String fov = video != null ? video.getFov() : null;
        // The camera takes the field of view with the rotation, so nothing is sent without it.
        if (fov == null) {
            CameraUtils.logDebug(TAG, "rotateVideo: no field of view in the configuration");
            return;
        }
        // The flag flips before the request is built, so the payload carries the new orientation:
        // starting from false, the first tap sends true and the second sends false again.
        this.rotated = !this.rotated;
        if (this.rotateImage != null) {
            this.rotateImage.setVisibility(View.GONE);
        }
        showSnapshotLoading();
        // The request names the home.do.video operation and carries the field of view, the new
        // rotation and lastSyncTime as a string.
        DeviceOperationRequest request = new DeviceOperationRequest(-1, "home.do.video",
                new VideoPayload(fov, this.rotated), String.valueOf(AppConfig.getInstance().lastSyncTime));
        // A fresh IO-dispatcher scope, not tied to the fragment's lifecycle, runs
        // RotateImageCoroutine with the request and the view model, keeping the send off the main
        // thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RotateImageCoroutine(request, this.viewModel, null));
    }

    /** Updates the Wi-Fi and Ethernet rows from the QoS details of the camera. */
    final class QosResultObserver extends Lambda implements Function1 {

        QosResultObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Result result = (Result) p1;
            // Results arriving after the fragment has lost its context are dropped, and Loading
            // changes nothing here.
            if (NetworkStatusFragment.this.getContext() != null) {
                if (!(result instanceof Result.Loading)) {
                    if (result instanceof Result.Success) {
                        NetworkStatusFragment networkStatusFragment = NetworkStatusFragment.this;
                        Object data = ((Result.Success) result).getData();
                        QosDetails qosDetails = (QosDetails) data;
                        // The Success data is cast to QosDetails and may be null; each read below
                        // checks for that, so a null payload hides both rows and shows the
                        // fallback texts.
                        networkStatusFragment.dismissProgress();
                        View view = networkStatusFragment.wifiLayout;
                        CharSequence charSequence = null;
                        if (view != null) {
                            // The Wi-Fi row shows only when an SSID is present and the Ethernet
                            // row only when Ethernet info is present.
                            view.setVisibility((qosDetails != null ? qosDetails.getSsid() : null) != null ? View.VISIBLE : View.GONE);
                        }
                        View view2 = networkStatusFragment.ethernetLayout;
                        if (view2 != null) {
                            view2.setVisibility((qosDetails != null ? qosDetails.getEthernet() : null) != null ? View.VISIBLE : View.GONE);
                        }
                        TextView textView = networkStatusFragment.ethernetSummaryText;
                        if (textView != null) {
                            EthernetInfo ethernetInfo = qosDetails != null ? qosDetails.getEthernet() : null;
                            // For Ethernet the primary flag is its own connected state, checked
                            // ignoring case.
                            textView.setText(networkStatusFragment.getNetworkStatusText(ethernetInfo != null ? ethernetInfo.getCommState() : null,
                                    ethernetInfo != null ? StringsKt.equals(ethernetInfo.getCommState(), "connected", true) : false));
                        }
                        TextView textView2 = networkStatusFragment.rowTitleText;
                        if (textView2 != null) {
                            String ssid = qosDetails != null ? qosDetails.getSsid() : null;
                            boolean hasSsid = ssid != null && ssid.length() > 0;
                            // A null or empty SSID falls back to the generic Wi-Fi info title.
                            textView2.setText(hasSsid ? qosDetails.getSsid() : networkStatusFragment.getString(R.string.wifi_info));
                        }
                        TextView textView3 = networkStatusFragment.rowSummaryText;
                        if (textView3 != null) {
                            String commState = qosDetails != null ? qosDetails.getCommState() : null;
                            EthernetInfo ethernetInfo = qosDetails != null ? qosDetails.getEthernet() : null;
                            // Wi-Fi is the primary network only while Ethernet is not connected
                            boolean isPrimaryNetwork;
                            if (ethernetInfo == null || !StringsKt.equals(ethernetInfo.getCommState(), "connected", true)) {
                                isPrimaryNetwork = commState != null && StringsKt.equals(commState, "connected", true);
                            } else {
                                isPrimaryNetwork = false;
                            }
                            // Example: Ethernet connected and Wi-Fi connected gives alternate
                            // network on the Wi-Fi row; no Ethernet entry and Wi-Fi connected
                            // gives primary network; Wi-Fi state link gives connected-no-internet
                            // either way.
                            textView3.setText(networkStatusFragment.getNetworkStatusText(commState, isPrimaryNetwork));
                        }
                        AppCompatTextView appCompatTextView = networkStatusFragment.wifiStatusText;
                        if (appCompatTextView != null) {
                            // The signal icon comes from the RSSI string parsed as an integer only
                            // when the Wi-Fi comm state is connected, ignoring case; otherwise the
                            // zero-bar icon is used.
                            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, ((qosDetails != null ? qosDetails.getCommState() : null) == null || !StringsKt.equals(qosDetails.getCommState(), "connected", true)) ? R.drawable.signal_wifi_0gr : CameraSetupUtils.Companion.getWifiSignalIcon(Integer.parseInt(qosDetails.getRssi())), 0);
                        }
                        TextView textView4 = networkStatusFragment.wifiStatusText;
                        if (textView4 != null) {
                            if (qosDetails != null) {
                                charSequence = androidx.activity.m.g(qosDetails.getRssi(), " dBm/ ");
                            }
                            // Without QoS details the text falls back to the no-signal string.
                            if (charSequence == null) {
                                charSequence = networkStatusFragment.getString(R.string.no_signal);
                            }
                            textView4.setText(charSequence);
                        }
                        ImageView imageView = networkStatusFragment.ethernetStatusIcon;
                        if (imageView != null) {
                            Drawable drawable = null;
                            Context context = networkStatusFragment.getContext();
                            if (context != null) {
                                EthernetInfo ethernet = qosDetails != null ? qosDetails.getEthernet() : null;
                                if (ethernet != null) {
                                    // The on icon is used only for a connected Ethernet state,
                                    // ignoring case; an absent or unconnected Ethernet entry, or
                                    // an on icon that fails to load, gets the off icon, and
                                    // without a context the image is cleared to null.
                                    if (StringsKt.equals(ethernet.getCommState(), "connected", true)) {
                                        drawable = ContextCompat.getDrawable(context, R.drawable.ethernet_on);
                                    } else {
                                        drawable = ContextCompat.getDrawable(context, R.drawable.ethernet_off);
                                    }
                                    if (drawable == null) {
                                        drawable = ContextCompat.getDrawable(context, R.drawable.ethernet_off);
                                    }
                                } else {
                                    drawable = ContextCompat.getDrawable(context, R.drawable.ethernet_off);
                                }
                            }
                            imageView.setImageDrawable(drawable);
                        }
                    } else if (result instanceof Result.Error) {
                        // On error only progress is dismissed; the rows keep whatever they showed
                        // before.
                        NetworkStatusFragment.this.dismissProgress();
                        CameraUtils.logError(NetworkStatusFragment.TAG, "unable to get the QOS details");
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}

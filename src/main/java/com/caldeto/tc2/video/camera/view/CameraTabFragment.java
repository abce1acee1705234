/*
 * Shows the current location's cameras as a list tab and passes replies and live events to a
 * presenter that rebuilds or patches that list. onCreate builds a CameraListPresenter, gives it
 * this fragment as its view and subscribes to three live event types. onCreateView then binds the
 * layout, and setCameras with setupRecyclerView puts a CameraListAdapter over the shared
 * cameraList. Replies arrive by integer key in onCompleted, handleError and onApiFailure and are
 * acted on only while the tab is visible, while screens started from here report back through
 * onActivityResult, which edits cameraList in place and often asks CameraManager for a fresh list.
 * The cameraEnrolled and partnerInfoFetched flags tie the enrollment result, the key 59 reply and
 * onResume into one sequence.
 */
package com.caldeto.tc2.video.camera.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTagger;
import app.session2.CommonCache;
import app.camera.view.CameraViewCallbacks;
import app.camera.ui.CameraListAdapter;
import app.camera3.CameraManager;
import app.camera3.ServiceLevelInfoFetcher;
import app.camera.model.CameraSettings;
import app.camera.model.DeviceTransactionData;
import app.camera.model.QosDetails;
import app.camera4.CameraListPresenter;
import camera.request.CameraInterfaceRequest;
import app.camera.model3.CameraInterfaceResponse;
import app.camera.model3.CameraListResponse;
import app.camera.model3.CameraPayloadResponse;
import app.camera.model3.CameraStatusListResponse;
import app.camera.model3.EdiMaxCameraSingleResponse;
import app.camera.model3.EdiMaxCameraStatusResponse;
import app.camera.model3.PartnerCameraSettingResponse;
import app.camera.model3.TriggerMotionViewerVoDResponse;
import app.camera.request2.CameraRequestHandler;
import app.camera.type.CameraType;
import app.camera5.CameraView;
import app.codes.CodeMappings;
import app.events4.AppConfig;
import app.automation.ui.DebugLog;
import doorbell.DoorbellCameraResponse;
import app.error.ApiException;
import app.paging.SelectionListener;
import presenter.ScreenContract;
import app.camera.requests.DefaultApiException;
import app.device.ApiRequestRouter;
import session.SessionManager;
import app.camera.setup.CameraSetupUtils;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import kotlinx.coroutines.Dispatchers;
import app.ui.touch.ItemTouchCallback;
import app.camera.util.CameraUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.data.model.request.Image.DownloadImageRequest;
import com.caldeto.tc2.core.data.model.request.main.AssociatedPrisaRaMultiRequest;
import com.caldeto.tc2.core.data.model.response.Image.DownloadImageResponse;
import com.caldeto.tc2.core.data.model.response.camera.TriggerVideoCaptureResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.TmsTokenManager;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.genericlist.TCSwipeDownRefresh;
import com.caldeto.tc2.network.signalr.models.SignalRConnectivityResponse;
import com.caldeto.tc2.network.signalr.models.SignalRPrivacyResponse;
import com.caldeto.tc2.settings.view.SettingsActivity;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.legacy.watchlive.view.VideoLiveStreamActivity;
import com.caldeto.tc2.video.model.camera.AIOCamera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.MotionViewerCamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.unicorn.cliplist.view.UnicornVideoClipsActivity;
import com.caldeto.tc2.wifidoorbell.data.model.Avatar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * CameraTabFragment
 * {@link CameraTabFragment}
 * Description: Displays video module for different camera type i.e. AIO, Doorbell from adapter
 * {@link CameraListAdapter}
 */
public class CameraTabFragment extends BaseTabFragment implements CameraView,
        CameraListAdapter.CameraTabListener, MovableListAdapter.ItemTouchListener,
        TCSwipeDownRefresh.RefreshListener {

    public static final String LOG_TAG = CameraTabFragment.class.getSimpleName();
    /**
     * Only setupRecyclerView creates this, and only when called with createNewAdapter true, which
     * setCameras does for a non-empty list. onResume reuses it for a non-empty list. Most reply
     * handlers and onActivityResult branches notify it directly, so they expect a list to have
     * been shown first.
     */
    public CameraListAdapter cameraAdapter;
    /**
     * Set only after the enrollment screen reports success. Cleared when a camera list arrives
     * while the tab is visible. Together with partnerInfoFetched it picks the branch onResume takes.
     */
    public boolean cameraEnrolled = false;
    /**
     * Set to true by a key 59 reply in onCompleted and back to false by a successful enrollment
     * result (request 1001). onResume reads it together with cameraEnrolled to choose between
     * showing progress and calling fetchAssociatedDevices.
     */
    public boolean partnerInfoFetched = false;
    /**
     * This view field and the ones below stay null until onCreateView binds them.
     * setupRecyclerView, showEmptyView and the failure branches of the reply handlers write to
     * them.
     */
    public RelativeLayout cameraLoadingFailureLayout;
    public TCRecyclerView recyclerView;
    public RelativeLayout noCameraFoundLayout;
    public ImageView addCameraIcon;
    public Button addCameraButton;
    public ImageView notificationSettingsIcon;
    public View rootView;
    /**
     * onCreate assigns a new CameraListPresenter here. The key 78 and 79 branches of handleError
     * cast this field back to CameraListPresenter, so any other CameraViewCallbacks implementation
     * would make that cast throw.
     */
    public CameraViewCallbacks cameraPresenter;
    /**
     * Set in onAttach. It is used to build intents, the adapter, the layout manager and analytics
     * calls.
     */
    public Context fragmentContext;
    /**
     * The list the adapter shows. setCameras replaces it, and onActivityResult changes it in
     * place. While the tab is hidden, a key 61 reply replaces it without touching the adapter.
     * onTabDeselected and the clips button pass it to CameraManager's observable list.
     */
    public ArrayList<ICamera> cameraList;
    /**
     * One dialog instance shared by the snapshot-requested, snapshot-failure, clip-requested and
     * clip-failure messages. Each use rewrites its arguments before showing it again, and
     * onTabDeselected dismisses it.
     */
    public ConfirmationDialogFragment snapshotDialogFragment;
    /**
     * Created empty in onCreate and handed out through getPartnerCameraSettings. Nothing in this
     * class adds entries.
     */
    public ArrayMap<String, PartnerCameraSetting> partnerCameraSettings;
    /**
     * Taken in onCreate. Each key 61 reply that arrives while the tab is visible tags the seconds
     * since this moment as the "Load Time" event, so later list reloads are also measured from
     * onCreate.
     */
    public long loadStartTime;
    public Button clipsButton;
    public TCTextView cameraErrorText;

    /**
     * Non-null only while the feature-unavailable dialog is showing. Both of its buttons set it
     * back to null, and the null check in onCameraNotificationSettingsClick keeps repeated taps
     * from stacking a second copy.
     */
    public ConfirmationDialogFragment featureNotAvailableDialog;

    /**
     * Shared by the add-camera icon and the add-camera button. Request code 1001 brings the
     * enrollment outcome back to the 1001 branch of onActivityResult.
     */
    public final View.OnClickListener enrollCameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent enrollCameraIntent = new Intent(fragmentContext, CameraEnrollmentActivity.class);
            startActivityForResult(enrollCameraIntent, 1001);
        }
    };
    /**
     * Wired to btn_retry in onCreateView, so the retry button restarts the camera list fetch.
     */
    public final View.OnClickListener retryClickListener = view -> videoRetryClick();
    /**
     * The listener passes this fragment to a static helper, which therefore reads and writes the
     * fragment's fields through the explicit parameter.
     */
    public final View.OnClickListener notificationSettingsClickListener =
            view -> onCameraNotificationSettingsClick(this, view);

    /**
     * Login type 2002 never opens settings. Instead it shows a one-button notice, and only while
     * the tab is visible and no such notice is already open. Any other login type opens
     * SettingsActivity with the from_camera_notification_settings extra set to true.
     */
    public static void onCameraNotificationSettingsClick(CameraTabFragment fragment, View view) {
        if (AppConfig.loginType == 2002) {
            String msg = fragment.getString(R.string.msg_this_feature_is);
            String btnOK = fragment.getString(R.string.ok);
            // A second tap while the notice is open finds featureNotAvailableDialog non-null and
            // does nothing until a button clears the field.
            if (fragment.getIsVisible() && fragment.featureNotAvailableDialog == null) {
                fragment.featureNotAvailableDialog = new ConfirmationDialogFragment();
                fragment.featureNotAvailableDialog.setDialogArguments(null, msg,
                        null, btnOK, new ConfirmationDialogFragment.OkCancelListener() {
                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            @Override
                            public void onPositive(DialogInterface dialog) {
                                dialog.dismiss();
                                fragment.featureNotAvailableDialog = null;
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                dialog.dismiss();
                                fragment.featureNotAvailableDialog = null;
                            }

                            @Override
                            public void writeToParcel(Parcel parcel, int flags) {
                            }
                        });
                FragmentActivity activity = fragment.getActivity();
                // Fails with a NullPointerException if getActivity returns null, rather than showing the
                // dialog without an activity.
                Objects.requireNonNull(activity);
                fragment.featureNotAvailableDialog.show(activity.getSupportFragmentManager(),
                        "FeatureNotAvailable for Test drive");
            }
        } else {
            // SettingsActivity is started plainly, without a request code, so nothing comes back
            // to onActivityResult from this screen.
            Intent intent = new Intent(fragment.getContext(), SettingsActivity.class);
            intent.putExtra("from_camera_notification_settings", true);
            fragment.startActivity(intent);
        }

    }

    /**
     * Brings the list back into view and restarts the fetch, as the key 59 failure branches also
     * do. The failure layout stays visible here until a list arrives, because only
     * setupRecyclerView hides it.
     */
    private void videoRetryClick() {
        recyclerView.setVisibility(View.VISIBLE);
        noCameraFoundLayout.setVisibility(View.GONE);

        cameraPresenter.showProgress();
        CameraManager.INSTANCE.fetchCameraList();

    }

    /**
     * Always reports that the list is not scrolling.
     */
    @Override
    public boolean isScrolling() {
        return false;
    }

    /**
     * The error is logged in every case. Only a visible tab dismisses progress and reacts by key,
     * and the method always returns true. For keys 113, 82 and 64 the local fallback runs only
     * when super.handleError returns false, that is, when the base class did not handle the error
     * itself.
     */
    @Override
    public boolean handleError(int subscriptionKey, Exception exception) {
        CameraUtils.logError(LOG_TAG, "Exception :: " + exception.getMessage() + " subscriptionKey :: " + subscriptionKey);
        if (getIsVisible()) {
            dismissProgress();
            switch (subscriptionKey) {
                // A failure of key 59 shows the spinner again and fetches the camera list.
                case 59:
                    cameraPresenter.showProgress();
                    CameraManager.INSTANCE.fetchCameraList();
                    break;
                // Key 61 is the camera list request, per the log text. After the base handling,
                // the failure layout is shown so the user can retry.
                case 61:
                    CameraUtils.logError(LOG_TAG, "GET_LOCATION_ALL_CAMERALIST onError");
                    super.handleError(subscriptionKey, exception);
                    dismissProgress();
                    cameraLoadingFailureLayout.setVisibility(View.VISIBLE);
                    break;
                case 41:
                    CameraUtils.logError(LOG_TAG, "DOWNLOAD_IMAGE onError");
                    break;
                // If the base class does not handle it, every row's clip request is cleared with
                // position -1. The whole list is redrawn in either case.
                case 113: {
                    if (!super.handleError(subscriptionKey, exception)) {
                        cameraPresenter.removeCamera(cameraList, -1);
                    }
                    cameraAdapter.notifyDataSetChanged();
                    break;
                }
                case 62:
                    CameraUtils.logError(LOG_TAG, "GET_WIRELESS_STATUS onError");
                    super.handleError(subscriptionKey, exception);
                    break;
                // Keys 78 and 79 are also the partner-setting and status replies in onCompleted.
                // On error, the thumbnails cached by the presenter are put back and every row is
                // redrawn.
                case 78:
                case 79:
                    super.handleError(subscriptionKey, exception);
                    ((CameraListPresenter) cameraPresenter).restoreCachedThumbnails(cameraList);
                    cameraAdapter.notifyDataSetChanged();
                    break;
                case 82:
                    if (!super.handleError(subscriptionKey, exception)) {
                        cameraPresenter.setRecordingEnabled(false);
                    }
                    break;
                // The upgrade-failed notice is built with a null camera, so its positive button
                // only dismisses it and sends no request.
                case 64:
                    if (!super.handleError(subscriptionKey, exception)) {
                        showInvalidUserCodeDialog(
                                getString(R.string.upgrade_failed),
                                getString(R.string.msg_we_were_unable),
                                null,
                                getString(android.R.string.ok),
                                null);
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Unlike handleError, this method never consults super and reacts only while the tab is
     * visible. Keys 41, 61, 64, 82 and 59 get the same local handling as the fallback paths in
     * handleError.
     */
    @Override
    public void onApiFailure(int subscriptionKey, ApiException error) {
        if (getIsVisible()) {
            dismissProgress();
            switch (subscriptionKey) {
                case 41:
                    CameraUtils.logDebug(LOG_TAG, "error DOWNLOAD_IMAGE");
                    break;
                case 61:
                    CameraUtils.logDebug(LOG_TAG, "GET_LOCATION_ALL_CAMERALIST Failed");
                    dismissProgress();
                    cameraLoadingFailureLayout.setVisibility(View.VISIBLE);
                    break;
                case 64:
                    showInvalidUserCodeDialog(getString(R.string.upgrade_failed),
                            getString(R.string.msg_we_were_unable), null,
                            getString(android.R.string.ok), null);
                    break;
                // A failed status request still calls the presenter, with two empty status lists,
                // so the status update step runs with no entries.
                case 72:
                    cameraPresenter.onCameraStatusLists(cameraList, new ArrayList<>(), new ArrayList<>());
                    break;
                case 82:
                    cameraPresenter.setRecordingEnabled(false);
                    break;
                case 113: {
                    // The shared dialog is created lazily and then reconfigured as the
                    // clip-failure message, with an OK button whose listener does nothing.
                    if (snapshotDialogFragment == null) {
                        snapshotDialogFragment = new ConfirmationDialogFragment();
                    }
                    snapshotDialogFragment.setDialogArguments(getString(R.string.video_event_failed),
                            getString(R.string.msg_unable_to_generate_a),
                            getString(R.string.ok), null, new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void onPositive(DialogInterface dialog) {

                                }

                                @Override
                                public void onNegative(DialogInterface dialog) {

                                }

                                @Override
                                public void writeToParcel(Parcel parcel, int flags) {
                                }
                            });
                    snapshotDialogFragment.show(getFragmentManager(), "snapshot_fragment");
                    // If error is not a DefaultApiException the cast throws ClassCastException,
                    // and if it is null requireNonNull throws NullPointerException. Either way the
                    // steps below do not run.
                    Objects.requireNonNull((DefaultApiException) error);
                    // A failure carries no position, so every row's request is cleared and
                    // redrawn. Success instead uses the position carried by the response.
                    cameraPresenter.removeCamera(cameraList, -1);
                    cameraAdapter.notifyDataSetChanged();
                    // Progress is shown again after the failure dialog. Nothing in this branch
                    // dismisses it.
                    cameraPresenter.showProgress();
                    break;
                }
                case 59:
                    cameraPresenter.showProgress();
                    CameraManager.INSTANCE.fetchCameraList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Responses are applied only while the tab is visible. When it is hidden, only a camera list
     * (key 61) is kept, so onCreateView or onResume can show it later without fetching it again. Every
     * other response that arrives while hidden is dropped.
     */
    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(LOG_TAG, "response.getApiKey():" + response.getApiKey() + " getIsVisible():" + getIsVisible());
        if (getIsVisible()) {
            dismissProgress();
            // Each key casts the reply to one concrete response type, so a reply delivered under a
            // key with a different type throws ClassCastException inside this switch.
            switch (response.getApiKey()) {
                case 1068: {
                    CameraSettings cameraSettings = (CameraSettings) response;
                    cameraPresenter.onCameraSettings(cameraList, cameraSettings);
                }
                break;
                case 1071: {
                    QosDetails qosDetails = (QosDetails) response;
                    cameraPresenter.onCameraQos(cameraList, qosDetails);
                }
                break;
                case 1073: {
                    DeviceTransactionData deviceTransactionData = (DeviceTransactionData) response;
                    cameraPresenter.onCameraInfo(deviceTransactionData);
                }
                break;
                case 41: {
                    DownloadImageResponse imageResponse = (DownloadImageResponse) response;
                    cameraPresenter.onImageDownloaded(cameraList, imageResponse);
                }
                break;
                case 62: {
                    cameraPresenter.onCameraEvent(cameraList, (CameraPayloadResponse) response);
                }
                break;
                // The camera carried in the reply is changed in place, with firmware state 3 and
                // Wi-Fi channel -2, before the presenter is told it changed.
                case 64: {
                    ICamera camera = ((CameraInterfaceResponse) response).camera;
                    camera.getCamera().device.configuration.firmware.state = 3;
                    camera.getCamera().setWifiChannel(-2);
                    cameraPresenter.onCameraChanged(cameraList, camera);
                    break;
                }
                case 61: {
                    // A fresh list ends the enrollment cycle, so the next onResume takes the normal
                    // branch.
                    cameraEnrolled = false;
                    CameraListResponse cameraListResponse = (CameraListResponse) response;
                    ArrayList<ICamera> cameras = cameraListResponse.cameras;
                    // The new list goes to the presenter instead of straight into cameraList. The
                    // field is replaced only when the presenter calls setCameras.
                    cameraPresenter.onCameraListUpdated(cameras);
                    HashMap<String, String> attributes = new HashMap<>();
                    attributes.put("Module", "Video");
                    attributes.put("Time", AppHelper.getSecondsSince(loadStartTime));
                    AnalyticsTagger.trackEventWithAttributes(fragmentContext, "Load Time", attributes);
                    break;
                }
                // This reply is what sets partnerInfoFetched, so an enrollment cycle still open at
                // the next onResume takes its first branch. The camera list is fetched again right
                // away.
                case 59:
                    partnerInfoFetched = true;
                    cameraPresenter.showProgress();
                    CameraManager.INSTANCE.fetchCameraList();
                    break;
                case 72: {
                    CameraStatusListResponse cameraStatusListResponse = (CameraStatusListResponse) response;
                    cameraPresenter.onCameraStatusLists(cameraList,
                            cameraStatusListResponse.lyricCameraStatusInfos, cameraStatusListResponse.motionViewerStatusInfos);
                }
                break;
                // Only whether an access token arrived is logged, never its value, and the camera
                // is not stored.
                case 73: {
                    EdiMaxCamera camera = ((EdiMaxCameraSingleResponse) response).camera;
                    CameraUtils.logDebug(LOG_TAG, "access token " + (camera.accessToken != null ? "received" : "missing"));
                    break;
                }
                case 79: {
                    EdiMaxCameraStatusResponse ediMaxCameraStatusResponse = (EdiMaxCameraStatusResponse) response;
                    cameraPresenter.onError(ediMaxCameraStatusResponse);
                    break;
                }
                case 78: {
                    PartnerCameraSettingResponse partnerCameraSettingResponse
                            = (PartnerCameraSettingResponse) response;

                    cameraPresenter.onCameraFailure(partnerCameraSettingResponse);

                    break;
                }
                case 82:
                    cameraPresenter.setRecordingEnabled(true);
                    break;
                // A successful clip request clears the request state of only the row at the
                // position the reply carries and redraws that single row.
                case 113: {
                    showVideoClipRequestedDialog();

                    cameraPresenter.removeCamera(cameraList, ((TriggerVideoCaptureResponse) response).getPosition());
                    cameraAdapter.notifyItemChanged(((TriggerVideoCaptureResponse) response).getPosition());
                    break;
                }

                // This clears the isGenerateClipRequested flag that onKeypadSecurityCode set for
                // the same position, so the row leaves its requested state when redrawn.
                case 1054: {
                    showVideoClipRequestedDialog();

                    TriggerMotionViewerVoDResponse triggerMotionViewerVoDResponse = (TriggerMotionViewerVoDResponse) response;
                    ((MotionViewerCamera) cameraList.get(triggerMotionViewerVoDResponse.position)).isGenerateClipRequested = false;

                    cameraPresenter.removeCamera(cameraList, triggerMotionViewerVoDResponse.position);
                    cameraAdapter.notifyItemChanged(triggerMotionViewerVoDResponse.position);
                    break;
                }

                // The whole branch is skipped when no list has been received yet.
                case 40: {
                    if (cameraList != null) {
                        DoorbellCameraResponse doorbellCameraResponse = (DoorbellCameraResponse) response;
                        DoorBell doorBell = doorbellCameraResponse.doorBell;
                        Device device = doorBell.camera.device;
                        long lastUpdate = doorbellCameraResponse.lastUpdate;
                        // lastUpdate is narrowed from long to int, so values above
                        // Integer.MAX_VALUE wrap. For example, 4294967297L is stored as 1.
                        device.tcid = (int) lastUpdate;
                        cameraPresenter.onDoorBellEvent(cameraList, doorBell, lastUpdate);

                        // Only a doorbell with configuration status 2 and a non-empty avatar URL
                        // starts an image download. That request reports back to this fragment,
                        // and key 41 is the branch that reads a DownloadImageResponse.
                        if (doorBell.camera.device.configuration.status == 2) {
                            Avatar avatar = doorBell.avatar;
                            if (avatar != null && !TextUtils.isEmpty(avatar.getUrl())) {
                                DownloadImageRequest imageRequest = new DownloadImageRequest(doorBell.avatar.getUrl(),
                                        doorBell.getDeviceId());

                                SubscriptionManager.INSTANCE.requestMultiple(imageRequest, ApiRequestRouter.getInstance(), this, true);

                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            // While the tab is hidden, only the reference is replaced. The adapter keeps its old
            // list until onResume or onCreateView passes the new one to the presenter.
            if (response.getApiKey() == 61) {
                cameraList = ((CameraListResponse) response).cameras;
            }
        }
    }

    /**
     * Reacts only to key 61 and only while the tab is visible, by showing a titleless progress
     * with the loading_cameras text. Every other key is ignored.
     */
    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        if (getIsVisible() && subscriptionKey == 61) {
            CameraUtils.logDebug(LOG_TAG, "Get location all camera list fired");
            showProgressWithoutTitle(getString(R.string.loading_cameras));
        }
    }

    /**
     * Swiping is switched off in setupRecyclerView, so this callback has nothing to do.
     */
    @Override
    public void onItemSwiped(int position, String itemType) {
    }

    /**
     * An empty or missing list returns at once. Otherwise the presenter's isCameraSupported answer
     * comes first, and then the camera type picks which screen or notice opens. Camera types not
     * named in these branches open nothing.
     */
    public void watchLive(int position) {
        if (cameraList == null || cameraList.isEmpty()) {
            return;
        }

        // A true answer shows the camera-disconnected notice and opens no video screen.
        if (cameraPresenter.isCameraSupported(cameraList, position)) {
            String titleDisconnect = getString(R.string.camera_disconnected);
            String msgDisconnect = getString(R.string.msg_your_camera_has);
            showInvalidUserCodeDialog(titleDisconnect, msgDisconnect,
                    null,
                    getString(android.R.string.ok), null);

        } else {//TC MV camera

            if (cameraList.get(position).getCameraType() == CameraType.ediMax) { //EdiMax users
                EdiMaxCamera camera = (EdiMaxCamera) cameraList.get(position);

                // The privacy check comes before the firmware check, so a camera with privacy on
                // and outdated firmware shows only the privacy notice.
                if (camera.camera.configuration.privacySupported && camera.camera.configuration.privacyEnabled) {
                    // privacy is enabled. Show dialog
                    String titlePrivacy = getString(R.string.privacy_on);
                    String msgPrivacy = getString(R.string.msg_your_camera_is);
                    showEdimaxPrivacyDialog(titlePrivacy, msgPrivacy,
                            getString(android.R.string.ok), null);

                } else if (camera.isFirmwareOutdated()) {
                    // firmware is outdated. Show dialog
                    String titleFirmware = getString(R.string.warning);
                    String msgFirmware = getString(R.string.msg_firmware_update_is);
                    showEdimaxPrivacyDialog(titleFirmware, msgFirmware,
                            getString(android.R.string.ok), null);
                } else {
                    // Request code 1009 brings the result back to onActivityResult, which can
                    // switch to page 3 when the screen asks for it.
                    startActivityForResult(UIUtils.createEdimaxVideoIntent(getContext(), camera), 1009);
                }
            } else if (cameraList.get(position).getCameraType() == CameraType.tc) {
                // The intent extras carry the device MAC, the snapshot URL, the camera name under
                // the legacy_camera_feature_flags key, and the streaming-supported flag.
                ICamera camera = cameraList.get(position);
                Intent intent = new Intent(fragmentContext, VideoLiveStreamActivity.class);
                intent.putExtra("legacy_camera_mac_id", camera.getCamera().device.mac);
                intent.putExtra("legacy_camera_thumbnail_url", camera.getCamera().getSnapshotUrl());
                intent.putExtra("legacy_camera_feature_flags", camera.getCamera().name);
                intent.putExtra("legacy_camera_streaming_support", camera.getCamera().configuration.streamingSupported);

                startActivityForResult(intent, 1009);
            } else if (cameraList.get(position).getCameraType() == CameraType.skyBell) {
                DoorBell doorBell = (DoorBell) cameraList.get(position);
                // Started through UIUtils with -1 and without a request code, so no result from
                // this screen reaches onActivityResult.
                UIUtils.startWatchLiveActivity(fragmentContext, -1, "Doorbell module", "action_watch_live", doorBell);

            } else if (cameraList.get(position).getCameraType() == CameraType.xavi) {
                final UnicornCamera unicornCamera = (UnicornCamera) cameraList.get(position);

                // A pending firmware update blocks live view before privacy is checked. isOutdoor
                // chooses between the two firmware-updating messages.
                if (unicornCamera.isFirmwareUpdateAvailable()) {
                    // firmware is updating. Show dialog
                    String title = getString(R.string.firmware_updating);
                    String msg = unicornCamera.isOutdoor() ?
                            getString(R.string.msg_vx3_firmware_updating) :
                            getString(R.string.msg_vx1_firmware_updating);

                    showEdimaxPrivacyDialog(title, msg,
                            getString(android.R.string.ok), null);
                } else {
                    // privacy is enabled. Show dialog
                    CameraConfiguration cameraConfiguration = unicornCamera.camera.configuration;
                    if (cameraConfiguration.privacySupported && cameraConfiguration.privacyEnabled) {
                        String title = getString(R.string.privacy_on);
                        String msg = getString(R.string.msg_your_camera_is);
                        showEdimaxPrivacyDialog(title, msg,
                                getString(android.R.string.ok), null);
                    } else {
                        // fragmentContext is null only before onAttach, and in that case the tap
                        // is just logged.
                        if (fragmentContext == null) {
                            CameraUtils.logDebug(LOG_TAG, "startUnicornWatchLive context is null");
                        } else {
                            Intent intent
                                    = UIUtils.createUnicornWatchLiveIntent(fragmentContext, unicornCamera, position, false);
                            // Request code 1008 returns the disarm state to onActivityResult,
                            // which may turn privacy on for this row.
                            startActivityForResult(intent,
                                    1008);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshItem(int position) {
        // Redraws exactly one row, starting at position.
        cameraAdapter.notifyItemRangeChanged(position, 1);
    }

    /**
     * Each call builds a new dialog with a single positive button that dismisses it. watchLive
     * uses it for the privacy, outdated-firmware and firmware-updating notices. It needs an
     * attached activity for getSupportFragmentManager.
     */
    public final void showEdimaxPrivacyDialog(String title, String message,
                                              String positive, String negative) {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(title, message, positive, null, new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {

            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "edimax_privacy_dialog");
    }

    /**
     * The dialog comes from CodeMappings.createConfirmationDialog. With a non-null selectedCamera,
     * the positive button tags the firmware update as "Yes" and sends a CameraInterfaceRequest
     * whose reply returns here. Every call in this class passes null, so positive only dismisses.
     * The negative button tags "No" in every case.
     */
    public final void showInvalidUserCodeDialog(final String title, final String message,
                                                final String positive, final String negative,
                                                final ICamera selectedCamera) {

        ConfirmationDialogFragment confirmationDialogFragment =
                CodeMappings.createConfirmationDialog(CameraTabFragment.LOG_TAG, "Enter showInvalidUserCodeDialog");
        confirmationDialogFragment.setDialogArguments(title, message, positive, negative, new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                if (selectedCamera != null) {
                    AnalyticsTagger.tagFirmwareUpdate(fragmentContext, "Yes");
                    SubscriptionManager.INSTANCE.request(new CameraInterfaceRequest(selectedCamera),
                            CameraRequestHandler.getInstance(), CameraTabFragment.this);
                }
                dialog.dismiss();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                AnalyticsTagger.tagFirmwareUpdate(fragmentContext, "No");
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "camera_dialog");
    }

    /**
     * Android delivers onActivityResult before onResume, so the flags set by an enrollment result
     * pick the branch here. Example: right after enrollment, cameraEnrolled is true and
     * partnerInfoFetched is false, so fetchAssociatedDevices runs. Once key 59 arrives, a later
     * resume shows progress only. After key 61 clears cameraEnrolled, the normal branch runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(LOG_TAG, "onResume");
        if (getIsVisible()) {

            dismissProgress();

            if (cameraEnrolled && partnerInfoFetched) {
                CameraUtils.logDebug(LOG_TAG, "new camera enrolled and AssociatedPartnerInfo fetched so fetching camera list now");
                cameraPresenter.showProgress();
            } else if (cameraEnrolled && !partnerInfoFetched) {
                CameraUtils.logDebug(LOG_TAG, "new camera enrolled but AssociatedPartnerInfo not Fetched");
                fetchAssociatedDevices();
            } else {
                if (cameraList != null) {
                    StringBuilder camera = new StringBuilder("camera list IS Not NULL:");
                    DebugLog.appendList(cameraList, camera, LOG_TAG);

                    // With no adapter yet, or an empty list, the presenter rebuilds the view from
                    // cameraList. Otherwise the existing adapter is reattached as it is.
                    if (cameraAdapter == null || cameraList.isEmpty()) {
                        CameraUtils.logDebug(LOG_TAG, "Create an Adapter");
                        cameraPresenter.onCameraListUpdated(cameraList);
                    } else {
                        CameraUtils.logDebug(LOG_TAG, "Don't create an Adapter");
                        setupRecyclerView(cameraList, false);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.fragmentContext = context;
    }

    /**
     * Each call binds fresh views. Because onCreate retains the instance, cameraList can already
     * hold a list at this point, and the presenter redraws it at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        cameraLoadingFailureLayout = rootView.findViewById(R.id.camera_loading_failure_layout);
        noCameraFoundLayout = rootView.findViewById(R.id.no_camera_found_layout);
        recyclerView = rootView.findViewById(R.id.video_list_recycler_view);
        addCameraIcon = rootView.findViewById(R.id.add_camera);
        addCameraButton = rootView.findViewById(R.id.btn_add_camera);
        notificationSettingsIcon = rootView.findViewById(R.id.camera_notification_settings);
        cameraErrorText = rootView.findViewById(R.id.camera_error_tv);
        clipsButton = rootView.findViewById(R.id.clipsImage);

        // The add icon shows only when the video or doorbell feature exists, the user is not a
        // standard user, the login type is 2001 and the location lacks the IsEMEALocation feature.
        // Failing any one of these hides it.
        addCameraIcon.setVisibility(
                (SessionManager.hasFeature("VideoServiceEnabled") ||
                        SessionManager.hasFeature("DoorBellSupported")) &&
                        !AppHelper.isStandardUser() && AppConfig.loginType == 2001 &&
                        !SessionManager.hasFeature("IsEMEALocation") ?
                        View.VISIBLE : View.GONE);

        addCameraIcon.setOnClickListener(enrollCameraClickListener);
        addCameraButton.setOnClickListener(enrollCameraClickListener);
        notificationSettingsIcon.setOnClickListener(notificationSettingsClickListener);

        // Standard users lose the notification-settings icon. Test-drive handling for login type
        // 2002 happens later, on tap.
        if (AppHelper.isStandardUser()) {
            notificationSettingsIcon.setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.btn_retry).setOnClickListener(retryClickListener);


        if (cameraList != null) {
            cameraPresenter.onCameraListUpdated(cameraList);
        }

        // The clips button exists only with the UnicornSupported feature. Without it the button
        // stays hidden and gets no listener.
        if (SessionManager.hasFeature("UnicornSupported")) {
            clipsButton.setVisibility(View.VISIBLE);
            clipsButton.setOnClickListener(view -> {
                // The clips filter offers the cameras of CameraManager's list, so the tab hands its
                // list on before it is left, as onTabDeselected does.
                CameraManager.INSTANCE.getObservableCameraList().update(cameraList);
                startActivity(new Intent(fragmentContext, UnicornVideoClipsActivity.class));
            });
        } else {
            clipsButton.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Does nothing without a current location. Otherwise it clears that location's cached doorbell
     * enrollments and requests the associated partner devices for that single location ID.
     */
    public final void fetchAssociatedDevices() {
        Location currLoc = SessionManager.getCurrentLocation();
        if (currLoc != null) {
            // Drop the cached doorbell enrollments of this location before asking for them again.
            CommonCache cache = CommonCache.getInstance();
            long locationId = currLoc.getLocationID();
            // The list is cleared while holding the CommonCache instance lock, which only excludes
            // other code that locks the same object. Clearing in place keeps the list object in
            // the array, so any holder of that list also sees it empty.
            synchronized (cache) {
                if (locationId != -1L) {
                    LongSparseArray<ArrayList<WiFiDoorBellEnrollment>> enrollments = cache.enrollmentsByDevice;
                    if (enrollments != null) {
                        ArrayList<WiFiDoorBellEnrollment> locationEnrollments = enrollments.get(locationId);
                        if (locationEnrollments != null && !locationEnrollments.isEmpty()) {
                            locationEnrollments.clear();
                        }
                    }
                }
            }

            ArrayList<Long> locIDArray = new ArrayList<>();
            locIDArray.add(currLoc.getLocationID());
            AssociatedPrisaRaMultiRequest multiRequest = new AssociatedPrisaRaMultiRequest(locIDArray);
            SubscriptionManager.INSTANCE.request(multiRequest, ApiRequestRouter.getInstance(), this);
        }
    }

    /**
     * Both the failure and empty layouts are hidden first. With createNewAdapter false the
     * cameraList argument is ignored and the current cameraAdapter is set again. A new layout
     * manager is created on every call.
     */
    public final void setupRecyclerView(ArrayList<ICamera> cameraList, boolean createNewAdapter) {
        CameraUtils.logDebug(LOG_TAG, "setRecyclerView");
        cameraLoadingFailureLayout.setVisibility(View.GONE);
        noCameraFoundLayout.setVisibility(View.GONE);

        if (createNewAdapter) {

            CameraUtils.logDebug(LOG_TAG, "creating new camera list adapter");
            this.cameraAdapter = new CameraListAdapter(cameraList, this, this, this.fragmentContext, cameraPresenter);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(fragmentContext);
        recyclerView.setLayoutManager(mLayoutManager);

        // The touch helper wraps the adapter first, and then drag and swipe are turned off on that
        // wrapper, so rows are attached but cannot be moved or swiped.
        recyclerView.attachItemTouchHelper(cameraAdapter, recyclerView);

        ItemTouchCallback touchCallback = recyclerView.wrappedAdapter;
        touchCallback.longPressDragEnabled = false;
        touchCallback.swipeEnabled = false;
        recyclerView.setAdapter(cameraAdapter);

    }

    /**
     * Dragging is disabled in setupRecyclerView, so moves are ignored.
     */
    @Override
    public void onItemMove(final int fromPosition, final int toPosition) {
    }

    @Override
    public void onPause() {
        super.onPause();

        // Progress is dismissed only when the tab is the visible one.
        if (getIsVisible()) {
            dismissProgress();
            CameraUtils.logDebug(LOG_TAG, "onPause hideProgress");
        }
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        CameraUtils.logDebug(LOG_TAG, "onFirstResume");
        // Progress appears on first resume only once CommonCache reports widgets loaded. Otherwise
        // no spinner is shown.
        if (CommonCache.getInstance().widgetsLoaded) {
            cameraPresenter.showProgress();
        }
    }

    @Override
    public void onTabReselected() {
        CameraUtils.logDebug(LOG_TAG, "onTabReselected");
        super.onTabReselected();
        // A spinner is shown only when no list has arrived yet. A present list is left as it is.
        if (cameraList == null) {
            CameraUtils.logDebug(LOG_TAG, "camera list IS NULL");
            cameraPresenter.showProgress();
        }
        updateActivityOrientation();
    }

    @Override
    public void onTabDeselected() {
        // The current list is published to CameraManager so other screens see the tab's latest
        // list after it is left.
        CameraManager.INSTANCE.getObservableCameraList().update(cameraList);
        CameraUtils.logDebug(LOG_TAG, "onTabDeselected: CameraTabFragment ");

        // resumeTimeMillis comes from the base class. Zero means no visit is being timed.
        // Resetting it to zero afterwards means a second deselect without a new resume tags
        // nothing.
        if (resumeTimeMillis != 0) {
            String durationInSeconds = AppHelper.getSecondsSince(resumeTimeMillis);
            CameraUtils.logDebug("a", "tagLocalyticsVideoModule durationInSeconds: " + durationInSeconds);
            AnalyticsTagger.tagEvent(fragmentContext, "Video module", "Duration", durationInSeconds);
        }

        resumeTimeMillis = 0;

        CameraUtils.logDebug(LOG_TAG, "dismissDialogFragment");
        if (snapshotDialogFragment != null) {
            // dismissAllowingStateLoss still works if the activity state has already been saved
            // when the tab is left.
            snapshotDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Swipe-to-refresh does nothing on this tab.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * The list view is not hidden here, only the empty layout is shown. Standard users and
     * IsEMEALocation locations get no add button and a different message.
     */
    @Override
    public void showEmptyView() {
        CameraUtils.logDebug(LOG_TAG, "set video No device UI");
        noCameraFoundLayout.setVisibility(View.VISIBLE);

        if (AppHelper.isStandardUser() || SessionManager.hasFeature("IsEMEALocation")) {
            addCameraButton.setVisibility(View.GONE);
            cameraErrorText.setText(getString(R.string.msg_you_do_not_have_any));
        } else {
            addCameraButton.setVisibility(View.VISIBLE);
            cameraErrorText.setText(getString(R.string.msg_there_are_no_cameras));
        }
    }

    /**
     * Returns the live list, not a copy, so callers that change it change what this tab shows.
     */
    @Override
    public ArrayList<ICamera> getCameras() {
        return cameraList;
    }

    /**
     * Shows the snapshot-requested dialog through the shared instance. Its positive button
     * switches the hosting activity to page 3 when an activity is attached. It also clears the
     * adapter's privacyMode and redraws the row that VideoUtils.findPanelCameraIndex picks.
     */
    @Override
    public void updateCameraList() {
        if (snapshotDialogFragment == null) {
            snapshotDialogFragment = new ConfirmationDialogFragment();
        }
        snapshotDialogFragment.setDialogArguments(getString(R.string.snapshots_requested), getString(R.string.msg_you_have_requested_a_snapshot),
                getString(R.string.ok), getString(R.string.go_to_activity), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        if (CameraTabFragment.this.getActivity() != null) {
                            //Go to EventsTab
                            ((SelectionListener) CameraTabFragment.this.getActivity()).onPageSelected(3);
                        }
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {

                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });


        int currentPanelCamera = VideoUtils.findPanelCameraIndex(cameraList);

        cameraAdapter.privacyMode = false;
        cameraAdapter.notifyItemChanged(currentPanelCamera);
        snapshotDialogFragment.show(getParentFragmentManager(), "snapshot_fragment");
    }

    /**
     * Builds a new dialog each call from fragmentContext strings, so it needs onAttach to have
     * run.
     */
    public void showRebootRequiredDialog() {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        confirmationDialogFragment.setDialogArguments(fragmentContext.getString(R.string.reboot_required), fragmentContext.getString(R.string.msg_please_reboot_the),
                null,
                fragmentContext.getString(R.string.ok),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {

                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });
        confirmationDialogFragment.show(getFragmentManager(), "reboot_required_dialog");
    }

    /**
     * Used by the successful key 113 and 1054 replies. The positive button casts the activity to
     * SelectionListener and selects page 3.
     */
    public final void showVideoClipRequestedDialog() {
        if (snapshotDialogFragment == null) {
            snapshotDialogFragment = new ConfirmationDialogFragment();
        }
        snapshotDialogFragment.setDialogArguments(getString(R.string.video_clip_requested),
                getString(R.string.msg_you_have_requested_a),
                getString(R.string.ok), getString(R.string.go_to_activity), new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {
                        ((SelectionListener) CameraTabFragment.this.getActivity()).onPageSelected(3);
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {

                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });
        snapshotDialogFragment.show(getFragmentManager(), "snapshot_fragment");
    }

    /**
     * Shows the snapshot-failure message through the shared dialog. Like updateCameraList, it
     * clears privacyMode and redraws the row from findPanelCameraIndex, but under a different
     * dialog tag.
     */
    @Override
    public void hideSpinner() {
        if (snapshotDialogFragment == null) {
            snapshotDialogFragment = new ConfirmationDialogFragment();
        }
        snapshotDialogFragment.setDialogArguments(getString(R.string.snapshots_request_failure),
                getString(R.string.msg_unable_to_request_snapshots), getString(R.string.ok),
                null, new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialog) {

                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {

                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int flags) {
                    }
                });

        int currentPanelCamera = VideoUtils.findPanelCameraIndex(cameraList);
        cameraAdapter.privacyMode = false;
        cameraAdapter.notifyItemChanged(currentPanelCamera);

        snapshotDialogFragment.show(getParentFragmentManager(), "snapshot_fragment_failure");
    }

    /**
     * Returns this fragment as the Subscriber, so requests sent with it report back to
     * onCompleted, handleError and onApiFailure here.
     */
    @Override
    public Subscriber getCameraController() {
        return this;
    }

    /**
     * Every non-empty list builds a new adapter. A null or empty list shows the empty view and
     * leaves the old adapter in place.
     */
    @Override
    public void setCameras(ArrayList<ICamera> cameraList) {
        this.cameraList = cameraList;
        if (cameraList == null || cameraList.isEmpty()) {
            showEmptyView();
        } else {
            setupRecyclerView(this.cameraList, true);
        }
    }

    @Override
    public ArrayMap<String, PartnerCameraSetting> getPartnerCameraSettings() {
        return partnerCameraSettings;
    }

    @Override
    public ScreenContract getPresenter() {
        return cameraPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes keeps cameraList, the flags and the
        // presenter alive, which onCreateView relies on to redraw an existing list.
        setRetainInstance(true);
        CameraListPresenter listPresenter = new CameraListPresenter();
        cameraPresenter = listPresenter;
        // The presenter gets its view here, before onCreateView binds any layout, so anything it
        // draws has to wait for the views.
        listPresenter.onDataReady(this);

        partnerCameraSettings = new ArrayMap<>();

        loadStartTime = System.currentTimeMillis();

        TmsTokenManager.INSTANCE.getCachedToken("Snapshot", 0, null);

        // These three event types are the ones onDataReceived handles. Other object types only
        // reach its default log.
        EventsBroadcaster.INSTANCE.startCollecting("CHANGEREQUESTSUCCESS", 3, this);
        EventsBroadcaster.INSTANCE.startCollecting("CHANGEREQUESTFAILURE", 3, this);
        EventsBroadcaster.INSTANCE.startCollecting("SIMPLEOFFLINEONLINESTATUS", 3, this);

        // Fetch the service level info of the current location in the background.
        Location location = SessionManager.getCurrentLocation();
        if (location == null) {
            CameraUtils.logDebug(CameraManager.LOG_TAG, "Location is null");
        } else {
            // The service level fetch runs as a coroutine on the IO dispatcher in a new scope, so
            // onCreate does not wait for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ServiceLevelInfoFetcher(location, null));
        }
    }

    /**
     * Marks the motion viewer row as having a clip requested and redraws it before the presenter
     * is called. The key 1054 reply clears the flag again.
     */
    public final void onKeypadSecurityCode(final int position, final String code) {
        final MotionViewerCamera lyric = (MotionViewerCamera) cameraList.get(position);
        lyric.isGenerateClipRequested = true;
        cameraAdapter.notifyItemRangeChanged(position, 1);
        cameraPresenter.showStatusMessage(lyric.getDeviceId(), lyric.camera.device.serialID, position, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CameraUtils.logDebug(LOG_TAG, "on activity result " + requestCode);

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1001:

                    if (data != null) {
                        boolean isEnrolled = data.getBooleanExtra("enrollement_sucess", false);

                        if (isEnrolled) {
                            // Resetting partnerInfoFetched makes onResume fetch the associated devices
                            // again rather than assume the earlier reply still holds.
                            cameraEnrolled = isEnrolled;
                            partnerInfoFetched = false;
                            CameraManager.INSTANCE.reset();
                            // The camera manager is reset before the partner device fetch, so the
                            // enrollment flow starts from a cleared list state.
                            fetchAssociatedDevices();
                        }
                    }
                    break;
                case 1002:
                    // The returned data is passed to the presenter between a reset and a new list
                    // fetch.
                    CameraManager.INSTANCE.reset();
                    cameraPresenter.openIntent(data);
                    CameraManager.INSTANCE.fetchCameraList();
                    break;
                case 1027:

                    // A fresh list is requested first, and then the returned edits are applied to
                    // the current list so the screen changes before that reply arrives.
                    if (data != null) {
                        CameraManager.INSTANCE.reset();
                        CameraManager.INSTANCE.fetchCameraList();
                        boolean isDeleteSuccess = data.getBooleanExtra("skybell_delete_success", false);
                        int skyBellListPosition = data.getIntExtra("skybell_list_position", -1);
                        CameraUtils.logDebug(LOG_TAG, "skybellListPosition == " + skyBellListPosition);
                        CameraUtils.logDebug(LOG_TAG, "name changed == " + data.getStringExtra("skybell_changed_name"));
                        if (skyBellListPosition != -1) {
                            if (isDeleteSuccess) {

                                // Example: with three entries, deleting position 0 leaves two. If
                                // getCameraCount then returns 1, that index is also removed,
                                // leaving one. Had only one remained after the first removal, the
                                // list would be cleared and the empty view shown.
                                cameraList.remove(skyBellListPosition);

                                int currentPanelCamera = cameraPresenter.getCameraCount(cameraList);

                                if (cameraList.size() == 1) {
                                    cameraList.clear();
                                } else if (currentPanelCamera != -1) {
                                    cameraList.remove(currentPanelCamera);
                                    cameraAdapter.notifyItemRemoved(currentPanelCamera);
                                }
                                if (cameraList != null && cameraList.isEmpty()) {
                                    showEmptyView();
                                }

                            } else {
                                // A partition of -1 means none was returned. Only a name change
                                // redraws the row. A partition change alone is stored without a
                                // redraw.
                                String changedName = data.getStringExtra("skybell_changed_name");
                                int partitionId = data.getIntExtra("skybell_changed_partition", -1);

                                if (cameraList != null && !cameraList.isEmpty() && skyBellListPosition < cameraList.size()) {
                                    DoorBell doorBell = (DoorBell) cameraList.get(skyBellListPosition);
                                    if (doorBell.getCameraType() == CameraType.skyBell) {

                                        if (partitionId != -1) {
                                            doorBell.partitionId = String.valueOf(partitionId);
                                        }
                                        if (changedName != null) {
                                            doorBell.camera.device.name = changedName;
                                            cameraAdapter.notifyItemRangeChanged(skyBellListPosition, 1);
                                        }

                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1008: {
                    // Privacy is switched on only for a disarmed camera whose
                    // privacyOnDisarmEnabled is set. Because isDeviceDisarmed is true at that
                    // point, privacyEnabled becomes true.
                    boolean isDeviceDisarmed = data.getBooleanExtra("key_unicorn_is_device_disarmed", false);
                    int listPosition = data.getIntExtra("key_unicorn_list_position", -1);
                    if (isDeviceDisarmed && listPosition > -1) {
                        UnicornCamera disarmedCamera = (UnicornCamera) cameraList.get(listPosition);
                        CameraConfiguration configuration = disarmedCamera.camera.configuration;
                        if (configuration.privacyOnDisarmEnabled) {
                            configuration.privacyEnabled = isDeviceDisarmed;
                            cameraAdapter.notifyItemChanged(listPosition);
                        }
                    }
                    break;
                }
                case 1009:
                    // The live-view screen can ask to jump to page 3 when it closes.
                    if (data != null && data.getBooleanExtra("edimax_go_to_events", false)) {
                        ((SelectionListener) getActivity()).onPageSelected(3);
                    }
                    break;
                case 3002:
                    if (data != null) {
                        int cameraPosition = data.getIntExtra("aio_list_position", -1);
                        String cameraName = data.getStringExtra("aio_camera_name");
                        // A position of -1 means no rename was returned. Otherwise the name is
                        // written on the stored object and only that row is redrawn.
                        if (!(cameraPosition == -1)) {
                            AIOCamera aioCamera = (AIOCamera) cameraList.get(cameraPosition);
                            aioCamera.camera.device.name = cameraName;
                            cameraList.set(cameraPosition, aioCamera);
                            cameraAdapter.notifyItemChanged(cameraPosition);
                        }
                    }
                    break;

                case 1: {
                    // The keypad result gives the security code and the row position, and
                    // onKeypadSecurityCode marks that row and passes both on to the presenter.
                    final String securityCode = data.getStringExtra("com.tc.universal.INTENT_KEYPAD_SECURITY_CODE");
                    final int cameraPosition = data.getIntExtra("com.tc.universal.INTENT_KEYPAD_VIEW_ID", -1);
                    onKeypadSecurityCode(cameraPosition, securityCode);
                    break;
                }

                case 1013:
                    if (data != null) {
                        CameraManager.INSTANCE.reset();
                        CameraManager.INSTANCE.fetchCameraList();

                        int position = data.getIntExtra("key_unicorn_list_position", -1);

                        boolean isDeviceDeleted = data.getBooleanExtra("key_unicorn_camera_deleted", false);

                        String changeCameraName = data.getStringExtra("key_unicorn_camera_changed_name");


                        // A rename is applied only for a non-empty name, an in-range position and
                        // a camera of type xavi.
                        if (changeCameraName != null && !changeCameraName.isEmpty() && cameraList != null && !cameraList.isEmpty() && position >= 0 && position < cameraList.size()) {

                            UnicornCamera unicornCamera = (UnicornCamera) cameraList.get(position);
                            if (unicornCamera.getCameraType() == CameraType.xavi) {
                                unicornCamera.camera.device.name = changeCameraName;
                                cameraAdapter.notifyItemRangeChanged(position, 1);
                            }
                        }

                        // hasExtra keeps a missing extra from being read as false, so the stored
                        // setting changes only when the screen returned one.
                        if (data.hasExtra("key_unicorn_camera_privacy_on_disarm")) {
                            Boolean isPrivacyOnDisarm = data.getBooleanExtra("key_unicorn_camera_privacy_on_disarm", false);

                            if (cameraList != null && !cameraList.isEmpty() && position >= 0 && (position < cameraList.size()) && cameraList.get(position) instanceof UnicornCamera) {
                                ((UnicornCamera) cameraList.get(position)).camera.configuration.privacyOnDisarmEnabled = isPrivacyOnDisarm;
                            }
                        }

                        // Deletion removes entries the same way as the 1027 branch, but picks the
                        // second index with getOnlineCameraCount.
                        if (position != -1 && isDeviceDeleted) {
                            cameraList.remove(position);

                            int currentPanelCamera = cameraPresenter.getOnlineCameraCount(cameraList);

                            if (cameraList.size() == 1) {
                                cameraList.clear();
                            } else if (currentPanelCamera != -1) {
                                cameraList.remove(currentPanelCamera);
                                cameraAdapter.notifyItemRemoved(currentPanelCamera);
                            }
                            if (cameraList != null && cameraList.isEmpty()) {
                                showEmptyView();
                            }
                        }
                        UnicornCamera unicornCamera = null;

                        int cameraListPosition = data.getIntExtra("key_unicorn_list_position", -1);
                        if (cameraListPosition >= 0 && cameraList != null && !cameraList.isEmpty() && (cameraListPosition < cameraList.size())
                                && cameraList.get(cameraListPosition) instanceof UnicornCamera) {
                            unicornCamera = (UnicornCamera) cameraList.get(cameraListPosition);
                        }

                        if (unicornCamera == null) {
                            CameraUtils.logDebug(LOG_TAG, "updateUnicornConfigurationChanges unicornCamera is null");
                        } else {
                            // The partition and lock IDs are overwritten only when their extras
                            // are present. The row is then redrawn and a new snapshot is requested
                            // for that camera.
                            if (data.hasExtra("key_unicorn_camera_partition_id")) {
                                int partitionId = data.getIntExtra("key_unicorn_camera_partition_id", -1);
                                unicornCamera.camera.configuration.partitionId = partitionId;
                            }
                            if (data.hasExtra("key_unicorn_camera_lock_id")) {
                                long lockId = data.getLongExtra("key_unicorn_camera_lock_id", -1L);
                                unicornCamera.camera.configuration.lockId = lockId;
                            }
                            cameraAdapter.refreshItem(cameraListPosition);
                            cameraAdapter.requestSnapshot(unicornCamera.getDeviceId());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDataReceived(final BaseResponseModel response) {
        // logTag belongs to the base class, so this line logs under that tag rather than under
        // LOG_TAG.
        CameraUtils.logDebug(logTag, "onDataReceived in BaseFragment");
        // Live events are dropped while the tab is hidden. Only the two privacy results and the
        // connectivity status change anything.
        if (getIsVisible()) {
            CameraUtils.logDebug(LOG_TAG, "OnSignalR response: " + response);
            switch (response.getObjectType()) {
                case "CHANGEREQUESTSUCCESS":
                case "CHANGEREQUESTFAILURE":
                    if (response instanceof SignalRPrivacyResponse) {
                        final SignalRPrivacyResponse privacyResponse = (SignalRPrivacyResponse) response;

                        // The index is looked up in cameraList but used on cameraAdapter.cameras,
                        // so both lists must hold the cameras in the same order. A null or -1 index
                        // leaves camera null and nothing changes.
                        final Integer cameraIndex = CameraSetupUtils.Companion.findCameraIndex(cameraList, privacyResponse.deviceId);
                        ICamera camera = null;
                        if (cameraIndex != null && -1 != cameraIndex) {
                            camera = cameraAdapter.cameras.get(cameraIndex);
                        }

                        if (camera != null) {
                            // The row is written and redrawn only when the pushed privacy state
                            // differs from the stored one, so repeated identical events cause no
                            // redraw.
                            if (privacyResponse.isEnabled != camera.getCamera().configuration.privacyEnabled) {
                                cameraAdapter.cameras.get(cameraIndex).getCamera().configuration.privacyEnabled = privacyResponse.isEnabled;
                                cameraAdapter.refreshItem(cameraIndex);
                            }
                        }
                    }

                    break;
                case "SIMPLEOFFLINEONLINESTATUS":
                    if (response instanceof SignalRConnectivityResponse) {
                        final SignalRConnectivityResponse onlineOfflineStatusResponse = (SignalRConnectivityResponse) response;
                        // As with the privacy events, the index comes from cameraList and is used
                        // on the adapter. A found camera gets its row redrawn and a new snapshot
                        // requested.
                        final Integer cameraIndex = CameraSetupUtils.Companion.findCameraIndex(cameraList, onlineOfflineStatusResponse.deviceId);
                        if (cameraIndex != null && -1 != cameraIndex) {
                            cameraAdapter.refreshItem(cameraIndex);
                            cameraAdapter.requestSnapshot(onlineOfflineStatusResponse.deviceId);
                        }
                    }
                    break;
                default:
                    CameraUtils.logDebug(LOG_TAG, "Do nothing");
            }
        }
    }

}

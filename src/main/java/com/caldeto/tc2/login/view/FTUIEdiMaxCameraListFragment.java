/*
 * Lists the cameras of ediMax type. When an online one is tapped, it fetches that camera's partner
 * settings and then the panel's full partition status, and hands the camera and settings to the
 * host activity. onCreate builds a CameraListPresenter and registers this fragment with it, and
 * onResume shows a spinner and calls the presenter. Replies arrive in onCompleted, keyed by API
 * number: 61 is the camera list, 72 the status lists and 78 the partner settings. The 78 reply
 * subscribes this fragment to PartitionSyncManager, whose onResult passes selectedCamera and
 * selectedSetting to OnCameraSettingsListener. Failures at each stage show an error dialog whose
 * OK button goes back.
 */
package com.caldeto.tc2.login.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCItemDividerDecorationHorizontal;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.edimax.settings.view.EdiMaxPartitionListFragment;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;

import app.callback.PartitionSyncManager;
import app.callback.ResultCallback;
import app.camera.model3.CameraListResponse;
import app.camera.model3.CameraStatusListResponse;
import app.camera.model3.PartnerCameraSettingResponse;
import app.camera.summary.CameraSummaryAdapter;
import app.camera.type.CameraType;
import app.camera.util.CameraUtils;
import app.camera.view.CameraViewCallbacks;
import app.camera4.CameraListPresenter;
import app.camera5.CameraView;
import app.error.ApiException;
import app.partition.model.PanelFullStatus;
import presenter.ScreenContract;
import subscription.Subscriber;

import java.util.ArrayList;

/**
 * selectedCamera is written in onItemClick and selectedSetting by the 78 reply, and both are read
 * in onResult, so the host is only notified correctly when those steps happen in that order.
 * edimaxCameraList holds the ediMax entries of cameraList in their original order, and adapter
 * positions index into it.
 */
public final class FTUIEdiMaxCameraListFragment extends BaseFragment implements CameraView, CameraSummaryAdapter.OnItemClickListener, ResultCallback {

    /**
     * The constant TAG.
     */
    public static final String TAG = FTUIEdiMaxCameraListFragment.class.getSimpleName();

    /**
     * The Edimax camera list view.
     */
    public TCRecyclerView recyclerView;

    /**
     * The Adapter.
     */
    public CameraSummaryAdapter adapter;

    /**
     * The camera list.
     */
    public ArrayList<ICamera> cameraList;

    /**
     * The Edimax camera list.
     */
    public ArrayList<EdiMaxCamera> edimaxCameraList;

    /**
     * The Context.
     */
    public Context context;

    /**
     * The presenter.
     */
    public CameraViewCallbacks presenter;

    /**
     * The listener.
     */
    public OnCameraSettingsListener listener;

    /**
     * The Selected camera.
     */
    public EdiMaxCamera selectedCamera;

    /**
     * The Selected setting.
     */
    public PartnerCameraSetting selectedSetting;

    /**
     * The partner camera settings.
     */
    public ArrayMap<String, PartnerCameraSetting> partnerSettingsMap;

    /**
     * Reached through PartitionSyncManager after the 78 branch calls
     * fetchPartitionFullStatus(true). A non-null status sends the camera chosen in onItemClick,
     * with the settings from the 78 reply, to the host. A null status shows the generic error
     * dialog, whose OK button leaves the screen.
     */
    @Override
    public void onResult(PanelFullStatus status) {
            CameraUtils.logDebug(TAG,"Entered: onDataReceived ");
            dismissProgress();
            if (status.getStatus() != null) {
                FTUIEdiMaxCameraListFragment.this.listener.onCameraSettingsSelected(selectedCamera, selectedSetting);
            } else {
                String iopeMsg = FTUIEdiMaxCameraListFragment.this.getString(R.string.error);
                String msgUnabletoFetch = FTUIEdiMaxCameraListFragment.this.getString(R.string.msg_oops_something_went);
                showErrorDialog(iopeMsg, msgUnabletoFetch);
            }


    }

    @Override
    public void onResponse(PanelFullStatus s) {

    }

    /**
     * Listener notified when camera settings are selected.
     */
    public interface OnCameraSettingsListener {
        /**
         * On camera settings selected.
         *
         * @param camera the camera
         * @param setting the setting
         */
        void onCameraSettingsSelected(EdiMaxCamera camera, PartnerCameraSetting setting);
    }

    /**
     * Removes the registration made in the 78 branch of onCompleted, so the singleton stops
     * calling onResult on a fragment whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (PartitionSyncManager.getInstance() != null) {
            PartitionSyncManager.getInstance().removeListener(this);
        } else {
            CameraUtils.logDebug(TAG, "onDestroyView PartitionSyncManager instance is null");
        }
    }

    /**
     * Runs on every resume, so coming back to this screen shows the loading dialog and calls the
     * presenter again.
     */
    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG, "Get location all camera list fired");
        // context was stored in onAttach, which runs before onResume, so it is non-null here.
        showProgressWithoutTitle(context.getString(R.string.loading_cameras));
        presenter.showProgress();
    }

    @Override
    public void onCount(int count) {

    }

    @Override
    public void refreshItem(int status) {

    }

    @Override
    public void onProgress(int percent, int completedOrTotal) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The id must exist in fragment_list_edimax_camera, inflated in onCreateView. No adapter
        // is set here; one is attached only when the 61 reply arrives.
        recyclerView = view.findViewById(R.id.edimax_camera_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new TCItemDividerDecorationHorizontal(requireActivity(), null));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_edimax_camera, container, false);
    }

    /**
     * position indexes edimaxCameraList, which is the same list the adapter was built from in the
     * 61 branch. status stays 0 when the camera, device or configuration is null. For example, a
     * camera whose configuration is null gets status 0 and shows the offline dialog rather than
     * requesting settings.
     */
    @Override
    public void onItemClick(int position) {
        selectedCamera = edimaxCameraList.get(position);
        int status = 0;
        if (selectedCamera != null && selectedCamera.getCamera() != null && selectedCamera.getCamera().getDevice() != null
                && selectedCamera.getCamera().getDevice().getConfiguration() != null)
            status = selectedCamera.getCamera().getDevice().getConfiguration().getStatus();
        // Status 2: the camera is online
        if (status == 2) {
            CameraUtils.logDebug(TAG, "Starting GET_PARTNER_CAMERA_SETTINGS");
            showProgressWithTargetFragment(this.getString(R.string.loading));
            // Sends the device serial ID, or null when the device is missing, along with false,
            // the camera and 0. The partner-settings reply is handled by case 78 of onCompleted.
            presenter.onEdiMaxCommandResult(selectedCamera.getCamera() != null && selectedCamera.getCamera().getDevice() != null ? selectedCamera.getCamera().getDevice().getSerialID() : null, false, selectedCamera, 0);
        } else {
            // Offline path: a message-only dialog whose OK button just dismisses it. No request is
            // made, and selectedCamera keeps the tapped camera.
            ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
            String dialogMessage = this.getString(R.string.msg_camera_offline_try_again);
            Context context = getContext();

            // Title and negative label are null. The OK label is also null when the fragment has
            // no context.
            dialog.setDialogArguments(null, dialogMessage, null, context != null ? context.getString(android.R.string.ok) : null, new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
                }
            });
            dialog.show(requireActivity().getSupportFragmentManager(), "cameraOfflineErrorDialog");
        }

    }

    /**
     * The host activity must implement OnCameraSettingsListener, or attaching throws a
     * RuntimeException. The context is kept for onResume, onViewCreated and building the layout
     * manager.
     */
    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
        if (context instanceof OnCameraSettingsListener) {
            listener = (OnCameraSettingsListener) context;

        } else {
            throw new RuntimeException(context + " must implement OnSearchResultFragmentInteractionListener");
        }
    }

    /**
     * Replies are ignored while getIsVisible() is false, and keys other than 61, 72 and 78 fall
     * through without action.
     */
    @Override
    public void onCompleted(BaseResponseModel response) {
        super.onCompleted(response);
        String str = TAG;
        CameraUtils.logDebug(str, "response.getApiKey():" + response.getApiKey() + " getIsVisible():" + getIsVisible());
        if (getIsVisible()) {
            switch (response.getApiKey()) {
                // Camera list
                case 61:
                    CameraUtils.logDebug(str, "response:" + response);
                    dismissProgress();
                    // The cast assumes every key-61 reply is a CameraListResponse.
                    this.cameraList = ((CameraListResponse) response).getCameras();
                    this.edimaxCameraList = new ArrayList<>();
                    if (this.cameraList.size() > 0) {
                        for (int i = 0; i < this.cameraList.size(); i++) {
                            // Only entries of type ediMax are kept and cast. For example, if the
                            // list has three cameras and only the second is ediMax,
                            // edimaxCameraList has one entry, and adapter position 0 maps to
                            // cameraList index 1.
                            if (this.cameraList.get(i).getCameraType() == CameraType.ediMax)
                                this.edimaxCameraList.add((EdiMaxCamera) this.cameraList.get(i));
                        }
                    }
                    // A new adapter is built on each 61 reply, replacing any earlier one on the
                    // recycler view.
                    adapter = new CameraSummaryAdapter(this.edimaxCameraList, this);
                    recyclerView.setAdapter(adapter);
                    showLoadingProgress();
                    if (presenter != null) {
                        presenter.hideProgress();
                    }
                    break;
                // Camera status list
                case 72:
                    dismissProgress();
                    CameraUtils.logDebug(str, "response:" + response);
                    CameraStatusListResponse cameraStatusListResponse = (CameraStatusListResponse) response;
                    ArrayList<CameraStatusInfo> statusList = cameraStatusListResponse.getLyricCameraStatusInfos();
                    if (presenter != null) {
                        // Passes the full cameraList from the 61 reply, not just the ediMax
                        // subset. This relies on the 61 reply having arrived first; otherwise
                        // cameraList is still null here.
                        presenter.onCameraStatusLists(this.cameraList, statusList, cameraStatusListResponse.getMotionViewerStatusInfos());
                    }
                    break;
                // Partner camera settings
                case 78:
                    CameraUtils.logDebug(str, "response:" + response);
                    dismissProgress();
                    // The local variable shadows the field and is copied into it so that onResult
                    // can read it later.
                    PartnerCameraSetting selectedSetting = ((PartnerCameraSettingResponse) response).getPartnerCameraSetting();
                    this.selectedSetting= selectedSetting;

                    // Without the singleton nothing more happens after the log line, so onResult
                    // never runs and the host is not told about the selection.
                    if (PartitionSyncManager.getInstance() != null) {

                        showLoadingProgress();

                        // The listener is added before the fetch starts, so a status delivered
                        // during the fetch call still reaches onResult.
                        PartitionSyncManager.getInstance().addListener(this);
                        PartitionSyncManager.getInstance().fetchPartitionFullStatus(true);
                    } else {
                        CameraUtils.logDebug(TAG, "fireGetPartitionListAPI PartitionSyncManager instance is null");
                    }

                    break;

            }
        }
    }

    @Override
    public void showEmptyView() {

    }

    /**
     * Shows the generic error dialog only while visible. The dialog's OK button leaves the screen.
     */
    @Override
    public boolean handleError(int failureType, Exception e) {
        super.handleError(failureType, e);
        if (getIsVisible()) {
            dismissProgress();
            String iopeMsg = FTUIEdiMaxCameraListFragment.this.getString(R.string.error);
            String msgUnabletoFetch = FTUIEdiMaxCameraListFragment.this.getString(R.string.msg_oops_something_went);
            showErrorDialog(iopeMsg, msgUnabletoFetch);
        }
        return false;
    }

    /**
     * Only keys 78 and 61 dismiss progress and show a dialog. A failure with any other key, for
     * example 72, leaves the progress shown and displays nothing.
     */
    @Override
    public void onApiFailure(int apiKey, ApiException ex) {


        if (getIsVisible()) {

            String errorMsg = null;
            String errorMsgTitle = null;

            switch (apiKey) {
                case 78:
                    dismissProgress();
                    errorMsgTitle = this.getString(R.string.error);
                    errorMsg = this.getString(R.string.msg_we_are_unable_to_associate);
                    break;
                case 61:
                    dismissProgress();
                    errorMsgTitle = this.getString(R.string.error);
                    errorMsg = this.getString(R.string.camera_not_found);
                    break;
            }

            // Both strings are set together in each case, so this is true only for keys 78 and 61.
            if (errorMsg != null && errorMsgTitle != null) {
                showErrorDialog(errorMsgTitle, errorMsg);
            }
        }
    }

    @Override
    public void setCameras(ArrayList<ICamera> cameras) {

    }

    @Override
    public void updateCameraList() {

    }

    /**
     * The presenter is created and given this fragment through onDataReady before onResume uses
     * it. partnerSettingsMap starts empty, and this class only hands it out through
     * getPartnerCameraSettings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        this.partnerSettingsMap = new ArrayMap<>();
        presenter = new CameraListPresenter();
        presenter.onDataReady(this);
    }

    @Override
    public void hideSpinner() {

    }

    @Override
    public ArrayList<ICamera> getCameras() {
        return this.cameraList;
    }


    @Override
    public Subscriber getCameraController() {
        return this;
    }

    @Override
    public ArrayMap<String, PartnerCameraSetting> getPartnerCameraSettings() {
        return this.partnerSettingsMap;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    /**
     * Show dialog.
     */
    public final void showErrorDialog(final String errorMsgTitle, final String message) {
        CameraUtils.logDebug(EdiMaxPartitionListFragment.TAG, "showDialog: message: " + message);
        final ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        // OK dismisses the dialog and then dispatches a back press, so any error shown through
        // here closes the screen. The negative label is null.
        dialog.setDialogArguments(errorMsgTitle, message, null, this.getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {

            @Override
            public void onPositive(DialogInterface dialog) {


                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                // Going through the OnBackPressedDispatcher lets the activity's registered back
                // callbacks decide what back does.
                FTUIEdiMaxCameraListFragment.this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
                CameraUtils.logInfo(EdiMaxPartitionListFragment.TAG, "writeToParcel");
            }
        });
        dialog.show(this.requireActivity().getSupportFragmentManager(), "error_dialog");
    }

    @Override
    public void onFailure(int errorCode, Exception cause) {
        // cause must be non-null, because getMessage is called on it before anything else.
        CameraUtils.logDebug(TAG, "Entered onHandleError: ex :: " + cause.getMessage());
        this.dismissProgress();
        final String str = FTUIEdiMaxCameraListFragment.this.getString(R.string.error);
        final String str2 = FTUIEdiMaxCameraListFragment.this.getString(R.string.msg_oops_something_went);
        this.showErrorDialog(str, str2);
    }

    @Override
    public void onDone() {

    }
}

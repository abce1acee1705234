/*
 * Shows an AIO camera's settings as a list and drives the load (key 89) and save (key 90) settings
 * requests. The host activity must implement AioCallback: onAttach stores it, onCreate pulls the
 * current and original settings from it, and onResume either waits on a running load, starts a
 * location-id request when there are no rows, or builds the adapter from the held settings.
 * Results come back through onCompleted, handleError and onApiFailure. These hand new settings to
 * the callback, rebuild the list, or open an error dialog whose buttons resend the save or restore
 * the original settings.
 */
package com.caldeto.tc2.video.aio.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.h_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.settings.adapter.SettingsAdapter;

import app.presenter.DetailPresenter;

import app.camera.request2.CameraRequestHandler;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

import contract.DetailContract;

import app.error.ApiException;

import java.util.ArrayList;

import app.camera.model3.AIOSettingsResponse;

import presenter.ScreenContract;

import camera.request.AioSettingsRequest;
import camera.request.LocationIdRequest;

import subscription.Subscriber;
import subscription.SubscriptionManager;

import ui.AioCallback;
import views.DetailView;

import app.camera.util.CameraUtils;

// API keys: 89 = GET_VIDEO_PIR_CONFIGURATION, 90 = UPDATE_VIDEO_PIR_CONFIGURATION
public class AIOCameraSummaryFragment extends BaseFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DetailView {

    public final String TAG = AIOCameraSummaryFragment.class.getSimpleName();

    /**
     * Set in onCreateView to a DetailPresenter whose view is this fragment; other methods cast it
     * back to DetailPresenter, so it must stay that type.
     */
    public DetailContract presenter;

    public Context context;

    public TCRecyclerView recyclerView;

    public SettingsAdapter adapter;

    public String deviceId;

    /**
     * Rows derived from settingsData by CameraUtils.buildSettingsItems; rebuilt whenever
     * settingsData changes, and a null or empty list makes onResume request data again.
     */
    public ArrayList<SettingsItem> settingsItems;

    public AioCallback callback;

    /**
     * Settings being shown and edited; onCheckedChanged writes event data into it and a positive
     * dialog answer after a failed save sends it again.
     */
    public AIOSettingsData settingsData;

    public String deviceTcId;

    /**
     * Settings as first received from the callback, handed back to it when the user picks the
     * negative button after a failed save.
     */
    public AIOSettingsData originalSettingsData;

    @Override
    public void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        // Keeps this instance and its fields across configuration changes, so loaded settings
        // survive a rotation.
        setRetainInstance(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceId = bundle.getString("aio_device_id");
            deviceTcId = getArguments().getString("aio_device_tc_id");
        }

        // callback is already set here because onAttach runs before onCreate; a host that is not
        // an AioCallback has already thrown.
        settingsData = callback.getSettingsData();
        originalSettingsData = callback.getOriginalSettingsData();
        settingsItems = CameraUtils.buildSettingsItems(settingsData);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.aio_camera_info_fragment_layout, container, false);
        recyclerView = view.findViewById(R.id.aio_camera_info_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // A new presenter is made per view inflation and points back at this fragment, which is
        // also the Subscriber its requests report to.
        DetailPresenter detailPresenter = new DetailPresenter();
        detailPresenter.view = this;
        presenter = detailPresenter;

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        if (context instanceof AioCallback) {
            callback = (AioCallback) context;
        } else {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissProgress();
        // A live subscription for key 89 means a load is still running, so only the progress
        // indicator is restored.
        if (SubscriptionManager.INSTANCE.isSubscribed(89, this)) {
            showProgressWithoutTitle(context.getString(R.string.loading_aio_settings));
        } else if (settingsItems == null || settingsItems.size() == 0) {
            // A null deviceId becomes -1; a non-numeric one makes Long.parseLong throw
            // NumberFormatException.
            long id = deviceId != null ? Long.parseLong(deviceId) : -1L;
            DetailPresenter detailPresenter = (DetailPresenter) presenter;
            SubscriptionManager.INSTANCE.requestMultiple(new LocationIdRequest(id),
                    CameraRequestHandler.getInstance(), detailPresenter.view.getSubscriber(), true);
        } else {
            // Rebuilds rows from the current settingsData so changes made while the fragment was
            // paused show up.
            settingsItems = CameraUtils.buildSettingsItems(settingsData);
            adapter = new SettingsAdapter(context, settingsItems, this, this);
            recyclerView.setAdapter(adapter);
        }
    }

    public final void showConfirmationDialog(String title, String message, final int requestCode) {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();

        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);

        // Positive label is the okay string and negative label is the retry string; both callbacks
        // act only for key 90 and just dismiss the dialog for other keys.
        dialog.setDialogArguments(title, message, context
                        .getString(R.string.okay_caps),
                context.getString(R.string.retry),
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // After a failed save this sends settingsData again under deviceTcId,
                        // which must be numeric or parseLong throws.
                        if (requestCode == 90) {
                            long tcId = Long.parseLong(deviceTcId);
                            AIOSettingsData data = settingsData;
                            DetailPresenter detailPresenter = (DetailPresenter) presenter;
                            SubscriptionManager.INSTANCE.request(new AioSettingsRequest(tcId, data),
                                    CameraRequestHandler.getInstance(), detailPresenter.view.getSubscriber());
                        } else {
                            dialog.dismiss();
                        }
                    }

                    // The listener interface also carries the Parcelable methods; this returns 0
                    // and writeToParcel writes nothing.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        if (requestCode == 90) {
                            // Gives the callback the untouched original settings and reports the
                            // save flow as finished.
                            if (callback != null) {
                                callback.updateSettings(originalSettingsData);
                                callback.onSettingsSaved();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                });

        dialog.show(getFragmentManager(), "aio_error_tag");
    }

    @Override
    public void onCompleted(final BaseResponseModel response) {
        // Responses that arrive while the fragment is not visible are dropped and leave the list
        // unchanged.
        if (getIsVisible()) {
            switch (response.getApiKey()) {
                case 89:
                    AIOSettingsResponse settingsResponse = (AIOSettingsResponse) response;

                    dismissProgress();

                    // The load response replaces settingsData, passes it to the callback in three
                    // steps, and the rows and adapter are rebuilt from it.
                    settingsData = settingsResponse.aioSettings;
                    callback.updateSettings(settingsData);
                    callback.showSettings(settingsData);
                    callback.onSettingsLoaded();
                    settingsItems = CameraUtils.buildSettingsItems(settingsData);
                    adapter = new SettingsAdapter(context, settingsItems, this, this);
                    recyclerView.setAdapter(adapter);
                    break;

                case 90:
                    dismissProgress();
                    // The save is confirmed; the callback receives the settings that were sent.
                    callback.updateSettings(settingsData);
                    callback.onSettingsSaved();
                    break;
            }
        }
    }

    @Override
    public boolean handleError(final int apiKey, final Exception failure) {
        // The base class gets the first chance; only errors it leaves unhandled open the dialog,
        // and true is returned either way.
        if (!super.handleError(apiKey, failure)) {
            showRequestError(apiKey);
        }
        return true;
    }

    @Override
    public void onApiFailure(int request, ApiException exception) {
        showRequestError(request);
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    @Override
    public ScreenContract getPresenter(){
        return presenter;
    }

    /**
     * Maps a request key to an error title and message and opens the dialog; progress is dismissed
     * first even for other keys, which return with no dialog.
     */
    public final void showRequestError(int request) {
        dismissProgress();
        String message = "";
        String title = "";

        switch (request) {
            case (89):
                message = context.getString(R.string.msg_unable_to_get_camera);
                title = context.getString(R.string.error);
                break;

            case (90):
                message = getString(R.string.msg_unable_to_save_camera_settings);
                title = getString(R.string.aio_setting_failure);
                break;

            default:
                return;
        }

        showConfirmationDialog(title, message, request);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The row's tag holds a string resource id; only the row tagged with
        // msg_pictures_captured_upon toggles the disarm event program.
        if (R.string.msg_pictures_captured_upon == (int) compoundButton.getTag()) {
            h_2.k("Disarm Checked: ", isChecked, TAG);
            // Checked stores event_program=disarm:1; and unchecked stores event_program=disarm:0;
            // in the local settings object.
            settingsData.setEventData(isChecked ? "event_program=disarm:1;" : "event_program=disarm:0;");
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view's position indexes a freshly built row list, which lines up with the
        // adapter while settingsData is unchanged since the adapter was built.
        int position = recyclerView.getChildLayoutPosition(view);
        SettingsItem item = CameraUtils.buildSettingsItems(settingsData).get(position);

        // Only the name and information rows react, opening detail 9999 and 10000 respectively;
        // other rows ignore the tap.
        switch (item.category) {
            case R.string.name:
                callback.openSettingDetail(9999);
                break;

            case R.string.information:
                callback.openSettingDetail(10000);
                break;
        }

    }

    @Override
    public void onDeviceRemoved(final int apiName) {
        // Runs as a request starts: key 89 shows the loading message, key 90 the saving message,
        // and other keys only clear progress.
        dismissProgress();
        switch (apiName) {
            case 89:
                CameraUtils.logDebug(TAG, "Starting GET_VIDEO_PIR_CONFIGURATION");
                showProgressWithoutTitle(context.getString(R.string.loading_aio_settings));
                break;

            case 90:
                showProgressWithoutTitle(context.getString(R.string.msg_saving_camera_settings));
                CameraUtils.logDebug(TAG, "Starting UPDATE_VIDEO_PIR_CONFIGURATION");
                break;
        }
    }
}

/*
 * Shows read-only information for one camera, identified by its MAC, as a list that
 * SettingsAdapter draws in a recycler view. The host must set presenter and listener before the
 * fragment resumes, because onResume calls loadCameraInfo, which casts the presenter and sends the
 * request through its view's listener. The response comes back in onCompleted. Failures come back
 * in handleError or onApiFailure, and each of these drops the result while the fragment is not
 * visible. On failure a dialog is shown that finishes the host activity. A loaded list goes into
 * instance state, so recreating the fragment can rebind it without fetching it again.
 */
package com.caldeto.tc2.video.aio.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;

import app.settings.adapter.SettingsAdapter;
import app.error.ApiException;
import contracts.CameraInfoPresenter;
import app.camera.request2.CameraRequestHandler;
import impl.CameraInfoPresenterImpl;
import presenter.ScreenContract;
import camera.request.CameraIdRequest;
import app.camera.model3.SettingsListResponse;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import views.CameraInfoView;

public class AIOCameraInfoFragment extends BaseFragment implements CameraInfoView, View.OnClickListener {

    /**
     * Stays null until a response arrives or saved state is restored. A non-empty list stops
     * loadCameraInfo from fetching again unless the caller forces it.
     */
    @Nullable
    public ArrayList<SettingsItem> settingsList;

    public String cameraMac;
    public TCRecyclerView recyclerView;
    public CameraInfoPresenter presenter;
    public Context hostContext;
    /**
     * Set by the host activity. The dialog's positive button casts it to AIOCameraSettingsActivity
     * to finish the screen.
     */
    public CameraInfoHost listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over arguments, and only saved state carries the list. The MAC is read
        // from whichever bundle was chosen. If neither bundle exists, cameraMac stays null.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
            if (bundle == null)
                return;
        } else {
            settingsList = bundle.getParcelableArrayList("aio_camera_info");
        }
        cameraMac = bundle.getString("aio_camera_mac");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        // A response that arrives after the fragment is hidden is ignored, so no adapter is
        // attached and the progress dialog is left to onPause.
        if (!getIsVisible())
            return;

        switch (baseResponseModel.getApiKey()) {
            // Only API key 91 is handled here. The cast relies on that key always carrying a
            // SettingsListResponse.
            case 91:
                SettingsListResponse response = (SettingsListResponse) baseResponseModel;
                settingsList = response.settings;
                SettingsAdapter adapter=new SettingsAdapter(hostContext, settingsList, this);
                recyclerView.setAdapter(adapter);
                dismissProgress();
                break;
        }
    }

    @Override
    public boolean handleError(int reqType, Exception baseException) {
        // Returns true even when the error is ignored, so the caller treats it as handled.
        if (!getIsVisible())
            return true;


        switch (reqType) {
            case 91:
                dismissProgress();
                // The base class gets the first chance at the error. The unavailable dialog
                // appears only when the base class does not handle it.
                if (super.handleError(reqType, baseException))
                    break;

                showInfoUnavailableDialog();
                break;

        }
        return true;
    }

    @Override
    public void onApiFailure(int reqType, ApiException baseException) {
        if (!getIsVisible())
            return;

        switch (reqType) {
            case 91:
                dismissProgress();

                showInfoUnavailableDialog();

                break;
        }
    }

    public interface CameraInfoHost {
    }

    public final void showInfoUnavailableDialog() {
        final ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        // The listener is an anonymous OkCancelListener that also implements the Parcel methods.
        // writeToParcel writes nothing.
        fragment.setDialogArguments(null, getString(R.string.msg_camera_information_is_not), getString(R.string.okay_caps), null, new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                // The listener is expected to be AIOCameraSettingsActivity. Confirming closes the
                // whole settings screen, not just this pane.
                if (listener != null) {
                    ((AIOCameraSettingsActivity) listener).finish();
                }
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                // Do Nothing
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        });

        fragment.show(getFragmentManager(), "aio_camera_info_dialog_fragment");
    }

    public void loadCameraInfo(boolean ignoreCached) {
        // Skips the request when a non-empty cached list exists and the caller did not force a
        // refresh. For example, onResume passes false and reuses the list, while the activity's
        // refresh text passes true and always fetches.
        if (settingsList != null && settingsList.size() != 0 && !ignoreCached) return;

        // Needs a CameraInfoPresenterImpl whose view is already set, as showPane arranges before
        // adding this fragment.
        CameraInfoPresenterImpl presenterImpl = (CameraInfoPresenterImpl) presenter;
        SubscriptionManager.INSTANCE.requestMultiple(new CameraIdRequest(cameraMac), CameraRequestHandler.getInstance(), presenterImpl.view.getListener(), false);
        showProgressWithoutTitle(hostContext.getString(R.string.loading));
    }
    @Override
    public void onResume() {
        super.onResume();
        loadCameraInfo(false);
    }

    @Override
    public void onPause() {
        // Dismiss Progress dialog
        dismissProgress();
        super.onPause();
    }


    @Override
    public Subscriber getListener() {
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // An empty list is not saved. After restore settingsList is null, so the next resume
        // fetches again.
        if(settingsList != null && settingsList.size() > 0){
            outState.putParcelableArrayList("aio_camera_info", settingsList);
        }
        outState.putString("aio_camera_mac",cameraMac);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.aio_camera_info_fragment_layout, container, false);

        recyclerView = (TCRecyclerView) view.findViewById(R.id.aio_camera_info_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        // Binds a restored list at once. Otherwise the adapter is first attached in onCompleted.
        if (settingsList != null && settingsList.size()>0) {
            SettingsAdapter adapter=new SettingsAdapter(hostContext, settingsList, this);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }


}

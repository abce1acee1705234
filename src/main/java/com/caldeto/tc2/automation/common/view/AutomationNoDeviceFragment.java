/*
 * Shows the screen for a location without automation devices, or with newly found devices waiting
 * for a decision; the fragment arguments choose which. With new devices, continue opens
 * AddNewDeviceActivity with the pending list, and cancel sends one request per device through the
 * presenter created in onCreate. When the presenter reports completion through onCompleted, the
 * parent's root_frame is swapped to AutomationHomeFragment. If the fragment is not visible at that
 * moment, the swap waits in pendingShow until onResume. Otherwise an add-device button leads to
 * AddNewPartnerDeviceActivity when the user role and features allow it.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.camera.util.CameraUtils;
import app.callback2.ActionRouter;
import app.error.ApiException;
import automation.AutomationListView;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseTabFragment;
import com.caldeto.tc2.customviews.TCTextView;
import presenter.ScreenContract;
import subscription.Subscriber;
import session.SessionManager;
import devices.ThermostatViewAdapter;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class AutomationNoDeviceFragment extends BaseTabFragment implements View.OnClickListener, AutomationListView {
    public static final String TAG6 = AutomationNoDeviceFragment.class.getSimpleName();

    public ImageView deviceImage;
    public Button addDeviceButton;
    public ThermostatViewAdapter presenter;
    public boolean pendingShow;
    public boolean hasNewDevice, hideAddDeviceButton, isFromPartnerList;
    public String noDeviceError;
    public Context attachedContext;
    public Button continueAddDeviceButton;
    public Button cancelAddDeviceButton;
    public SparseArray<AutomationDevice> newDeviceList = new SparseArray<>();
    /**
     * Registered as a field initializer, so registration happens during construction; the Activity
     * Result API needs it before the fragment reaches STARTED. Both launches in onClick share this
     * launcher and its result callback.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> addDeviceLauncher = registerForActivityResult(new StartActivityForResult(), new ActionRouter(this, 1));

    @Override
    public View onCreateView(LayoutInflater layoutInflator, ViewGroup viewGroup, Bundle savedInstanceState) {
        // When getArguments() is null, the three flags stay false and noDeviceError and newDeviceList keep
        // their current values.
        if (getArguments() != null) {
            noDeviceError = getArguments().getString("no_device_error");
            hasNewDevice = getArguments().getBoolean("has_new_device");
            hideAddDeviceButton = getArguments().getBoolean("hide_add_device_button");
            //retrieve the new devices list ( in case of cancel event )
            newDeviceList = getArguments().getSparseParcelableArray("new_device_list");

            isFromPartnerList = getArguments().getBoolean("is_from_partner_list");
        }

        // Kept so that onClick can build intents without calling getContext again.
        attachedContext = getContext();

        View fragmentView = layoutInflator.inflate(R.layout.fragment_automation_no_device,
                viewGroup, false);

        TextView errorTextView = (TCTextView) fragmentView.findViewById(R.id.automation_error_tv);
        continueAddDeviceButton = fragmentView.findViewById(R.id.continue_add_device);
        cancelAddDeviceButton = fragmentView.findViewById(R.id.cancel_add_device);
        deviceImage = fragmentView.findViewById(R.id.automation_device_image);
        addDeviceButton = fragmentView.findViewById(R.id.add_device);
        continueAddDeviceButton.setOnClickListener(this);
        cancelAddDeviceButton.setOnClickListener(this);
        addDeviceButton.setOnClickListener(this);

        // Set before the branch below, so the message shows in both layouts, including when
        // noDeviceError is null.
        errorTextView.setText(noDeviceError);
        // The new-device layout always hides the add button. The other layout never shows continue
        // or cancel.
        if (hasNewDevice) {
            deviceImage.setBackgroundResource(R.drawable.manage_devices);
            continueAddDeviceButton.setVisibility(View.VISIBLE);
            cancelAddDeviceButton.setVisibility(View.VISIBLE);
            addDeviceButton.setVisibility(View.GONE);
        } else {
            deviceImage.setBackgroundResource(R.drawable.automation_no_device);
            continueAddDeviceButton.setVisibility(View.GONE);
            cancelAddDeviceButton.setVisibility(View.GONE);
            //Check if standardUser

            if (!isFromPartnerList && !AppHelper.isStandardUser() &&
                    SessionManager.isFeatureSupported("IsManageDevicesSupported")) {
                addDeviceButton.setVisibility(View.VISIBLE);
            }
            // Applied after the show check, so the hide flag wins even when all three conditions
            // above hold.
            if (hideAddDeviceButton) {
                addDeviceButton.setVisibility(View.GONE);
            }
        }
        return fragmentView;
    }

    @Override
    public void onApiFailure(int keyCode, ApiException exp) {
        // The failure is only logged; progress is dismissed only while the fragment is visible.
        CameraUtils.logError(TAG6, "onCompletedWithError::error code is:: " + exp.errorCode + " subscriptionKey: " + keyCode);
        if (getIsVisible()) {
            dismissProgress();
        }
    }

    /**
     * Replaces root_frame with the AutomationHomeFragment found by its tag, or with a new one. The
     * fragment is marked ALREADY_DISPLAYED. Nothing is committed unless getActivity() is non-null and the
     * fragment is added.
     */
    public final void showNoDeviceFragment() {
        FragmentManager fragmentManager = getParentFragment().getChildFragmentManager();
        FragmentTransaction t2 = fragmentManager.beginTransaction();
        String tag = AutomationHomeFragment.TAG5;
        Fragment isChamberlainType = (AutomationHomeFragment) fragmentManager.findFragmentByTag(tag);
        if (isChamberlainType == null) {
            isChamberlainType = new AutomationHomeFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("ALREADY_DISPLAYED", true);
        isChamberlainType.setArguments(bundle);
        if (getActivity() != null && isAdded()) {
            t2.replace(R.id.root_frame, isChamberlainType, tag);
            t2.commit();
        }
    }

    @Override
    public void onClick(View view) {
        // The requestCode travels as an intent extra, and the result comes back through
        // addDeviceLauncher.
        if (view.getId() == R.id.continue_add_device) {
            Intent intent = new Intent(attachedContext, AddNewDeviceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSparseParcelableArray("new_device_list", newDeviceList);
            intent.putExtra("requestCode", 2);
            intent.putExtras(bundle);
            addDeviceLauncher.launch(intent, null);
        } else if (view.getId() == R.id.cancel_add_device) {
            long locationID = SessionManager.getLocationId();
            // Index i walks the entries in key order. keyAt then get(key) returns the same device
            // as the entry at i.
            for (int i = 0; i < newDeviceList.size(); i++) {
                int key = newDeviceList.keyAt(i);
                AutomationDevice automationDevice = newDeviceList.get(key);
                // Types 255 and 256 are turned back into 100 and 200, and their icon id is reset
                // to 0 before the request. For example, a device of type 256 is sent with icon 0
                // and left as type 200. Other types keep their icon id.
                if (automationDevice.mAutomationDeviceType == 255) {
                    automationDevice.mAutomationDeviceType = 100;
                    automationDevice.mSwitchResIconId = 0;
                } else if (automationDevice.mAutomationDeviceType == 256) {
                    automationDevice.mAutomationDeviceType = 200;
                    automationDevice.mSwitchResIconId = 0;
                }
                // One request per device, each with the flag false. Every completion reaches
                // onCompleted, which navigates to the home screen.
                presenter.sendNewDeviceRequest(locationID, automationDevice.mAutomationDeviceID,
                        automationDevice.mSwitchResIconId, false);
            }
        } else if (view.getId() == R.id.add_device) {
            CameraUtils.logDebug(TAG6, "openAddDeviceActivity");
            Intent intent = new Intent(attachedContext, AddNewPartnerDeviceActivity.class);
            // Uses the same requestCode 1000 as the add-or-remove item of the home fragment's
            // menu.
            intent.putExtra("requestCode", 1000);
            addDeviceLauncher.launch(intent, null);
        }
    }

    /**
     * Always false.
     */
    public boolean isErrorHandled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which runs before onCreateView wires the buttons. The presenter
        // therefore exists before any click can reach sendNewDeviceRequest.
        presenter = new ThermostatViewAdapter(0);
        presenter.onDataReady(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logDebug(TAG6, "onResume");
        // The flag is cleared before navigating, so a deferred completion leads to only one swap.
        if (pendingShow) {
            pendingShow = false;
            showNoDeviceFragment();
        }
    }

    @Override
    public Subscriber getSubscriber() {
        // The fragment itself receives the presenter's callbacks.
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        CameraUtils.logDebug(TAG6, "onCompleted response.getApiKey(): " + response.getApiKey() + " isVisible: " + isVisible());
        // A completion that arrives while the fragment is not visible neither dismisses progress
        // nor navigates at once; navigation waits for the next resume.
        if (getIsVisible()) {
            dismissProgress();
            CameraUtils.logDebug(TAG6, "onCompleted response. : " + response);
            showNoDeviceFragment();
        } else {
            pendingShow = true;
        }
    }

    @Override
    public void onDeviceRemoved(int i2) {
        // Progress is shown only while no progress dialog is held.
        if (this.progressDialog == null) {
            showProgressWithoutTitle(getString(R.string.loading));
        }
    }
}

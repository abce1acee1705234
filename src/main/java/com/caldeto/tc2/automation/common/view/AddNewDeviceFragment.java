/*
 * Lists newly found automation devices and adds them one at a time through the presenter, or, in
 * select mode, lets the user pick one. addNextDevice stores the key of the first device whose
 * mSwitchResIconId is not -1 in selectedDeviceKey and sends its add request. When onCompleted gets
 * an answer for API key 1017 that is not an icon change, it deletes that key and calls
 * addNextDevice again. The chain ends with onAddFinished on the host once no such device is left.
 * The host activity must implement AddDeviceCallbacks, and newDevices and isSelectMode must be set
 * before onCreateView runs.
 */
package com.caldeto.tc2.automation.common.view;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import adapters.NewDeviceListAdapter;
import automation.AutomationListView;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.automation.AddNewDeviceResponse;
import com.caldeto.tc2.core.view.BaseFragment;
import app.error.ApiException;
import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import session.SessionManager;
import subscription.Subscriber;
import devices.ThermostatViewAdapter;

public class AddNewDeviceFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        AutomationListView {

    public static final String logTag = AddNewDeviceFragment.class.getSimpleName();

    public ThermostatViewAdapter presenter;

    public Button doneButton;

    public boolean isSelectMode;

    /**
     * Pending devices by key; each entry is removed once its add succeeds, and only entries whose
     * mSwitchResIconId is not -1 are ever sent.
     */
    public SparseArray<AutomationDevice> newDevices;

    /**
     * Key of the device whose add request is in flight, or -1 when none; onCompleted deletes this
     * key from newDevices.
     */
    public int selectedDeviceKey = -1;

    public AddDeviceCallbacks callbacks;

    /** Set once the view is destroyed, so late answers are not shown on a view that is gone. */
    public boolean viewDestroyed;

    /**
     * Kept from onAttach so onCreateView can take the host again and build the adapter.
     */
    public Context attachedContext;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_device, container, false);
        // The list comes back from the back stack without a new onAttach: the host is taken again.
        callbacks = (AddDeviceCallbacks) attachedContext;
        ListView listView = (ListView) view.findViewById(R.id.device_list);
        // The adapter gets isSelectMode, so the rows match the mode shown in the title below.
        NewDeviceListAdapter newDeviceListAdapter = new NewDeviceListAdapter(newDevices,
                attachedContext, isSelectMode);
        listView.setAdapter(newDeviceListAdapter);
        listView.setOnItemClickListener(this);

        doneButton = view.findViewById(R.id.btn_done);
        doneButton.setOnClickListener(v -> addNextDevice());
        doneButton.setVisibility(View.GONE);

        // The done button is shown only outside select mode and only when an eligible device
        // exists; if every entry has icon id -1, it stays GONE.
        if (!isSelectMode) {
            if (findFirstNewDeviceKey() != -1) {
                doneButton.setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) view.findViewById(R.id.add_device_title)).
                    setText(R.string.msg_select_which_device);
        }

        return view;
    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException apiException) {
        CameraUtils.logError(logTag, "onCompletedWithError::error code is:: " + apiException.errorCode +
                " subscriptionKey: " + subscriptionKey);
        // A hidden fragment only logs the failure and leaves any progress dialog alone.
        if (!getIsVisible()) return;
        dismissProgress();
    }

    @Override
    public void onDeviceRemoved(int subscriptionKey) {
        CameraUtils.logDebug(logTag, "onStarting subscriptionKey: " + subscriptionKey);
        // Progress is shown only when no dialog exists yet, so repeated calls do not stack
        // dialogs.
        if (null == this.progressDialog) {
            showProgressWithoutTitle(getString(R.string.loading));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        // The host reference is dropped with the view and set again with the next one.
        callbacks = null;
    }

    // This method will initiate add new device request with next available device ID
    public final void addNextDevice() {
        // Example: entries {3: icon -1, 7: icon 5} give key 7; if all icons are -1, the key is -1
        // and the host is told the add is finished.
        selectedDeviceKey = findFirstNewDeviceKey();

        if (-1 == selectedDeviceKey) {
            CameraUtils.logDebug(logTag, "No device found to be added.");
            callbacks.onAddFinished();
        } else {
            CameraUtils.logDebug(logTag, "New device found with key " + selectedDeviceKey);
            if (selectedDeviceKey == -1) {
                CameraUtils.logDebug(logTag, "Cannot initiate add new device" +
                        " request with key : " + selectedDeviceKey);
            } else {
                CameraUtils.logDebug(logTag, "Add new device request initiated" +
                        " with key : " + selectedDeviceKey);
                // The request carries the signed-in user, the device ID and its selected switch
                // ID.
                long userId = SessionManager.getUserId();
                AutomationDevice currentDevice = newDevices.get(selectedDeviceKey);
                presenter.sendNewDeviceRequest(userId, currentDevice.mAutomationDeviceID
                        , currentDevice.mSelectedSwitchId, false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
        // The cast throws ClassCastException if the host does not implement AddDeviceCallbacks.
        callbacks = (AddDeviceCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter = new ThermostatViewAdapter(0);
        // The fragment registers itself with the presenter as the view that gets its answers.
        presenter.onDataReady(this);
    }

    @Override
    public Subscriber getSubscriber() {
        return this;
    }

    @Override
    public ScreenContract getPresenter() {
        return presenter;
    }

    /**
     * This method will give first new device key found from list of new devices.
     *
     * @return key of device (-1 if no new devices found)
     */
    public final int findFirstNewDeviceKey() {
        CameraUtils.logDebug(logTag, "Number of new devices to add are "
                + (newDevices == null ? "0" : newDevices.size()) + ".");
        // SparseArray indexes run in ascending key order, so the lowest eligible key wins; the
        // loop needs newDevices to be non-null.
        for (int index = 0; index < newDevices.size(); index++) {
            int key = newDevices.keyAt(index);
            AutomationDevice device = newDevices.get(key);
            if (device.mSwitchResIconId != -1) {
                return key;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position goes straight to the host, which must map it to a device itself.
        callbacks.onDeviceSelected(position);
    }


    @Override
    public void onCompleted(BaseResponseModel response) {
        int responseCode = response.getApiKey();
        CameraUtils
                .logDebug(logTag, "onCompleted response.getApiKey(): " + responseCode + " isVisible: "
                        + isVisible());
        if (!getIsVisible()) return;

        dismissProgress();

        CameraUtils.logDebug(logTag, "onCompleted response. : " + response);

        switch (responseCode) {
            case 1017:
                AddNewDeviceResponse addNewDeviceResponse = (AddNewDeviceResponse) response;
                // If the icon was changed, stop here; otherwise remove the added device and
                // continue with the next one.
                if (!addNewDeviceResponse.isChangeIcon()) {

                    // The key must be deleted before addNextDevice runs, or the same device would
                    // be found and sent again without end.
                    newDevices.delete(selectedDeviceKey);
                    addNextDevice();
                } else {
                    callbacks.onAddFinished();
                }
                break;
        }
    }

    /**
     * Callbacks implemented by the host activity.
     */
    public interface AddDeviceCallbacks {
        void onDeviceSelected(int position);

        void onAddFinished();
    }
}

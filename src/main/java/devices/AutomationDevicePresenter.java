/*
 * Connects device-list traffic from AutomationManager2 to an AutomationHomeFragment view. The
 * presenter puts itself in the static AutomationManager2.subscribers collection through init or
 * subscribe, and unsubscribe takes it out again. requestDevices sends a subscription request whose
 * reply goes to AutomationManager2 and also asks AutomationManager for a fetch. Each callback
 * casts view to AutomationHomeFragment and forwards to it, so view must hold such a fragment
 * before any callback arrives. onDeviceResponse also replaces the static
 * AutomationManager2.devices list, which other code reading that field shares.
 */
package devices;

import android.content.Context;
import android.util.LongSparseArray;
import android.widget.Toast;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.data.model.DeviceMap;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;
import com.caldeto.tc2.automation.common.view.AutomationHomeFragment;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.utils.AppHelper;

import java.util.ArrayList;
import java.util.Objects;

import app.analytics.AnalyticsTagger;
import automation.AutomationMarkerView;
import app.automation3.AutomationManager;
import app.automation3.AutomationManager2;
import app.automation3.AutomationRequestHandler;
import session.SessionManager;
import app.automation4.AutomationDeviceListener;
import contract.DeviceListListener;
import app.error.ApiException;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import subscription.SubscriptionManager;

public class AutomationDevicePresenter extends AlarmDialogPresenter implements DeviceListListener, AutomationDeviceListener {
    /**
     * Replaced by each device response and null before the first one; LongSparseArray keeps
     * entries sorted by ascending key.
     */
    public LongSparseArray<AutomationDevice> deviceList;
    public final LongSparseArray<AutomationThermostat> thermostats;
    /**
     * Every callback casts this to AutomationHomeFragment, and getView returns it as a LoadingView
     * for the base class.
     */
    public AutomationMarkerView view;

    public AutomationDevicePresenter() {
        super();
        thermostats = new LongSparseArray<>();
    }

    @Override
    public void onDeviceUpdate(int i, ApiException apiException) {
        AutomationHomeFragment automationHomeFragment = (AutomationHomeFragment) this.view;
        // Fails here with a NullPointerException before any fragment method is called when view is
        // unset.
        Objects.requireNonNull(automationHomeFragment);
        automationHomeFragment.handleCommandError(i, automationHomeFragment.parseDeviceId(apiException.message), apiException);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        AutomationManager2 automationManager2 = AutomationManager2.instance;
        if (AutomationManager2.subscribers.contains(this)) {
            AutomationManager2.subscribers.remove(this);
        }
    }

    /** The last device list request sent; null until the list is first asked for. */
    public AutomationDeviceRequest currentRequest;

    /** Starts following the device list: responses reach this presenter through AutomationManager2. */
    public void init() {
        AutomationManager2.subscribers.add(this);
    }

    /**
     * Starts two fetches: a subscription request answered through AutomationManager2, and a direct
     * fetch on AutomationManager. currentRequest is overwritten on every call.
     */
    public void requestDevices() {
        AutomationManager2 automationManager2 = AutomationManager2.instance;
        AutomationDeviceRequest automationDeviceRequest = new AutomationDeviceRequest(SessionManager.getDeviceId());
        currentRequest = automationDeviceRequest;
        SubscriptionManager.INSTANCE.request(automationDeviceRequest, AutomationRequestHandler.getInstance(), automationManager2);
        AutomationManager.INSTANCE.fetchAutomationDevices(true, true);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        AutomationManager2 automationManager2 = AutomationManager2.instance;
        AutomationManager2.subscribers.add(this);
    }

    @Override
    public void onDeviceRemoved(int i) {
        ((AutomationHomeFragment) this.view).onDeviceRemoved(i);
    }

    @Override
    public void onDeviceAdded(AutomationDevice automationDevice) {
        AutomationHomeFragment automationHomeFragment = (AutomationHomeFragment) this.view;
        if (automationHomeFragment.getIsVisible()) {
            DeviceMap findDeviceMap = automationHomeFragment.findDeviceMap(automationDevice.mAutomationDeviceID);
            if (findDeviceMap != null) {
                if (findDeviceMap.getDevice().mAutomationDeviceType == 5) {
                    automationHomeFragment.addPollingRequest(automationHomeFragment.refreshTask, AutomationRequestHandler.getInstance(), 10000L);
                } else if (findDeviceMap.getDevice().mAutomationDeviceType != 5 && !SessionManager.isOwnerAccount()) {
                    Toast.makeText(automationHomeFragment.context, automationHomeFragment.getString(R.string.msg_command_sent_this), Toast.LENGTH_SHORT).show();
                }
                automationHomeFragment.deviceAdapter.notifyItemChanged(findDeviceMap.getPosition());
            }
        }
    }

    @Override
    public void onDeviceResponse(AutomationDeviceResponse automationDeviceResponse) {
        this.deviceList = automationDeviceResponse.getDeviceList();
        ArrayList<AutomationDevice> arrayList = new ArrayList<>();
        for (int i = 0; i < this.deviceList.size(); i++) {
            arrayList.add(this.deviceList.valueAt(i));
        }
        AutomationManager2 automationManager2 = AutomationManager2.instance;
        AutomationManager2.devices = arrayList;
        AutomationMarkerView automationMarkerView = this.view;
        LongSparseArray<AutomationDevice> deviceList = automationDeviceResponse.getDeviceList();
        AutomationHomeFragment automationHomeFragment = (AutomationHomeFragment) automationMarkerView;
        // The loading state ends before the list is handed over. The "Load Time" event then
        // records seconds since the fragment's screenStartTime under module Automation.
        automationHomeFragment.hideLoading();
        automationHomeFragment.setDeviceList(deviceList);
        Context context = automationHomeFragment.context;
        String secondsSince = AppHelper.getSecondsSince(automationHomeFragment.screenStartTime);
        int i2 = AnalyticsTagger.NONE;
        AnalyticsTagger.trackEventWithAttributes(context, "Load Time", androidx.activity.f.d("Module", "Automation", "Time", secondsSince));
    }

    @Override
    public LoadingView getView() {
        return this.view;
    }
}

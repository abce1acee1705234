/*
 * Contract for a list item that binds a device together with a loading view and an enabled flag,
 * and exposes its name and alternate status text views.
 */
package automation;

import android.widget.TextView;

import app.paging.LoadingView;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;

public interface AutomationItemView {
    void bindDevice(AutomationDevice automationDevice, LoadingView loadingView, boolean enabled);

    TextView getDeviceNameView();

    TextView getDeviceStatusAltView();
}

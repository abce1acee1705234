/*
 * Maps a Result that holds an AutomationDeviceResponse to one AutomationDeviceWidgetModel per
 * device, each tagged with the page index and named after its device.
 */
package mapping;

import android.util.LongSparseArray;

import kotlin.jvm.functions.Function1;

import app.home.widgets.HomeViewModel;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.view.model.AutomationDeviceWidgetModel;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an automation device result into device widgets for the widget picker. Loading and error
 * results, or a response without devices, give an empty list.
 */
public final class DeviceWidgetsMapper<T> implements Function1<T, List<BaseWidgetModel>> {
    public final HomeViewModel viewModel;
    /**
     * Page the widgets are built for; every widget receives it.
     */
    public final int pageIndex;

    public DeviceWidgetsMapper(HomeViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public List<BaseWidgetModel> invoke(T input) {
        List<BaseWidgetModel> widgets = new ArrayList<>();
        // Success data of any type other than AutomationDeviceResponse also falls through to the
        // empty list.
        if (input instanceof Result.Success) {
            Object data = ((Result.Success<?>) input).getData();
            if (data instanceof AutomationDeviceResponse) {
                LongSparseArray<AutomationDevice> devices = ((AutomationDeviceResponse) data).getDeviceList();
                if (devices != null) {
                    // valueAt walks entries by position, which follows ascending key order, so
                    // devices keyed 7 and 3 come out as 3 then 7.
                    for (int i = 0; i < devices.size(); i++) {
                        AutomationDeviceWidgetModel widget = new AutomationDeviceWidgetModel(devices.valueAt(i), pageIndex);
                        widget.setName(devices.valueAt(i).mAutomationDeviceName);
                        widgets.add(widget);
                    }
                }
            }
        }
        // A new list on every call, never null, even when no device matched.
        return widgets;
    }
}

/*
 * Builds the home widget list from the camera list it receives and publishes it to
 * HomeViewModel.widgets. Devices, scenes and cameras appear only when their module or location
 * flags allow; events and weather are always added. Those two are marked active from the view
 * model's setup flags when set, otherwise from HomeCardWidgets. The two BooleanRef fields are
 * shared with the code that created this builder: emptyCameras is written here, while emptyDevices
 * is only read.
 */
package app.home.widgets;

import android.content.Context;

import app.events.DefaultWidgetHolder;
import app.events.WidgetNameHolder;
import app.home.DeviceType;
import session.SessionManager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.HomeCardWidgets;


import home.widget.WidgetAdapterItem;

import java.util.ArrayList;
import java.util.List;



import app.camera.util.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class WidgetListBuilder extends Lambda implements Function1 {

    public final BooleanRef emptyCameras;
    public final HomeViewModel viewModel;
    public final Context context;
    public final BooleanRef emptyDevices;

    public WidgetListBuilder(BooleanRef emptyCameras, HomeViewModel viewModel, Context context, BooleanRef emptyDevices) {
        super(1);
        this.emptyCameras = emptyCameras;
        this.viewModel = viewModel;
        this.context = context;
        this.emptyDevices = emptyDevices;
    }

    @Override
    public Object invoke(Object p1) {
        List cameras = (List) p1;

        // Written to the shared ref, so the creator sees whether the last list was null or empty.
        emptyCameras.element = (cameras == null || cameras.isEmpty());

        HomeViewModel viewModel = this.viewModel;
        Context context = this.context;
        boolean isNullOrEmptyCameras = emptyCameras.element;
        boolean isNullOrEmptyDevices = emptyDevices.element;

        CameraUtils.logDebug(viewModel.TAG, "isNullOrEmptyCameras=" + isNullOrEmptyCameras + "; " + "isNullOrEmptyDevices=" + isNullOrEmptyDevices);

        ArrayList widgets = new ArrayList();

        if (SessionManager.isModuleEnabled("Automation")) {
            DeviceType devices = DeviceType.DEVICE;
            BaseWidgetModel info = new BaseWidgetModel(devices, false, 0L, 0, 14, null);
            info.setName(context.getString(R.string.devices));
            // Named-holder items use view type 888; the always-present default items below use
            // 999.
            widgets.add(new WidgetAdapterItem(new WidgetNameHolder(info, 0, 2), 888));
        }

        if (SessionManager.isModuleEnabled("SmartAction")) {
            DeviceType smartActions = DeviceType.SCENE;
            BaseWidgetModel info = new BaseWidgetModel(smartActions, false, 0L, 0, 14, null);
            info.setName(context.getString(R.string.scenes));
            widgets.add(new WidgetAdapterItem(new WidgetNameHolder(info, 0, 2), 888));
        }

        Location location = SessionManager.getCurrentLocation();
        boolean enabled = false;
        // Cameras need a current location with either the doorbell or the video service flag, and
        // also a non-empty list.
        if (location != null && (location.getLocationModuleFlags().isWifiDoorBellEnabled() || location.getLocationModuleFlags().isVideoServiceEnabled())) {
            enabled = true;
        }

        // For example, with Automation on, SmartAction off, video service on and one camera, the
        // list is Devices, Cameras, Events, Weather; with no cameras it is Devices, Events,
        // Weather.
        if (enabled && !isNullOrEmptyCameras) {
            DeviceType cameraType = DeviceType.CAMERA;
            BaseWidgetModel cameraModel = new BaseWidgetModel(cameraType, false, 0L, 0, 14, null);
            cameraModel.setName(context.getString(R.string.cameras));
            widgets.add(new WidgetAdapterItem(new WidgetNameHolder(cameraModel, 0, 2), 888));
        }

        DeviceType eventsType = DeviceType.EVENTS;
        BaseWidgetModel eventsModel = new BaseWidgetModel(eventsType, false, 0L, 0, 14, null);
        eventsModel.setName(context.getString(R.string.activity));
        Boolean panelSetupComplete = this.viewModel.isPanelSetupComplete;

        // An explicit panel-setup flag overrides HomeCardWidgets; the flag variable is reused from
        // the camera check above.
        if (panelSetupComplete != null) {
            enabled = panelSetupComplete;
        } else {
            enabled = HomeCardWidgets.Companion.hasType(eventsType);
        }

        eventsModel.setActive(enabled);
        widgets.add(new WidgetAdapterItem(new DefaultWidgetHolder(eventsModel), 999));


        DeviceType weatherType = DeviceType.WEATHER;
        BaseWidgetModel weatherModel = new BaseWidgetModel(weatherType, false, 0L, 0, 14, null);

        weatherModel.setName(context.getString(R.string.weather));
        Boolean wifiSetupComplete = this.viewModel.isWifiSetupComplete;
        // Same rule as events, using the Wi-Fi setup flag.
        if (wifiSetupComplete != null) {
            enabled = wifiSetupComplete;
        } else {
            enabled = HomeCardWidgets.Companion.hasType(weatherType);
        }

        weatherModel.setActive(enabled);
        widgets.add(new WidgetAdapterItem(new DefaultWidgetHolder(weatherModel), 999));


        // setValue must run on the main thread, so this builder must be invoked there.
        this.viewModel.widgets.setValue(widgets);
        return Unit.INSTANCE;

    }
}

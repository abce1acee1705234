/*
 * Turns a switch's checked change into a model update plus a callback, for one of two adapters
 * picked by the kind given at construction. Kind 0, used by HomeCardAdapter, sets the widget's
 * active flag and tells that adapter's ToggleListener the widget's DeviceType and new state;
 * otherwise the scene device selection item's checked flag is set and its adapter's listener is
 * told. Item and adapter are held as Object and cast only when the switch changes, so they must
 * match the kind.
 */
package home.widget;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import kotlin.jvm.internal.Intrinsics;

import app.events.WidgetNameHolder;

import app.home.DeviceType;

import app.scene.settings.SceneDeviceSelectionAdapter;

/* Shared checked-change listener: kind 0 toggles a home card widget, any other kind toggles a scene device selection. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed per instance; any value but 0 takes the scene branch.
     */
    public final int kind;

    public final Object item;

    public final Object adapter;

    public CheckedChangeListener(Object item, RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                WidgetAdapterItem widgetAdapterItem = (WidgetAdapterItem) this.item;
                HomeCardAdapter homeCardAdapter = (HomeCardAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(widgetAdapterItem, "$item");
                Intrinsics.checkNotNullParameter(homeCardAdapter, "this$0");
                ((WidgetNameHolder) widgetAdapterItem.model).widget.setActive(isChecked);
                DeviceType deviceType = ((WidgetNameHolder) widgetAdapterItem.model).widget.getType();
                HomeCardAdapter.ToggleListener toggleListener = homeCardAdapter.listener;
                // With no listener set, the toggle still updates the model but is reported to no
                // one.
                if (toggleListener != null) {
                    toggleListener.onToggle(deviceType, isChecked);
                    return;
                }
                return;
            default:
                SceneDeviceSelectionItem sceneDeviceSelectionItem = (SceneDeviceSelectionItem) this.item;
                SceneDeviceSelectionAdapter sceneDeviceSelectionAdapter = (SceneDeviceSelectionAdapter) this.adapter;
                int viewType = SceneDeviceSelectionAdapter.DeviceSelectionViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(sceneDeviceSelectionItem, "$deviceSelectionItem");
                Intrinsics.checkNotNullParameter(sceneDeviceSelectionAdapter, "this$0");
                // Same order here: the item's flag is set before the adapter's listener hears of
                // it.
                sceneDeviceSelectionItem.checked = isChecked;
                sceneDeviceSelectionAdapter.listener.onSelectionChanged(isChecked);
                return;
        }
    }
}

/*
 * Dispatches a click to one of several unrelated handlers chosen by the index given at
 * construction. The index selects the handler: 0 reports an event menu click, 1 opens a weather
 * web page, 2 ends widget rearranging, 3 selects a trigger type, 4 selects a Wi-Fi device, and any
 * other value toggles a sensor checkbox. Owner and item are untyped, and each branch casts them to
 * the types it expects, so index, owner and item must be passed as a matching set. A mismatch
 * surfaces as a ClassCastException only when the view is clicked.
 */
package com.caldeto.tc2.events.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import androidx.lifecycle.MutableLiveData;


import app.session2.CommonCache;
import app.devices.SensorListAdapter;
import app.devices.WifiListAdapter;
import app.camera.util.CameraUtils;
import scene.TriggerTypeRowItem;
import session.SessionManager;
import app.scene.settings.TriggerTypeAdapter;
import home.widget.WidgetListAdapter;

import com.caldeto.tc2.ble.BleDevice;
import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.home.card.weather.view.WeatherCardView;
import com.caldeto.tc2.home.view.HomeFragment;
import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxCameraListFragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 4 each have their own branch, and every other value
     * falls to the sensor branch.
     */
    public final int index;
    /**
     * The object whose state the chosen branch reads or changes, such as an adapter, fragment or
     * card view. The item field holds the second value that branch needs.
     */
    public final Object owner;
    public final Object item;

    /**
     * The parameter order differs from the field order: obj becomes owner, obj2 becomes item, and
     * i becomes index.
     */
    public ActionClickListener(Object obj, Object obj2, int i) {
        this.index = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only one query branch below fills this. The str value is just the message the null check
        // uses on the query result.
        Collection<ResolveInfo> installedApps;
        String str;
        int i = this.index;
        if (i == 0) {
            EventsAdapter eventsAdapter = (EventsAdapter) this.owner;
            EventRecord record = (EventRecord) this.item;
            EventsAdapter.EventsAdapterListener eventListener = eventsAdapter.listener;
            // The position comes from the adapter's currentSkybellHolder as it stands at click
            // time.
            int position = eventsAdapter.currentSkybellHolder.getAbsoluteAdapterPosition();
            ((EventsTabFragment) eventListener).onEventMenuClicked(record, position);
        } else if (i == 1) {
            WeatherCardView weatherCardView = (WeatherCardView) this.owner;
            Context context = (Context) this.item;
            Intrinsics.checkNotNullParameter(weatherCardView, "this$0");
            Intrinsics.checkNotNullParameter(context, "$context");
            // The intent is resolved before it is started, so when no activity can handle the page
            // the click does nothing instead of startActivity throwing.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.accuweather.com"));
            Context context2 = weatherCardView.context;
            Intrinsics.checkNotNull(context2);
            Intrinsics.checkNotNullExpressionValue(context2.getPackageManager(), "mContext!!.packageManager");
            // Android 13 added the ResolveInfoFlags overload of queryIntentActivities. Older
            // versions take the flag as an int, so the same flag value is passed in both forms.
            boolean isNewerThanT = AppHelper.isAndroid13OrNewer();
            // The query uses the package manager of the item context, while the start below uses
            // the card's own context.
            PackageManager packageManager = context.getPackageManager();
            if (isNewerThanT) {
                installedApps = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
                str = "{\n                contex…          )\n            }";
            } else {
                installedApps = packageManager.queryIntentActivities(intent, 65536);
                str = "{\n                contex…FAULT_ONLY)\n            }";
            }
            Intrinsics.checkNotNullExpressionValue(installedApps, str);
            // An empty result means nothing happens, and a null card context also skips the start.
            if (!installedApps.isEmpty()) {
                Context context3 = weatherCardView.context;
                if (context3 != null) {
                    context3.startActivity(intent);
                }
            }
        } else if (i == 2) {
            HomeFragment homeFragment = (HomeFragment) this.owner;
            MutableLiveData rearrangeResult = (MutableLiveData) this.item;
            // The confirm bar hides and the in-progress flag clears whatever the
            // result.
            homeFragment.rearrangeConfirmLayout.setVisibility(View.GONE);
            homeFragment.isRearrangeInProgress = false;
            // Only a true result refreshes the adapter from the cached widgets of the current
            // location. Hiding the bar and clearing the flag above happen either way.
            if ((Boolean) rearrangeResult.getValue()) {
                WidgetListAdapter widgetListAdapter = homeFragment.widgetsAdapter;
                Location location = SessionManager.getCurrentLocation();
                List<BaseWidgetModel> list = null;
                if (location != null) {
                    CommonCache commonCache = CommonCache.getInstance();
                    Long locationId = location.getLocationID();
                    // The per-location map is created lazily the first time it is needed.
                    if (commonCache.widgetModelsByLocation == null) {
                        commonCache.widgetModelsByLocation = new HashMap<>();
                    }
                    if (commonCache.widgetModelsByLocation.get(locationId) == null) {
                        commonCache.widgetModelsByLocation.put(locationId, null);
                    }
                    list = commonCache.widgetModelsByLocation.get(locationId);
                }
                Objects.requireNonNull(widgetListAdapter);
                // A null list, from no current location or no cached entry, leaves the adapter's
                // models untouched.
                if (list != null) {
                    Intrinsics.checkNotNullParameter(list, "newWidgetModels");
                    // The lists are compared by list equality. For example, the same models in the
                    // same order log "No changes detected" and skip the clear, copy and full
                    // notify.
                    if (!Intrinsics.areEqual(widgetListAdapter.widgetModels, list)) {
                        CameraUtils.logDebug(widgetListAdapter.tag, "Detected changes");
                        // The new contents are copied into the adapter's existing list rather than
                        // replacing the list object.
                        widgetListAdapter.widgetModels.clear();
                        widgetListAdapter.widgetModels.addAll(list);
                        widgetListAdapter.notifyDataSetChanged();
                    } else {
                        CameraUtils.logDebug(widgetListAdapter.tag, "No changes detected");
                    }
                }
            }
            // Rearrange mode is switched off on both outcomes, after any refresh above.
            homeFragment.widgetsAdapter.setRearrangeMode(false, null);
        } else if (i == 3) {
            TriggerTypeAdapter triggerTypeAdapter = (TriggerTypeAdapter) this.owner;
            TriggerTypeAdapter.TriggerTypeViewHolder triggerTypeViewHolder = (TriggerTypeAdapter.TriggerTypeViewHolder) this.item;
            Intrinsics.checkNotNullParameter(triggerTypeAdapter, "this$0");
            Intrinsics.checkNotNullParameter(triggerTypeViewHolder, "this$1");
            TriggerTypeAdapter.TriggerTypeCallback triggerTypeCallback = triggerTypeAdapter.callback;
            // With no callback registered, the click is ignored.
            if (triggerTypeCallback != null) {
                List<TriggerTypeRowItem> list2 = triggerTypeAdapter.items;
                Intrinsics.checkNotNull(list2);
                // Both the row item and the reported position come from the holder's absolute
                // adapter position at click time.
                triggerTypeCallback.onTriggerTypeSelected(list2.get(triggerTypeViewHolder.getAbsoluteAdapterPosition()), triggerTypeViewHolder.getAbsoluteAdapterPosition());
            }
        } else if (i != 4) {
            SensorListAdapter.SensorViewHolder sensorViewHolder = (SensorListAdapter.SensorViewHolder) this.owner;
            SensorListAdapter sensorListAdapter = (SensorListAdapter) this.item;
            Intrinsics.checkNotNullParameter(sensorViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(sensorListAdapter, "this$1");
            // Sets the checkbox to the opposite of the zone's stored selected flag. For example, a
            // zone stored as selected becomes unchecked. This line writes only the checkbox.
            sensorViewHolder.selectCheckBox.setChecked(!sensorListAdapter.zones.get(sensorViewHolder.getAbsoluteAdapterPosition()).selected);
        } else {
            WifiListAdapter wifiListAdapter = (WifiListAdapter) this.owner;
            WifiListAdapter.WifiViewHolder wifiViewHolder = (WifiListAdapter.WifiViewHolder) this.item;
            Objects.requireNonNull(wifiListAdapter);
            // The selection is stored on the adapter first, so the full notify at the end redraws
            // rows against the new index.
            wifiListAdapter.selectedIndex = wifiViewHolder.getAbsoluteAdapterPosition();
            BleDevice bleDevice = wifiListAdapter.devices.get(wifiListAdapter.selectedIndex);
            WifiListAdapter.WifiListListener wifiListListener = wifiListAdapter.listener;
            int i2 = wifiListAdapter.selectedIndex;
            // The cast requires the adapter's listener to be this fragment, and the next call
            // requires its activity to be a DIYBaseActivity.
            EdimaxCameraListFragment edimaxCameraListFragment = (EdimaxCameraListFragment) wifiListListener;
            edimaxCameraListFragment.selectedDevice = bleDevice;
            edimaxCameraListFragment.selectedIndex = i2;
            ((DIYBaseActivity) edimaxCameraListFragment.getActivity()).applyButtonTheme(true);
            CameraUtils.logDebug("b", "selectedPos" + wifiListAdapter.selectedIndex);
            // A full refresh so that both the previously selected row and the new one redraw.
            wifiListAdapter.notifyDataSetChanged();
        }
    }
}

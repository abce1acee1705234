/*
 * Routes a list-row click to one of five handlers chosen by the index set at construction: an
 * event click, a config entry click, a camera name choice, a device selection, or a popup menu of
 * clip actions. The owner is typed as a RecyclerView adapter at construction, but each case casts
 * it to one specific adapter and casts item to the matching record or view holder. The three
 * arguments must therefore be chosen together. Index values other than 0 to 3 all build the clip
 * menu.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ui.CameraMenuItemListener;
import app.camera.ui.ClipDeleteMenuListener;
import app.clips.view.ClipDeleteListener;
import app.clips.view.ClipMenuItemListener;
import app.config2.ConfigEntry;
import app.ui.adapter.DeviceAdapter;
import app.devices.CameraNameListAdapter;
import app.events4.AppConfig;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select their own case, and any other value builds the clip menu.
     */
    public final int index;

    /**
     * The owner parameter is typed as an adapter here, although the field stores it as Object and
     * each case casts it further.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, Object obj, int i) {
        this.index = i;
        this.owner = adapter;
        this.item = obj;
    }

    public final Object owner;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (index) {
            case 0:
                EventsAdapter eventsAdapter = (EventsAdapter) this.owner;
                EventRecord record = (EventRecord) this.item;
                EventsAdapter.EventsAdapterListener eventListener = eventsAdapter.listener;
                // The position is read from the adapter's current holder when the click happens.
                int position = eventsAdapter.currentSkybellHolder.getAbsoluteAdapterPosition();
                ((EventsTabFragment) eventListener).onEventClicked(record, position);
                return;

            case 1:
                EventsAdapter2 eventsAdapter2 = (EventsAdapter2) this.owner;
                ConfigEntry data = (ConfigEntry) this.item;
                Intrinsics.checkNotNullParameter(eventsAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                eventsAdapter2.listener.onEventClick(data);
                return;

            case 2:
                CameraNameListAdapter cameraNameAdapter = (CameraNameListAdapter) this.owner;
                CameraNameListAdapter.CameraNameViewHolder holder = (CameraNameListAdapter.CameraNameViewHolder) this.item;
                Intrinsics.checkNotNullParameter(cameraNameAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The typed custom name is reported to the listener before the installation state
                // is reset.
                cameraNameAdapter.listener.onNameSelected(holder.customNameView.getText().toString());
                AppConfig appConfig = cameraNameAdapter.installationState;
                if (appConfig != null) {
                    // Stores -1 as the chosen row, whereas the preset-name click in
                    // AlertClickListener stores the tapped row position. The full notify then
                    // redraws every row.
                    appConfig.locationId = -1;
                    cameraNameAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // An unset installation state throws the uninitialized-property exception
                    // naming mPartnerCameraInstallationState, so the following throw is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mPartnerCameraInstallationState");
                    throw null;
                }

            case 3:
                DeviceAdapter deviceAdapter = (DeviceAdapter) this.owner;
                DeviceAdapter.DeviceViewHolder deviceHolder = (DeviceAdapter.DeviceViewHolder) this.item;
                Intrinsics.checkNotNullParameter(deviceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deviceHolder, "this$1");
                // The previous position is kept so that both the old and new rows are notified.
                // For example, moving from 2 to 5 notifies row 2 and then row 5.
                int lastSelectedPosition = deviceAdapter.selectedPosition;
                deviceAdapter.selectedPosition = deviceHolder.getAbsoluteAdapterPosition();
                deviceAdapter.notifyItemChanged(lastSelectedPosition);
                deviceAdapter.notifyItemChanged(deviceAdapter.selectedPosition);
                // The callback receives the new position after both redraws are queued.
                deviceAdapter.onItemSelected.invoke(deviceHolder.getAbsoluteAdapterPosition());
                return;

            default:
                ClipListAdapter clipAdapter = (ClipListAdapter) this.owner;
                ClipListAdapter.ClipViewHolder clipHolder = (ClipListAdapter.ClipViewHolder) this.item;
                Intrinsics.checkNotNullParameter(clipAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clipHolder, "this$1");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                int clipIndex = clipHolder.getAbsoluteAdapterPosition();
                PopupMenu clipMenu = new PopupMenu(clipAdapter.context, view);
                // Config admin rights or master-user status unlock the delete and rating entries.
                boolean isUserValid = AppHelper.hasConfigAdminRights() || AppHelper.isMasterUser();
                // True only when the clip's deviceType equals "home.dt.unicorn".
                boolean isUserArmed = Intrinsics.areEqual(clipAdapter.clips.get(clipIndex).deviceType, "home.dt.unicorn");
                // eventName is parsed through parseIntOrDefault, and the result is later compared
                // against four event codes.
                int clipError = AppHelper.parseIntOrDefault(clipAdapter.clips.get(clipIndex).eventName);
                // Delete is offered only to privileged users, and only on clips of that device
                // type.
                if (isUserValid && isUserArmed) {
                    clipMenu.getMenu().add(clipAdapter.context.getString(R.string.delete_clip)).setOnMenuItemClickListener(new ClipDeleteMenuListener(clipAdapter, clipIndex, 1));
                }
                // Download and cancel download are mutually exclusive and chosen by downloading.
                if (clipAdapter.clips.get(clipIndex).downloading) {
                    clipMenu.getMenu().add(clipAdapter.context.getString(R.string.cancel_download_clip)).setOnMenuItemClickListener(new CameraMenuItemListener(clipAdapter, clipIndex, 1));
                } else {
                    clipMenu.getMenu().add(clipAdapter.context.getString(R.string.download_clip)).setOnMenuItemClickListener(new ClipDeleteListener(clipAdapter, clipIndex));
                }
                // Rating needs privilege, a non-empty eventSubType, that device type and one of
                // the four listed codes. For example, an eventName of "81016" qualifies and
                // "81019" does not.
                if (isUserValid) {
                    String str = clipAdapter.clips.get(clipIndex).eventSubType;
                    boolean isClipActionVisible = !(str == null || str.length() == 0);
                    if (isClipActionVisible && isUserArmed && (clipError == 81015 || clipError == 81018 || clipError == 81016 || clipError == 81017)) {
                        clipMenu.getMenu().add(clipAdapter.context.getString(R.string.rate_object_detection)).setOnMenuItemClickListener(new ClipMenuItemListener(clipAdapter, clipIndex));
                    }
                }
                // The menu is anchored to the clicked view and shows whichever entries were added
                // above.
                clipMenu.show();
                return;
        }
    }
}

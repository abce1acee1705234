/*
 * Shows one home card per BaseWidgetModel, creating each card's holder from the model's DeviceType
 * and keeping the holder's lifecycle STARTED while it is on screen and CREATED once it leaves. The
 * list given to the constructor is kept and reordered in place, so the caller sees drops. The
 * adapter has to be attached to a TCRecyclerView before binding or setRearrangeMode.
 * setRearrangeMode turns on long-press drag and supplies the LiveData that canDrop tells whether
 * the new order differs from the location's cached widget list.
 */
package home.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.events.view.HomeCardEventsCardView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView;
import com.caldeto.tc2.home.card.weather.view.WeatherCardView;
import com.caldeto.tc2.scenes.view.SceneWidgetViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.camera.util.CameraUtils;

import kotlin.jvm.internal.Intrinsics;

import app.home.DeviceType;

import app.paging.LoadingView;

import app.session2.CommonCache;

import session.SessionManager;

import observer.EventsCardViewHolder;
import widget.WidgetViewHolder;

import app.dialog2.HomeCardCameraViewHolder;

import weathercard.WeatherCardViewHolder;

import app.automation.holders.AutomationDeviceCardHolder;
import app.automation.holders.DimmerViewHolder;
import app.automation.holders.ThermostatRowViewHolder;
import app.automation.holders.LockViewHolder;
import app.automation.holders.AugustLockViewHolder;
import app.automation.holders.CarrierThermostatViewHolder;

public final class WidgetListAdapter extends MovableListAdapter {
    /**
     * Passed on only to the scene card holder.
     */
    public final LoadingView baseView;
    /**
     * Null until setRearrangeMode runs; while null, canDrop reorders without reporting.
     */
    public MutableLiveData<Boolean> orderChanged;
    /**
     * Set on attach; the cast means this adapter works only inside a TCRecyclerView, and any other
     * RecyclerView throws ClassCastException.
     */
    public TCRecyclerView recyclerView;
    public final String tag = WidgetListAdapter.class.getSimpleName();
    /**
     * Indexed by view type in onCreateViewHolder, so a view type equal to the array's length or
     * more throws ArrayIndexOutOfBoundsException.
     */
    public final DeviceType[] widgetTypes = DeviceType.values();
    public final List<BaseWidgetModel> widgetModels;

    public WidgetListAdapter(List<BaseWidgetModel> list, LoadingView loadingView) {
        Intrinsics.checkNotNullParameter(list, "widgetModels");
        this.widgetModels = list;
        this.baseView = loadingView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = (TCRecyclerView) recyclerView;
    }

    @Override
    public int getItemCount() {
        return this.widgetModels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is the DeviceType code from getItemViewType, used here as an index, so the
        // right type comes back only when each code equals its ordinal; for example code 13 picks
        // values()[13], ordinal 13, a thermostat row.
        DeviceType deviceType = this.widgetTypes[i];
        LoadingView loadingView = this.baseView;
        Intrinsics.checkNotNullParameter(deviceType, "widgetType");
        Intrinsics.checkNotNullParameter(loadingView, "iBaseView");
        CameraUtils.logDebug("WidgetVHFactory", String.valueOf(deviceType.code));
        // Cases cover ordinals 0 to 22; default is reached only for a higher ordinal.
        switch (deviceType.ordinal()) {
            case 0:
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                HomeCardEventsCardView homeCardEventsCardView = new HomeCardEventsCardView(context);
                return new EventsCardViewHolder(
                        homeCardEventsCardView, null);
            case 1:
                Context context2 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
                HomeCardCameraView homeCardCameraView = new HomeCardCameraView(
                        context2);
                Context context3 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "parent.context");
                return new HomeCardCameraViewHolder(homeCardCameraView, context3);
            case 2:
                // A model whose type has ordinal 2 cannot be shown; creating its card always
                // throws.
                throw new NotImplementedError("An operation is not implemented.");
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 17:
            case 20:
            case 21:
                return AutomationDeviceCardHolder.Factory
                        .create(viewGroup, true);
            case 9:
            case 12:
            case 18:
                return DimmerViewHolder
                        .create(viewGroup, true);
            case 13:
                return ThermostatRowViewHolder.create(viewGroup, true);
            case 14:
                return LockViewHolder
                        .create(viewGroup, true);
            case 15:
                Context context4 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "parent.context");
                WeatherCardView weatherCardView = new WeatherCardView(
                        context4);
                return new WeatherCardViewHolder(weatherCardView, null);
            case 16:
                return SceneWidgetViewHolder.create(viewGroup, loadingView);
            case 19:
                return AugustLockViewHolder.create(viewGroup, true);
            case 22:
                return CarrierThermostatViewHolder.create(viewGroup, true);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ((BaseWidgetModel) this.widgetModels.get(position)).getType().code;
    }

    /**
     * Sets the rearrange flag on every model and stores the callback that canDrop reports to; each
     * call replaces the previous callback. A long press drags a card only while the mode is on.
     */
    public void setRearrangeMode(boolean z, MutableLiveData<Boolean> orderChanged) {
        this.orderChanged = orderChanged;
        // Fails with a NullPointerException if the adapter is not yet attached.
        this.recyclerView.wrappedAdapter.longPressDragEnabled = z;
        Iterator<BaseWidgetModel> it = this.widgetModels.iterator();
        while (it.hasNext()) {
            it.next().setRearrangeEnabled(z);
        }
        // A full rebind so every card redraws with its new rearrange flag.
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof WidgetViewHolder) {
            WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
            // Other holders are skipped. Observers tied to the holder's lifecycle become active at
            // STARTED, so they run only while the card is on screen.
            widgetViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    /**
     * Same filter; here the lifecycle moves back to CREATED.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof WidgetViewHolder) {
            WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
            widgetViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder made by onCreateViewHolder is taken to be a WidgetViewHolder; another class
        // throws ClassCastException.
        WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
        BaseWidgetModel baseWidgetModel = (BaseWidgetModel) this.widgetModels.get(i);
        TCRecyclerView tCRecyclerView = this.recyclerView;
        if (tCRecyclerView != null) {
            widgetViewHolder.bind(baseWidgetModel, tCRecyclerView);
        } else {
            // That call always throws, so the throw after it is never reached; binding before
            // attach fails here.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /** A card is moved by canDrop alone; the cards are not swiped away. */
    @Override
    public void onItemEvent(int position, String id) {
        CameraUtils.logDebug(tag, "onItemEvent");
    }

    @Override
    public boolean canDrop(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // A null holder or target counts as position 0; a holder with a pending update gives
        // NO_POSITION, -1, and is refused below.
        int fromPosition = holder != null ? holder.getAdapterPosition() : 0;
        int toPosition = target != null ? target.getAdapterPosition() : 0;
        if (fromPosition < 0 || toPosition < 0) {
            return false;
        }
        // Swap the two widgets together with their sort orders
        List<BaseWidgetModel> list = this.widgetModels;
        // Example: moving from 1 to 3 turns [A, B, C, D] into [A, D, C, B].
        BaseWidgetModel baseWidgetModel = list.get(fromPosition);
        list.set(fromPosition, list.get(toPosition));
        list.set(toPosition, baseWidgetModel);
        BaseWidgetModel baseWidgetModel2 = (BaseWidgetModel) this.widgetModels.get(fromPosition);
        List<BaseWidgetModel> list2 = this.widgetModels;
        // Sort orders stay with the positions: with B at 2 and D at 4 before, after the swap D,
        // now at index 1, takes 2 and B, now at index 3, takes 4.
        int sortOrder = list2.get(toPosition).getSortOrder();
        this.widgetModels.get(toPosition).setSortOrder(this.widgetModels.get(fromPosition).getSortOrder());
        baseWidgetModel2.setSortOrder(sortOrder);
        MutableLiveData<Boolean> orderChanged = this.orderChanged;
        if (orderChanged != null) {
            // Report whether the new order differs from the cached widget list of the current location
            Location location = SessionManager.getCurrentLocation();
            List<BaseWidgetModel> cachedWidgets = null;
            if (location != null) {
                CommonCache commonCache = CommonCache.getInstance();
                Long locationId = location.getLocationID();
                // The cache map is created on first use; a location with no cached list still
                // yields null.
                if (commonCache.widgetModelsByLocation == null) {
                    commonCache.widgetModelsByLocation = new HashMap<>();
                }
                if (commonCache.widgetModelsByLocation.get(locationId) == null) {
                    commonCache.widgetModelsByLocation.put(locationId, null);
                }
                cachedWidgets = commonCache.widgetModelsByLocation.get(locationId);
            }
            // With no cached list the result is always true. postValue delivers the value on the
            // main thread later, so observers see only the last value posted before it runs.
            orderChanged.postValue(Boolean.valueOf(!Intrinsics.areEqual(cachedWidgets, this.widgetModels)));
        }
        // Tells the RecyclerView of the swap so it animates the move instead of rebinding
        // everything.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}

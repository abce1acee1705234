/*
 * Shows a list of DataItem rows in a RecyclerView using four layouts. getItemViewType turns each
 * row's rowType into a number through RowTypeUtil.ordinal, and onCreateViewHolder inflates the
 * layout and holder for that number. onBindViewHolder hands the row and its position to the
 * holder's bind. Every holder shows its divider only on the last row and binds the item to its
 * layout; three of them also attach a click listener built from this adapter and the row.
 */
package app.cameraui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedClickListener;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.events.adapter.ActionClickListener2;

import app.binding.DetailRowBaseBinding;
import app.binding.InfoItemBaseBinding;
import app.binding.ItemRowBaseBinding;
import app.binding.WifiRowBinding;
import app.camera.util.CameraUtils;

import java.util.List;

import util.RowTypeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutdoorRowAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; RecyclerView is not told when the list changes, so callers
     * must notify the adapter themselves.
     */
    public final List<DataItem> rows;

    public final Function1<DataItem, Unit> onRowClick;

    /**
     * The cast lets a callback declared for any supertype of DataItem be kept as
     * Function1<DataItem, Unit>.
     */
    public OutdoorRowAdapter(List<DataItem> rows, Function1<? super DataItem, Unit> onRowClick) {
        this.rows = rows;
        this.onRowClick = (Function1<DataItem, Unit>) onRowClick;
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result must be 0 to 3, the only values onCreateViewHolder accepts.
        return RowTypeUtil.ordinal(this.rows.get(position).rowType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHolder networkOptionsHolder;
        // 0 is the network options row, and 1 to 3 are the three info row styles, each with its
        // own binding type.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_outdoor_network_options, parent,
                    false);
            networkOptionsHolder = new NetworkOptionsHolder((WifiRowBinding) binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_outdoor_wifi_info_type_1, parent,
                    false);
            networkOptionsHolder = new WifiInfoType1Holder((DetailRowBaseBinding) binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_outdoor_wifi_info_type_2, parent,
                    false);
            networkOptionsHolder = new WifiInfoType2Holder((ItemRowBaseBinding) binding);
        } else {
            // Any other view type is rejected with IllegalArgumentException rather than returning
            // a holder.
            if (viewType != 3) {
                throw new IllegalArgumentException("Row type not found or defined");
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_outdoor_wifi_info_type_3, parent,
                    false);
            networkOptionsHolder = new WifiInfoType3Holder((InfoItemBaseBinding) binding);
        }
        return networkOptionsHolder;
    }

    /**
     * Every holder made above extends RowHolder, so the cast holds; the position is passed so bind
     * can tell whether this is the last row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RowHolder) holder).bind(this.rows.get(position), position);
    }

    /**
     * Holder for view type 0.
     */
    public final class NetworkOptionsHolder extends RowHolder {
        public final WifiRowBinding binding;

        public NetworkOptionsHolder(WifiRowBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(DataItem data, int position) {
            WifiRowBinding binding = this.binding;
            OutdoorRowAdapter outdoorRowAdapter = OutdoorRowAdapter.this;
            // Only the last row keeps its divider
            if (position != CameraUtils.lastIndex(outdoorRowAdapter.rows)) {
                // GONE rather than INVISIBLE, so hidden dividers take no space. With three rows,
                // positions 0 and 1 hide the view and position 2 shows it. Both branches set
                // visibility on every bind because holders are reused for other positions.
                this.binding.actionView.rootLayout.setVisibility(View.GONE);
            } else {
                this.binding.actionView.rootLayout.setVisibility(View.VISIBLE);
            }
            binding.setViewModel(data);
            // A tap on the whole container goes to a PairedClickListener built from the adapter,
            // the row and the code 5.
            binding.container.setOnClickListener(new PairedClickListener(outdoorRowAdapter, data, 5));
        }
    }

    /**
     * Holder for view type 1; it binds the item but sets no click listener.
     */
    public final class WifiInfoType1Holder extends RowHolder {
        public final DetailRowBaseBinding binding;

        public WifiInfoType1Holder(DetailRowBaseBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(DataItem data, int position) {
            DetailRowBaseBinding binding = this.binding;
            // Every row except the last hides its top divider.
            if (position != CameraUtils.lastIndex(OutdoorRowAdapter.this.rows)) {
                this.binding.dividerTop.rootLayout.setVisibility(View.GONE);
            } else {
                this.binding.dividerTop.rootLayout.setVisibility(View.VISIBLE);
            }
            binding.setItem(data);
        }
    }

    /**
     * Holder for view type 2.
     */
    public final class WifiInfoType2Holder extends RowHolder {
        public final ItemRowBaseBinding binding;

        public WifiInfoType2Holder(ItemRowBaseBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(DataItem data, int position) {
            ItemRowBaseBinding binding = this.binding;
            OutdoorRowAdapter outdoorRowAdapter = OutdoorRowAdapter.this;
            // Same last-row rule as the other holders, applied to dividerTop.
            if (position != CameraUtils.lastIndex(outdoorRowAdapter.rows)) {
                this.binding.dividerTop.rootLayout.setVisibility(View.GONE);
            } else {
                this.binding.dividerTop.rootLayout.setVisibility(View.VISIBLE);
            }
            binding.setItem(data);
            Integer num = data.textColor;
            // textColor is optional; when it is null, setTextColor is not called and the title
            // keeps the color it already has.
            if (num != null) {
                binding.rowTitle.setTextColor(num.intValue());
            }
            // Here only the icon is clickable, not the whole row, through PairedTagClickListener
            // with code 5.
            binding.rowIcon.setOnClickListener(new PairedTagClickListener(outdoorRowAdapter, data, 5));
        }
    }

    public final class WifiInfoType3Holder extends RowHolder {
        /**
         * Matches the value onCreateViewHolder checks for this holder.
         */
        public static final int viewType = 3;
        public final InfoItemBaseBinding binding;

        public WifiInfoType3Holder(InfoItemBaseBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(DataItem data, int position) {
            InfoItemBaseBinding binding = this.binding;
            OutdoorRowAdapter outdoorRowAdapter = OutdoorRowAdapter.this;
            if (position != CameraUtils.lastIndex(outdoorRowAdapter.rows)) {
                this.binding.dividerTop.rootLayout.setVisibility(View.GONE);
            } else {
                this.binding.dividerTop.rootLayout.setVisibility(View.VISIBLE);
            }
            binding.setItem(data);
            // The whole row item is clickable, through ActionClickListener2 with code 1.
            binding.rowItem.setOnClickListener(new ActionClickListener2(outdoorRowAdapter, data, 1));
        }
    }
}

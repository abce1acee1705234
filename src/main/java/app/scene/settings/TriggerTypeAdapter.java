/*
 * RecyclerView adapter that lists trigger types. Each row shows primary and secondary text and a
 * selector image whose selected state mirrors the item's isSelected. Row clicks are wired once per
 * holder, in its constructor, to an ActionClickListener built with this adapter, the holder and
 * the value 3. The callback field is public, and the constructor leaves it null.
 */
package app.scene.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.ActionClickListener;

import java.util.List;

import scene.TriggerTypeRowItem;

public final class TriggerTypeAdapter extends RecyclerView.Adapter {
    public TriggerTypeCallback callback;
    public final List<TriggerTypeRowItem> items;

    public interface TriggerTypeCallback {
        void onTriggerTypeSelected(TriggerTypeRowItem triggerTypeRowItem, int position);
    }

    public final class TriggerTypeViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VIEW_TYPE = 0;

        public TCTextView primaryText;

        public TCTextView secondaryText;

        public ImageView selectorImage;

        public TriggerTypeViewHolder(View itemView) {
            super(itemView);
            this.primaryText = itemView.findViewById(R.id.scene_trigger_type_primary_text_view);
            this.secondaryText = itemView.findViewById(R.id.scene_trigger_type_secondary_text_view);
            this.selectorImage = itemView.findViewById(R.id.scene_trigger_type_selector_image_view);
            // The listener is wired once per holder at creation rather than in onBindViewHolder,
            // so it is not replaced when the holder is rebound to another position.
            itemView.setOnClickListener(new ActionClickListener(TriggerTypeAdapter.this, this, 3));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TriggerTypeViewHolder viewHolder = (TriggerTypeViewHolder) holder;
        List<TriggerTypeRowItem> list = this.items;
        TriggerTypeRowItem item = (TriggerTypeRowItem) list.get(position);
        // Each view is checked for null because findViewById returns null for an id that is
        // missing from the inflated layout.
        TCTextView primaryView = viewHolder.primaryText;
        if (primaryView != null) {
            primaryView.setValidText(item.primaryText);
        }
        TCTextView secondaryView = viewHolder.secondaryText;
        if (secondaryView != null) {
            secondaryView.setValidText(item.secondaryText);
        }
        ImageView selectorView = viewHolder.selectorImage;
        if (selectorView != null) {
            // The selected state is set on every bind, so a recycled row never keeps the selection
            // of the item it showed before.
            selectorView.setSelected(item.isSelected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_trigger_type_row_item, parent, false);
        return new TriggerTypeViewHolder(view);
    }

    public TriggerTypeAdapter(List<TriggerTypeRowItem> list) {
        // The caller's list is kept by reference, so changes to it show only after the adapter is
        // notified.
        this.items = list;
    }

    @Override
    public int getItemCount() {
        List<TriggerTypeRowItem> list = this.items;
        return list.size();
    }
}

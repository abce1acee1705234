/*
 * Lists tag items, each with a label and a check icon, with one checked item at a time. Selection
 * lives in two places that selectPosition keeps in step. Each item's checked flag is what binding
 * shows, and selectedIndex is the checked position or -1. A tap selects the tapped row and then
 * gives its position to the listener, if one is set.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.unicorn.data.model.TickItemData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held as passed in, so the checked flags set here are visible to whoever supplied
     * it.
     */
    public List<TickItemData> items;
    public int selectedIndex;
    public OnTagSelectedListener listener;


    public final void selectPosition(int position) {
        // Positions outside the list, RecyclerView.NO_POSITION (-1) included, are ignored and
        // nothing changes.
        if (position < 0 || position >= items.size()) return;
        // The old flag is cleared before the new one is set, so at most one item is flagged while
        // all changes go through here. For example, moving from 2 to 5 unchecks item 2, checks
        // item 5 and rebinds both rows.
        if (selectedIndex >= 0) {
            items.get(selectedIndex).checked = false;
        }
        items.get(position).checked = true;
        notifyItemChanged(selectedIndex);
        notifyItemRangeChanged(position, 1);
        selectedIndex = position;
    }

    public interface OnTagSelectedListener {
        void onTagSelected(int position);
    }

    public TagListAdapter(List<TickItemData> items, OnTagSelectedListener listener) {
        this.items = items;
        this.listener = listener;
        selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_row_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …_row_item, parent, false)");
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TickItemData item = items.get(position);
        TagViewHolder vh = (TagViewHolder) holder;
        vh.label.setText(item.label);
        // INVISIBLE keeps the icon's space, so labels stay aligned whether or not a row is
        // checked.
        vh.checkedIcon.setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TCTextView label;
        public final ImageView checkedIcon;

        public TagViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.label_email_id);
            Intrinsics.checkNotNullExpressionValue(labelView, "view.findViewById(R.id.label_email_id)");
            label = (TCTextView) labelView;
            View checkedView = view.findViewById(R.id.image_email_checked);
            Intrinsics.checkNotNullExpressionValue(checkedView, "view.findViewById(R.id.image_email_checked)");
            checkedIcon = (ImageView) checkedView;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The binding position is read at tap time. The listener, which may be null, hears of
            // it after the flags and rows have been updated.
            selectPosition(getBindingAdapterPosition());
            OnTagSelectedListener l = listener;
            if (l != null) {
                l.onTagSelected(getBindingAdapterPosition());
            }
        }
    }
}

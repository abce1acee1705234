/*
 * Shows a list of partition names in a RecyclerView, one row per string, each row inflated from
 * partition_name_layout. onCreateViewHolder builds a PartitionNameViewHolder that finds the row's
 * text view and attaches its click listener once; onBindViewHolder then writes the string at the
 * row's position into that view. The name list may be null, which the adapter treats as an empty
 * list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedClickListener;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PartitionNameAdapter extends MovableListAdapter {

    /**
     * May be null; getItemCount then returns 0 and binding writes nothing.
     */
    public final List<String> partitionNames;
    public final LayoutInflater inflater;
    public final PartitionSelectListener listener;

    public PartitionNameAdapter(List<String> items, Context context, PartitionSelectListener partitionSelectListener) {
        partitionNames = items;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        inflater = from;
        listener = partitionSelectListener;
    }

    @Override
    public int getItemCount() {
        List<String> list = partitionNames;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so RecyclerView adds the row itself; the parent is passed only so
        // the layout's params resolve against it.
        View inflate = inflater.inflate(R.layout.partition_name_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PartitionNameViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PartitionNameViewHolder partitionNameViewHolder = (PartitionNameViewHolder) viewHolder;
        List<String> list = partitionNames;
        // Mirrors the null check in getItemCount; with three names, position 2 shows the third
        // name.
        if (list != null) {
            partitionNameViewHolder.nameView.setValidText(list.get(i));
        }
    }

    /**
     * Non-static so it can hand the enclosing adapter instance to its click listener.
     */
    public final class PartitionNameViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final TCTextView nameView;

        public PartitionNameViewHolder(final View view) {
            super(view);
            View findViewById = view.findViewById(R.id.partition_name_text_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(id.partition_name_text_view)");
            nameView = (TCTextView) findViewById;
            // The listener gets this adapter, this holder and the constant 4, and is set once per
            // holder, so a recycled row keeps its listener while only its text is rebound.
            view.setOnClickListener(new PairedClickListener(PartitionNameAdapter.this, this, 4));
        }
    }

    /**
     * Called with the position of the row the user picked.
     */
    public interface PartitionSelectListener {
        void onPartitionSelected(int position);
    }
}

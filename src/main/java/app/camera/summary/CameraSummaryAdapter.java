/*
 * RecyclerView adapter that shows one row per EdiMaxCamera, titled with the camera's device name.
 * onCreateViewHolder inflates the row layout into a SummaryHolder. onBindViewHolder sets the title
 * and attaches a fresh RowClickListener carrying this adapter, the row position and the value 1.
 * The cameras list is public and mutable, so whoever changes it must notify the adapter before
 * rows are bound again.
 */
package app.camera.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.panel.RowClickListener;

public final class CameraSummaryAdapter extends MovableListAdapter {

    public final OnItemClickListener listener;
    /**
     * A null list makes getItemCount throw; the row count always equals the list size.
     */
    public ArrayList<EdiMaxCamera> cameras;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CameraSummaryAdapter(ArrayList<EdiMaxCamera> cameras, OnItemClickListener onItemClickListener) {
        this.cameras = cameras;
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return cameras.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ftui_edimax_camea_list,  parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…amea_list, parent, false)");
        return new SummaryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SummaryHolder summaryHolder = (SummaryHolder) holder;
        // The position indexes cameras directly, so the list must not shrink between counting and
        // binding.
        summaryHolder.titleView.setText(cameras.get(position).getDeviceName());
        // A new listener is made on every bind, so a recycled holder reports its current position
        // instead of the one it had before.
        summaryHolder.summaryItem.setOnClickListener(new RowClickListener(this, position, 1));
    }

    public final class SummaryHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout summaryItem;
        public final TCTextView titleView;

        /**
         * Each of the four view lookups is checked, so a layout missing any of these ids fails
         * here when the holder is created, not later at bind time.
         */
        public SummaryHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.summary_item);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.summary_item)");
            this.summaryItem = (RelativeLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_summary_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_summary_title)");
            this.titleView = (TCTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.img_summary_expandable);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.img_summary_expandable)");
            ImageView imageView = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tv_summary_sub_title);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_summary_sub_title)");
            TCTextView tCTextView = (TCTextView) findViewById4;
        }
    }

}

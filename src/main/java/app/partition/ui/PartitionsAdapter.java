/*
 * RecyclerView adapter that draws one row per PartitionsDisplayData, choosing the icon, status
 * text, checkbox state and messages from the arming state, readOnly, the bypassed zone count,
 * remote disarm and permission flags. Each bind attaches a PartitionCheckListener that forwards
 * checkbox changes to the listener, and help icon clicks go to the same listener; both cast it to
 * GlobalStatusFragment. Whether touch exploration is on is read once, at construction.
 */
package app.partition.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.m;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.customviews.TCTyperAnimationTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.partition.home.model.PartitionsDisplayData;
import com.caldeto.tc2.partition.home.view.GlobalStatusFragment;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import app.security.util.SecurityStateUtils;

public class PartitionsAdapter extends MovableListAdapter {

    public interface PartitionActionListener {
    }

    /**
     * Stored as given and read directly by getItemCount and binding, so after changing it the
     * adapter must be notified for rows to redraw.
     */
    public ArrayList<PartitionsDisplayData> partitions;
    /**
     * Read only during binding: when true, settled rows get a disabled checkbox and the unarmed
     * alarm icon.
     */
    public boolean readOnly = false;
    /**
     * The interface declares nothing; every use casts it to GlobalStatusFragment, so any other
     * implementation fails with ClassCastException on a help click or a forwarded check.
     */
    public final PartitionActionListener listener;
    public final Context context;
    /**
     * Stays false when no AccessibilityManager is available, and is not refreshed if the user
     * toggles touch exploration later.
     */
    public boolean touchExplorationEnabled;

    public PartitionsAdapter(ArrayList<PartitionsDisplayData> data, PartitionActionListener eventListener, Context ctx) {
        this.partitions = data;
        this.listener = eventListener;
        this.context = ctx;

        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null) {
            touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
        }
    }

    @Override
    public int getItemCount() {
        return partitions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = l_2.e(parent, R.layout.view_holder_partition, parent, false);
        return new PartitionViewHolder(v);
    }

    public class PartitionViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final ImageView statusIcon;
        public final TCTextView partitionName;
        public final TCTyperAnimationTextView partitionStatus;
        public final CheckBox selectCheckBox;
        public final RelativeLayout itemLayout;
        public final ProgressBar progressBar;
        public final TCTextView noAuthorityText;
        public final View headerLayout;
        public final View helpIcon;
        public final ImageView remoteDisarmIcon;
        private final ColorStateList defaultNameColors;

        public PartitionViewHolder(View itemView) {
            super(itemView);

            statusIcon = itemView.findViewById(R.id.status_icon);
            partitionName = itemView.findViewById(R.id.partition_name);
            // The layout's own name colors are kept so each bind can restore them after a
            // transition state greyed the name on a recycled holder.
            defaultNameColors = partitionName.getTextColors();
            partitionStatus = itemView.findViewById(R.id.partition_status);
            selectCheckBox = itemView.findViewById(R.id.select_partition);
            itemLayout = itemView.findViewById(R.id.partition_item_layout);
            progressBar = itemView.findViewById(R.id.status_progress);
            noAuthorityText = itemView.findViewById(R.id.no_authority);
            headerLayout = itemView.findViewById(R.id.common_header_layout);
            helpIcon = itemView.findViewById(R.id.common_partition_help_icon);
            // Remote disarm view
            remoteDisarmIcon = itemView.findViewById(R.id.remote_disarm_icon);
            // Only the help icon gets a click listener; the row itself has none.
            helpIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ((GlobalStatusFragment) listener).onPartitionHelpClicked();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder_, int position) {
        // Holders of any other type are left untouched.
        if (holder_ instanceof PartitionViewHolder) {
            PartitionViewHolder holder = (PartitionViewHolder) holder_;
            PartitionsDisplayData partitionData = partitions.get(position);

            // Set partition name
            holder.partitionName.setText(partitionData.name);

            // Set status icon
            boolean isArmed = partitionData.isArmed;
            // A first icon choice; the settled-state branches below may replace it with an alarm
            // icon or an unarmed icon.
            holder.statusIcon.setImageResource(SecurityStateUtils
                    .armStateDrawable(partitionData.armingState, isArmed));

            // Set partition status, animated for status 999
            if (partitionData.armingState == 999) {
                // Status 999 types its text out with an 80 ms delay per character instead of
                // setting it at once.
                holder.partitionStatus.setCharacterDelay(80L);
                holder.partitionStatus.animateText(context.getResources()
                        .getText(SecurityStateUtils.armStateStringRes(partitionData.armingState)));
            } else {
                holder.partitionStatus.setText(SecurityStateUtils.armStateStringRes(partitionData.armingState));
            }

            // Only a common partition's row (type 101) shows the common header.
            if (partitionData.partitionType == 101) {
                holder.headerLayout.setVisibility(View.VISIBLE);
            } else {
                holder.headerLayout.setVisibility(View.GONE);
            }
            m.k(android.support.v4.media.b_2.f("onBindViewHolder partitionData.getName(): ").append(partitionData.name)
                    .append(" status: "), partitionData.armingState, "b");

            // Holders are recycled, so these defaults are reset on every bind and the branches
            // below change only what differs.
            holder.partitionName.setTextColor(holder.defaultNameColors);
            holder.remoteDisarmIcon.setVisibility(View.GONE);
            holder.noAuthorityText.setVisibility(View.GONE);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            // Transition states disable the checkbox, grey the name and show the progress bar in
            // place of the icon.
            if (SecurityStateUtils.isTransitionState(partitionData.armingState)) {
                holder.selectCheckBox.setEnabled(false);
                holder.partitionName.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
            } else if (partitionData.armingState == 999) {
                // Status 999 disables both the row and the checkbox but keeps the icon.
                holder.itemLayout.setEnabled(false);
                holder.progressBar.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.selectCheckBox.setEnabled(false);
            } else {
                // Enabling the list item
                holder.itemLayout.setEnabled(isArmed);
                // In settled states the row is enabled only when the partition is armed.
                holder.progressBar.setVisibility(View.GONE);
                holder.statusIcon.setVisibility(View.VISIBLE);

                // Enable/disable checkbox
                if (readOnly) {
                    holder.selectCheckBox.setEnabled(false);
                    holder.statusIcon.setImageResource(SecurityStateUtils.alarmDrawable(partitionData.armingState, false));
                } else {
                    holder.selectCheckBox.setEnabled(isArmed);
                    holder.statusIcon.setImageResource(SecurityStateUtils
                            .alarmDrawable(partitionData.armingState, isArmed));
                }

                // Example: a count of 0 shows the alarm status text; a count of 3 shows the arming
                // state text joined by string_hyphen_string to the zones_bypassed plural for 3.
                int bypassedZoneCount = partitionData.extraStatus;
                // Based on the bypassed data set proper status
                if (bypassedZoneCount == 0) {
                    holder.partitionStatus.setText(SecurityStateUtils.alarmStringRes(partitionData.armingState));
                } else {
                    String zonesByPassedString = context.getResources().getQuantityString(R.plurals.zones_bypassed, bypassedZoneCount, bypassedZoneCount);
                    String header = context.getString(R.string.string_hyphen_string, context.getString(SecurityStateUtils.armStateStringRes(partitionData.armingState)), zonesByPassedString);
                    holder.partitionStatus.setText(header);
                }

                if (partitionData.isRemoteDisarm) {
                    // Partition with remote disarming enabled

                    // Show remote disarming icon and hide the selection checkbox
                    holder.remoteDisarmIcon.setVisibility(View.VISIBLE);
                    // Remote disarm hides the checkbox and replaces the alarm icon with the
                    // unarmed arming icon.
                    holder.selectCheckBox.setVisibility(View.GONE);

                    // Display proper text
                    holder.noAuthorityText.setVisibility(View.VISIBLE);
                    holder.noAuthorityText.setText(R.string.msg_cannot_be_disarmed);
                    holder.statusIcon.setImageResource(SecurityStateUtils.armStateDrawable(partitionData.armingState, false));
                } else {
                    holder.selectCheckBox.setVisibility(View.VISIBLE);
                    // Hide the remote disarming icon
                    holder.remoteDisarmIcon.setVisibility(View.GONE);
                    // Without permission the checkbox stays visible, keeping the enabled state set
                    // by readOnly and isArmed above.
                    if (!partitionData.noPermission) {
                        // Hide the no authority message
                        holder.noAuthorityText.setVisibility(View.GONE);
                    } else {
                        // No authority: display the no authority message
                        holder.noAuthorityText.setVisibility(View.VISIBLE);
                        holder.noAuthorityText.setText(R.string.msg_no_permission_to);
                        holder.statusIcon.setImageResource(SecurityStateUtils.armStateDrawable(partitionData.armingState, false));
                    }
                }

            }
            // Register click listener for item checkbox
            holder.selectCheckBox.setOnCheckedChangeListener(null);
            // The previous listener was removed just before, so this programmatic change cannot
            // reach the fragment, even with touch exploration on; the checked state follows
            // isReady.
            holder.selectCheckBox.setChecked(partitionData.isReady);
            // A new listener is made per bind, and it reads the holder's position only when the
            // box changes, so moved rows report their current position.
            holder.selectCheckBox.setOnCheckedChangeListener(new PartitionCheckListener(this, holder));
        }
    }


}

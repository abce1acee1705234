/*
 * Lists locks as single-choice rows, each with a name, a radio button and an optional type icon,
 * and tracks which lock is chosen. The first choice comes from a lock id given to the constructor.
 * Once a row is tapped, selectedPosition replaces that id as the source of the checked state. The
 * tap handler writes the chosen position and lock id back into the WiFiDoorBellLockFragment passed
 * in as listener, and enables its confirm controls only when the choice differs from its current
 * lock. It then redraws all rows. Holders turn light grey when a touch helper selects them and go
 * transparent when it clears them.
 */
package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.wifidoorbell.view.WiFiDoorBellLockFragment;

import java.util.ArrayList;

import onboarding.StateHelper;

import app.ui.touch.ItemTouchViewHolder;

public class LockListAdapter extends MovableListAdapter {

    public final ArrayList<AutomationLockInfo> locks;
    public final LockSelectListener listener;
    /**
     * Compared with each lock's getLockID only while selectedPosition is still -1.
     */
    public long selectedLockId;
    /**
     * -1 means no row has been tapped yet. Any other value is the tapped row's index and takes
     * priority over selectedLockId during binding.
     */
    public int selectedPosition = -1;

    public interface LockSelectListener {
    }

    public LockListAdapter(final ArrayList<AutomationLockInfo> locks, final long selectedLockId, final LockSelectListener listener) {
        this.locks = locks;
        this.selectedLockId = selectedLockId;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_lock_item, parent, false);
        return new LockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LockViewHolder lockViewHolder = (LockViewHolder) holder;
        lockViewHolder.nameView.setText(locks.get(position).getLockName());
        // Example: with selectedLockId 42 and no tap, only the row whose lock id is 42 is checked;
        // after a tap on row 3, only row 3 is checked, whatever its id.
        if (selectedPosition == -1) {
            lockViewHolder.radioButton.setChecked(locks.get(position).getLockID() == selectedLockId);
        } else {
            lockViewHolder.radioButton.setChecked(position == selectedPosition);
        }
        // Only locks whose device type passes StateHelper.isOneValue show the icon. Other rows
        // hide it, so a reused holder does not keep an icon from an earlier bind.
        if (StateHelper.isOneValue(locks.get(position).getDeviceType())) {
            lockViewHolder.iconView.setImageResource(R.drawable.ic_august_logo);
            lockViewHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            lockViewHolder.iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return locks.size();
    }

    public class LockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchViewHolder {

        public final TCTextView nameView;
        public final AppCompatRadioButton radioButton;
        public final ImageView iconView;

        public LockViewHolder(final View view) {
            super(view);
            nameView = (TCTextView) view.findViewById(R.id.tv_radio_title);
            radioButton = (AppCompatRadioButton) view.findViewById(R.id.radio_selection);
            iconView = (ImageView) view.findViewById(R.id.iv_type_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // NO_POSITION is returned when the holder is not bound to a row, for example while it
            // is being removed, and the tap is then dropped.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // The listener must be the lock fragment, or this cast throws ClassCastException.
            WiFiDoorBellLockFragment fragment = (WiFiDoorBellLockFragment) listener;
            fragment.selectedPosition = position;
            // The lock id is read from the fragment's lockList, not from this adapter's locks, so
            // both lists must keep the same order.
            long lockId = fragment.selectedLockId = fragment.lockList.get(position).getLockID();
            Button button = fragment.confirmButton;
            long currentLockId = fragment.currentLockId;
            button.setEnabled(lockId != currentLockId);
            // both actions are enabled only when the selection differs from the current lock
            fragment.confirmAction.setEnabled(fragment.selectedLockId != fragment.currentLockId);
            // Every row is redrawn because the previously checked row must also be unchecked, and
            // only onBindViewHolder sets the radio state.
            notifyDataSetChanged();
        }

        @Override
        public void onItemClear() {
            // Colour 0 is fully transparent, which removes the highlight set in onItemSelected.
            itemView.setBackgroundColor(0);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

    }

}

/*
 * Lists camera names to pick from: the last one is a custom name shown as plain text, and every
 * other name is a button. onCreateViewHolder inflates the row, fetches the shared AppConfig and
 * attaches the click listeners. onBindViewHolder then shows the selector view on the row whose
 * position equals the config's locationId.
 */
package app.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.events.adapter.AlertClickListener;
import com.caldeto.tc2.events.adapter.AdapterClickListener;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import app.events4.AppConfig;

import java.util.ArrayList;

public final class CameraNameListAdapter extends MovableListAdapter {

    /**
     * Assigned in onCreateViewHolder, and a holder is always created before it is bound, so
     * onBindViewHolder finds it set.
     */
    public AppConfig installationState;
    public ArrayList<String> names;
    public final CameraNameListener listener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The last entry is the custom name
		if (position == this.names.size() - 1) {
			((CameraNameViewHolder) holder).customNameView.setVisibility(View.VISIBLE);
			((CameraNameViewHolder) holder).cameraNamesButton.setVisibility(View.GONE);
			((CameraNameViewHolder) holder).customNameView.setText(this.names.get(position));
		} else {
			((CameraNameViewHolder) holder).customNameView.setVisibility(View.GONE);
			((CameraNameViewHolder) holder).cameraNamesButton.setVisibility(View.VISIBLE);
			((CameraNameViewHolder) holder).cameraNamesButton.setText(this.names.get(position));
		}
		// locationId is compared with a row position: a value of 0 marks the first name, and a
		// value outside 0 to size minus one marks none.
		if (installationState.locationId == position) {
			((CameraNameViewHolder) holder).selectorView.setVisibility(View.VISIBLE);
		} else {
			((CameraNameViewHolder) holder).selectorView.setVisibility(View.GONE);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.edimax_camera_name_list, parent, false);
		AppConfig instance = AppConfig.getInstance();
		installationState = instance;
		final CameraNameViewHolder viewHolder2 = new CameraNameViewHolder(v);
		viewHolder2.cameraNamesButton.setOnClickListener(new AlertClickListener(this, viewHolder2, 3));
		viewHolder2.customNameView.setOnClickListener(new AdapterClickListener(this, viewHolder2, 2));
		return viewHolder2;
	}

    /**
     * The list is kept as given, so the caller's later edits to it show once the adapter is
     * notified.
     */
    public CameraNameListAdapter(ArrayList<String> names, CameraNameListener listener) {
        this.names = names;
        this.listener = listener;
    }

	@Override
	public int getItemCount() {
		// An empty list binds no rows, so the last-entry check in onBindViewHolder never meets a
		// size of zero.
		return names.size();
	}

    public static final class CameraNameViewHolder extends RecyclerView.ViewHolder {
        public final Button cameraNamesButton;
        public final TCTextView selectorView;
        public final TCTextView customNameView;

        public CameraNameViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.camera_names);
            this.cameraNamesButton = (Button) findViewById;
            View findViewById2 = itemView.findViewById(R.id.camera_name_selector);
            this.selectorView = (TCTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.camera_custom_name);
            this.customNameView = (TCTextView) findViewById3;
        }
    }

    /**
     * Callback carrying the chosen name as a String.
     */
    public interface CameraNameListener {
        void onNameSelected(String str);
    }
}

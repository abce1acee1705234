package app.camera.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.d_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.ArrayList;

import app.camera.model.CameraItem;
import app.camera.util.CameraUtils;

/**
 * Adapter for Camera Selection screen
 *
 */
public final class CameraSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Keeps the caller's list reference. Switch toggles write selections back into it, so the
     * caller reads the results from the same list.
     */
    public final ArrayList<CameraItem<ICamera, Boolean>> cameras;

    public CameraSelectionAdapter(ArrayList<CameraItem<ICamera, Boolean>> arrayList) {
        this.cameras = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_card_camera_selection_row, parent, false);
        // missingId follows the lookups, so the exception names the first required view that is
        // absent.
        int missingId = R.id.cameraName;
        TCTextView cameraNameView = (TCTextView) CameraUtils.findChildViewById(view, R.id.cameraName);
        if (cameraNameView != null) {
            missingId = R.id.cameraSelectionSwitch;
            SwitchCompat selectionSwitch = (SwitchCompat) CameraUtils.findChildViewById(view, R.id.cameraSelectionSwitch);
            if (selectionSwitch != null) {
                return new CameraSelectionViewHolder(new d_2((LinearLayout) view, cameraNameView, selectionSwitch));
            }
        }
        // Thrown when the inflated layout lacks either the name view or the selection switch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CameraSelectionViewHolder viewHolder = (CameraSelectionViewHolder) holder;
        Object item = this.cameras.get(position);
        CameraItem cameraItem = (CameraItem) item;
        ((TCTextView) viewHolder.binding.l).setText(((ICamera) cameraItem.first).getDeviceName());
        ((SwitchCompat) viewHolder.binding.m).setChecked(((Boolean) cameraItem.second).booleanValue());
        SwitchCompat selectionSwitch = (SwitchCompat) viewHolder.binding.m;
        // The content description is the checked state as "true" or "false", set only at bind
        // time.
        selectionSwitch.setContentDescription(String.valueOf(selectionSwitch.isChecked()));
        ((SwitchCompat) viewHolder.binding.m).setOnCheckedChangeListener(new CameraSelectionCheckListener(this, position, cameraItem));
    }

    @Override
    public int getItemCount() {
        return this.cameras.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the name view and the switch.
     */
    public final class CameraSelectionViewHolder extends RecyclerView.ViewHolder {
        public final d_2 binding;

        public CameraSelectionViewHolder(d_2 viewBinding) {
            super((LinearLayout) viewBinding.k);
            this.binding = viewBinding;
        }
    }
}

/*
 * Shows a list of cameras, each as a row with the camera's name and a switch for whether it is
 * selected. The adapter holds the backing list of camera and flag pairs. Each bound switch gets a
 * CameraSelectionCheckListener that writes a changed flag back into that list at the row's
 * position.
 */
package app.camera.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.HomeCardCameraSelectionRowBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.ArrayList;

import kotlin.Pair;
import app.camera.util.CameraUtils;

/**
 * Adapter for Camera Selection screen
 *
 */
public final class CameraSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Each pair holds a camera and its selected flag; the list is stored as passed in, so changes
     * made by the switch listeners show in the caller's list too.
     */
    public final ArrayList<Pair<ICamera, Boolean>> cameras;

    public CameraSelectionAdapter(ArrayList<Pair<ICamera, Boolean>> arrayList) {
        this.cameras = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_card_camera_selection_row, parent, false);
        // missingId tracks the view looked up last, so the exception names the first one not
        // found: cameraName if it is absent, otherwise cameraSelectionSwitch.
        int missingId = R.id.cameraName;
        TCTextView cameraNameView = (TCTextView) CameraUtils.findChildViewById(view, R.id.cameraName);
        if (cameraNameView != null) {
            missingId = R.id.cameraSelectionSwitch;
            SwitchCompat selectionSwitch = (SwitchCompat) CameraUtils.findChildViewById(view, R.id.cameraSelectionSwitch);
            if (selectionSwitch != null) {
                return new CameraSelectionViewHolder(new HomeCardCameraSelectionRowBinding((LinearLayout) view, cameraNameView, selectionSwitch));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CameraSelectionViewHolder viewHolder = (CameraSelectionViewHolder) holder;
        Object item = this.cameras.get(position);
        Pair cameraItem = (Pair) item;
        viewHolder.binding.cameraName.setText(((ICamera) cameraItem.getFirst()).getDeviceName());
        viewHolder.binding.cameraSelectionSwitch.setChecked(((Boolean) cameraItem.getSecond()).booleanValue());
        SwitchCompat selectionSwitch = viewHolder.binding.cameraSelectionSwitch;
        // The content description is the text true or false of the state just set.
        selectionSwitch.setContentDescription(String.valueOf(selectionSwitch.isChecked()));
        // A new listener is attached on each bind, carrying this row's position and pair.
        viewHolder.binding.cameraSelectionSwitch.setOnCheckedChangeListener(new CameraSelectionCheckListener(this, position, cameraItem));
    }

    @Override
    public int getItemCount() {
        return this.cameras.size();
    }

    public final class CameraSelectionViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardCameraSelectionRowBinding binding;

        public CameraSelectionViewHolder(HomeCardCameraSelectionRowBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}

package app.camera.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

/**
 * Privacy switch of a Unicorn camera row in the camera list: a toggle asks the presenter to flip
 * the camera's privacy mode, with the row's progress shown until the reply rebinds the row.
 */
public final class UnicornSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraListAdapter adapter;
    public final CameraListAdapter.UnicornViewHolder holder;
    /** Where the row is shown; 0 is the camera list, the only one so far. */
    public final int source;

    public UnicornSwitchListener(CameraListAdapter adapter, CameraListAdapter.UnicornViewHolder holder, int source) {
        this.adapter = adapter;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The position is read at click time, not stored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        CameraTabFragment tabFragment = (CameraTabFragment) adapter.listener;
        UnicornCamera camera = (UnicornCamera) tabFragment.cameraList.get(position);
        holder.privacySwitch.setVisibility(View.GONE);
        holder.privacyProgress.setVisibility(View.VISIBLE);
        tabFragment.cameraPresenter.onUnicornCameraStatus(camera, position);
    }
}

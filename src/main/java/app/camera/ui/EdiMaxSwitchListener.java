/*
 * On a switch change in a camera-list row, shows an arm-state notification through the adapter. It
 * then passes the EdiMaxCamera at the holder's current position to the fragment's presenter and
 * rebinds that row.
 */
package app.camera.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import java.util.Calendar;
import java.util.Objects;

/**
 * Handles Switch click events on CardView of Camera list page.
 *<p>
 */

public final class EdiMaxSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final CameraListAdapter adapter;
    public final CameraListAdapter.EdiMaxViewHolder holder;

    public EdiMaxSwitchListener(CameraListAdapter cameraListAdapter, CameraListAdapter.EdiMaxViewHolder ediMaxViewHolder) {
        this.adapter = cameraListAdapter;
        this.holder = ediMaxViewHolder;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
        CameraListAdapter cameraListAdapter = this.adapter;
        RecyclerView.ViewHolder holderT = this.holder;
        Objects.requireNonNull(cameraListAdapter);
        // The hour of day goes out as text from 0 to 23, and the
        // switch state goes out as "1" or "0".
        cameraListAdapter.showArmStateNotification(isChecked ? String.valueOf(1) : String.valueOf(0), String.valueOf(cameraListAdapter.calendar.get(Calendar.HOUR_OF_DAY)));
        // The position is read from the holder at click time, so it follows the row if items have
        // moved; the camera there must be an EdiMaxCamera.
        int adapterPosition = holderT.getAdapterPosition();
        CameraTabFragment tabFragment = (CameraTabFragment) cameraListAdapter.listener;
        EdiMaxCamera camera = (EdiMaxCamera) tabFragment.cameraList.get(adapterPosition);
        tabFragment.cameraPresenter.onEdiMaxCameraStatus(camera, adapterPosition);
        tabFragment.cameraAdapter.notifyItemRangeChanged(adapterPosition, 1);
    }
}

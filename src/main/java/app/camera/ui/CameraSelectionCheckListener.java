/*
 * Writes a switch's new checked state back into the CameraSelectionAdapter's list. A kotlin Pair
 * cannot be changed, so the entry at the stored position is replaced by a new pair with the same
 * camera and the new flag. The adapter is not notified, so no row is rebound.
 */
package app.camera.ui;

import android.widget.CompoundButton;

import com.caldeto.tc2.video.model.camera.ICamera;

import kotlin.Pair;

/**
 * Handles Switch Change events on CardView of Camera Selection Adapter.
 *<p>
 */

public final class CameraSelectionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CameraSelectionAdapter adapter;
    public final int position;
    public final Pair camera;

    public CameraSelectionCheckListener(CameraSelectionAdapter cameraSelectionAdapter, int position, Pair cameraItem) {
        this.adapter = cameraSelectionAdapter;
        this.position = position;
        this.camera = cameraItem;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        CameraSelectionAdapter cameraSelectionAdapter = this.adapter;
        int positionT = this.position;
        Pair cameraItemT = this.camera;
        cameraSelectionAdapter.cameras.set(positionT, new Pair<>((ICamera) cameraItemT.getFirst(), isChecked));
    }

}

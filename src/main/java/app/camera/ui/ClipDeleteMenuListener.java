/*
 * Handles a menu-item click in one of two modes. Mode 0 sets privacyMode on the fragment's camera
 * adapter, rebinds the stored row and asks the fragment's presenter to handle the status of the
 * AIOCamera at that position. It returns true to consume the click. Any other mode logs and asks
 * the ClipListAdapter's listener to delete the clip at the stored position, returning false.
 */
package app.camera.ui;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.video.camera.view.CameraTabFragment;
import com.caldeto.tc2.video.model.camera.AIOCamera;
import com.caldeto.tc2.video.unicorn.cliplist.view.ClipListAdapter;

import app.camera.util.CameraUtils;

/**
 * Handles Menu item click events on CardView of Camera list page and clip list.
 *<p>
 */
public final class ClipDeleteMenuListener implements MenuItem.OnMenuItemClickListener {

    public final Object target;
    public final int position;
    public final int mode;

    public ClipDeleteMenuListener(RecyclerView.Adapter clipListAdapter, int position,int mode) {
        this.mode = mode;
        this.target = clipListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        switch(mode) {

            case 0:
                {
                    CameraListAdapter cameraListAdapter = (CameraListAdapter) target;
                    int positionT = position;
                    CameraTabFragment fragment = (CameraTabFragment) cameraListAdapter.listener;
                    // The flag is set on the fragment's cameraAdapter, read from the fragment
                    // rather than from target.
                    CameraListAdapter fragmentAdapter = fragment.cameraAdapter;
                    fragmentAdapter.privacyMode = true;
                    fragmentAdapter.notifyItemRangeChanged(positionT, 1);
                    // The camera at this position must be an AIOCamera, or the cast throws.
                    AIOCamera camera = (AIOCamera) fragment.cameraList.get(positionT);
                    fragment.cameraPresenter.onAioCameraStatus(camera);
                    return true;
                }

            default:

                ClipListAdapter clipListAdapter = (ClipListAdapter) target;
                int positionN = position;
                CameraUtils.logDebug(clipListAdapter.tag, "delete_clip clicked");
                clipListAdapter.listener.onDelete(positionN);
                return false;

        }
    }
}

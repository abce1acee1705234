/*
 * Holds the three views of one camera selection row, so callers reach the name text and switch
 * without looking them up; getRoot returns the row itself.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * View binding of home_card_camera_selection_row: the row, the camera name and the selection switch.
 */
public final class HomeCardCameraSelectionRowBinding {
    public final LinearLayout rootView;
    public final TCTextView cameraName;
    public final SwitchCompat cameraSelectionSwitch;

    /**
     * Stores the views as given; nothing here looks them up or checks them.
     */
    public HomeCardCameraSelectionRowBinding(LinearLayout rootView, TCTextView cameraName, SwitchCompat cameraSelectionSwitch) {
        this.rootView = rootView;
        this.cameraName = cameraName;
        this.cameraSelectionSwitch = cameraSelectionSwitch;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}

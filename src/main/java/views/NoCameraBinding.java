/*
 * Holds the views of the no-camera panel so callers reach them as fields instead of looking each
 * one up.
 */
package views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * View binding of the panel shown when there are no cameras to select.
 */
public final class NoCameraBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnAddCamera;

    @NonNull
    public final TCTextView cameraErrorTv;

    @NonNull
    public final ImageView noVideoDevice;

    /**
     * Only stores what it is given, and the root layout it receives is the one getRoot returns as
     * the panel as a whole.
     */
    public NoCameraBinding(@NonNull RelativeLayout root, @NonNull Button btnAddCamera, @NonNull TCTextView cameraErrorTv, @NonNull ImageView noVideoDevice) {
        this.root = root;
        this.btnAddCamera = btnAddCamera;
        this.cameraErrorTv = cameraErrorTv;
        this.noVideoDevice = noVideoDevice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}

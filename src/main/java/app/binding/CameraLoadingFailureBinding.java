package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldeto.tc2.customviews.TCTextView;

/**
 * View binding of the panel shown when the camera list could not be loaded: a title, an image and
 * a retry button.
 */
public final class CameraLoadingFailureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TCTextView titleTv;

    @NonNull
    public final ImageView noVideoDevice;

    public CameraLoadingFailureBinding(@NonNull RelativeLayout root, @NonNull Button btnRetry, @NonNull TCTextView titleTv, @NonNull ImageView noVideoDevice) {
        this.root = root;
        this.btnRetry = btnRetry;
        this.titleTv = titleTv;
        this.noVideoDevice = noVideoDevice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}

/*
 * Keeps the portrait bar's root layout and six views in final fields set by the constructor;
 * getRoot returns that layout, as ViewBinding requires.
 */
package portbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the portrait bar of doorbell operations in the live view.
 */
public final class SkybellDeviceOperationsPortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView micPortLayout;

    @NonNull
    public final ImageView recordClip;

    @NonNull
    public final ImageView snapshotPortLayout;

    @NonNull
    public final TextView textViewHangup;

    @NonNull
    public final TextView textViewPushToTalk;

    @NonNull
    public final TextView textViewSnapshot;

    /**
     * Each argument is stored as given and is marked NonNull; the order is the root, then three
     * images, then three texts.
     */
    public SkybellDeviceOperationsPortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView micPortLayout, @NonNull ImageView recordClip, @NonNull ImageView snapshotPortLayout, @NonNull TextView textViewHangup, @NonNull TextView textViewPushToTalk, @NonNull TextView textViewSnapshot) {
        this.rootView = rootView;
        this.micPortLayout = micPortLayout;
        this.recordClip = recordClip;
        this.snapshotPortLayout = snapshotPortLayout;
        this.textViewHangup = textViewHangup;
        this.textViewPushToTalk = textViewPushToTalk;
        this.textViewSnapshot = textViewSnapshot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same layout that was passed in as rootView.
        return rootView;
    }
}
